// Replacement for ImmersionBar (not served by any registry; no served version has ᅍ): makes a window's status bar transparent.
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

/** with(..) picks the window, ᅍ(..) the icon colour, init() applies both. */
public class ImmersionBar {

    private final Window window;
    private boolean darkIcons;

    private ImmersionBar(Window window) {
        this.window = window;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity.getWindow());
    }

    public static ImmersionBar with(Fragment fragment) {
        return with(fragment.getActivity());
    }

    /** The dialog's own window, shown over the activity. */
    public static ImmersionBar with(Activity activity, Dialog dialog) {
        return new ImmersionBar(dialog.getWindow());
    }

    /** true: dark status-bar icons, for a light page under the transparent bar. */
    public ImmersionBar ᅍ(boolean darkIcons) {
        this.darkIcons = darkIcons;
        return this;
    }

    /** The content reaches under a transparent status bar with light or dark icons as set. */
    public void init() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(darkIcons);
    }
}
