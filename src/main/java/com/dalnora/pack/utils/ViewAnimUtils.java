package com.dalnora.pack.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Endless attention animations for buttons and guide hands.
 */
public class ViewAnimUtils {

    /** Grows and shrinks the view around its centre, forever. */
    public static void startPulse(View view) {
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(600);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        view.startAnimation(pulse);
    }

    /** Moves the view up and down by 10dp, forever (the guide hand). */
    public static void startBounce(View view) {
        TranslateAnimation bounce = new TranslateAnimation(0, 0, 0, -DensityUtils.dp2px(view.getContext(), 10));
        bounce.setDuration(500);
        bounce.setRepeatCount(Animation.INFINITE);
        bounce.setRepeatMode(Animation.REVERSE);
        view.startAnimation(bounce);
    }

    /** Fades the view out and in, forever, until stopBlink. */
    public static void startBlink(View view) {
        AlphaAnimation blink = new AlphaAnimation(1f, 0.2f);
        blink.setDuration(500);
        blink.setRepeatCount(Animation.INFINITE);
        blink.setRepeatMode(Animation.REVERSE);
        view.startAnimation(blink);
    }

    public static void stopBlink(View view) {
        view.clearAnimation();
    }
}
