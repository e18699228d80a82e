package com.dalnora.pack.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for clickable views: the view shrinks a little while pressed.
 */
public class ViewUtils {
    private static final float PRESSED_SCALE = 0.92f;

    /** The touch is not consumed, so the view's own click listener still fires. */
    public static void applyClickEffect(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(80).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(80).start();
                    break;
            }
            return false;
        });
    }
}
