/*
 * Holds two counts and two lists of freeze approval entries as plain public fields with no logic.
 * The ints read 0 and the lists read null until something assigns them.
 */
package com.milerel.android.model;

import java.util.List;

public class TaskApproveBean {

	public int unapprovednumber;
	
	public int freezeCount;
	
	public List<FreezeItem> arrays;
	
	/**
	 * Non-static inner class, so every FreezeItem is tied to an enclosing TaskApproveBean and
	 * cannot be created without one.
	 */
	public class FreezeItem{
		public String accountid;
		public String areacode;
		public String agenthead;
		public String agentname;
		public String userid;
		public String approvaid;
		public int functiontype;
		public String createtime;
		public String launchtime;
		public int approvalstatus;
		public String agentid;
		public String frozentime;
		public String explains;
		// 类型D:代理人审核,AH:专员审核.
		public String approveType;
	}
	
	public List<FreezeItem> freezeList;
}
