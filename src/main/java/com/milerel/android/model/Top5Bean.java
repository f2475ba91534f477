/*
 * Holds one ranking row whose kind is fixed by type and level when it is constructed.
 */
package com.milerel.android.model;

public class Top5Bean {

	/** 1代表top5，2代表保证金 */
	public int type;
	/** 1代表本店，2代表本区 */
	public int level;
	/** 佣金、关注房源、面访客户 */
	public String requestData;
	public String date2;
	public double oagencysidesynumber;
	/** 被关注的房源数 */
	public int oaddtakealookiynumber;
	public String oagencyperformancey;
	public String oaddtime;

	// *********下面是保证金排行榜才用到的字段
	public int rank;
	public String officename;

	/**
	 * This is the only constructor, so every instance needs type and level up front. The other
	 * fields keep their defaults of 0, 0.0 or null until assigned.
	 */
	public Top5Bean(int type, int level) {
		this.type = type;
		this.level = level;
	}
}
