package com.dalnora.pack.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Device-clock dates for the withdraw and red-packet dialogs.
 */
public class DateUtils {

    /** Today, e.g. "2024-05-01". */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Now, e.g. "2024-05-01 12:30:05". */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
