// Stand-in for the analytics upload SDK: the device id sent with each event.
package com.g.is;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {

    private static Context context;
    private static String deviceId;

    static void init(Context appContext) {
        context = appContext;
    }

    /**
     * The ANDROID_ID, or where there is none a random id kept in the SDK's preferences. Needs
     * TrackerSdk.init first.
     */
    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                SharedPreferences prefs = context.getSharedPreferences("tracker_sdk", Context.MODE_PRIVATE);
                id = prefs.getString("device_id", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    prefs.edit().putString("device_id", id).apply();
                }
            }
            deviceId = id;
        }
        return deviceId;
    }
}
