// Replacement for com.appbox.baseutils (not served by any registry): fast-click guard.
package com.appbox.baseutils;

import android.os.SystemClock;
import android.util.SparseArray;

public class ClickUtils {

    private static final long MIN_INTERVAL = 500;
    private static final SparseArray<Long> LAST_CLICK = new SparseArray<>();

    /** True when the view with this id was clicked less than 500 ms ago; records the click otherwise. */
    public static boolean isFastClick(int id) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK.get(id);
        if (last != null && now - last < MIN_INTERVAL) {
            return true;
        }
        LAST_CLICK.put(id, now);
        return false;
    }
}
