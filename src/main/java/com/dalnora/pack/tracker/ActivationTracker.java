package com.dalnora.pack.tracker;

import com.appbox.baseutils.PreferenceUtils;

/**
 * Reports the app's activation once per install, when the remote config asks for it.
 */
public class ActivationTracker {

    private static final String KEY_ACTIVATED = "key_activated";

    public static void activate() {
        if (PreferenceUtils.getBoolean(KEY_ACTIVATED, false)) {
            return;
        }
        PreferenceUtils.putBoolean(KEY_ACTIVATED, true);
        BoxTracker.trackEvent("u_activate", null);
    }
}
