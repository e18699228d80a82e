// Replacement for com.appbox.baseutils (not served by any registry): the one SharedPreferences store.
package com.appbox.baseutils;

import android.content.Context;
import android.content.SharedPreferences;

/** The store shared with SpUtils and SharedPrefUtils, which read and write through here. */
public class PreferenceUtils {

    private static final String NAME = "appbox_prefs";

    private static SharedPreferences prefs() {
        return AppHolder.getInstance().getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
