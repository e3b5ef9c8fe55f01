/*
 * Formats dates as month-day or weekday text, counts the days in a month, and appends the present
 * time of day to a date. Each call builds its own SimpleDateFormat, so no formatter is shared
 * between threads. The string-taking methods expect yyyy/MM/dd input; when parsing fails they
 * print the stack trace and return null.
 */
package com.pritefen.xiaohuaguanjia.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 *
 */
public class TimeUtils {
    /**
     * 格式化日期为x月x日
     * @param date  日期
     * @return x月x日
     */
    public static String formatMonthDay(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(date);
    }

    /**
     * 格式化日期为星期x
     * @param date  日期
     * @return 星期x
     */
    public static String formatWeekday(Date date) {
        // EEEE gives the full weekday name in the default locale, so the text follows the device
        // language.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        return sdf.format(date);
    }


    /**
     * 格式化日期为x月x日
     * @param strDate  日期 格式yyyy/MM/dd
     * @return x月x日
     */
    public static String formatMonthDayFromString(String strDate) {
        String dayInfo =null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date date = format.parse(strDate);
            dayInfo = formatMonthDay(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayInfo;
    }

    /**
     * 格式化日期为星期x
     * @param strDate  日期 格式yyyy/MM/dd
     * @return 星期x
     */
    public static String formatWeekdayFromString(String strDate) {
        String weekDay = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date date = format.parse(strDate);
            weekDay = formatWeekday(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return weekDay;
    }

    /**
     * 获取某年某月有多少天
     * @param year  年份
     * @param month 月份
     * @return 天数
     */
    public static int getDaysInMonth(String year, String month) {
        String strDate = year + "-" + month + "-" + "01";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = format.parse(strDate);
            calendar.setTime(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing fails the calendar still holds the current time, so the count is for the
        // present month. For example, month "2" in a leap year gives 29.
        return calendar.getActualMaximum(Calendar.DATE);
    }

    /**
     * 加入当前时间
     * @param date yyyy/MM/dd
     * @return yyyy/MM/dd HH:mm:ss
     */
    public static String formatDateWithCurrentTime(String date) {
        String time;
        long curr = System.currentTimeMillis() / 1000L;
        curr = curr + 8 * 60 * 60;
        // The fixed 8-hour shift turns epoch seconds into UTC+8 wall-clock seconds. Subtracting
        // the remainder mod 86400 finds that day's midnight, so curr becomes seconds since
        // midnight, e.g. 52200 at 14:30:00.
        long startTime = curr - (curr % 86400);
        curr = curr - startTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            long dateMillis = sdf.parse(date).getTime();
            // The parsed date is midnight in the default zone, so adding 52200 seconds prints
            // 14:30:00 on the input day when the device zone is also UTC+8.
            time = sdf2.format(new Date(dateMillis + curr * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
            time = null;
        }
        return time;
    }

}
