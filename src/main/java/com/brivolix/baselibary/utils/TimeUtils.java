package com.brivolix.baselibary.utils;

public class TimeUtils {

    /**
     * Posting time (seconds as text), relative: "3分钟前", "2天前" or the date after a week.
     */
    public static String formatTime(String seconds) {
        try {
            return DateUtils2.formatRelativeTime(Long.parseLong(seconds));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
