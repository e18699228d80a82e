/*
 * Turns WeChat's reply to a sign-in request into an app login. onCreate hands the launch intent to
 * the WeChat API object, with this activity as the handler, and finishes at once. onResp acts on a
 * successful SendAuth reply, and only while GameUrlConfig.loginSource is "login_weChat"; login
 * then posts the auth code to the server. A reply with code 1 stores the account, dismisses the
 * login dialog if there is one and posts MessageEvent 2 with "key_chat_page" on the EventBus.
 */
package com.dalnora.pack.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.config.GameUrlConfig;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.WeChatApiHelper;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * WeChat's answer to the app: WeChat starts this activity with its response in the intent extras.
 * A granted sign-in asked for by the login dialog (GameUrlConfig.loginSource "login_weChat") logs
 * in with the auth code; the account goes to UserManager, the login dialog closes and tab 1 opens.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WeChatApiHelper(this).getWxApi().handleIntent(getIntent(), this);
        // Finishing right after handling is fine because login is static and its anonymous
        // callback holds no reference to this activity, so the request completes after the
        // activity is gone.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A reply of another type, a cancelled or denied auth (errCode not ERR_OK), or a sign-in
        // started while loginSource holds any other value, does nothing and gives no feedback.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && "login_weChat".equals(GameUrlConfig.loginSource)) {
            login(((SendAuth.Resp) resp).code);
        }
    }

    private static void login(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        String json = new Gson().toJson(params);
        // The code travels as the JSON {"code": ...} in a single business_data field. It is
        // AES-encrypted through AesUtils when RemoteConfigManager.encryptEnabled is set, and sent
        // plain otherwise.
        RetrofitHttpManager.post("http://app-server.example/login/wx_login")
                .params("business_data", RemoteConfigManager.encryptEnabled ? AesUtils.encrypt(json) : json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Only code 1 counts as success. Any other code, or a body that is not
                            // JSON (caught and logged below), leaves the user logged out and the
                            // login dialog open.
                            if (jsonObject.optInt("code") == 1) {
                                UserManager.getInstance().updateAccount(jsonObject.optJSONObject("data"));
                                if (DialogFactory.loginDialog != null) {
                                    DialogFactory.loginDialog.dismiss();
                                }
                                // In AccountTest this event ends with the home pager on item 1.
                                MessageEvent event = new MessageEvent(2);
                                event.value = "key_chat_page";
                                EventBus.getDefault().post(event);
                            }
                        } catch (Exception e) {
                            ErrorLogger.log("WXEntryActivity", "wx_login: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ErrorLogger.log("WXEntryActivity", "wx_login failed: " + e.getMessage());
                    }
                });
    }
}
