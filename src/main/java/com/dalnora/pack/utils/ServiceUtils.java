/*
 * Opens a page URL, such as mqUrl, in whatever app handles a view intent, started from the
 * application context.
 */
package com.dalnora.pack.utils;

import android.content.Intent;
import android.net.Uri;

import com.dalnora.pack.BaseApplication;

/**
 * Opens the customer-service page outside the app.
 */
public class ServiceUtils {
    public static String mqUrl = "http://web.example/service?package_name=com.skgt.wsdgs";

    public static void openService(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A start from a non-activity context needs NEW_TASK, or Android refuses the launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }
}
