/*
 * Fetches app and game configuration from remote endpoints and copies selected values into public
 * static fields that the rest of the app reads. requestConfig first reports each attempt with a
 * persisted counter, then, on a code of 1, stores the raw data, the encryption and city flags, a
 * video cache setting and the reviewer flag, and may trigger activation. requestGameConfig parses
 * the game config with Gson and keeps the verse info and the lucky cooldown. reportPrivacyPolicy
 * posts any pending URLs and encrypts them according to encryptEnabled at call time. That flag is
 * true by default or whatever requestConfig last set. Errors leave fields at their previous
 * values.
 */
package com.dalnora.pack.config;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.baseutils.PreferenceUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.danikula.videocache.u90e;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.tracker.ActivationTracker;
import com.dalnora.pack.tracker.BoxTracker;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class RemoteConfigManager {
    private static final String TAG = RemoteConfigManager.class.getSimpleName();
    public static String helpCenterUrl = "http://web.example/help_center?package_name=com.skgt.wsdgs";
    public static String userAgreementUrl = "http://web.example/user?package_name=com.skgt.wsdgs";
    public static String privacyPolicyUrl = "http://web.example/private?package_name=com.skgt.wsdgs";
    /**
     * Set from is_reviewer by requestConfig; optInt yields 0 when the key is missing, so a
     * successful response without it resets this to 0.
     */
    public static int reviewerFlag = 0;
    /**
     * Starts true, so reportPrivacyPolicy encrypts before any config arrives; a successful
     * requestConfig overwrites it, and a missing is_encrypt key yields false.
     */
    public static boolean encryptEnabled = true;
    /**
     * Empty means nothing to report; reportPrivacyPolicy calls equals on this and
     * pendingPrivacyUrl, so neither may be null.
     */
    public static String pendingReportUrl = "";
    public static String pendingPrivacyUrl = "";
    /**
     * Set from peaking_city by requestConfig, false when the key is absent.
     */
    public static boolean peakingCity = false;
    public static boolean unusedFlag = false;
    /**
     * Stays null until requestGameConfig gets a code-1 response that carries a data object.
     */
    private static GameConfigEntity.DataBean.VerseStaticInfoBean verseStaticInfo = null;
    public static int gameLevel = 1;
    /**
     * Default used until requestGameConfig replaces it with lucky_cd_ts from the server.
     */
    public static int luckyCdTs = 20;

    public static void requestConfig() {
        ErrorLogger.log("MiitHelper", "start request config");
        //发送数据上报
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("request_config", System.currentTimeMillis() + "");
        // Attempt counter starting at 1: the first call reports get_count 1 and stores 2, the
        // third reports 3 and stores 4.
        int getCount = PreferenceUtils.getInt("key_request_config", 1);
        eventMap.put("get_count", getCount + "");
        BoxTracker.trackEvent("u_request_config", eventMap);
        PreferenceUtils.putInt("key_request_config", getCount + 1);
        String url = "http://api.example/config";
        // The request is asynchronous, so requestConfig returns before any field changes, and code
        // reading the fields right after still sees the old values.
        RetrofitHttpManager.post(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            @Override
            public void onError(ApiException e) {
            }

            // Reached only through onSuccess; onError does nothing, so a failed request leaves
            // every field unchanged.
            public void handleResponse(String response) {
                super.onSuccess(response);
                try {
                    ErrorLogger.log(TAG, "requestConfig=" + response);
                    JSONObject jo = new JSONObject(response);
                    int code = jo.optInt("code");
                    JSONObject data = jo.optJSONObject("data");
                    // Only code 1 updates state. If data is missing, data.toString throws, the
                    // catch swallows it, and none of the fields below change.
                    if (code == 1) {
                        // Fields are assigned in order, so an exception partway through leaves the
                        // earlier ones updated and the later ones, such as reviewerFlag, at their
                        // old values.
                        BaseApplication.configResult = data.toString();
                        RemoteConfigManager.encryptEnabled = data.optBoolean("is_encrypt");
                        RemoteConfigManager.peakingCity = data.optBoolean("peaking_city");
                        // video_bytes defaults to true when absent, unlike the other booleans read
                        // here, which default to false.
                        u90e.㮔().㮔(data.optBoolean("video_bytes", true));
                        JSONObject configData = data.optJSONObject("config_data");
                        // Activation fires only when config_data exists and its activate flag is
                        // true; every successful response carrying the flag calls it again.
                        if (configData != null && configData.optBoolean("activate")) {
                            ActivationTracker.activate();
                        }
                        RemoteConfigManager.reviewerFlag = data.optInt("is_reviewer");
                    }
                } catch (Exception e) {
   
                }
            }
        });
    }

    public static void requestGameConfig() {
        String url = "http://api.example/game/config";
        RetrofitHttpManager.post(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            @Override
            public void onError(ApiException e) {
            }

            public void handleResponse(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        // Reparses the whole response into GameConfigEntity; a missing data object
                        // makes getData return null, and the next line throws into the empty
                        // catch, leaving verseStaticInfo and luckyCdTs unchanged.
                        GameConfigEntity configEntity = GsonUtils.getGson().fromJson(response, GameConfigEntity.class);
                        if (configEntity != null) {
                            GameConfigEntity.DataBean data = configEntity.getData();
                            verseStaticInfo = data.getVerse_static_info();
                            luckyCdTs = data.getLucky_cd_ts();
                        }
                    }
                } catch (Exception e) {
   
                }
            }

        });
    }

    /**
     * Sends each non-empty pending URL in its own POST, the report URL first and then the privacy
     * URL; neither field is cleared afterwards, so a second call sends them again.
     */
    public static void reportPrivacyPolicy() {
        if (!pendingReportUrl.equals("")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("url", pendingReportUrl);
            String businessData;
            // The body is the JSON object {"url": ...}, either encrypted with AesUtils or sent as
            // plain text, depending on encryptEnabled when this line runs.
            if (RemoteConfigManager.encryptEnabled) {
                businessData = AesUtils.encrypt(new Gson().toJson(params));
            } else {
                businessData = new Gson().toJson(params);
            }
            RetrofitHttpManager.post("http://api.example/report_privacy_policy")
                    .params("business_data", businessData).execute(new SimpleCallBack<String>() {
                @Override
                public void onSuccess(String response) {
                    handleResponse(response);
                }

                @Override
                public void onError(ApiException e) {
                }

                // The response is not inspected, and onError does not retry, so delivery is
                // fire-and-forget.
                public void handleResponse(String response) {
                }
            });
        }
        if (!pendingPrivacyUrl.equals("")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("url", pendingPrivacyUrl);
            String businessData;
            if (RemoteConfigManager.encryptEnabled) {
                businessData = AesUtils.encrypt(new Gson().toJson(params));
            } else {
                businessData = new Gson().toJson(params);
            }
            RetrofitHttpManager.post("http://api.example/report_privacy_policy")
                    .params("business_data", businessData).execute(new SimpleCallBack<String>() {
                @Override
                public void onSuccess(String response) {
                    handleResponse(response);
                }

                @Override
                public void onError(ApiException e) {
                }

                public void handleResponse(String response) {
                }
            });
        }
    }

    /**
     * Reads a stored flag that defaults to true, so ads count as enabled until false is saved
     * under key_ad_status.
     */
    public static boolean isAdEnabled() {
        return PreferenceUtils.getBoolean("key_ad_status", true);
    }
}
