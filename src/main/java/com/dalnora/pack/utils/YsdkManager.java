package com.dalnora.pack.utils;

import com.dalnora.pack.dialog.DialogFactory;
import com.tencent.ysdk.api.YSDKApi;

/**
 * Runs YSDK's play-time service alongside the home screen: it counts play time while the home
 * screen is in front, and a play-time notice is shown as the anti-addiction dialog.
 */
public class YsdkManager {
    /** Whether YSDK runs at all; HomeActivity checks it before every call. */
    public static boolean enabled = true;

    public static void init() {
        YSDKApi.init();
        YSDKApi.setAntiAddictListener(ret -> DialogFactory.showAntiAddictDialog(ret));
    }

    public static void onResume() {
        YSDKApi.onResume();
    }

    public static void onPause() {
        YSDKApi.onPause();
    }
}
