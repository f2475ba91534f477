/*
 * Holds an id, a list mdxx of offices each with an int istimingpush, two int reminding values with
 * their reminder time strings, and add and update times.
 */
package com.milerel.android.model;

import java.util.List;

/**
 * 预警设置返回数据
 */
public class LowerWarnSetBean {

    public int id;
    public List<LowerwarnsetChild> mdxx;
    public int remindingz;
    public int remindingy;
    public String weeklyremindertime;
    public String monthremindingtime;
    public String addtime;
    public String updatetime;

    public class LowerwarnsetChild {
        public String officeid;
        public String officename;

        public int istimingpush;
    }

    /**
     * DlhData holds one threshold row: its type, area, office and four int counts.
     */
    public class DlhData {
        public String createtime;
        public String areacode;
        public int lowquantificationid;
        public int lowquantificationtype;
        public String officeid;
        public int availabilitynumber;
        public int touristnumber;
        public int takealookinumber;
        public int realservicenumber;
    }
}
