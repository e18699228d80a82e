// Replacement for com.appbox.baseutils (not served by any registry): time stamps.
package com.appbox.baseutils;

public class TimeUtils {

    /** Milliseconds since the epoch. */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }
}
