package com.brivolix.baselibary.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and decimal formatting. Values may arrive as numbers or text; null or unreadable values
 * count as 0.
 */
public class DecimalUtils {

    private static BigDecimal toDecimal(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Two decimals, rounded half up: 3 gives "3.00", 2.345 gives "2.35".
     */
    public static String formatTwoDecimals(Object value) {
        return toDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatTwoDecimalsFromString(String value) {
        return formatTwoDecimals(value);
    }

    public static String format(Object value) {
        return formatTwoDecimals(value);
    }

    public static String formatPrice(Object value) {
        return formatTwoDecimals(value);
    }

    public static String formatMoney(Object value) {
        return formatTwoDecimals(value);
    }

    public static String formatDouble(Object value) {
        return formatTwoDecimals(value);
    }

    public static double parseDoubleSafe(Object value) {
        return toDecimal(value).doubleValue();
    }

    /**
     * "12.50" gives "12.5", "3.0" gives "3"; text that is not a number comes back as it is.
     */
    public static String trimTrailingZeros(String value) {
        if (value == null) {
            return "";
        }
        try {
            BigDecimal decimal = new BigDecimal(value.trim()).stripTrailingZeros();
            return decimal.toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Input filter for prices: digits with at most two decimals.
     */
    public static InputFilter createDecimalInputFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                if (result.isEmpty() || result.matches("\\d+(\\.\\d{0,2})?")) {
                    return null;
                }
                return "";
            }
        };
    }
}
