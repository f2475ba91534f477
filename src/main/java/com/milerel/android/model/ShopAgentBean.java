/*
 * A flat per-agent record mixing office and agent identity with daily counters. Amounts such as
 * agencyperformance, submitPerformance and examinePerformance are doubles, while counts are ints.
 */
package com.milerel.android.model;

public class ShopAgentBean {

    public String officeid;
    public String officename;
    public String agentid;
    public String agentphone;
    public String agentname;

    //数据日期
    public String akealooksdata;
    //分享量
    public double agencysidesnumber;
    //带看量
    public int addtakealookinumber;
    //来电来访量
    public int addtouristnumber;

    //有效客户量
    public int addavailabilitynumber;
    //真实服务量
    public int addrealservicenumber;
    //总金额
    public double agencyperformance;

    /**
     * agentCode and the fields after it use camelCase, unlike the lowercase fields above.
     */
    public String agentCode;

    public String gxsj;
    public String resultDate;
    public int newEncounterCnt;
    public int newAccurateCustomer;
    public int newSubscription;
    public int newSpaperPreparation;
    public int newDealCnt;
    public double submitPerformance;
    public double examinePerformance;

    public int addtakealookinumberRealty;
}
