/*
 * Collects unrelated static helpers: date comparisons against today, formatting and parsing of
 * millisecond timestamps, building a newest-first list of calendar months, exact decimal division,
 * and conversions between dp, sp and pixels using the screen's display metrics. The methods share
 * no state, and each call reads the clock or a Context afresh.
 */
package com.milerel.android.util;

import android.content.Context;

import com.tubb.calendarselector.library.SCMonth;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 工具类
 */

public class Utils {
    /**
     * 判断是否是未来
     */

    public static boolean isFuture(int i_newyear, int i_newmonth, int i_newday) {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        // Calendar months run from zero, so one is added to compare with a 1-based month argument.
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);

        // Compares year first, then month, then day. With today at month 5, day 10 of the current
        // year, a call with month 5, day 10 returns false here but true in isFuture2.
        return i_newyear > currentYear
                || i_newyear == currentYear && i_newmonth > currentMonth
                || i_newyear == currentYear && i_newmonth == currentMonth && i_newday > currentDay;
    }

    /**
     * 判断是否是未来 或当前天
     */

    public static boolean isFuture2(int i_newyear, int i_newmonth, int i_newday) {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);

        return i_newyear > currentYear
                || i_newyear == currentYear && i_newmonth > currentMonth
                || i_newyear == currentYear && i_newmonth == currentMonth && i_newday >= currentDay;
    }


    /**
     * 将时间转为 字符串
     */
    public static String getDateToString(long timeStamp, String format) {
        Date d = new Date(timeStamp);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }

    /**
     * 将字符串 转为时间戳
     */
    public static long getStringToDate(String time, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        Date d = new Date();
        try {
            // If parsing fails, the exception is only printed and d keeps the current time, so bad
            // input returns now rather than failing.
            d = sf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 生成指定区间(startYear,startMonth~endYear,endMonth)的日期(月)，以倒叙的顺序排列。
     */
    public static List<SCMonth> generateMonthsInverted(int startYear, int startMonth, int endYear, int endMonth, int timeSelectorTObjFileds) {
        // Despite the names, start is the later month and end the earlier; both ends are included,
        // and the third argument is passed unchanged to every SCMonth. For start year 3 month 2
        // and end year 1 month 11, the list holds 3/2 and 3/1, then all twelve months of year 2
        // from 12 down to 1, then 1/12 and 1/11: sixteen entries.
        if (startYear <= 0 || endYear <= 0 || startMonth <= 0 || endMonth <= 0 || startMonth > 12 || endMonth > 12) {
            throw new IllegalArgumentException("Invalid startYear、startMonth、endYear or endMonth");
        }
        if (startYear < endYear) {
            throw new IllegalArgumentException("endYear must less than startYear");
        }
        if (startYear == endYear && startMonth < endMonth) {
            throw new IllegalArgumentException("endMonth must less than startMonth when startYear equal to endYear");
        }
        List<SCMonth> scMonthList = new ArrayList<>();
        if (startYear == endYear) {
            for (int endtempS = startMonth; endtempS >= endMonth; endtempS--) {
                scMonthList.add(new SCMonth(startYear, endtempS, timeSelectorTObjFileds));
            }
        } else {
            int endtempS = startMonth;
            while (endtempS >= 1) {
                scMonthList.add(new SCMonth(startYear, endtempS, timeSelectorTObjFileds));
                endtempS--;
            }
            // Adds every full year strictly between the two by counting startYear down. It runs
            // zero times when the years are adjacent.
            while (startYear - endYear > 1) {
                startYear--;
                endtempS = 12;
                while (endtempS >= 1) {
                    scMonthList.add(new SCMonth(startYear, endtempS, timeSelectorTObjFileds));
                    endtempS--;
                }
            }
            endtempS = 12;
            while (endtempS >= endMonth) {
                scMonthList.add(new SCMonth(endYear, endtempS, timeSelectorTObjFileds));
                endtempS--;
            }
        }
        return scMonthList;
    }


    /**
     * 获取当前系统时间(时间戳)
     */
    public static String getCurSystemTime() {
        long curTime = System.currentTimeMillis();
        return String.valueOf(curTime);
    }


    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param i_beichu 被除数
     * @param i_chu1   除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double i_beichu, double i_chu1, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Going through Double.toString keeps the short decimal form of each value instead of its
        // exact binary expansion. A zero divisor makes divide throw ArithmeticException. For
        // example, div(2, 3, 2) gives 0.67.
        BigDecimal b1 = new BigDecimal(Double.toString(i_beichu));
        BigDecimal b2 = new BigDecimal(Double.toString(i_chu1));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: with density
        // 2, 10.3 dp gives 21.1, which becomes 21. The sp conversions use scaledDensity, which
        // also includes the user's font size setting.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
