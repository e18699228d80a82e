package app.startup;

import android.content.Context;

import app.common.callback.listener.StringCallback;

/**
 * What FirstEnterReporter reads and writes: the last non-empty value it was given, the callback
 * to pass it to and the context for the "first_enter" report.
 */
public class StartupState {

    public static String pendingValue;
    public static StringCallback callback;
    public static Context context;
}
