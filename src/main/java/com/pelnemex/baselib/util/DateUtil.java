/*
 * Static date helpers that convert strings between fixed patterns, shift the current or a given
 * date by days or months, and classify the current hour or weekday. Every method builds its own
 * SimpleDateFormat or Calendar in the default locale and time zone, so calls share no state beyond
 * the public pattern constants. Most string converters parse with one pattern and format with
 * another, and return the input unchanged when parsing fails. The numeric extractors fall back to
 * 0 or an empty string instead.
 */
package com.pelnemex.baselib.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static final String STANDARD_FORMAT = "yyyy-MM-dd HH:mm";

    public static final String MMdd = "MM-dd";

    public static final String yyyyMMddHHmmss = "yyyyMMddHHmmss";

    /**
     * Treats time as seconds since the epoch, hence the multiply by 1000; e.g. 86400 gives
     * 1970年01月02日 in a UTC zone.
     */
    public static String convertFormat(long time) {
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(time * 1000);
        return sf2.format(date);
    }

    /**
     * Formats the current moment with the given pattern, e.g. yyyyMMddHHmmss; an invalid pattern
     * makes the SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String convertFormat(String pattern) {
        SimpleDateFormat sf2 = new SimpleDateFormat(pattern);
        Date date = new Date();
        return sf2.format(date);
    }

    /**
     * Reads a yyyy-MM-dd HH:mm string and rewrites it in format, e.g. 2020-03-05 08:30 with MMdd
     * gives 03-05; an unparseable string comes back as is.
     */
    public static String convertStandardFormat(String date, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(STANDARD_FORMAT);
        try {
            Date data = sf.parse(date);
            SimpleDateFormat sf2 = new SimpleDateFormat(format);
            return sf2.format(data);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * yyyy-MM becomes yyyy年MM月, e.g. 2021-07 gives 2021年07月; on a parse failure the input is
     * returned.
     */
    public static String convertTopFormat(String date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
        try {
            Date data = sf.parse(date);
            SimpleDateFormat sf2 = new SimpleDateFormat("yyyy年MM月");
            return sf2.format(data);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Reverse of convertTopFormat: 2021年07月 gives 2021-07, and unparseable input is returned
     * unchanged.
     */
    public static String convertTopRequestFormat(String date) {

        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月");
        try {
            Date data = sf.parse(date);
            SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM");
            return sf2.format(data);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Calendar.add rolls over month and year ends, and a negative day goes back; e.g. -1 on March
     * 1 gives the last day of February.
     */
    public static String calConvertFormat(String pattern, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, day);
        return sdf.format(cal.getTime());
    }

    /**
     * Parses yyyy-MM-dd and returns the year for type 0, the month for type 1 and the day of month
     * for type 2, as text; any other type or a parse failure gives an empty string.
     */
    public static String getByType(int type, String date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date data = sf.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(data);

            if (type == 0) {
                return calendar.get(Calendar.YEAR) + "";
            } else if (type == 1) {
                // Calendar months start at 0, so one is added; e.g. 2021-03-15 gives "3".
                return (calendar.get(Calendar.MONTH) + 1) + "";
            } else if (type == 2) {
                return calendar.get(Calendar.DAY_OF_MONTH) + "";
            }
        } catch (ParseException e) {
        }
        return "";
    }

    /**
     * yyyyMMdd becomes yyyy.MM.dd, e.g. 20210315 gives 2021.03.15; because every Exception is
     * caught, any failure returns the input.
     */
    public static String getDayExpire(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            Date d1 = format.parse(time);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM.dd");
            return format2.format(d1);
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * Expects two yyyyMMdd values joined by a hyphen and prints the start in full and the end
     * without its year, e.g. 20210301-20210307 gives 2021.03.01-03.07.
     */
    public static String getWeekExpire(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            String times[] = time.split("-");
            String beginTime = times[0];
            String endTime = times[1];
            Date d1 = format.parse(beginTime);
            Date d2 = format.parse(endTime);

            SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM.dd");
            SimpleDateFormat f2 = new SimpleDateFormat("MM.dd");
            return format2.format(d1) + "-" + f2.format(d2);
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * yyyyMM becomes yyyy.MM, e.g. 202103 gives 2021.03; on any failure the input is returned.
     */
    public static String getMonthExpire(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
            Date d1 = format.parse(time);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM");
            return format2.format(d1);
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * @return 0:morning 1:afternoon 2:night
     */
    public static int getDayType() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 8 through 17 give 0, 18 through 21 give 1, and 22 through 7 give 2; together the
        // three branches cover 0 to 23.
        if (hour >= 8 && hour <= 17) {
            return 0;
        } else if (hour > 17 && hour <= 21) {
            return 1;
        } else if (hour > 21 || hour < 8) {
            return 2;
        }
        return 0;
    }

    /**
     * @return 3:weekend 1:Monday/Tuesday 2:Wednesday-Friday
     */
    public static int bgTypeByWeek() {
        // Calendar numbers Sunday 1 and Saturday 7, so both give 3; days 2 and 3 give 1 and days 4
        // to 6 give 2.
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (week == 1 || week == 7) {
            return 3;
        } else if (week == 2 || week == 3) {
            return 1;
        } else if (week == 4 || week == 5 || week == 6) {
            return 2;
        }
        return 1;
    }

    /**
     * Takes the text before the first colon, e.g. "09:45" gives 9; a null, empty or non-numeric
     * string is caught and gives 0.
     */
    public static int getHour(String str) {
        int hour = 0;
        try {
            String hourStr = str.split(":")[0];
            hour = Integer.parseInt(hourStr);
        } catch (Exception e) {
        }
        return hour;
    }

    /**
     * Takes the text after the first colon, e.g. "09:45" gives 45; with no colon, index 1 does not
     * exist, which is caught and gives 0.
     */
    public static int getMinute(String str) {
        int minute = 0;
        try {
            String minuteStr = str.split(":")[1];
            minute = Integer.parseInt(minuteStr);
        } catch (Exception e) {
        }

        return minute;
    }

    /**
     * Reads yyyy年MM月, or uses now when time is empty or unparseable, then shifts by monthAdd and
     * prints yyyy-MM; e.g. 2021年12月 with 1 gives 2022-01.
     */
    public static String getMonth(String time, int monthAdd) {
        Date date = null;
        if (TextUtils.isEmpty(time)) {
            date = new Date();
        } else {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月");

            try {
                date = sf.parse(time);
            } catch (ParseException e) {
                date = new Date();
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, monthAdd);

        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM");
        return sf2.format(calendar.getTime());
    }

    /**
     * Same steps as getMonth, but the input is yyyy-MM; e.g. 2021-01 with -1 gives 2020-12.
     */
    public static String getMonth2(String time, int monthAdd) {
        Date date = null;
        if (TextUtils.isEmpty(time)) {
            date = new Date();
        } else {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
            try {
                date = sf.parse(time);
            } catch (ParseException e) {
                date = new Date();
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, monthAdd);
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM");
        return sf2.format(calendar.getTime());
    }

    /**
     * 获取上一天的日期
     */
    public static String getYesterday() {

        // Calendar.add rolls over month and year ends, so on January 1 this gives December 31 of
        // the year before.
        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");
        return sf2.format(date);
    }

    /**
     * 获取月的最后一天
     */
    public static String getSupportEndDayofMonth(int year, int month) {
        // Expects month counted from 1. Because Calendar's MONTH field counts from 0, that value
        // names the following month, and stepping back one day from its first day lands on the
        // wanted month's end. E.g. 2024 and 2 go to March 1 and return 2024-02-29. For 12, the
        // lenient calendar rolls over to January of the next year, so the result is December 31.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year); //年
        cal.set(Calendar.MONTH, month); //月

        cal.set(Calendar.DATE, 1); //月的第一天

        cal.set(Calendar.HOUR_OF_DAY, 23); //时

        cal.set(Calendar.MINUTE, 59); //分

        cal.set(Calendar.SECOND, 59); //秒

        cal.add(Calendar.DAY_OF_MONTH, -1); //月的最后一天，

        Date ddd = cal.getTime();

        cal.set(Calendar.DATE, 1);

        cal.getTime();
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");
        return sf2.format(ddd);
    }

    /**
     * 年月份转换成分享标题
     */
    public static String convertShareFormat(String date) {
        // yyyy-MM becomes MM月, e.g. 2021-07 gives 07月; unparseable input is returned as is.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
        try {
            Date data = sf.parse(date);
            SimpleDateFormat sf2 = new SimpleDateFormat("MM月");
            return sf2.format(data);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Same output as convertShareFormat, read from yyyy-MM-dd, e.g. 2021-07-15 gives 07月.
     */
    public static String convertShareFormat2(String date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date data = sf.parse(date);
            SimpleDateFormat sf2 = new SimpleDateFormat("MM月");
            return sf2.format(data);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Drops the day: 2021-07-15 gives 2021-07; on a parse failure the input is returned.
     */
    public static String convertToMonth(String date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date data = sf.parse(date);
            SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM");
            return sf2.format(data);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Parses yyyy-MM and returns the year for type 0 or the month 1 to 12 for type 1; another
     * type, null, empty or unparseable input gives 0.
     */
    public static int getYearOrMonth(int type, String date) {
        if (date == null || "".equals(date)) {
            return 0;
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
        try {
            Date data = sf.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(data);

            if (type == 0) {
                return calendar.get(Calendar.YEAR);
            } else if (type == 1) {
                return calendar.get(Calendar.MONTH) + 1;
            } else {
                return 0;
            }

        } catch (ParseException e) {
            return 0;
        }
    }
}
