package com.dalnora.pack;

import android.app.Application;
import android.content.Context;

import com.appbox.baseutils.AppHolder;
import com.appbox.baseutils.PreferenceUtils;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.tracker.BoxTracker;
import com.volcengine.mobsecBiz.metasec.ml.u1f9e_2;

import app.startup.FirstEnterReporter;
import app.startup.StartupState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The application. It sets up the com.appbox holders and keeps the process-wide values the
 * pages read: the raw remote config, the feature switch and the device token.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /** Raw config JSON; HomeActivity tracks it and reads notice_content/notice_delay from it. */
    public static String configResult;
    /** Hides the money features (title bar, bottom bar) and shows the review page instead. */
    public static boolean disableFeatures = false;
    /** Device token sent with ad rewards (dev_token). */
    public static String devToken;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // ContextHolder reads the context from AppHolder.
        AppHolder.getInstance().init(this);
        BoxTracker.initTracker();
        // The security SDK hands its device token to FirstEnterReporter, which passes it on here.
        StartupState.context = this;
        StartupState.callback = value -> devToken = value;
        u1f9e_2.register(this, new FirstEnterReporter());
        RemoteConfigManager.requestConfig();
        RemoteConfigManager.requestGameConfig();
    }

    /** Today's local date, e.g. "2024-05-01". */
    public static String getActivityDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Number of days on which the app was active, counting the given date. A date not seen before
     * adds one day, so each day is counted once however often this is called.
     */
    public static int getActivityNum(String date) {
        int num = PreferenceUtils.getInt("key_activity_num", 0);
        if (!date.equals(PreferenceUtils.getString("key_activity_date", ""))) {
            num++;
            PreferenceUtils.putInt("key_activity_num", num);
            PreferenceUtils.putString("key_activity_date", date);
        }
        return num;
    }
}
