package com.dalnora.pack;

import android.app.Dialog;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class WithdrawDialogsTest extends AppTest {

    /** Posts business_data to the stand-in as the app does and returns data. */
    static JSONObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("business_data=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return reply.optJSONObject("data");
        }
    }

    /** Plays n questions right on the stand-in, as the quiz would. */
    static void answerRight(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            JSONArray answers = post("/game/get_question", "{}").getJSONObject("game_info")
                    .getJSONObject("this_question").getJSONObject("game_data").getJSONArray("answer");
            JSONObject a = answers.getJSONObject(0).getInt("is_right") == 1 ? answers.getJSONObject(0) : answers.getJSONObject(1);
            post("/game/submit_game", new JSONObject().put("user_answer", a.getString("answer_name")).toString());
        }
    }

    static void dump(String what) {
        System.out.println("=== " + what);
        for (Dialog d : shownDialogs()) {
            System.out.println("--- dialog " + d.getClass().getSimpleName() + ":\n" + texts(d.getWindow().getDecorView()));
        }
    }

    private static final java.util.Map<Object, Long> STARTED = new java.util.WeakHashMap<>();

    static void endLotties(View v) {
        if (v instanceof com.airbnb.lottie.LottieAnimationView && ((com.airbnb.lottie.LottieAnimationView) v).getDrawable() instanceof com.airbnb.lottie.LottieDrawable) {
            com.airbnb.lottie.LottieDrawable d = (com.airbnb.lottie.LottieDrawable) ((com.airbnb.lottie.LottieAnimationView) v).getDrawable();
            if (d.getComposition() != null && d.getRepeatCount() == 0
                    && (boolean) org.robolectric.util.ReflectionHelpers.callInstanceMethod(d, "isAnimatingOrWillAnimateOnVisible")) {
                long now = android.os.SystemClock.uptimeMillis();
                Long start = STARTED.putIfAbsent(d, now);
                if (start != null && now - start >= d.getComposition().getDuration()) {
                    STARTED.remove(d);
                    d.endAnimation();
                }
            }
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) endLotties(((android.view.ViewGroup) v).getChildAt(i));
        }
    }

    static void play(long ms) {
        for (long t = 0; t < ms; t += 50) {
            for (Dialog d : shownDialogs()) endLotties(d.getWindow().getDecorView());
            idle(50);
        }
    }

    @org.junit.Before
    public void framesOnClock() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    @Test
    public void explore() throws Exception {
        answerRight(1);
        post("/game/guide_update", "{\"guide_step\":\"12\"}");
        HomeActivity activity = launch();
        idle(2000);
        dump("after launch");
        activity.findViewById(R.id.iv_wx_btn).performClick();
        waitForRequests("/behaviors/extract_fund_dashboard", 1);
        idle(500);
        dump("wx dashboard");
        Dialog d = shownDialogs().get(shownDialogs().size() - 1);
        androidx.recyclerview.widget.RecyclerView rv = d.findViewById(R.id.rlv_list);
        System.out.println("rows " + rv.getChildCount());
        rv.getChildAt(0).findViewById(R.id.rl_with).performClick();
        waitForRequests("/behaviors/withdraw", 1);
        System.out.println("activity winvis=" + activity.getWindow().getDecorView().getWindowVisibility());
        for (Dialog dd : shownDialogs()) {
            Object root = dd.getWindow().getDecorView().getViewRootImpl();
            System.out.println("dialog winvis=" + dd.getWindow().getDecorView().getWindowVisibility() + " appVisible=" + org.robolectric.util.ReflectionHelpers.getField(root, "mAppVisible") + " decorvis=" + dd.getWindow().getDecorView().getVisibility());
        }
        Object aroot = activity.getWindow().getDecorView().getViewRootImpl();
        System.out.println("activity appVisible=" + org.robolectric.util.ReflectionHelpers.getField(aroot, "mAppVisible"));
        for (int i = 0; i < 7; i++) {
            play(1000);
            Dialog top = shownDialogs().get(shownDialogs().size() - 1);
            com.airbnb.lottie.LottieAnimationView l = top.findViewById(R.id.lottie_line);
            com.airbnb.lottie.LottieAnimationView l0 = top.findViewById(R.id.lottie);
            dump("t" + i);
            if (l == null) continue;
            if (i == 1) l.addAnimatorListener(new android.animation.AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(android.animation.Animator a) { new Throwable("LINE END at " + android.os.SystemClock.uptimeMillis()).printStackTrace(System.out); }
            });
            System.out.println("t" + i + " line comp=" + l.getComposition() + " anim=" + l.isAnimating() + " p=" + l.getProgress() + " shown=" + l.isShown()
                + " | lottie comp=" + l0.getComposition() + " anim=" + l0.isAnimating() + " p=" + l0.getProgress()+ " attached=" + l.isAttachedToWindow() + " w=" + l.getWidth() + " winvis=" + l.getWindowVisibility() + " dvis=" + (l.getDrawable() == null ? "none" : l.getDrawable().isVisible()) + " scale=" + android.provider.Settings.Global.getFloat(activity.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, -1f));
        }
        System.out.println(server().paths);
    }
}
