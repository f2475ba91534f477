/*
 * Holds an office's id, name and yesterday sums along with agentDataList. That list uses this
 * class's own inner AgentBean, which shadows the top-level AgentBean inside this class.
 */
package com.milerel.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * 门店记录集合
 */
public class RecordShopBean {

    public int yesterdayfoursum;
    public int yesterdayhidesum;
    public String officeid;
    public String officename;
    public List<AgentBean> agentDataList;

    /**
     * A Serializable inner class carrying the same agent fields as RecordAgentBean, plus cccncode.
     */
    public class AgentBean implements Serializable {

        public String agentname;
        public String accountid;
        public String agenthead;
        public String deptname;
        public String deptid;
        public String cccncode;
        public String agentPhone;
        public int yesterdayfoursum;
        public int yesterdayhidesum;
        public int weekfoursum;
        public int weekhidesum;
    }
}
