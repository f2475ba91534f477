/*
 * Holds an office id and name; unlike HourseDetailBean.OfficeBean, it keeps Object's toString.
 */
package com.milerel.android.model;

public class OfficeBean {

    public String officeid;
    public String officename;
}
