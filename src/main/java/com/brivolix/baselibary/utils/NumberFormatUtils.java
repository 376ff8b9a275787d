package com.brivolix.baselibary.utils;

public class NumberFormatUtils {

    /**
     * Counts shown on the video page: 12345 gives "1.2w".
     */
    public static String formatCount(int count) {
        return UnitFormatter.formatCount(count);
    }
}
