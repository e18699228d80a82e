/*
 * Wraps AdManager's rewarded video for scenes outside the quiz and turns its listener events into
 * one callback result. A watched video is tracked and then confirmed with the server, whose
 * ad_reward cash becomes the amount. A close without reward, an ad error, or a failed or malformed
 * server answer each report failure with 0.
 */
package com.dalnora.pack.utils;

import android.app.Activity;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.tracker.BoxTracker;
import com.google.gson.Gson;

import org.json.JSONObject;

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
     * Runs a rewarded video for scene. The amount is the cash the server grants for the watched
     * video (game/ad_make with ad_type scene); without that answer the result is a failure.
     */
    public static void showRewardAd(Activity activity, String scene, String htmlTip, AdCallback callback) {
        // Uses the normal unit with force false, unlike the forced unit.
        AdManager.getInstance().showVideoAd(new AdManager.AdListener() {
            @Override
            public void onReward(String uid, boolean isFinish, String cpm, String unitId, String source, boolean isClose, boolean isApp) {
                Map<String, String> extMap = new HashMap<>();
                // scene goes into both the tracking event and the request body, so each record
                // names the scene the video came from.
                extMap.put("ad_type", scene);
                BoxTracker.trackEvent("b_ad_complete", extMap);
                // The same map becomes the business_data JSON; for example, scene "x" gives
                // {"ad_type":"x"}.
                String body = new Gson().toJson(extMap);
                // The body is AES-encrypted only while the remote config's encryptEnabled is on;
                // otherwise the plain JSON is sent.
                RetrofitHttpManager.post("https://api.game.example/game/ad_make")
                        .params("business_data", RemoteConfigManager.encryptEnabled ? AesUtils.encrypt(body) : body)
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onSuccess(String response) {
                                super.onSuccess(response);
                                JSONObject reward = null;
                                try {
                                    JSONObject json = new JSONObject(response);
                                    // Only code 1 yields a reward object. If data is missing,
                                    // getJSONObject throws, and the catch leaves reward null, the
                                    // same result as an absent ad_reward.
                                    reward = json.optInt("code") == 1 ? json.getJSONObject("data").optJSONObject("ad_reward") : null;
                                } catch (Exception e) {
                                    ErrorLogger.log("AdUtils", "ad_make: " + e.getMessage());
                                }
                                // Success means an ad_reward object came back. Its cash defaults
                                // to 0, so a success with amount 0 is possible.
                                callback.onResult(reward != null, reward == null ? 0 : reward.optDouble("cash", 0));
                            }

                            @Override
                            public void onError(ApiException e) {
                                // A request failure after a full watch still reports failure with
                                // 0.
                                callback.onResult(false, 0);
                            }
                        });
            }

            @Override
            public void onClose(String uid) {
                // AdManager skips onClose once onReward has fired, so this runs only for a video
                // closed without a reward.
                callback.onResult(false, 0);
            }

            @Override
            public void onError(String uid) {
                callback.onResult(false, 0);
            }

            @Override
            public void onShow(String uid) {
                // Only tracks the show; the callback result comes from a later event.
                Map<String, String> extMap = new HashMap<>();
                extMap.put("ad_type", scene);
                BoxTracker.trackEvent("b_ad_show", extMap);
            }
        }, AdManager.getNormalUnitId(), false, activity, htmlTip);
    }
}
