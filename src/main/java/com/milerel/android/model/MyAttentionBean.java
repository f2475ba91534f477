/*
 * Holds a user id, a zhibiaolx string and a targetlist of TargetBean entries. Each entry has
 * string data, up to three string parameters and an int targettype.
 */
package com.milerel.android.model;

import java.util.List;

public class MyAttentionBean {

    public String userid;
    public String zhibiaolx;
    public List<TargetBean> targetlist;

    public class TargetBean {

        public String targetid;
        public String targetname;
        public String targetdata;
        public String addtime;

        //指标单位
        public String targetnameunit;
        public String oneparameter;
        public String twoparameter;
        public String threeparameter;

        //指标类型
        public int targettype;
        public String targettimetype;
    }
}
