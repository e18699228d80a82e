// Stand-in for the ad SDK's core-event report: writes the event to android.util.Log.
package com.liquid.adx.sdk.tracker;

import android.util.Log;

import java.util.Map;

public class ReportHandler {

    public static void onCoreEvent(String eventName, Map<String, String> params) {
        Log.w("ReportHandler", eventName + " " + params);
    }
}
