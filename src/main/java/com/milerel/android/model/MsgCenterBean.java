/*
 * Pairs an int mstype with an int count, both zero by default.
 */
package com.milerel.android.model;

public class MsgCenterBean {

    //消息类型：1：看未读信息还是看新的信息
    public int mstype;
    public int count;
}
