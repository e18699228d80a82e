package com.dalnora.pack.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.appbox.baseutils.ErrorLogger;

/**
 * Plays the quiz songs from their URLs, one at a time, on one MediaPlayer shared by the pages.
 * pause() during preparation is remembered, so the song does not start once it is ready.
 */
public class AudioPlayer {

    private static final String TAG = "AudioPlayer";
    private static final long FADE_DURATION = 500;
    private static final int FADE_STEPS = 10;

    private static AudioPlayer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private boolean prepared = false;
    /** Whether the song should be playing: set by playUrl/play, cleared by pause/stop. */
    private boolean playWhenReady = false;

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /** Stops the current song and starts loading url; it plays as soon as it is prepared. */
    public void playUrl(String url) {
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                if (playWhenReady) {
                    mp.start();
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                ErrorLogger.log(TAG, "error what=" + what + " extra=" + extra);
                prepared = false;
                playWhenReady = false;
                mp.reset();
                return true;
            });
        } else {
            mediaPlayer.reset();
        }
        prepared = false;
        playWhenReady = true;
        try {
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            ErrorLogger.log(TAG, "playUrl " + url + " failed: " + e.getMessage());
            mediaPlayer.reset();
            playWhenReady = false;
        }
    }

    /** Resumes the current song. */
    public void play() {
        playWhenReady = true;
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
        }
    }

    public void pause() {
        playWhenReady = false;
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        playWhenReady = false;
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
        }
        prepared = false;
    }

    /** Lowers the volume to silence over FADE_DURATION ms, then pauses the song. */
    public void fadeOutVolume() {
        if (mediaPlayer == null || !prepared || !mediaPlayer.isPlaying()) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        for (int i = 1; i <= FADE_STEPS; i++) {
            final float volume = 1f - (float) i / FADE_STEPS;
            handler.postDelayed(() -> {
                if (mediaPlayer == null || !prepared) {
                    return;
                }
                mediaPlayer.setVolume(volume, volume);
                if (volume <= 0f) {
                    pause();
                }
            }, FADE_DURATION * i / FADE_STEPS);
        }
    }

    /** Frees the MediaPlayer when a page is done with it; the next playUrl makes a new one. */
    public void requestRelease() {
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playWhenReady = false;
    }
}
