/*
 * Groups approval records into two pairs of lists, each with its own count field. Nothing here
 * keeps a count equal to its list's size, so each count must be set together with its list.
 */
package com.milerel.android.model;

import java.util.List;

public class TaskApproveRecordBean {

	public int nearlyamonthnumber;
	public int earliernumber;
	public List<ApproveRecord> nearlyamonth;
	public List<ApproveRecord> earlier;

	public List<ApproveRecord> monthData;
	public List<ApproveRecord> oldData;
	public int monthDataSize;
	public int oldDataSize;

	/**
	 * Non-static inner class, so building an ApproveRecord needs an enclosing
	 * TaskApproveRecordBean. showTitle starts as false and type starts as 0.
	 */
	public class ApproveRecord {
		public String approvaid;
		public String accountid;
		public String agenthead;
		public String agentname;
		public String launchtime;
		public String audittime;
		public String agentid;
		public String approveType;
		public int approvalstatus;
		public int type;
		public boolean showTitle;
	}
}
