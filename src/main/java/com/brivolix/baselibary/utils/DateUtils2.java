/*
 * Converts between Unix timestamps in seconds and display strings, using numeric and Chinese date
 * formats, and derives relative times, ages, day counts and call durations. No formatter is kept
 * in a field; each SimpleDateFormat is created inside its call and uses the device's default time
 * zone. Timestamps passed in are seconds and are multiplied by 1000 before reaching Date, while
 * the parse methods divide by 1000 on the way back. Several helpers reuse formatDate, and the last
 * few methods are alternative names that forward to the others.
 */
package com.brivolix.baselibary.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @Description:日期格式化相关
 */
public class DateUtils2 {

    /**
     * 格式化消息时间戳为相对时间
     */
    public static String formatRelativeTime(long time) {
        StringBuffer mTime = new StringBuffer();
        // time is in seconds and times is elapsed milliseconds. Example: a message from 90 minutes
        // ago gives times = 5,400,000, so hour = floor(1.5) = 1 and day = 0, and the result is
        // "1小时前". The first divisions are integer divisions, so they truncate before the float
        // step.
        long times = System.currentTimeMillis() - (time * 1000);
        long day = (long) Math.floor(times / 24 / 60 / 60 / 1000f);
        long hour = (long) Math.floor(times / 60 / 60 / 1000f);
        long minute = (long) Math.floor(times / 60 / 1000f);
        long second = (long) Math.floor(times / 1000);
        // Seven days or more shows the absolute yyyy-MM-dd date, and one to six days shows "N天前".
        // A timestamp in the future makes times negative, so every unit is below 1 and the result
        // is "刚刚".
        if (day >= 1) {
            if (day >= 7) {
                mTime.append(formatDate(time));
            } else {
                mTime.append(day + "天前");
            }
        } else if (hour >= 1) {
            mTime.append(hour + "小时");
            mTime.append("前");
        } else if (minute >= 1) {
            mTime.append(minute + "分钟");
            mTime.append("前");
        } else {
            mTime.append("刚刚");
        }
        return mTime.toString();
    }

