package com.dalnora.pack.utils;

import android.app.Activity;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.user.UserManager;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdraws one list item (fund, cash or gem). The server lowers the matching balance and
 * answers with what was withdrawn, and UserManager then takes the server's balances; a refusal
 * shows the server's message.
 */
public class WithdrawUtils {

    public interface WithdrawCallback {
        /**
         * @param amount    the amount withdrawn
         * @param back      the amount given back afterwards (0 for none)
         * @param tip       text for the give-back dialog
         * @param animFirst whether the value animation is shown before the success dialog
         */
        void onWithdrawn(double amount, double back, String tip, boolean animFirst);
    }

    /** type is "fund_extract", "cash_extract" or "gem_extract". */
    public static void withdraw(Activity activity, String id, String type, WithdrawCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("extract_id", id);
        params.put("type", type);
        String body;
        if (RemoteConfigManager.encryptEnabled) {
            body = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            body = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://server.example/behaviors/withdraw")
                .params("business_data", body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (jsonObject.optInt("code") != 1 || data == null) {
                                DialogFactory.showToast(jsonObject.optString("message"));
                                return;
                            }
                            UserManager.getInstance().init();
                            callback.onWithdrawn(data.optDouble("amount"), data.optDouble("back_amount"),
                                    data.optString("tip"), data.optBoolean("anim_first"));
                        } catch (Exception e) {
                            ErrorLogger.logError("WithdrawUtils", e);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ErrorLogger.log(e);
                    }
                });
    }
}
