package com.dalnora.pack.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import wechatapp.WeChatApp;

/**
 * The WeChat open SDK entry point, registered with the app's WeChat app id.
 */
public class WeChatApiHelper {
    private static final String WX_APP_ID = "wx0000000000000000";

    private final IWXAPI wxApi;

    public WeChatApiHelper(Context context) {
        IWXAPI sdk = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        // Where the WeChat app is absent, its stand-in answers the requests.
        wxApi = sdk.isWXAppInstalled() ? sdk : new WeChatApp(context);
        wxApi.registerApp(WX_APP_ID);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }
}
