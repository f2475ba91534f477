package com.milerel.android.model;

import java.util.List;

/**
 * 查看当日低量化详情
 */
public class DayLowerWarnBean {

    //本店低量化总数量
    public String bjdlhzsl;
    /**
     * Int flag sent with the store-wide low-quantification total.
     */
    public int sfjrxq;
    public List<MyLowerWarn> grdlhsj;

    /**
     * Per-agent low-quantification row; each metric sits beside its record ID field.
     */
    public class MyLowerWarn {
        public String officeid;        //门店ID
        public String officename;      //门店名称
        public String agentid;         //经纪人ID
        public String agentname;       //经纪人名称
        public String agentphone;      //经纪人电话号码
        public String agenthead;       //经纪人头像
        public int realservicenumber;      //低量化 真实服务量
        /**
         * Record ID for the metric above, not a second count.
         */
        public int realservicernumber;     //低量化 真实服务量记录ID
        public int availabilitynumber;     //低量化 有效客户量
        public int availabilityrnumber;    //低量化 有效客户量记录ID
        public int touristnumber;         //低量化 来访量
        public int touristrnumber;        //低量化 来访量记录ID
        public int takealookinumber;       //低量化 带看量
        /**
         * Second look metric with its own record ID in takealookirnumber2.
         */
        public int takealookinumber2;       //低量化 带看量
        public int takealookirnumber;      //低量化 带看量记录ID
        public int takealookirnumber2;     //低量化 带看量记录ID

        //低量化当日状态
        public int recordstatus;

        public String guidance; //指引语
        public String lqtagging;//低量化打标

        //今日预警门店名
        private String brchname;
    }
}
