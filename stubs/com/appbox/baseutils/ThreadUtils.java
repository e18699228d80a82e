// Replacement for com.appbox.baseutils (not served by any registry): named threads.
package com.appbox.baseutils;

public class ThreadUtils {

    /** A new thread with that name; the caller starts it. */
    public static Thread newThread(String name, Runnable runnable) {
        return new Thread(runnable, name);
    }
}
