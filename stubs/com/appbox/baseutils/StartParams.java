// Replacement for com.appbox.baseutils (not served by any registry): parameters of the start-up step.
package com.appbox.baseutils;

public class StartParams {

    final long timestamp;

    private StartParams(long timestamp) {
        this.timestamp = timestamp;
    }

    public static StartParams create(long timestamp) {
        return new StartParams(timestamp);
    }
}
