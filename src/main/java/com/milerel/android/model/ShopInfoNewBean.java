/*
 * A flat per-office record: int totals beside double averages, e.g. addtouristnumber with
 * addtouristnumberavg. It also has camelCase counters such as newEncounterCnt with matching Avg
 * doubles, and two double performance amounts.
 */
package com.milerel.android.model;

public class ShopInfoNewBean {

    public String officeid;

    public String officename;

    public double agencysidesnumber;
    public double addtouristnumberavg;
    public double addtakealookinumberavg;
    public double addrealservicenumberavg;
    public double addavailabilitynumberavg;
    public int addtouristnumber;
    public int addtakealookinumber;
    public int addavailabilitynumber;

    /**
     * gxsj and resultDate are plain strings; nothing in this class parses them.
     */
    public String gxsj;
    public String resultDate;
    public int newEncounterCnt;
    public int newAccurateCustomer;
    public int newSubscription;
    public int newSpaperPreparation;
    public int newDealCnt;
    public double submitPerformance;
    public double examinePerformance;
    public int addrealservicenumber;

    public double newAccurateCustomerAvg;
    public double newEncounterCntAvg;
    public double newSubscriptionAvg;
    public double newSpaperPreparationAvg;

    //带看房源
    public int addtakealookinumberRealty;
    //人均带看房源
    public double addtakealookinumberavgRealty;
}
