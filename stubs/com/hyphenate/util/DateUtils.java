// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the time texts of the chat lists.
package com.hyphenate.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    // messages closer than this share one time stamp in a chat
    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000;

    /**
     * "HH:mm" today, "yesterday HH:mm", then month and day this year, else the full date.
     */
    public static String getTimestampString(Date messageDate) {
        boolean chinese = Locale.getDefault().getLanguage().startsWith("zh");
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(messageDate);
        String pattern;
        if (sameDay(now, then)) {
            pattern = "HH:mm";
        } else {
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            if (sameDay(yesterday, then)) {
                pattern = chinese ? "昨天 HH:mm" : "'Yesterday' HH:mm";
            } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
                pattern = chinese ? "M月d日 HH:mm" : "MMM d HH:mm";
            } else {
                pattern = chinese ? "yyyy年M月d日 HH:mm" : "MMM d yyyy HH:mm";
            }
        }
        return new SimpleDateFormat(pattern, chinese ? Locale.CHINESE : Locale.ENGLISH).format(messageDate);
    }

    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < INTERVAL_IN_MILLISECONDS;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
