/*
 * Groups DayChild options into month, week and day lists, each possibly null.
 */
package com.milerel.android.model;

import java.util.List;

public class ChooseDayBean {
    public List<DayChild> month;
    public List<DayChild> week;
    public List<DayChild> day;
}
