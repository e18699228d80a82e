// Replacement for com.appbox.baseutils (not served by any registry): the start-up step.
package com.appbox.baseutils;

import android.app.Activity;

/** Records when the app's start-up step ran and marks it started. */
public class StartupManager {

    private static final StartupManager INSTANCE = new StartupManager();

    private long startTime;
    private boolean started;

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity, StartParams params) {
        startTime = params.timestamp;
        started = true;
        ErrorLogger.log("StartupManager", "started at " + startTime + " from " + activity.getClass().getSimpleName());
    }
}
