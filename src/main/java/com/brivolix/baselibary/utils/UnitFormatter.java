package com.brivolix.baselibary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Counts and distances as the lists show them.
 */
public class UnitFormatter {

    /**
     * Below 10000 as it is, else in units of 10000 with one decimal: 12345 gives "1.2w".
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w";
    }

    /**
     * As formatCount, with the Chinese unit: 12345 gives "1.2万".
     */
    public static String formatTenThousands(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
    }

    /**
     * Metres below 1000 in m, else km with one decimal: 850 gives "850m", 1520 gives "1.5km".
     */
    public static String formatDistance(double meters) {
        if (meters < 1000) {
            return (int) meters + "m";
        }
        return new BigDecimal(meters / 1000).setScale(1, RoundingMode.HALF_UP).toPlainString() + "km";
    }
}
