/* Stand-in for CalendarSelector's SCMonth: one month of the calendar and the first day of its weeks. */
package com.tubb.calendarselector.library;

public class SCMonth {
    private final int year;
    private final int month;
    private final int firstDayOfWeek;

    public SCMonth(int year, int month, int firstDayOfWeek) {
        this.year = year;
        this.month = month;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }
}
