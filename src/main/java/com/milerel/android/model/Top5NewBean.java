package com.milerel.android.model;

/**
 * There is no no-arg constructor. type and level must be given when the object is built.
 */
public class Top5NewBean {

	/** 1代表top5，2代表保证金 */
	public int type;
	/** 1代表本店，2代表本区 */
	public int level;

	/** 保证金top5排名 从1开始 */
	public int rowNo;

	/** 门店代码 */
	public String shopCode;

	/** 门店名称 */
	public String shopName;

	/** 业绩 保留两位小数 */
	public double submitPerformance;

	/** 新增接触客户 */
	public int addEncounterCus;

	/** 新增成交 */
	public int newDealCnt;
	public double addReportSides;

	/** 日期 格式为yyyyMMdd */
	public String reportDate;

	public Top5NewBean(int type, int level) {
		this.type = type;
		this.level = level;
	}
}
