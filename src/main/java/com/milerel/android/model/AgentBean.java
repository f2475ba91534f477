/*
 * Plain holder for one agent's fields; toString returns only agentname, which may be null.
 */
package com.milerel.android.model;

public class AgentBean {

    public String agentname;
    public String accountid;
    public String agenthead;
    public String officeid;
    public String officename;

    @Override
    public String toString() {
        return agentname;
    }
}
