/*
 * One call record with duration, type, names, time and url, plus a mutable isPlaying flag that
 * starts false.
 */
package com.milerel.android.model;

public class CustomerCallBean {
    public long durationTime;
    public int type;
    public String cusName;
    public String createTime;
    public String realtyId;
    public String name;
    public String url;
    public boolean isPlaying = false;
}
