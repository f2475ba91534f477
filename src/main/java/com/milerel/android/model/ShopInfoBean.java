/*
 * Groups three lists: zrzsj of ShopData, ggmdim of GgmdBean and ggmdlist of AgentData, plus the
 * gxsj string. ShopData pairs each int count with a double average named with an avg suffix.
 * GgmdBean repeats the counts with an o prefix, and AgentData carries per-agent counts. All three
 * are non-static inner classes.
 */
package com.milerel.android.model;

import java.util.List;

public class ShopInfoBean {
    public List<ShopData> zrzsj;
    public List<GgmdBean> ggmdim;
    public List<AgentData> ggmdlist;
    public String gxsj;

    public class ShopData {
        public String officeid;
        public String officename;
        /**
         * Averages are doubles, and each one has an int total further down, e.g.
         * addtouristnumberavg beside addtouristnumber.
         */
        public double addtouristnumberavg;
        //分享量,平均分享量
        public double agencysidesnumber;
        public double addaccurateguestnumberavg;//新增有效客源量
        public double addtakealookinumberavg;//普通带看
        public double addsubscribenumberavg;//新增认购
        public double addreportnumberavg;//新增报备量,平均
        public double addrealservicenumberavg;//真实服务量,平均
        public double addavailabilitynumberavg;//有效客户量


        //平均业绩
        public double agencyperformance;
        //今日有效客源量，来电来访量
        public int addtouristnumber;
        //新增精准客户量
        public int addaccurateguestnumber;
        //普通带看量
        public int addtakealookinumber;
        //有效客户量
        public int addavailabilitynumber;
        //新增报备量
        public int addreportnumber;
        //新增认购量
        public int addsubscribenumber;
        //真实服务量
        public int addrealservicenumber;
    }

    //最上面的显示
    public class GgmdBean {
        public String officeid;
        public String officename;

        public double oagencysidesnumber;  //分享量
        public int oaddtouristnumber; //来电来访量，有效客源
        public int oaddaccurateguestnumber; //精准客户量
        public int oaddavailabilitynumber;    //有效客户量
        public int oaddreportnumber;         //新增报备量
        public int oaddsubscribenumber;      //新增认购量
        public int oaddtakealookinumber;     //普通带看量
        public int oaddrealservicenumber;    //真实服务量
        /**
         * Unlike the double agencyperformance in ShopData and AgentData, this field is an int, so
         * it holds whole amounts only.
         */
        public int oagencyperformance;       //业绩
    }


    /**
     * This is not the same type as AgentInfoBean.AgentData, though every field here also appears
     * in that class.
     */
    public class AgentData {
        public String agentname;
        public String agentid;

        public double agencysidesnumber;
        public int addtakealookinumber;
        public int addtouristnumber;

        public int addavailabilitynumber;//有效客户量
        public int addrealservicenumber;//真实服务量
        public int addaccurateguestnumber;//新增精确客户
        public int addsubscribenumber;//新增认购数
        public int addreportnumber;//新增报备量
        public double agencyperformance;//总金额
    }
}
