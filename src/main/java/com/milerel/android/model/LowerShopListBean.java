/*
 * Pairs an office's id and name with a month setting and a week setting, both static nested types
 * with identical fields.
 */
package com.milerel.android.model;

/**
 * 低量化门店列表
 */
public class LowerShopListBean {

    public MonthSetting month;
    public WeekSetting week;
    /**
     * office_id and office_name use underscores, while the nested settings repeat the office as
     * officeid and officename.
     */
    public String office_id;
    public String office_name;

    /**
     * Has the same eleven threshold fields as the settings in LowerRecordSelectBean, plus
     * successRate and officename; successRate is kept as a string, not a number.
     */
    public static class MonthSetting {
        public String successRate;
        public String officename;
        public String createtime;
        public String areacode;
        public int lowquantificationid;
        public int lowquantificationtype;
        public String officeid;
        public int isvalid;
        public int availabilitynumber;
        public int touristnumber;
        public int takealookinumber;
        public int realservicenumber;
        public int takealookinumber2;
    }

    public static class WeekSetting {
        public String successRate;
        public String officename;
        public String createtime;
        public String areacode;
        public int lowquantificationid;
        public int lowquantificationtype;
        public String officeid;
        public int isvalid;
        public int availabilitynumber;
        public int touristnumber;
        public int takealookinumber;
        public int realservicenumber;
        public int takealookinumber2;
    }
}
