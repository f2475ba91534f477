/*
 * Wraps only an AllShop summary whose fields match YewuManagerNewBean.AllShop. It is still a
 * distinct type, so values must be copied field by field between the two.
 */
package com.milerel.android.model;

public class YewuManagerNewContentBean {
	public AllShop ALL_SHOP;

	/**
	 * Non-static inner class, so it cannot exist without a YewuManagerNewContentBean instance.
	 */
	public class AllShop {
		public String officeid;
		public String officename;
		public double submitPerformance;
		public double examinePerformance;
		public double agencysidesnumber;
		public int addrealservicenumber;
		public double addrealservicenumberavg;
		public int addavailabilitynumber;
		public double addavailabilitynumberavg;
		public int addtakealookinumber;
		public int addtakealookinumberRealty;
		public double addtakealookinumberavg;
		public double addtakealookinumberavgRealty;
		public int addtouristnumber;
		public double addtouristnumberavg;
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
