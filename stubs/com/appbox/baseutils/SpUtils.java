// Replacement for com.appbox.baseutils (not served by any registry): preferences, on PreferenceUtils' store.
package com.appbox.baseutils;

public class SpUtils {

    public static boolean getBoolean(String key, boolean defValue) {
        return PreferenceUtils.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceUtils.putBoolean(key, value);
    }
}
