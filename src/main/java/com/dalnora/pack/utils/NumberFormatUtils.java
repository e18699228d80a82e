package com.dalnora.pack.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and count texts. Trailing zeros are dropped: 1.50 shows "1.5", 2.00 shows "2".
 */
public class NumberFormatUtils {

    /** At most two decimals, rounded half up: 0.125 shows "0.13". */
    public static String formatAmount(double amount) {
        return format(amount, 2);
    }

    /** At most four decimals, rounded half up: 0.12345 shows "0.1235". */
    public static String formatPreciseAmount(double amount) {
        return format(amount, 4);
    }

    private static String format(double value, int scale) {
        BigDecimal decimal = new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP);
        return decimal.stripTrailingZeros().toPlainString();
    }
}
