/*
 * Wraps a list of per-agent AgentData records under the field zrzsj. Each record carries office
 * and agent identity plus int counts and double amounts.
 */
package com.milerel.android.model;

import java.util.List;

public class AgentInfoBean {

    public List<AgentData> zrzsj;

    /**
     * A non-static inner class, so every instance is tied to an enclosing AgentInfoBean instance.
     */
    public class AgentData {
        public String officeid;
        public String officename;
        public String agentname;
        public String agentid;
        public String agentphone;
        public String akealooksdata;
        //分享量
        public double agencysidesnumber;
        //带看量
        public int addtakealookinumber;
        //来电来访量
        public int addtouristnumber;

        public int addavailabilitynumber;//有效客户量
        public int addrealservicenumber;//真实服务量
        public int addaccurateguestnumber;//新增精确客户
        public int addsubscribenumber;//新增认购数
        public int addreportnumber;//新增报备量
        public double agencyperformance;//总金额
    }
}
