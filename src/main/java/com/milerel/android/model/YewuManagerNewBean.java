package com.milerel.android.model;

import java.util.List;

/**
 * Pairs one AllShop summary with a list of ListShopBean rows. Both are non-static inner classes,
 * so each needs an enclosing YewuManagerNewBean. Matching shapes also exist in
 * YewuManagerNewContentBean and YewuManagerNewListBean, but those are separate types that cannot
 * be assigned to these.
 */
public class YewuManagerNewBean {
	public AllShop ALL_SHOP;
	public List<ListShopBean> LIST_SHOP;

	/**
	 * Per-office row with counts as ints and the new-customer averages as doubles. Unlike AllShop,
	 * it has no performance fields and no averages for the add counters.
	 */
	public class ListShopBean {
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

	/**
	 * Has every field of ListShopBean plus submitPerformance, examinePerformance and double
	 * averages for the realservice, availability, takealook and tourist counters.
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
