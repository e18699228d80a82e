/*
 * Routes analytics events to TrackerSdk, holding them in preferences until the first launch is
 * over. initTracker configures the SDK with a delegate that reads the static app, account and user
 * fields at call time, so the setters may run before or after it, and then logs a launch event.
 * While the "is_first_enter" preference is true (its default when unset), trackEvent appends each
 * event as JSON text to the "key_tracker_cache" array, and the page methods drop theirs.
 * Afterwards events go straight out with device and user fields added, and sendCache replays the
 * stored backlog through trackEvent.
 */
package com.dalnora.pack.tracker;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.appbox.baseutils.ContextHolder;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.baseutils.PreferenceUtils;
import com.appbox.baseutils.ThreadUtils;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.AppConstants;
import com.g.is.DeviceUtils;
import com.g.is.TrackerDelegate;
import com.g.is.TrackerSdk;
import com.g.is.UserInfo;
import com.liquid.adx.sdk.tracker.ReportHandler;
import com.liquid.union.sdk.AdUnionTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxTracker {

    /**
     * These three fields are read by the delegate each time the SDK asks, not copied at init, and
     * stay null until their setter runs.
     */
    private static String appId;
    private static String accountId;
    private static String userInfoJson;

    public static void initTracker() {

        TrackerSdk.Builder initParams = new TrackerSdk.Builder()
                .setChannel(com.appbox.baseutils.ChannelUtils.getChannel(ContextHolder.getContext()))
                .setDebug(false)
                .setSlsProject(AppConstants.getSlsProject())
                .setSlsLogStore(AppConstants.getSlsLogStore())
                .setSdkVersion(AdUnionTool.getSdkVersionName())
                .setDelegate(new TrackerDelegate() {
                    @Override
                    public String getAppId() {
                        return appId;
                    }

                    @Override
                    public String getAccountId() {
                        return accountId;
                    }

                    @Override
                    public UserInfo getUserInfo() {
                        // The user info is parsed from the stored JSON on every call, so a later
                        // setUserInfoJson takes effect without initialising again.
                        return UserInfo.fromJson(userInfoJson);
                    }

                    @Override
                    public void onLogError(int resultCode, int bytes, String errorMessage, String slsInfo) {
                        Map<String, String> params = new HashMap<>();
                        params.put("resultCode", resultCode + "");
                        params.put("logBytes", bytes + "");
                        params.put("errorMessage", errorMessage);
                        params.put("sls_info", slsInfo);
                        ReportHandler.onCoreEvent("sls_error", params);
                    }
                });
        // The launch event below goes through trackEvent, which on later launches sends through
        // TrackerSdk.getInstance(), so init has to come first.
        TrackerSdk.init(ContextHolder.getContext(), initParams);


        Map<String, String> params = new HashMap<>();
        params.put("to_page", "p_splash");
        trackEvent("b_launch_app", params);


    }

    public static void setAppId(String appId) {
        BoxTracker.appId = appId;
    }

    public static void setAccountId(String accountId) {
        BoxTracker.accountId = accountId;
    }

    public static void setUserInfoJson(String userInfoJson) {
        BoxTracker.userInfoJson = userInfoJson;
    }

    public static void trackEvent(String eventName, Map<String, String> params) {

        // 第一次冷启动的时候先将上报的数据以字符串的形式存起来
        boolean isFirst = PreferenceUtils.getBoolean("is_first_enter", true);
        ErrorLogger.log("AppReportEngine", "" + isFirst);
        // The cache write runs on its own thread, and the class lock keeps two writers from
        // reading the same old array and one overwriting the other's addition.
        if (isFirst) {
            final Map<String, String> cachedParams = params;
            ThreadUtils.newThread("tracker_cache", new Runnable() {
                @Override
                public void run() {
                    synchronized (BoxTracker.class) {
                        String cacheStr = PreferenceUtils.getString("key_tracker_cache", "");
                        List<String> cacheArr = new ArrayList<>();
                        if (!TextUtils.isEmpty(cacheStr)) {
                            JSONArray jsonArr = JSONArray.parseArray(cacheStr);
                            for (int i = 0; i < jsonArr.size(); i++) {
                                // Each element is kept as its JSON text, so entries written
                                // earlier are saved again unchanged.
                                cacheArr.add(jsonArr.get(i).toString());
                            }
                        }

                        // Params are stored as nested JSON text without the common fields; those
                        // are added when sendCache replays the event, so they reflect the user at
                        // send time.
                        Map<String, String> map = new HashMap<>();
                        map.put("event_name", eventName);
                        map.put("params", JSON.toJSONString(cachedParams));
                        cacheArr.add(JSON.toJSONString(map));

                        String saveString = JSON.toJSONString(cacheArr);
                        ErrorLogger.log("saveString", saveString);
                        PreferenceUtils.putString("key_tracker_cache", saveString);
                    }
                }
            }).start();
        } else {
            try {
                // A null map is replaced so the common fields have somewhere to go.
                if (params == null) {
                    params = new HashMap<>();
                }
                ErrorLogger.log("ReportBoxTracker", "eventName= " + eventName);
                appendCommonParams(params);
                TrackerSdk.getInstance().track(eventName, params);

            } catch (Exception e) {
                // Any exception, including one from the SDK, is logged and the event is lost
                // rather than cached.
                ErrorLogger.log("ReportBoxTracker", "error=" + e.getMessage());
            }
        }

    }

    /**
     * Sends the events cached under "key_tracker_cache" in their order and empties the cache; call
     * it once "is_first_enter" is false, so they are sent, not cached again.
     */
    public static void sendCache() {
        JSONArray cache = JSONArray.parseArray(PreferenceUtils.getString("key_tracker_cache", ""));
        // The stored text is cleared before the replay. An empty stored string parses to null, and
        // the null check in the loop condition then runs no iterations.
        PreferenceUtils.putString("key_tracker_cache", "");
        for (int i = 0; cache != null && i < cache.size(); i++) {
            // Each entry is an object whose params field is itself JSON text, which is why there
            // is a second parse into a string map.
            JSONObject event = JSON.parseObject(cache.getString(i));
            trackEvent(event.getString("event_name"),
                    JSON.parseObject(event.getString("params"), new TypeReference<Map<String, String>>() {}));
        }
    }

    public static void trackEntryPage(String pageName, Map<String, String> params) {
        boolean isFirstEnter = PreferenceUtils.getBoolean("is_first_enter", true);

        // Page events on the first launch are dropped, not cached.
        if (isFirstEnter) {
            return;
        }

        // params must be non-null. appendCommonParams replaces null only in its own local
        // variable, so the put below would still see null.
        appendCommonParams(params);
        // act_page is put after the common fields, so it replaces any caller value under that key.
        params.put("act_page", pageName);
        TrackerSdk.getInstance().track("b_entry_page", params);

        ErrorLogger.log("ReportBoxTracker", "eventName=b_entry_page act_page=" + pageName);
    }

    public static void trackLeavePage(String pageName, Map<String, String> params) {
        boolean isFirstEnter = PreferenceUtils.getBoolean("is_first_enter", true);

        if (isFirstEnter) {
            return;
        }


        appendCommonParams(params);
        params.put("act_page", pageName);
        // Leave events go through trackPageLeave instead of track.
        TrackerSdk.getInstance().trackPageLeave("b_leave_page", params);

        ErrorLogger.log("ReportBoxTracker", "eventName=b_leave_page act_page=" + pageName);

    }

    /**
     * Writes into the caller's map in place and overwrites caller values under the four keys; for
     * example, a caller's user_id is replaced by the one from UserManager.
     */
    private static void appendCommonParams(Map<String, String> params) {

        if (params == null) {
            params = new HashMap<>();
        }

        params.put("device_id", DeviceUtils.getDeviceId());

        // The boolean is sent as the text "true" or "false".
        params.put("is_travel", UserManager.getInstance().isTravel() + "");
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("gender", UserManager.getInstance().getGender());

    }

}
