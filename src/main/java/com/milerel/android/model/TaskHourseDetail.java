/*
 * Plain holder for one approval entry tied to a realty record, with public fields and no methods.
 * functiontype and approvalstatus read 0 and every String reads null until assigned.
 */
package com.milerel.android.model;

public class TaskHourseDetail {

	public String areacode;
	public String approvaid;
	public String officename;
	public String strrealtytype;
	public String agentname;
	public String agentid;
	public String agenthead;
	public String userhead;
	public int functiontype;
	public String userid;
	public String explains;
	public int approvalstatus;
	public String realtyid;
	public String communityname;
	public String username;
	public String realtynum;
	public String agentphone;
	public String launchtime;
	public String audittime;
	public String createtime;

}
