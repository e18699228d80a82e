/*
 * Exercises HomeActivity once an account has arrived. It covers the bars and first page each
 * account mode gets, the tab 1 lock and daily red dot, and message events. It also covers the
 * title bar's balances and alternating pops, back handling, pause, permission callbacks and sensor
 * listening. Two custom views are tested inside a bare activity. Most tests start through
 * launchWithAccount, which waits until the pager adapter is set; several then change
 * RemoteConfigManager's static fields and call bottomType to recompute the tab icons. Helpers find
 * pager fragments by tag, read tab selection, drain started intents and search tracked events.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.TitleViewBinding;
import com.dalnora.pack.fragment.redgroup.GroupFragment;
import com.dalnora.pack.fragment.review.AssistantFragment;
import com.dalnora.pack.fragment.video.AnswerFragment;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.view.TickProgress;
import com.dalnora.pack.view.VideoPlayer;
import com.g.is.TrackerSdk;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jzvd.Jzvd;
import standin.AppRunner;

/** HomeActivity and its views, as a returning user (first enter done) sees them. */
public class HomeActivityTest extends AppTest {

    // ---- start and account ----

    @Test
    public void theAccountShowsBarsAndBuildsThePagerOnce() {
        HomeActivity home = launchWithAccount();
        assertEquals(View.VISIBLE, home.binding.titleView.getVisibility());
        assertTrue(home.binding.bottomNavigation.isShown());
        assertTrue(page(home, 0) instanceof AnswerFragment);
        // a later account update keeps the pager it built
        Object adapter = home.binding.viewPager.getAdapter();
        // Feeding the current home info back in as an update takes the path a later reply takes.
        // The same adapter instance afterwards shows that the pager was not rebuilt.
        UserManager.getInstance().updateAccount(UserManager.getInstance().getHomeInfo());
        assertSame(adapter, home.binding.viewPager.getAdapter());
    }

    @Test
    @AppRunner.Mode("review")
    public void aReviewAccountHidesBothBarsAndGetsTheReviewPage() {
        HomeActivity home = launchWithAccount();
        // INVISIBLE rather than GONE hides the title bar but keeps its space in the layout.
        assertEquals(View.INVISIBLE, home.binding.titleView.getVisibility());
        assertFalse(home.binding.bottomNavigation.isShown());
        assertTrue(page(home, 0) instanceof AssistantFragment);
    }

    @Test
    @AppRunner.Mode("restricted")
    public void restrictedHidesTheTabsAndDisabledFeaturesHideBoth() {
        HomeActivity home = launchWithAccount();
        assertEquals(View.VISIBLE, home.binding.titleView.getVisibility());
        assertFalse(home.binding.bottomNavigation.isShown());
        // Level 3 would unlock tab 1 for a normal account, yet in restricted mode bottomType still
        // hides both the lock and the red dot.
        RemoteConfigManager.gameLevel = 3;
        home.bottomType();
        assertEquals(View.GONE, home.binding.ivGroupLock.getVisibility());
        assertEquals(View.GONE, home.binding.ivGroupRed.getVisibility());
        // The account is known now: a new home screen applies the rules in onCreate.
        BaseApplication.disableFeatures = true;
        HomeActivity second = launch();
        assertEquals(View.INVISIBLE, second.binding.titleView.getVisibility());
        assertFalse(second.binding.bottomNavigation.isShown());
        assertTrue(page(second, 0) instanceof AssistantFragment);
    }

    // ---- tabs ----

