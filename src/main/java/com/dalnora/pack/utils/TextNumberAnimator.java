package com.dalnora.pack.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Counts a number shown in a TextView from one value to another.
 */
public class TextNumberAnimator {
    private static final long DURATION = 1000;

    public interface AnimationFinishedListener {
        void onAnimationFinished();
    }

    /** Each frame shows the value as formatAmount does; the listener runs when the count ends. Returns the running count. */
    public static ValueAnimator animateNumber(TextView textView, double from, double to, AnimationFinishedListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat((float) from, (float) to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation ->
                textView.setText(NumberFormatUtils.formatAmount((Float) animation.getAnimatedValue())));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationFinished();
                }
            }
        });
        animator.start();
        return animator;
    }
}
