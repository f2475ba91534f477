/*
 * Three int counters with no logic, each 0 until assigned.
 */
package com.milerel.android.model;

public class TaskUnreadBean {

	public int hcnumber;
	public int approvalstatus;
	public int freezeCount;
}
