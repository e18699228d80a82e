// Stand-in for the device-security SDK: keeps a device token and reports events to android.util.Log.
package com.volcengine.mobsecBiz.metasec.ml;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.volcengine.mobsecBiz.metasec.u3b94.u3b94_2;

import java.util.UUID;

public class u1f9e_2 {

    private static final String TAG = "MetaSec";

    private static u1f9e_2 instance;
    private static u3b94_2 reporter;

    private final String token;

    private u1f9e_2(Context context) {
        // The token is made once per install and kept in the SDK's preferences.
        SharedPreferences prefs = context.getSharedPreferences("metasec", Context.MODE_PRIVATE);
        String saved = prefs.getString("device_token", null);
        if (saved == null) {
            saved = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", saved).apply();
        }
        token = saved;
    }

    /**
     * Starts the SDK on the first call; later calls return the started SDK whatever context they
     * pass. Starting hands the token to the registered receiver.
     */
    public static synchronized u1f9e_2 㮔(Context context) {
        if (instance == null) {
            instance = new u1f9e_2(context.getApplicationContext());
            Log.i(TAG, "started");
            handTokenOver();
        }
        return instance;
    }

    /**
     * The app's entry at start: starts the SDK with the context if it is not yet started, and has
     * the receiver's 㮔(token) called on the main thread (posted, so never inside this call).
     */
    public static synchronized void register(Context context, u3b94_2 receiver) {
        reporter = receiver;
        if (instance == null) {
            㮔(context);
        } else {
            handTokenOver();
        }
    }

    private static void handTokenOver() {
        if (reporter == null) {
            return;
        }
        u3b94_2 receiver = reporter;
        String value = instance.token;
        new Handler(Looper.getMainLooper()).post(() -> receiver.㮔(value));
    }

    /** Reports an event of the app, e.g. "first_enter". */
    public void 㮔(String event) {
        Log.i(TAG, "event " + event + " token=" + token);
    }
}
