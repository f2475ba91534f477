/*
 * Flat holder for one station message: ids, author, title, description, content, area and type,
 * dates kept as strings, an int isread, and share and click counts held as strings.
 */
package com.milerel.android.model;

public class AppMsgBean {
    public int stationsId;
    public String userId;
    public String userName;
    public String stationTitle;
    public String stationDescription;
    public String stationContent;
    public String publishIngArea;
    public String publishType;
    public String cmReleaseDate;
    public String cmModifiedDate;
    public String addTime;
    public int isread;
    public String sharetf;
    public String articehdUrl;
    public String shareVolume;
    public String clickQuantity;
}
