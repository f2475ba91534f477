/*
 * Carries the details of one approval entry as public fields with no behaviour. Each int field
 * reads 0 until set, and for agenttype that default already matches role 0 in the list on that
 * field.
 */
package com.milerel.android.model;

public class TaskApproveDetail {

	public String accountid;
	public String approvaid;
	public int agentstatus;// 代理人的状态
	public String explain;
	public String officename;
	public String explains;
	public String frozentime;
	public String username;
	public String userhead;
	public String entrytime;
	public String agentphone;
	public String agentcode;
	public String agenthead;
	public String agentname;
	public String englishname;
	public String cccncode;
	public String postname;
	public int agenttype;// 代理人的角色，0:营业助理;1:营业专员;2:累退专员;3:店长
	public String deptname;
	public String audittime;
	public String launchtime;
	public int approvalstatus;// 审核的状态
	// 解冻的类型D:代理人审核,AH:专员审核.
	public String approveType;
}
