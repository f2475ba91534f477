/*
 * Holds one announcement like MsgDetailBean, except that announcementId is an int and an int
 * isread is added.
 */
package com.milerel.android.model;

public class SysMsgBean {

    public int announcementId;
    public String userId;
    public String userName;
    public String announcementTitle;
    public String announcementContent;
    public String publishIngArea;
    public String publishType;
    public String publishTime;
    public String modifiedTime;
    public String addTime;

    public int isread;
}
