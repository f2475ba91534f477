/*
 * Message record whose fields are all Strings, including the counts and the completion rate. Any
 * arithmetic on them needs parsing first, and each field reads null until set.
 */
package com.milerel.android.model;

public class YewuMsgBean {

	public String touristnumber;
	public String lowquantificationid;
	public String takealookinumber;
	public String availabilitynumber;
	public String realservicenumber;
	public String areacode;
	public String lowquantification;
	public String timeslot;
	public String notificationtype;
	public String content;
	public String recordstatus;
	public String createtime;
	public String completionrate;
	public String title;
	public String lowquantificationrnoticeid;
}
