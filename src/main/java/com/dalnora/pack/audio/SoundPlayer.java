package com.dalnora.pack.audio;

import android.content.Context;
import android.media.MediaPlayer;

import com.appbox.baseutils.ErrorLogger;
import com.appbox.baseutils.SpUtils;

/**
 * Plays the short effect sounds from res/raw. Silent while the settings dialog's sound switch
 * (key_sound_status, on by default) is off.
 */
public class SoundPlayer {

    private static SoundPlayer instance;

    public static synchronized SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public void play(Context context, int rawRes) {
        if (!SpUtils.getBoolean("key_sound_status", true)) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        if (player == null) {
            ErrorLogger.log("SoundPlayer", "cannot play raw " + rawRes);
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
