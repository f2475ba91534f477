/*
 * Carries a per-shop list shopConfig and a single userConfig. Each pairs a MonthSetting with a
 * WeekSetting that hold identical int thresholds and metadata.
 */
package com.milerel.android.model;

import java.util.List;

/**
 * 低量化列表筛选选择
 */
public class LowerRecordSelectBean {

    public List<ShopConfig> shopConfig;
    public UserConfig userConfig;

    /**
     * A static nested class, so instances need no enclosing LowerRecordSelectBean. WeekSetting
     * declares the same eleven fields under the same names and types.
     */
    public static class MonthSetting {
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

    /**
     * The user's unified thresholds (统一设置); their isvalid is 1 while they apply to every shop.
     */
    public class UserConfig {
        public MonthSetting month;
        public WeekSetting week;
    }

    /**
     * Unlike the two setting types, ShopConfig is a non-static inner class and needs an enclosing
     * instance to be created.
     */
    public class ShopConfig {
        public String officeid;
        public String officename;

        public MonthSetting month;
        public WeekSetting week;
    }
}
