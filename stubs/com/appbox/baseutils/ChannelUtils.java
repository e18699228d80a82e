// Replacement for com.appbox.baseutils (not served by any registry): the distribution channel.
package com.appbox.baseutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelUtils {

    private static final String META_KEY = "CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    /** The "CHANNEL" meta-data of the application in the manifest, or "official" without one. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(META_KEY) != null) {
                return String.valueOf(info.metaData.get(META_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.logError("ChannelUtils", e);
        }
        return DEFAULT_CHANNEL;
    }
}
