/*
 * Four int counters, zongshu, yueshu, zhoushu and sflx, each defaulting to zero.
 */
package com.milerel.android.model;

/**
 * 经纪人低量化记录
 */
public class AgentLowerRecordBean {
    //总数
    public int zongshu;
    public int yueshu;
    public int zhoushu;
    public int sflx;
}
