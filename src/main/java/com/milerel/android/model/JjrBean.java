package com.milerel.android.model;

/**
 * 经纪人
 */
public class JjrBean {
    //经纪人头像
    public String jjtx;
    //经纪人名称
    public String jjmc;
    /**
     * No comment in the source; holds the agent ID.
     */
    public String agentid;
    //未低量化总数
    public int sysl;
    //总数
    public int zsl;
    //低量化总数
    public int ysl;

    //是否有4级或5级添加标志 0无 1有
    public int sflx;
}
