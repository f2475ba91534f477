/*
 * Lists offices and UserPermissionBean entries. The OfficeBean used here is this static nested
 * type, which differs from the top-level OfficeBean in the same package.
 */
package com.milerel.android.model;

import java.util.List;

public class MyShopBean {
    public List<OfficeBean> office;

    public List<UserPermissionBean> auth;

    public static class OfficeBean {
        public String dept_id;
        public String corp_name;
        public String buss_area;
        public String dept_cd;
        public String dept_name;
        public String pinyin;
        public boolean is_contract_seal;
    }

}
