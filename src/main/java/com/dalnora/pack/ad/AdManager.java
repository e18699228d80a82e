package com.dalnora.pack.ad;

import android.app.Activity;

import com.appbox.baseutils.ErrorLogger;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.user.UserManager;
import com.liquid.union.sdk.RewardVideoAd;

/**
 * Rewarded videos over the ad network. A watched video reaches the listener as onShow then
 * onReward; onClose means the video was closed without a reward; onError that no ad was shown.
 */
public class AdManager {

    private static final String TAG = "AdManager";
    /** Unit of the videos the game forces on the user. */
    private static final String FORCE_UNIT_ID = "video_force";
    /** Unit of the videos the user chooses to watch. */
    private static final String NORMAL_UNIT_ID = "video_normal";

    private static AdManager instance;

    public interface AdListener {
        void onReward(String uid, boolean isFinish, String cpm, String unitId, String source, boolean isClose, boolean isApp);

        void onClose(String uid);

        void onError(String uid);

        void onShow(String uid);
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static String getForceUnitId() {
        return FORCE_UNIT_ID;
    }

    public static String getNormalUnitId() {
        return NORMAL_UNIT_ID;
    }

    /** Once per process: HomeActivity.isAdInit then skips the ad and account set-up. */
    public void init() {
        HomeActivity.isAdInit = true;
        ErrorLogger.log(TAG, "init");
    }

    /**
     * Shows a rewarded video of unitId over activity (null: the one in front). htmlTitle is the
     * reward line shown with the video; uid is the account the reward goes to.
     */
    public void showVideoAd(AdListener listener, String unitId, boolean force, Activity activity, String htmlTitle) {
        ErrorLogger.log(TAG, "showVideoAd unit=" + unitId + " force=" + force + " title=" + htmlTitle + " on " + activity);
        String uid = UserManager.getInstance().getUserId();
        new RewardVideoAd(unitId).show(new RewardVideoAd.Listener() {
            private boolean rewarded = false;

            @Override
            public void onShow() {
                listener.onShow(uid);
            }

            @Override
            public void onReward(RewardVideoAd.Reward reward) {
                rewarded = true;
                listener.onReward(uid, true, reward.cpm, reward.unitId, reward.source, reward.isClose, reward.isApp);
            }

            @Override
            public void onClose() {
                if (!rewarded) {
                    listener.onClose(uid);
                }
            }

            @Override
            public void onError(String message) {
                ErrorLogger.log(TAG, "ad error: " + message);
                listener.onError(uid);
            }
        });
    }
}
