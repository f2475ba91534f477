/*
 * Wraps only a list of per-office rows whose fields match YewuManagerNewBean.ListShopBean.
 */
package com.milerel.android.model;

import java.util.List;

public class YewuManagerNewListBean {
	public List<ListShopBean> LIST_SHOP;

	/**
	 * Declared static, unlike the matching inner class in YewuManagerNewBean, so rows can be made
	 * with new YewuManagerNewListBean.ListShopBean() and need no enclosing instance.
	 */
	public static class ListShopBean {
		public String officeid;
		public String officename;
		public double agencysidesnumber;
		public int addrealservicenumber;
		public int addavailabilitynumber;
		public int addtakealookinumber;
		public int addtakealookinumberRealty;
		public int addtouristnumber;
		public String resultDate;
		public String gxsj;
		public int newEncounterCnt;
		public double newEncounterCntAvg;
		public int newAccurateCustomer;
		public double newAccurateCustomerAvg;
		public int newSubscription;
		public double newSubscriptionAvg;
		public int newDealCnt;
		public int newSpaperPreparation;
		public double newSpaperPreparationAvg;

	}

}