    //获取年龄
    public static int getAgeYears(long timestamp) {
        // The birthday is formatted to a yyyy-MM-dd string and parsed back, which drops the time
        // of day before the date fields are compared.
        String time = formatDate(timestamp);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e2) {
            e2.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);  //当前年份
        int monthNow = cal.get(Calendar.MONTH);  //当前月份
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); //当前日期
        cal.setTime(date);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // The age starts as the year difference and drops by one if this year's birthday has not
        // come yet. Example: a year difference of 24 in the birth month, with today's day 19
        // against a birth day of 20, gives 23.
        int age = yearNow - yearBirth;   //计算整岁数
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;//当前日期在生日之前，年龄减一
            } else {
                age--;//当前月份在生日之前，年龄减一
            }
        }
        return age;
    }

    //获取陪伴天数
    public static int daysSince(long timestamp) {
        // Elapsed milliseconds are turned into fractional days and rounded up, so any part of a
        // day counts as a whole one. One hour ago gives ceil(0.04) = 1, and 1.2 days gives 2.
        long l = System.currentTimeMillis() - timestamp*1000;

        float result = l / 24f/60/60/1000;

        return (int)Math.ceil(result);
    }

    /**
     * 格式化消息会话时长
     */
    public static String formatDuration(int time) {

        // time is in seconds, and the divisions are integer divisions, so floor adds nothing.
        // Example: 3725 s gives minute 62 and hour 1, so the result is "1小时2分钟". 3600 s gives
        // minute 60, which is not above 60, so the result is "60分钟". 86400 s or more always gives
        // "24小时以上".
        long day = (long) Math.floor(time / 24 / 60 / 60);
        long hour = (long) Math.floor(time / 60  / 60);
        long minute = (long) Math.floor(time / 60);
        long second = (long) Math.floor(time);
        StringBuffer duration = new StringBuffer();
        if (day >= 1) {
            duration.append(24 + "小时以上");
        } else if (minute > 60) {
            duration.append(hour + "小时");
            // The minute part is left out when the remainder is zero, so 7200 s gives "2小时".
            duration.append(( minute % 60 == 0 ? "" : minute % 60 + "分钟"));
        } else  {
            duration.append(minute + "分钟" );
        }
        return duration.toString();
    }

    //获取昨天的日期
    public static String getYesterdayDate(String date) {
        Calendar ca = Calendar.getInstance();
        Date date1=null;
        // The input is parsed with a two-digit year pattern but returned in yyyy-MM-dd form.
        SimpleDateFormat simpleDateFormatcurrent = new SimpleDateFormat("yy-MM-dd");
        try {
            date1 = simpleDateFormatcurrent.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ca.setTime(date1);//需要将date数据转移到Calender对象中操作
        // Calendar normalises day 0 into the last day of the previous month, so the first of a
        // month rolls back correctly.
        ca.set(Calendar.DATE, ca.get(Calendar.DATE) - 1);//把日期往前减少一天.若想把日期向后推一天则将负数改为正数

        SimpleDateFormat simpleDateFormatpre = new SimpleDateFormat("yyyy-MM-dd");
        String predate = simpleDateFormatpre.format(ca.getTime());
        return predate;
    }

    /**
     * 将时间戳转为字符串
     *
     * @param formatType 格式为yyyy-MM-dd HH:mm:ss//yyyy年MM月dd日 HH:mm等等自己定
     */
    public static String formatTimestamp(long cc_time, String formatType) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        // cc_time is seconds, and formatType is any SimpleDateFormat pattern the caller supplies.
        long lcc_time = (cc_time * 1000);
        re_StrTime = sdf.format(new Date(lcc_time));

        return re_StrTime;


    }

    //格式化时分
    //有时没有秒
    public static String formatHourMinute(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        // The string must hold a decimal seconds count; otherwise Long.parseLong throws
        // NumberFormatException.
        Long aLong = Long.parseLong(time) * 1000;
        String format = simpleDateFormat.format(new Date(aLong));
        return format;
    }

    /**
     * 时间戳转化为年月日时分
     */
    public static String formatDateMinute(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Long aLong = Long.parseLong(time) * 1000;
        String date = simpleDateFormat.format(new Date(aLong));
        return date;
    }

    //时分秒
    public static String formatDateTimeSeconds(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
        Long aLong = Long.parseLong(time) * 1000;
        String date = simpleDateFormat.format(new Date(aLong));
        return date;
    }

    //MM-dd
    public static String formatMonthDay(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        Long aLong = Long.parseLong(time) * 1000;
        // A zero or negative timestamp gives an empty string instead of a date near the epoch. The
        // parse methods below return 0 on failure, which this turns into "".
        if (aLong <= 0) {
            return "";
        }
        String date = simpleDateFormat.format(new Date(aLong));
        return date;
    }

    //MM-dd HH:mm
    public static String formatMonthDayMinute(String time) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        Long aLong = Long.parseLong(time) * 1000;
        String date = simpleDateFormat.format(new Date(aLong));
        return date;
    }


    /**
     * 时间戳转化为2022年2月13日 20:00
     */
    public static String formatChineseDateTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String date = simpleDateFormat.format(new Date(time * 1000l));
        return date;
    }

    /**
     * 时间戳转化为2022年2月13日
     */
    public static String formatChineseDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String date = simpleDateFormat.format(new Date(time * 1000l));
        return date;
    }

    /**
     * 时间戳转化为yyyy-MM-dd
     */
    public static String formatDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(new Date(time * 1000l));
        return date;
    }

    /**
     * 时间戳转化为yyyy年MM月
     */
    public static String formatYearMonth(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        String date = simpleDateFormat.format(new Date(time * 1000l));
        return date;
    }

    /**
     * 时间戳转化为yyyy年
     */
    public static String formatYear(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年");
        String date = simpleDateFormat.format(new Date(time * 1000l));
        return date;
    }

    /**
     * 时间戳转化为周一
     */
    public static String getWeekdayName(long time) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance(); //获得一个日历的实例
        Date date = null;
        try {
            // The timestamp is reduced to its local calendar day first, so the weekday follows the
            // device's time zone.
            date = format.parse(formatDate(time));
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
        cal.setTime(date);
        // 一周的第几天，注意一定要减一，因为一周的第一天是从星期天算起
        int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week_index < 0) {
            week_index = 0;
        }
        System.out.println(weeks[week_index]);
        return weeks[week_index];
    }


    /**
     * yyyy-MM-dd 转化为时间戳
     */
    public static long parseDateTimestamp(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long timeck = 0;
        try {
            Date parse = simpleDateFormat.parse(time);
            // The parsed date is local midnight. On a ParseException the stack trace is printed
            // and 0 is returned.
            timeck = parse.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeck;
    }

    /**
     * yyyy年MM月 转化为时间戳
     */
    public static long parseYearMonthTimestamp(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        long timeck = 0;
        try {
            Date parse = simpleDateFormat.parse(time);
            timeck = parse.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeck;
    }

    /**
     * yyyy年 转化为时间戳
     */
    public static long parseYearTimestamp(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年");
        long timeck = 0;
        try {
            Date parse = simpleDateFormat.parse(time);
            timeck = parse.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeck;
    }

    /**
     * Time of an evaluation (seconds), relative like formatRelativeTime.
     */
    public static String convertTime(int time) {
        // The int seconds value is widened to long and formatted exactly like formatRelativeTime.
        return formatRelativeTime(time);
    }

    // The names below are the ones some screens use for the formats above

    public static String formatTime(String time) {
        return formatDateMinute(time);
    }

    public static String getSpecifiedDayBefore(String date) {
        return getYesterdayDate(date);
    }

    public static long parseYearMonth(String time) {
        return parseYearMonthTimestamp(time);
    }

}