    @Test
    public void tabOneIsLockedThenNeedsSignInUnlessReviewer() {
        HomeActivity home = launchWithAccount();
        waitUntil(() -> tracked("u_start_level")); // the quiz has set the level: 1
        View tab1 = home.binding.bottomNavigation.getChildAt(1);
        tab1.performClick();
        // At level 1 the tap is refused with a toast, and the pager stays on page 0.
        assertEquals("通过两关即可解锁", ShadowToast.getTextOfLatestToast());
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        assertTrue(tabSelected(home, 0));

        // At level 3 the lock is passed, but without a signed-in user the tap shows the login
        // dialog instead of switching pages.
        RemoteConfigManager.gameLevel = 3;
        tab1.performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertNotNull(login.findViewById(R.id.ib_wx_login_btn));
        login.dismiss();
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        assertTrue("the refused tab must not stay selected", tabSelected(home, 0));

        // reviewerFlag 1 lets the tab open without signing in. bottomType must run again before
        // the red dot shows.
        RemoteConfigManager.reviewerFlag = 1;
        home.bottomType();
        assertEquals(View.VISIBLE, home.binding.ivGroupRed.getVisibility());
        tab1.performClick();
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        assertTrue(page(home, 1) instanceof GroupFragment);
        assertTrue(tabSelected(home, 1));
        // Opening tab 1 clears its red dot, and the bottom background switches between bottom_bg2
        // on tab 1 and bottom_bg on tab 0.
        assertEquals(View.GONE, home.binding.ivGroupRed.getVisibility());
        assertEquals(R.drawable.bottom_bg2, shadowOf(home.binding.ivBottomBg.getBackground()).getCreatedFromResId());
        home.binding.bottomNavigation.getChildAt(0).performClick();
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        assertEquals(R.drawable.bottom_bg, shadowOf(home.binding.ivBottomBg.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theLockUpToLevelTwoThenTheRedDotOnceADay() {
        HomeActivity home = launchWithAccount();
        waitUntil(() -> tracked("u_start_level"));
        // Level 2 still shows the lock, and level 3 swaps it for the red dot.
        RemoteConfigManager.gameLevel = 2;
        home.bottomType();
        assertEquals(View.VISIBLE, home.binding.ivGroupLock.getVisibility());
        assertEquals(View.GONE, home.binding.ivGroupRed.getVisibility());
        RemoteConfigManager.gameLevel = 3;
        home.bottomType();
        assertEquals(View.GONE, home.binding.ivGroupLock.getVisibility());
        assertEquals(View.VISIBLE, home.binding.ivGroupRed.getVisibility());
        // A second call on the same day hides the dot, so the dot shows once per date.
        home.bottomType();
        assertEquals(View.GONE, home.binding.ivGroupRed.getVisibility());
        // Writing an old date to lastDate in AppPrefs makes the next call treat today as new, so
        // the dot shows again. commit writes synchronously, so the value is in place before
        // bottomType reads it.
        home.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putString("lastDate", "2000-01-01").commit();
        home.bottomType();
        assertEquals(View.VISIBLE, home.binding.ivGroupRed.getVisibility());
    }

    @Test
    public void messageEventsSwitchTabAndCloseTheApp() {
        HomeActivity home = launchWithAccount();
        // Event code 2 with the value key_chat_page moves the pager to the chat tab and selects
        // it.
        MessageEvent toChat = new MessageEvent(2);
        toChat.value = "key_chat_page";
        EventBus.getDefault().post(toChat);
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        assertTrue(tabSelected(home, 1));

        // exit[0] keeps -1 unless System.exit is reached, so the assertion below tells a call with
        // status 0 apart from no call.
        int[] exit = {-1};
        SecurityManager old = System.getSecurityManager();
        // The manager records the exit status and then throws, so System.exit does not end the
        // test JVM.
        System.setSecurityManager(new SecurityManager() {
            // checkPermission allows everything, including putting the old manager back in the
            // finally.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            EventBus.getDefault().post(new MessageEvent(3));
        } finally {
            System.setSecurityManager(old);
        }
        // Event code 3 both asks to exit with status 0 and finishes the activity.
        assertEquals(0, exit[0]);
        assertTrue(home.isFinishing());
    }

    // ---- the title bar ----

    @Test
    public void theTitleBarShowsBalancesAnimatesChangesAndRotatesPops() {
        HomeActivity home = launchWithAccount();
        TitleViewBinding title = home.binding.titleView.binding;
        assertEquals("0", title.tvWxCash.getText().toString());
        assertEquals("0", title.tvRedCash.getText().toString());
        // the pops take turns every 7 s: the fund pop, then the cash pop
        assertEquals("再赚0.3元可提现0.3元", title.tvWxPop.getText().toString());
        // Exactly one of the two pops shows at a time, and whichever is up now must give way
        // within the wait.
        int wxPop = title.rlWxPop.getVisibility();
        assertEquals(wxPop == View.VISIBLE ? View.GONE : View.VISIBLE, title.rlRedPop.getVisibility());
        waitUntil(() -> title.rlWxPop.getVisibility() != wxPop);
        assertTrue(title.tvRedPop.getText().length() > 0);

        // Passing true asks for the fly animations. The lottie folders are read at once, while the
        // amounts and balances are read after 2.1 s of looper time so the animations have run.
        UserManager.getInstance().addFund(0.5, true);
        UserManager.getInstance().addCash(0.25, true);
        assertEquals("images_fly_wx", home.binding.lottieWx.getImageAssetsFolder());
        assertEquals("images_fly_red", home.binding.lottieRed.getImageAssetsFolder());
        idle(2100);
        assertEquals("+0.5元", home.binding.tvWxAnimation.textView.getText().toString());
        assertEquals("+0.25元", home.binding.tvRedAnimation.textView.getText().toString());
        assertEquals("0.5", title.tvWxCash.getText().toString());
        assertEquals("0.25", title.tvRedCash.getText().toString());

        home.showFlyRedLottie(1, 2, 5);
        assertEquals("+1元", home.binding.tvWx.getText().toString());
        assertEquals("+2元", home.binding.tvCash.getText().toString());
        assertEquals("+5.0个", home.binding.tvGem.getText().toString());
        assertEquals(View.VISIBLE, home.binding.rewardCashToast.getVisibility());
        // The checks are spaced by 1 s of looper time: the gem animation's folder after the first
        // second, and the hidden (INVISIBLE) reward toast after the second.
        idle(1000);
        assertEquals("images_fly_gem", home.binding.lottieGem.getImageAssetsFolder());
        idle(1000);
        assertEquals(View.INVISIBLE, home.binding.rewardCashToast.getVisibility());
    }

    @Test
    public void titlePopsEmptiedByAReplyStayHidden() {
        HomeActivity home = launchWithAccount();
        TitleViewBinding title = home.binding.titleView.binding;
        assertEquals("再赚0.3元可提现0.3元", title.tvWxPop.getText().toString());
        // a reply's empty extract list hides both pops, and no turn already due brings one back
        UserManager.getInstance().updateExtract(new JSONArray());
        // 15 s of looper time spans two 7 s turns of the pops.
        idle(15_000);
        assertEquals(View.GONE, title.rlWxPop.getVisibility());
        assertEquals(View.GONE, title.rlRedPop.getVisibility());
    }

    @Test
    public void theTitleButtonsCashFieldsAndPopsOpenTheWithdrawDialogs() {
        HomeActivity home = launchWithAccount();
        TitleViewBinding title = home.binding.titleView.binding;
        // Each index pairs the fund and cash control of one kind: button, balance field, then pop.
        View[] fund = {title.ivWxBtn, title.rlWxCash, title.rlWxPop};
        View[] cash = {title.ivRedBtn, title.rlRedCash, title.rlRedPop};
        for (int i = 0; i < 3; i++) {
            fund[i].performClick();
            // Each click must add exactly one dashboard request, so the count for each path runs
            // from 1 to 3.
            waitForRequests("/behaviors/extract_fund_dashboard", i + 1);
            cash[i].performClick();
            waitForRequests("/behaviors/extract_cash_dashboard", i + 1);
        }
        // Six clicks open at least six dialogs.
        assertTrue(shownDialogs().size() >= 6);
    }

    // ---- back ----

    @Test
    public void backTwiceWithinOneAndAHalfSecondsGoesToTheLauncher() throws InterruptedException {
        HomeActivity home = launch();
        // The first press only shows the toast.
        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // wentToLauncher drains the started intents, so each call sees only the starts made since
        // the previous call.
        assertFalse(wentToLauncher(home));
        Thread.sleep(1600); // the window is measured on the wall clock
        // 1.6 s is past the 1.5 s window, so this press counts as a new first press and shows the
        // toast again.
        home.onBackPressed();
        assertFalse("the window had passed", wentToLauncher(home));
        assertEquals(2, ShadowToast.shownToastCount());
        // Pressed right away, within the window, this press goes home and is tracked.
        home.onBackPressed();
        assertTrue(wentToLauncher(home));
        assertTrue(tracked("u_back_pressed"));
    }

    // ---- pause ----

    @Test
    public void pausingReportsOfflineAndStopsRewardAnimations() {
        HomeActivity home = launchWithAccount();
        // Only onPause is driven here, not stop or destroy.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        waitForRequests("/game/offline", 1);
        // This fund is added with animation after the pause, and 1.6 s later the float-up text is
        // still empty.
        UserManager.getInstance().addFund(1, true);
        idle(1600);
        assertEquals("", home.binding.tvWxAnimation.textView.getText().toString());
    }

    // ---- permissions and sensors ----

    @Test
    public void thePermissionRequestReachesItsCallbacksAndSensorsAreTrackedWhileAlive() {
        // a phone has an accelerometer
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // The accelerometer is added before launch, so the activity finds one when it registers
        // its listener.
        HomeActivity home = launch();
        // Five permissions are requested under BASIC_PERMISSION_REQUEST_CODE as the screen starts.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(HomeActivity.BASIC_PERMISSION_REQUEST_CODE, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(5, asked.length);
        // A new int array is all zeros, and zero is PERMISSION_GRANTED.
        int[] granted = new int[5];
        int[] refused = new int[5];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(HomeActivity.BASIC_PERMISSION_REQUEST_CODE, asked, granted);
        home.onRequestPermissionsResult(HomeActivity.BASIC_PERMISSION_REQUEST_CODE, asked, refused);
        // The rationale flag is set for the first permission only, and only before the third
        // result.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(asked[0], true);
        home.onRequestPermissionsResult(HomeActivity.BASIC_PERMISSION_REQUEST_CODE, asked, refused);
        // Request code 7 is not the screen's request code.
        home.onRequestPermissionsResult(7, asked, refused);
        // Only messages under the tag bobge with the callbacks' prefixes are kept, and the whole
        // sequence is compared. A callback from any of the four calls beyond these three therefore
        // fails the test.
        assertArrayEquals(new String[]{"requestLocationFailed OnMPermissionNeverAskAgain",
                        "OnMPermissionNeverAskAgain", "OnMPermissionDenied"},
                ShadowLog.getLogsForTag("bobge").stream().map(l -> l.msg)
                        .filter(m -> m.startsWith("OnM") || m.startsWith("requestLocation")).toArray());

        SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
        // A resting reading of 9.8 on the z axis is sent to every registered listener and must
        // show up as a tracked event.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[]{0f, 0f, 9.8f}).build());
        assertTrue(tracked("u_sensor_event"));
        // Driving the lifecycle through to destroy must leave no sensor listener registered.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    // ---- views for callers, placed as README.md "Views for callers" shows ----

    @Test
    public void aPlacedVideoPlayerPlaysItsUrlAndCallsBackOnCompletion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        String url = "http://media.example/audio/501.wav";
        // The media for this url is 2000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        boolean[] ended = {false};

        VideoPlayer player = new VideoPlayer(activity);
        container.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        player.setOnVideoComplete(new VideoPlayer.VideoCallback() {
            @Override
            public void onPlaybackStarted() {
            }

            @Override
            public void onPlaybackEnded() {
                ended[0] = true;
            }
        });
        player.setUp(url, "", Jzvd.SCREEN_NORMAL);
        player.startVideo();

        // The window draws the player: its surface becomes available and playback starts.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 400);
        // ended is set by the callback once the 2 s of media has played out.
        waitUntil(() -> ended[0]);
        assertEquals(Jzvd.STATE_AUTO_COMPLETE, player.state);
    }

    @Test
    public void aPlacedTickProgressDrawsItsFillAndTicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        TickProgress bar = new TickProgress(activity);
        container.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The fill is 0.45 of the width, and the ticks at 30, 60 and 90 are placed as parts of
        // 100.
        bar.setProgress(0.45f, Arrays.asList(30, 60, 90));

        // An exact width of 500 with an unspecified height (spec 0) lets the bar choose its own
        // height.
        bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), 0);
        bar.layout(0, 0, 500, bar.getMeasuredHeight());
        List<Float> ticks = new ArrayList<>();
        float[] fill = {0};
        // The overridden Canvas records the x of every line, taken as ticks, and the right edge of
        // the last rectangle, taken as the fill.
        bar.draw(new Canvas(Bitmap.createBitmap(500, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                ticks.add(startX);
            }

            @Override
            public void drawRect(RectF rect, Paint paint) {
                fill[0] = rect.right;
            }
        });
        // Ticks sit at value / 100 × width: 30 gives 150, 60 gives 300 and 90 gives 450. The fill
        // ends at 0.45 × 500 = 225, within 1 px.
        assertEquals(Arrays.asList(150f, 300f, 450f), ticks);
        assertEquals(225f, fill[0], 1f);
    }

    // ---- helpers ----

    /** Launches the home screen and waits until the account from the stand-in has reached it. */
    private HomeActivity launchWithAccount() {
        HomeActivity home = launch();
        // The pager adapter is set once the account reaches the screen, so it marks the account's
        // arrival. The extra 100 ms runs what that arrival posts.
        waitUntil(() -> home.binding.viewPager.getAdapter() != null);
        idle(100);
        return home;
    }

    /**
     * FragmentPagerAdapter tags its fragments with a name ending in a colon and the position. The
     * method returns null when that page has not been created.
     */
    private static Fragment page(HomeActivity home, int position) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.getTag() != null && fragment.getTag().endsWith(":" + position)) {
                return fragment;
            }
        }
        return null;
    }

    /** A selected tab has its selection background; the others have none. */
    private static boolean tabSelected(HomeActivity home, int index) {
        return home.binding.bottomNavigation.getChildAt(index).findViewById(R.id.iv_select_bg).getBackground() != null;
    }

    private static boolean wentToLauncher(Activity activity) {
        boolean home = false;
        // The loop pops every queued start, so the queue is empty after each call.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            home |= Intent.ACTION_MAIN.equals(started.getAction()) && started.hasCategory(Intent.CATEGORY_HOME);
        }
        return home;
    }

    private static boolean tracked(String event) {
        // An event matches only when its line begins with the name and a space, so a longer event
        // name with the same start does not count.
        return TrackerSdk.EVENTS.stream().anyMatch(line -> line.startsWith(event + " "));
    }
}
