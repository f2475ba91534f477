/*
 * Holds one announcement entirely as strings: id, author, title, content, area, type and three
 * time values.
 */
package com.milerel.android.model;

public class MsgDetailBean {
    public String announcementId;

    public String userId;
    public String userName;
    public String announcementTitle;
    public String announcementContent;
    public String publishIngArea;
    public String publishType;
    public String publishTime;
    public String modifiedTime;
    public String addTime;
}
