/*
 * Holds gxrq, a list of OfficeBean and a per-office list of ZiyuanData. ZiyuanData is a non-static
 * inner class, so it needs an enclosing ZiyuanBean. In it the averages are Strings, the counts are
 * ints and showpercentage is a float.
 */
package com.milerel.android.model;

import java.util.List;

public class ZiyuanBean {

	public String gxrq;
	public List<OfficeBean> ggmdim;
	/** 按门店取的数据列表 */
	public List<ZiyuanData> mdxxzh;

	public class ZiyuanData {
		/** 交易方式 0:出租，1：出售 */
		public int tradetype;
		/** 房源实际数量 */
		public int realtynumber;
		/** 每人平均房源数 */
		public String realtynumberavg;
		/** 房源有效条数 */
		public int bambooflagnumber;
		/** 出售房源有效占比 */
		public float showpercentage;
		/** 租房盘子 */
		public int rentalhousing;
		/** 高留房 */
		public int leasehold;
		/** 报备客源数量 */
		public int reportnumber;
		/** 人均报备 */
		public String reportnumberavg;
		/** 接待客户总数 */
		public int customernumber;
		/** 人均接待 */
		public String customernumberavg;
	}
}
