package com.dalnora.pack.utils;

import android.os.SystemClock;

import com.appbox.baseutils.ErrorLogger;

/**
 * Counts how long the video of the current round has played. Playing starts (or keeps) the
 * clock, paused stops it and keeps the total, stopped ends the round: the total is logged and
 * the count starts again from zero.
 */
public class RoundCountUtils {
    private static final String TAG = "RoundCountUtils";
    private static final RoundCountUtils INSTANCE = new RoundCountUtils();

    private long playedMillis;
    /** Clock value when playing began, or -1 while not playing. */
    private long startedAt = -1;

    public static RoundCountUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void notifyPlaying() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void notifyPaused() {
        if (startedAt >= 0) {
            playedMillis += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    public synchronized void notifyStopped() {
        notifyPaused();
        ErrorLogger.log(TAG, "round played " + playedMillis + " ms");
        playedMillis = 0;
    }
}
