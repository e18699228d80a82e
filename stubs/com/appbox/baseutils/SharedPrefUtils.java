// Replacement for com.appbox.baseutils (not served by any registry): preferences, on PreferenceUtils' store.
package com.appbox.baseutils;

public class SharedPrefUtils {

    public static boolean getBoolean(String key, boolean defValue) {
        return PreferenceUtils.getBoolean(key, defValue);
    }
}
