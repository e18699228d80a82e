// Replacement for com.appbox.baseutils (not served by any registry): the application context.
package com.appbox.baseutils;

import android.content.Context;

public class ContextHolder {

    /** The application context AppHolder was initialised with. */
    public static Context getContext() {
        return AppHolder.getInstance().getContext();
    }
}
