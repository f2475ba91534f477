/*
 * Holds one agent's identity and department with four int sums: yesterday and week variants of
 * foursum and hidesum.
 */
package com.milerel.android.model;

/**
 * 经纪人记录集合
 */
public class RecordAgentBean {
    //经纪人名称
    public String agentname;
    public String accountid;
    public String agenthead;
    public String deptname;
    //部门ID
    public String deptid;
    public String agentPhone;
    public int yesterdayfoursum;
    public int yesterdayhidesum;
    public int weekfoursum;
    public int weekhidesum;

}
