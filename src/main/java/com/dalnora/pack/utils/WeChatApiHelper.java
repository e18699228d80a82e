package com.dalnora.pack.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat open SDK entry point, registered with the app's WeChat app id.
 */
public class WeChatApiHelper {
    private static final String WX_APP_ID = "wx0000000000000000";

    private final IWXAPI wxApi;

    public WeChatApiHelper(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }
}
