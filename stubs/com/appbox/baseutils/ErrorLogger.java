// Replacement for com.appbox.baseutils (not served by any registry): logging to android.util.Log.
package com.appbox.baseutils;

import android.util.Log;

public class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void logError(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void logError(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
