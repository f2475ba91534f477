/*
 * Holds one office's id and name together with its jjrlist of JjrBean agents.
 */
package com.milerel.android.model;

import java.util.List;

/**
 * 低量化列表
 */
public class LowerRecordChild {
    public String officeid;
    public String officename;

    public List<JjrBean> jjrlist;
}
