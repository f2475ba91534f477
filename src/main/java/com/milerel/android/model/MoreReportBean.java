package com.milerel.android.model;

/**
 * 更多签约报备
 */
public class MoreReportBean {

    //签约ID
    public String signingjlid;
    //创建时间
    public String signingtime;
    //经纪人名称
    public String agentname;
    public String officename;
    public String regionaliname;
    public String housename;
    public String area;
    //报备ID
    public String realtyid;
    //0  签约 1 报备 2 客户
    public int roleid;
    //上签约描述
    public String message_signType;
    public String message;

    //交易类型
    public int tradetype;
}
