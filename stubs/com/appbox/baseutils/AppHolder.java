// Replacement for com.appbox.baseutils (not served by any registry): the application and its current activity.
package com.appbox.baseutils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Holds the application and tracks the activity in front through the activity lifecycle
 * callbacks, registered once by {@link #init(Application)}.
 */
public class AppHolder implements Application.ActivityLifecycleCallbacks {

    private static final AppHolder INSTANCE = new AppHolder();

    private Application application;
    private Activity currentActivity;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Called from the Application's onCreate; a call with the same Application is ignored. A new
     * Application (a new process, as in each test of the run) replaces the old one.
     */
    public void init(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        currentActivity = null;
        app.registerActivityLifecycleCallbacks(this);
    }

    public Context getContext() {
        return application;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
