/*
 * Adapts the JzvdStd player: it swaps in its own layout, turns off the start button's and the
 * view's own click handling, and forces the control visibility it wants after each library update.
 * Playback state changes are forwarded to RoundCountUtils, while progress, completion and errors
 * reach the host through VideoCallback. When buffering starts close to the end of a video, and on
 * auto-completion, it posts ControlVideoMessageEvent(3) on the default EventBus. On a non-Wi-Fi
 * connection a custom toast is shown in place of the library's Wi-Fi dialog.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.appbox.baseutils.AppHolder;
import com.appbox.baseutils.ErrorLogger;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.R;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.utils.RoundCountUtils;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayer extends JzvdStd {

    /**
     * Static, so once it is set, every player instance skips the mobile-data toast.
     */
    public static boolean wifiTipShown = false;
    public LinearLayout startLayout;
    /**
     * Playback time left, computed as duration minus position at the last onProgress; preparing
     * and playing reset it to 0.
     */
    public long remainingTime = 0;
    private VideoCallback videoCallback;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (videoCallback != null) {
            videoCallback.onPlaybackEnded();
        }
    }

    public void setOnVideoComplete(VideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    /**
     * Any exception while wiring the start layer is logged and swallowed, so the player still
     * finishes init.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        setVideoImageDisplayType(VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
        try {
            startLayout = findViewById(R.id.start_layout);
            startButton.setOnClickListener(null);
        } catch (Exception exception) {
            ErrorLogger.d("JZVD", "init error:" + exception.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_play_video_layout;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * updateStartLayoutVisibility runs while the log message is built, so the start layer is
     * updated before super.startVideo on every call; an exception from starting is logged, not
     * thrown.
     */
    @Override
    public void startVideo() {
        try {
            ErrorLogger.d("bobge", "startVideo isPlay() " + updateStartLayoutVisibility());
            super.startVideo();
        } catch (Exception exception) {
            ErrorLogger.e("JZVD", "startVideo error:" + exception.getMessage());
        }
    }

    // Shows the start layer while playing, hides it in the normal state; returns whether it was shown
    private boolean updateStartLayoutVisibility() {
        ErrorLogger.d("bobge", "currentState:" + state);
        if (state == STATE_PLAYING) {
            startLayout.setVisibility(View.VISIBLE);
            return true;
        }
        if (state == STATE_NORMAL) {
            startLayout.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (videoCallback != null) {
            videoCallback.onPlaybackEnded();
        }
        ErrorLogger.e("JZVD", "SmallVideoPlayer Error:" + what + " extra:" + extra);
    }

    @Override
    public void showWifiDialog() {
        try {
            if (JZUtils.isWifiConnected(getContext())) return;
            if (WIFI_TIP_DIALOG_SHOWED) return;
            if (wifiTipShown) return;

            wifiTipShown = true;
            // The toast itself uses the application context, while its view is inflated from the
            // current activity.
            Toast toast = new Toast(BaseApplication.getInstance());
            View toastView = LayoutInflater.from(AppHolder.getInstance().getCurrentActivity())
                    .inflate(R.layout.video_net_tips, null);
            TextView textView = toastView.findViewById(R.id.tv_desc);
            textView.setText("当前非wifi环境，请注意流量消耗");
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(toastView);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception exception) {
            ErrorLogger.d("JZVD", "showWifiDialog error:" + exception.getMessage());
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomProg, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg,
                bottomProg, retryLayout);
        bottomProgressBar.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        startButton.setVisibility(View.INVISIBLE);
        posterImageView.setVisibility(posterImg);
    }

    @Override
    public void changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying();
        // The poster is shown again on prepare and on URL change, and stays until onProgress
        // reports progress above 2.
        posterImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        posterImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (progress > 2 && posterImageView.getVisibility() == View.VISIBLE) {
            posterImageView.setVisibility(View.GONE);
        }
        // && binds first, so this fires on the tick with progress 0 at position 0 or on any tick
        // with progress above 1; progress 1 does not fire, progress 2 does, and it fires again on
        // every later tick.
        if (progress == 0 && position == 0 || progress > 1) {
            videoCallback.onPlaybackStarted();
        }
        remainingTime = duration - position;
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // Buffering start with extra 1 posts event 3 only when less than 300 remains, in the same
        // units as duration and position; 0 is excluded because it is the value left by preparing
        // or playing before any progress arrives.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && extra == 1) {
            if (remainingTime != 0 && remainingTime < 300) {
                EventBus.getDefault().post(new ControlVideoMessageEvent(3));
            }
        }
    }

    @Override
    public void updateStartImage() {
        if (state == STATE_PLAYING) {
            startButton.setVisibility(View.GONE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(View.GONE);
            replayTextView.setVisibility(View.GONE);
            // Auto-complete posts the same event 3 as near-end buffering.
            EventBus.getDefault().post(new ControlVideoMessageEvent(3));
        } else {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        this.remainingTime = 0;
        RoundCountUtils.getInstance().notifyPlaying();

        // 正常开始播放时，确保隐藏开始层
        if (startLayout != null && startLayout.getVisibility() == View.VISIBLE) {
            startLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        RoundCountUtils.getInstance().notifyPaused();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        RoundCountUtils.getInstance().notifyStopped();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        this.remainingTime = 0;
        RoundCountUtils.getInstance().notifyPlaying();
    }

    /**
     * onPlaybackEnded is called on both auto-complete and error; onPlaybackStarted can fire many
     * times during one playback, once per qualifying progress tick.
     */
    public interface VideoCallback {
        void onPlaybackStarted();

        void onPlaybackEnded();
    }
}
