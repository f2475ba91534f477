/*
 * Holds an agent's account id, name and code as strings.
 */
package com.milerel.android.model;

public class FireOperationBean {
    //经纪人ID
    public String accountid;
    //经纪人名称
    public String agentname;
    /**经纪人工号**/
    public String agentcode;
}
