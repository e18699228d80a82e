package com.dalnora.pack.utils;

import android.app.Activity;

import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.tracker.BoxTracker;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * Rewarded videos outside the quiz: the callback gets whether the video was watched and, if so,
 * the amount it earned.
 */
public class AdUtils {

    public interface AdCallback {
        void onResult(boolean isSuccess, double amount);
    }

    /**
     * Runs a rewarded video for scene. The amount is one view's share of the reward's cpm (the
     * price of a thousand views), in yuan to the cent: cpm 300 gives 0.30.
     */
    public static void showRewardAd(Activity activity, String scene, String htmlTip, AdCallback callback) {
        AdManager.getInstance().showVideoAd(new AdManager.AdListener() {
            @Override
            public void onReward(String uid, boolean isFinish, String cpm, String unitId, String source, boolean isClose, boolean isApp) {
                Map<String, String> extMap = new HashMap<>();
                extMap.put("ad_type", scene);
                BoxTracker.trackEvent("b_ad_complete", extMap);
                double amount = new BigDecimal(cpm).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP).doubleValue();
                callback.onResult(true, amount);
            }

            @Override
            public void onClose(String uid) {
                callback.onResult(false, 0);
            }

            @Override
            public void onError(String uid) {
                callback.onResult(false, 0);
            }

            @Override
            public void onShow(String uid) {
                Map<String, String> extMap = new HashMap<>();
                extMap.put("ad_type", scene);
                BoxTracker.trackEvent("b_ad_show", extMap);
            }
        }, AdManager.getNormalUnitId(), false, activity, htmlTip);
    }
}
