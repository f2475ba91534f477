/*
 * Wraps EmployeeDynamicslist of MoreDynamic entries, whose fields are all strings, and declares
 * Operationtime with date-time ints and a two-digit padding helper.
 */
package com.milerel.android.model;

import java.util.List;

/**
 * 客户跟进
 */
public class MoreDynamicBean {
    public List<MoreDynamic> EmployeeDynamicslist;

    public class MoreDynamic {
        //动态类型名称
        public String types;
        //物业名称
        public String propertyname;
        //客户ID
        public String customerid;
        //客户姓名
        public String customername;
        //房源ID
        public String realtyid;
        //操作时间
        public String operationtime;
    }

    public class Operationtime {
        public int year;
        public int month;
        public int day;
        public int hours;
        public int minutes;

        /**
         * Left-pads values below 10 with one zero, so 7 gives "07" and 12 gives "12". Negatives
         * also count as below 10, so -3 gives "0-3".
         */
        public String getStr(int str) {
            if (str < 10) {
                return "0" + str;
            } else {
                return str + "";
            }
        }
    }
}
