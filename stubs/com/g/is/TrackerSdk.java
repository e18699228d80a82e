// Stand-in for the analytics upload SDK: each tracked event goes to android.util.Log, not to a log service.
package com.g.is;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TrackerSdk {

    private static final String TAG = "TrackerSdk";
    private static final int MAX_EVENTS = 200;

    /**
     * The last tracked events, oldest first, one "name {params}" line each (params sorted by key,
     * e.g. "b_entry_page {act_page=p_answer, device_id=...}"). Not used by the app; tests read it.
     */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private static TrackerSdk instance;

    private final Builder config;

    private TrackerSdk(Builder config) {
        this.config = config;
    }

    /** Must run before getInstance(); until then getInstance() returns null. */
    public static void init(Context context, Builder builder) {
        DeviceUtils.init(context.getApplicationContext());
        instance = new TrackerSdk(builder);
    }

    public static TrackerSdk getInstance() {
        return instance;
    }

    public void track(String eventName, Map<String, String> params) {
        send(eventName, params);
    }

    /** A page-leave event; the stand-in has no batch to flush, so it is sent like any other. */
    public void trackPageLeave(String eventName, Map<String, String> params) {
        send(eventName, params);
    }

    private void send(String eventName, Map<String, String> params) {
        String line = eventName + " " + new TreeMap<>(params);
        synchronized (EVENTS) {
            EVENTS.add(line);
            while (EVENTS.size() > MAX_EVENTS) {
                EVENTS.remove(0);
            }
        }
        // The delegate is asked on every event, so values set after init are used.
        TrackerDelegate delegate = config.delegate;
        String message = config.slsProject + "/" + config.slsLogStore + " " + line
                + " app_id=" + delegate.getAppId()
                + " account_id=" + delegate.getAccountId()
                + " user=" + delegate.getUserInfo()
                + " channel=" + config.channel
                + " sdk=" + config.sdkVersion;
        if (config.debug) {
            Log.d(TAG, message);
        } else {
            Log.i(TAG, message);
        }
    }

    public static class Builder {

        private String channel;
        private boolean debug;
        private String slsProject;
        private String slsLogStore;
        private String sdkVersion;
        private TrackerDelegate delegate;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /** true writes events at debug level, false at info level. */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setSlsProject(String slsProject) {
            this.slsProject = slsProject;
            return this;
        }

        public Builder setSlsLogStore(String slsLogStore) {
            this.slsLogStore = slsLogStore;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setDelegate(TrackerDelegate delegate) {
            this.delegate = delegate;
            return this;
        }
    }
}
