/* Stand-in for CalendarSelector's SCDateUtils: the months from one year/month to another. */
package com.tubb.calendarselector.library;

import java.util.ArrayList;
import java.util.List;

public class SCDateUtils {
    public static List<SCMonth> generateMonths(int startYear, int startMonth, int endYear, int endMonth, int firstDayOfWeek) {
        List<SCMonth> months = new ArrayList<>();
        int year = startYear;
        int month = startMonth;
        while (year < endYear || (year == endYear && month <= endMonth)) {
            months.add(new SCMonth(year, month, firstDayOfWeek));
            month++;
            if (month > 12) {
                month = 1;
                year++;
            }
        }
        return months;
    }
}
