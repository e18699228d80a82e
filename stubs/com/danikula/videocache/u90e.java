// Replacement for the video cache library's switch (not served by any registry): keeps whether caching is on.
package com.danikula.videocache;

public class u90e {

    private static final u90e INSTANCE = new u90e();

    private boolean enabled = true;

    public static u90e 㮔() {
        return INSTANCE;
    }

    /** Turns the video cache on or off (remote config "video_bytes"). */
    public void 㮔(boolean enabled) {
        this.enabled = enabled;
    }
}
