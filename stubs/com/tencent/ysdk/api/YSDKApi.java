// Stand-in for the YSDK sign-in and play-time service: counts play time in the foreground on this device, no server.
package com.tencent.ysdk.api;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

/**
 * Call init() once, then onResume()/onPause() with the game's screen: once the foreground play
 * time of this run reaches the limit, the anti-addiction listener gets a notice of type 2.
 */
public class YSDKApi {

    private static final String TAG = "YSDKApi";
    private static final long PLAY_TIME_LIMIT_MS = 90 * 60 * 1000L;

    private static Handler handler;
    private static AntiAddictListener antiAddictListener;
    private static long playedMs;
    private static long resumedAt = -1;

    private static final Runnable timeLimitReached = () -> {
        AntiAddictRet ret = new AntiAddictRet();
        // Type 2: the game has to close.
        ret.type = 2;
        ret.title = "健康游戏提示";
        ret.content = "今日游戏时间已用完，请注意休息。";
        Log.i(TAG, "play time limit reached");
        if (antiAddictListener != null) {
            antiAddictListener.onTimeLimitNotify(ret);
        }
    };

    public static void init() {
        handler = new Handler(Looper.getMainLooper());
        Log.i(TAG, "init");
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    /** Starts counting play time; needs init() first. */
    public static void onResume() {
        resumedAt = SystemClock.elapsedRealtime();
        handler.postDelayed(timeLimitReached, Math.max(0, PLAY_TIME_LIMIT_MS - playedMs));
    }

    /** Stops counting play time. */
    public static void onPause() {
        handler.removeCallbacks(timeLimitReached);
        if (resumedAt >= 0) {
            playedMs += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = -1;
        }
    }

    /** Sign-in results come back through the activity; the stand-in's sign-in opens no screen, so there is nothing to take. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
