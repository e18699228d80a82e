package com.dalnora.pack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.PreferenceUtils;
import com.dalnora.pack.config.GameUrlConfig;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.user.UserManager;
import com.g.is.TrackerSdk;
import com.liquid.union.sdk.RewardVideoAd;
import com.tencent.ysdk.api.YSDKApi;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.AppRunner;
import standin.GameServer;

/** The app as Android starts it, against the stand-in server of AppRunner. */
@RunWith(AppRunner.class)
public abstract class AppTest {

    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    protected static GameServer server() {
        return AppRunner.server;
    }

    @Before
    public void newProcess() throws ReflectiveOperationException {
        // Statics outlive a test in Robolectric; a new process starts with them unset.
        HomeActivity.isAdInit = false;
        HomeActivity.mPos = 0;
        field(UserManager.class, "instance").set(null, null);
        ((SparseArray<?>) field(ClickUtils.class, "LAST_CLICK").get(null)).clear();
        field(YSDKApi.class, "playedMs").set(null, 0L);
        RemoteConfigManager.gameLevel = 1;
        RemoteConfigManager.reviewerFlag = 0;
        RemoteConfigManager.pendingReportUrl = "";
        RemoteConfigManager.pendingPrivacyUrl = "";
        BaseApplication.disableFeatures = false;
        BaseApplication.configResult = null;
        GameUrlConfig.loginSource = "";
        DialogFactory.loginDialog = null;
        RewardVideoAd.fail = false;
        TrackerSdk.EVENTS.clear();
        // A returning player; AccountTest takes the first launch.
        PreferenceUtils.putBoolean("is_first_enter", false);
    }

    protected static Field field(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
    }

    /** Starts the launcher activity the way Android does, once the app's start-up requests are in. */
    protected HomeActivity launch() {
        waitUntil(() -> server().paths.contains("/config") && server().paths.contains("/game/config"));
        idle(100);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controllers.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> type, android.content.Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Runs the main looper, moving its clock on, until the condition holds (10 s real time at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; requests: " + server().paths);
            }
            idle(50);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the given time pass on the main looper. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the server has been asked for the path n times. */
    protected static void waitForRequests(String path, int n) {
        waitUntil(() -> server().paths.stream().filter(path::equals).count() >= n);
        // the reply is still on its way back: give it real time to arrive, then deliver it
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(10);
        }
    }

    /** The texts of the visible views under root, in drawing order. */
    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The dialogs now showing, newest last. */
    protected static List<Dialog> shownDialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The account as the server keeps it now. */
    protected static JSONObject account() {
        return post("/login/user_info", "{}");
    }

    /** Posts business_data to the stand-in as the app would (plain JSON) and returns the reply's data. */
    protected static JSONObject post(String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server().url() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("business_data=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return new JSONObject(body).getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
