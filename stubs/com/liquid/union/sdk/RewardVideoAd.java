// Stand-in for the ad network's rewarded video: shows no real ad. show() reports a fully watched
// video (onShow, onReward, onClose) on the main thread, or onError while `fail` is set.
package com.liquid.union.sdk;

import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {

    /** Set by tests: every show() then reports onError instead of a watched video. */
    public static boolean fail = false;
    /** The cpm (price of a thousand views, in yuan) every reward reports. */
    public static String cpm = "300.00";
    /** The source (network) every reward reports. */
    public static final String SOURCE = "standin";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String unitId;

    public interface Listener {
        void onShow();

        void onReward(Reward reward);

        void onClose();

        void onError(String message);
    }

    /** What a watched video reports. */
    public static class Reward {
        public final String cpm;
        public final String unitId;
        public final String source;
        /** Whether the reward was granted only when the ad was closed. */
        public final boolean isClose;
        /** Whether the ad was an app-install ad. */
        public final boolean isApp;

        Reward(String cpm, String unitId, String source, boolean isClose, boolean isApp) {
            this.cpm = cpm;
            this.unitId = unitId;
            this.source = source;
            this.isClose = isClose;
            this.isApp = isApp;
        }
    }

    public RewardVideoAd(String unitId) {
        this.unitId = unitId;
    }

    public void show(Listener listener) {
        if (fail) {
            MAIN.post(() -> listener.onError("no ad for unit " + unitId));
            return;
        }
        Reward reward = new Reward(cpm, unitId, SOURCE, false, false);
        MAIN.post(listener::onShow);
        MAIN.post(() -> listener.onReward(reward));
        MAIN.post(listener::onClose);
    }
}
