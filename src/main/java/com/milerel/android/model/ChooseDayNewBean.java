/*
 * Same month, week and day grouping as ChooseDayBean, but of DayChildNew items.
 */
package com.milerel.android.model;

import java.util.List;

public class ChooseDayNewBean {
    public List<DayChildNew> month;
    public List<DayChildNew> week;
    public List<DayChildNew> day;
}
