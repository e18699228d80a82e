/*
 * Robolectric tests that drive HomeActivity through its dialogs as a user would. They cover
 * sign-in by replaying the app's WeChat request into WXEntryActivity, the first-launch privacy
 * consent with its event cache, web pages and their JS bridge, server notices, the settings
 * switches, logout and account deletion, plus DialogFactory calls made directly. The @Before turns
 * each test into a fresh install and counts media lookups. Helpers pick dialogs from those shown,
 * newest last, and trap System.exit with a SecurityManager, so the buttons that close the app can
 * be checked by their exit status.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.appbox.baseutils.PreferenceUtils;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.fragment.review.SongInfoActivity;
import com.dalnora.pack.tracker.BoxTracker;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.web.bridge.JsBridge;
import com.dalnora.pack.wxapi.WXEntryActivity;
import com.g.is.DeviceUtils;
import com.g.is.TrackerSdk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import app.startup.StartupState;

/** Sign-in, privacy consent, tracking, web and notice pages, settings and the other DialogFactory calls. */
public class AccountTest extends AppTest {

    /**
     * Counts media-info lookups, one per sound or song started. The settings test compares it
     * before and after a reward to see whether the sound switch is obeyed.
     */
    private final AtomicInteger sounds = new AtomicInteger();

    @Before
    public void firstLaunch() {
        // This class plays a new install: the first-enter consent is still to come.
        RuntimeEnvironment.getApplication().getSharedPreferences("appbox_prefs", Context.MODE_PRIVATE).edit().remove("is_first_enter").commit();
        // Each sound or song the app starts asks for its media once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.incrementAndGet();
            // Each lookup reports 500 ms of media with no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
    }

    // ---- sign-in ----

    @Test
    public void weChatSignInLogsInAndOpensTabOne() {
        // launchPastLevelTwo sets gameLevel to 3, so tapping tab 1 shows the login dialog here.
        HomeActivity activity = launchPastLevelTwo();
        activity.binding.bottomNavigation.getChildAt(1).performClick();
        Dialog login = DialogFactory.loginDialog;
        assertTrue(login.isShowing());
        // The agreement tick starts unset: check_box_select stays GONE until check_box is tapped.
        assertEquals(View.GONE, login.findViewById(R.id.check_box_select).getVisibility());
        login.findViewById(R.id.check_box).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.check_box_select).getVisibility());
        // With the tick set, the WeChat button sends its request directly, with no agreement
        // prompt.
        login.findViewById(R.id.ib_wx_login_btn).performClick();

        // weChatAnswer takes the intent the request left for WXEntryActivity, and starting it
        // plays WeChat's reply. The activity is finishing right after onCreate.
        WXEntryActivity entry = start(WXEntryActivity.class, weChatAnswer());
        assertTrue(entry.isFinishing());
        // The login completes on the network callback, so the test waits for the pager to reach
        // item 1 before it checks the account.
        waitUntil(() -> activity.binding.viewPager.getCurrentItem() == 1);
        assertTrue(UserManager.getInstance().isLoggedIn());
        // 702315 is the account id this sign-in yields; the settings and tracking tests expect the
        // same id.
        assertEquals("702315", UserManager.getInstance().getUserId());
        assertFalse(login.isShowing());
    }

    @Test
    public void weChatAsksForTheAgreementUntilItIsTicked() {
        HomeActivity activity = launchPastLevelTwo();
        activity.binding.bottomNavigation.getChildAt(1).performClick();
        Dialog login = DialogFactory.loginDialog;
        View wx = login.findViewById(R.id.ib_wx_login_btn);

        // Not ticked: the check dialog asks first; cancelling it sends nothing.
        wx.performClick();
        // The newest dialog is the agreement prompt, told apart from the login dialog by its
        // tv_title1.
        Dialog check = newestDialog();
        assertTrue(check != login && check.findViewById(R.id.tv_title1) != null);
        check.findViewById(R.id.tv_cancel).performClick();
        assertFalse(check.isShowing());
        // weChatRequest consumes the started-activity queue, so null here means cancel started
        // nothing.
        assertNull(weChatRequest());
        // Its OK agrees and sends the request.
        wx.performClick();
        // OK on the prompt agrees and sends in one step; the WeChat button is not tapped a second
        // time.
        newestDialog().findViewById(R.id.tv_ok).performClick();
        assertNotNull(weChatRequest());
        // Ticked then unticked asks again; ticked sends at once.
        login.findViewById(R.id.check_box).performClick();
        // A second tap clears the tick, so the next WeChat tap must prompt again.
        login.findViewById(R.id.check_box).performClick();
        wx.performClick();
        assertTrue(newestDialog() != login);
        newestDialog().dismiss();
        // One tap sets the tick again. The newest dialog then stays the login dialog, because no
        // prompt opens.
        login.findViewById(R.id.check_box).performClick();
        wx.performClick();
        assertEquals(login, newestDialog());
        assertNotNull(weChatRequest());
    }

    // ---- privacy consent and tracking ----

    @Test
    public void privacyConsentAtFirstLaunchEndsTheFirstEnter() {
        // Cancel closes the app, and the next start asks again.
        HomeActivity first = launch();
        // dialog_description9 belongs to the privacy consent dialog, so dialogWith finds that
        // dialog.
        Dialog privacy = dialogWith(R.id.dialog_description9);
        // Cancel calls System.exit(0). exitStatus stops the exit and returns 0, and the activity
        // is left finishing.
        assertEquals(Integer.valueOf(0), exitStatus(() -> privacy.findViewById(R.id.tv_cancel).performClick()));
        assertTrue(first.isFinishing());
        // The stopped exit leaves the dialog up under Robolectric, so the test dismisses it as the
        // end of the process would.
        privacy.dismiss(); // gone with the ended process
        HomeActivity second = launch();
        Dialog again = dialogWith(R.id.dialog_description9);
        // A new consent dialog on the second launch shows that cancel did not clear
        // is_first_enter.
        assertTrue(again != privacy);

        // Until OK, events are cached, not sent.
        waitUntil(() -> cachedNames().contains("b_click_cancel"));
        // Events tracked before consent go into the key_tracker_cache preference, so nothing has
        // reached TrackerSdk.EVENTS yet.
        assertTrue(TrackerSdk.EVENTS.isEmpty());
        // The privacy policy read here is reported on OK.
        clickSpan(again.findViewById(R.id.dialog_description9), "《隐私政策》");
        assertEquals(RemoteConfigManager.privacyPolicyUrl, loadedUrl(DialogFactory.webDialog));
        // u_watch_rule is awaited after the page closes, and it must come after b_click_cancel in
        // the cache.
        DialogFactory.webDialog.findViewById(R.id.iv_close).performClick();
        waitUntil(() -> cachedNames().contains("u_watch_rule"));
        // sent is a mutable copy of the cache order. After OK, EVENTS must hold exactly these
        // names followed by b_click_enter.
        List<String> sent = cachedNames();
        assertTrue(sent.indexOf("b_click_cancel") < sent.indexOf("u_watch_rule"));

        // OK sends the cache in its order, then its own event.
        again.findViewById(R.id.tv_ok).performClick();
        assertFalse(again.isShowing());
        // OK clears is_first_enter and leaves the cache preference as an empty string.
        assertFalse(PreferenceUtils.getBoolean("is_first_enter", true));
        assertEquals("", PreferenceUtils.getString("key_tracker_cache", ""));
        sent.add("b_click_enter");
        // eventNames cuts each entry at its first space, so only the names and their order are
        // compared.
        assertEquals(sent, eventNames());
        waitUntil(() -> server().reported.contains(RemoteConfigManager.privacyPolicyUrl));
        // The watched privacy URL reaches the server in exactly one report, sent after consent.
        assertEquals(1, server().reported.size());

        // A later launch shows no consent dialog, and the second activity, which accepted, is
        // still running.
        launch();
        assertNull(dialogWith(R.id.dialog_description9));
        assertFalse(second.isFinishing());
    }

    @Test
    public void eventsTrackedTogetherAtFirstLaunchAreAllCached() {
        launch();
        List<String> names = new ArrayList<>();
        // Ten events tracked back to back before consent. The wait needs every name in the cache,
        // not only the last one written.
        for (int i = 0; i < 10; i++) {
            names.add("b_tap_" + i);
            BoxTracker.trackEvent("b_tap_" + i, null);
        }
        waitUntil(() -> cachedNames().containsAll(names));
    }

    @Test
    public void afterTheFirstEnterEventsAndPagesReachTheTracker() {
        // ownLaunch keeps the controller, so the activity can be paused and resumed to produce
        // page events.
        ActivityController<HomeActivity> home = ownLaunch();
        // Waiting for the user id makes every expected event below carry user_id=702315.
        waitUntil(() -> !UserManager.getInstance().getUserId().isEmpty());
        dialogWith(R.id.dialog_description9).findViewById(R.id.tv_ok).performClick();
        // Pause then resume gives b_leave_page and then b_entry_page for p_answer.
        home.pause().resume();
        // Setting up and tearing down SongInfoActivity gives the p_reviewer entry and leave.
        ActivityController<SongInfoActivity> song = Robolectric.buildActivity(SongInfoActivity.class).setup();
        song.pause().stop().destroy();
        // common is the tail of every expected entry: the shared params and the closing brace.
        String common = "device_id=" + DeviceUtils.getDeviceId() + ", gender=1, is_travel=true, user_id=702315}";
        // Only entries from b_click_enter onward that start with b_ are compared, so earlier
        // events and events with other prefixes do not affect the result.
        assertEquals(List.of("b_click_enter {" + common,
                "b_leave_page {act_page=p_answer, " + common, "b_entry_page {act_page=p_answer, " + common,
                "b_entry_page {act_page=p_reviewer, " + common, "b_leave_page {act_page=p_reviewer, " + common),
                TrackerSdk.EVENTS.subList(TrackerSdk.EVENTS.indexOf("b_click_enter {" + common), TrackerSdk.EVENTS.size())
                        .stream().filter(e -> e.startsWith("b_")).collect(Collectors.toList()));

        // The security SDK's token went through FirstEnterReporter, which reported first_enter.
        assertNotNull(BaseApplication.devToken);
        // The token equals StartupState.pendingValue. A MetaSec log line shows first_enter
        // reported with that same token.
        assertEquals(StartupState.pendingValue, BaseApplication.devToken);
        assertTrue(ShadowLog.getLogsForTag("MetaSec").stream()
                .anyMatch(log -> log.msg.equals("event first_enter token=" + BaseApplication.devToken)));
    }

    // ---- web and notice pages ----

    @Test
    public void webPagesLoadTheirPageAndTheBridgeClosesThem() {
        HomeActivity activity = launchPastLevelTwo();
        activity.binding.bottomNavigation.getChildAt(1).performClick();
        // tv_user on the login dialog opens the user agreement in DialogFactory.webDialog.
        DialogFactory.loginDialog.findViewById(R.id.tv_user).performClick();
        Dialog web = DialogFactory.webDialog;
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(RemoteConfigManager.userAgreementUrl, loadedUrl(web));
        // The page's JSObj object is the JsBridge on its WebView. Calling it here does what a page
        // calling window.JSObj would.
        JsBridge bridge = (JsBridge) shadowOf(webView(web)).getJavascriptInterface("JSObj");
        bridge.showToast("已复制");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        // close dismisses this dialog because the WebView's root view is webDialog's decor view.
        bridge.close();
        assertFalse(web.isShowing());

        // tv_agreement opens the privacy policy in a new web dialog, and iv_close shuts it without
        // the bridge.
        DialogFactory.loginDialog.findViewById(R.id.tv_agreement).performClick();
        assertEquals(RemoteConfigManager.privacyPolicyUrl, loadedUrl(DialogFactory.webDialog));
        DialogFactory.webDialog.findViewById(R.id.iv_close).performClick();
        assertFalse(DialogFactory.webDialog.isShowing());
    }

    @Test
    public void theOutsideRecordQueryPageGetsNoBridge() {
        HomeActivity activity = launch();
        // Waits for the dialog holding tv_start before opening settings, as the settings test
        // does.
        waitUntil(() -> dialogWith(R.id.tv_start) != null);
        Dialog settings = openSettings(activity);
        settings.findViewById(R.id.tv_about_us).performClick();
        // The about dialog's query button opens the outside record page, which gets no JSObj. The
        // customer service page, opened next, does get the bridge.
        newestDialog().findViewById(R.id.tv_query).performClick();
        assertEquals("https://beian.miit.gov.cn/#/home", loadedUrl(DialogFactory.webDialog));
        assertNull(shadowOf(webView(DialogFactory.webDialog)).getJavascriptInterface("JSObj"));

        settings.findViewById(R.id.tv_customer_service).performClick();
        assertTrue(shadowOf(webView(DialogFactory.webDialog)).getJavascriptInterface("JSObj") instanceof JsBridge);
    }

    @Test
    public void noticeFromTheConfigClosesItselfOrTheApp() {
        // The config is asked for at each start of the app: the notice set now reaches the next start.
        server().setNotice("今晚22点停服维护", 3600);
        // restartConfig asks for the config again and waits until the reply carries the new text,
        // as a new start of the app would.
        restartConfig("今晚22点停服维护");
        launch();
        Dialog notice = dialogWith(R.id.tv_notice);
        assertEquals("今晚22点停服维护", ((TextView) notice.findViewById(R.id.tv_notice)).getText().toString());
        // With a duration of 3600 the notice hides its exit button. It closes by itself once 3600
        // s of clock (3,600,000 ms) have passed.
        assertEquals(View.GONE, notice.findViewById(R.id.dialog_exist).getVisibility());
        idle(3600 * 1000L);
        assertFalse(notice.isShowing());

        // With a duration of 0 the notice stays up: back is ignored, and its exit button calls
        // System.exit(0).
        server().setNotice("本应用已停止运营", 0);
        restartConfig("本应用已停止运营");
        HomeActivity activity = launch();
        Dialog closing = dialogWith(R.id.tv_notice);
        closing.onBackPressed();
        assertTrue(closing.isShowing());
        assertEquals(Integer.valueOf(0), exitStatus(() -> closing.findViewById(R.id.dialog_exist).performClick()));
        assertTrue(activity.isFinishing());
    }

    // ---- settings ----

    @Test
    public void settingsSwitchesAreKeptAndObeyed() {
        HomeActivity activity = launch();
        waitUntil(() -> dialogWith(R.id.tv_start) != null);
        Dialog settings = openSettings(activity);
        // The settings dialog shows the signed-in id with its ID： prefix.
        assertEquals("ID：702315", ((TextView) settings.findViewById(R.id.user_id)).getText().toString());

        settings.findViewById(R.id.iv_barrage).performClick();
        // The barrage switch hides barrage_view as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.barrage_view).getVisibility());
        settings.findViewById(R.id.iv_sound).performClick();
        int before = sounds.get();
        // With sound off, a reward with true for the second argument must start no media; after
        // sound is switched back on, the same call adds exactly one lookup.
        UserManager.getInstance().addFund(0.5, true);
        assertEquals(before, sounds.get());
        settings.findViewById(R.id.iv_personalise).performClick();
        settings.findViewById(R.id.iv_close).performClick();
        assertFalse(settings.isShowing());

        // Kept: the next settings dialog shows all three off; sound on plays again.
        Dialog again = openSettings(activity);
        // An off switch draws close_barrage, so all three switches are checked through the
        // resource id their background was created from.
        for (int id : new int[] {R.id.iv_barrage, R.id.iv_sound, R.id.iv_personalise}) {
            assertEquals(R.drawable.close_barrage, shadowOf(again.findViewById(id).getBackground()).getCreatedFromResId());
        }
        again.findViewById(R.id.iv_sound).performClick();
        UserManager.getInstance().addFund(0.5, true);
        assertEquals(before + 1, sounds.get());
        again.findViewById(R.id.iv_barrage).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.barrage_view).getVisibility());

        again.findViewById(R.id.tv_about_us).performClick();
        Dialog about = newestDialog();
        assertTrue(texts(about.getWindow().getDecorView()).contains("版本号：1.0.0.3\n"));
        about.findViewById(R.id.iv_close).performClick();
        // tv_my_level opens the level dialog, and its tv_btn closes both that dialog and the
        // settings dialog under it.
        again.findViewById(R.id.tv_my_level).performClick();
        Dialog level = newestDialog();
        assertEquals("我的等级：" + UserManager.getInstance().getLevel() + "级",
                ((TextView) level.findViewById(R.id.tv_level)).getText().toString());
        level.findViewById(R.id.tv_btn).performClick();
        assertFalse(level.isShowing());
        assertFalse(again.isShowing());
    }

    @Test
    public void logoutAndDeletionEndTheAccount() {
        HomeActivity activity = signedIn();
        // Logout ends the session at once and opens the login dialog, which back cannot close.
        openSettings(activity).findViewById(R.id.tv_logout).performClick();
        assertFalse(UserManager.getInstance().isLoggedIn());
        Dialog login = DialogFactory.loginDialog;
        assertTrue(login.isShowing());
        login.onBackPressed();
        assertTrue(login.isShowing());

        // Signs in again through the WeChat round trip, so that deletion has an account to end.
        login.findViewById(R.id.check_box).performClick();
        login.findViewById(R.id.ib_wx_login_btn).performClick();
        start(WXEntryActivity.class, weChatAnswer());
        waitUntil(() -> UserManager.getInstance().isLoggedIn());

        openSettings(activity).findViewById(R.id.tv_unregister_account).performClick();
        Dialog deletion = newestDialog();
        deletion.findViewById(R.id.iv_one_box).performClick();
        deletion.findViewById(R.id.iv_two_box).performClick();
        // Deletion needs all three terms ticked. With two ticked, continue only shows the toast.
        deletion.findViewById(R.id.tv_continue).performClick();
        assertEquals("您需同意所有条款，才能进行账号注销", ShadowToast.getTextOfLatestToast());
        deletion.findViewById(R.id.iv_three_box).performClick();
        deletion.findViewById(R.id.tv_continue).performClick();
        // Deletion completes on the network reply. The user is then logged out, the deletion
        // dialog is gone and a new login dialog is showing.
        waitUntil(() -> !UserManager.getInstance().isLoggedIn());
        assertFalse(deletion.isShowing());
        assertTrue(DialogFactory.loginDialog.isShowing() && DialogFactory.loginDialog != login);
        // /login/user_cancel reached the server exactly once.
        assertEquals(1, server().paths.stream().filter("/login/user_cancel"::equals).count());
    }

    // ---- calls nothing else makes ----

    @Test
    public void playTimeLimitShowsTheNoticeThatClosesTheApp() {
        HomeActivity activity = ownLaunch().get();
        assertNull(dialogWith(R.id.title));
        // After 90 minutes of clock the play-time notice (the dialog with R.id.title) appears; it
        // was absent at launch.
        idle(90 * 60 * 1000L);
        Dialog anti = dialogWith(R.id.title);
        assertEquals("健康游戏提示\n确定\n今日游戏时间已用完，请注意休息。\n", texts(anti.getWindow().getDecorView()));
        // Its button calls System.exit(0), dismisses the notice and finishes the activity.
        assertEquals(Integer.valueOf(0), exitStatus(() -> anti.findViewById(R.id.tv_btn).performClick()));
        assertFalse(anti.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoButtonBanAndToastWorkWhenCalled() {
        HomeActivity activity = launch();
        List<String> heard = new ArrayList<>();
        // The dismiss listener and both button callbacks record into heard, which shows the order
        // they fire in.
        Dialog two = DialogFactory.showTwoButtonDialog(activity, "确定要离开吗？", "", "离开", "留下", 0,
                d -> heard.add("dismiss"), new DialogFactory.TwoButtonListener() {
                    @Override
                    public void onLeftClick() {
                        heard.add("left");
                    }

                    @Override
                    public void onRightClick() {
                        heard.add("right");
                    }
                });
        assertEquals("离开\n留下\n确定要离开吗？\n", texts(two.getWindow().getDecorView()));
        two.findViewById(R.id.btn_right).performClick();
        // A short idle lets the dismiss callback run. It fires after the button's, hence right
        // before dismiss.
        idle(10);
        assertFalse(two.isShowing());
        assertEquals(List.of("right", "dismiss"), heard);

        Dialog ban = DialogFactory.showBanDialog(activity);
        // The ban dialog cannot be closed with back.
        ban.onBackPressed();
        assertTrue(ban.isShowing());

        // The message is HTML. The toast's tv_desc shows the rendered text without the font tag.
        DialogFactory.showToast("领取<font color='#FF3737'>成功</font>");
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("领取成功", ((TextView) toast.findViewById(R.id.tv_desc)).getText().toString());
    }

    // ---- helpers ----

    /** The app started by a player who has passed level 2, so tab 1 is no longer locked. */
    private HomeActivity launchPastLevelTwo() {
        HomeActivity activity = launch();
        waitUntil(() -> dialogWith(R.id.tv_start) != null);
        RemoteConfigManager.gameLevel = 3;
        return activity;
    }

    private HomeActivity signedIn() {
        // Sets the tick so the WeChat tap sends at once, replays WeChat's answer and waits for the
        // account.
        HomeActivity activity = launchPastLevelTwo();
        activity.binding.bottomNavigation.getChildAt(1).performClick();
        DialogFactory.loginDialog.findViewById(R.id.check_box).performClick();
        DialogFactory.loginDialog.findViewById(R.id.ib_wx_login_btn).performClick();
        start(WXEntryActivity.class, weChatAnswer());
        waitUntil(() -> UserManager.getInstance().isLoggedIn());
        return activity;
    }

    /** launch(), keeping the controller to pause and resume the activity. */
    private ActivityController<HomeActivity> ownLaunch() {
        // Waits until both config paths have reached the server, then lets 100 ms of clock pass
        // before the activity is built.
        waitUntil(() -> server().paths.contains("/config") && server().paths.contains("/game/config"));
        idle(100);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Listed in controllers, so tests can later pause, resume or destroy it by index.
        controllers.add(controller);
        return controller;
    }

    /** What BaseApplication does at a new start: ask for the config, here until it carries the text. */
    private static void restartConfig(String text) {
        RemoteConfigManager.requestConfig();
        waitUntil(() -> BaseApplication.configResult != null && BaseApplication.configResult.contains(text));
    }

    private static Dialog openSettings(HomeActivity activity) {
        idle(600);
        activity.findViewById(R.id.iv_setting).performClick();
        // The dialog holding tv_logout is the settings dialog.
        return dialogWith(R.id.tv_logout);
    }

    /** The intent the WeChat stand-in started to answer the sign-in, or null. */
    private static Intent weChatRequest() {
        // The idle lets queued work start its activity before the queue is read.
        idle(10);
        Intent intent;
        // getNextStartedActivity removes each intent it returns. Intents for other activities are
        // dropped along the way, and a later call sees only newer starts.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null
                    && WXEntryActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    private static Intent weChatAnswer() {
        Intent intent = weChatRequest();
        assertNotNull(intent);
        return intent;
    }

    private static Dialog newestDialog() {
        List<Dialog> dialogs = shownDialogs();
        // shownDialogs is in showing order, so the last entry is the newest; an empty list throws.
        return dialogs.get(dialogs.size() - 1);
    }

    /** The newest dialog showing the view with this id, or null. */
    private static Dialog dialogWith(int id) {
        Dialog found = null;
        // Keeps the last match rather than the first, so the newest dialog wins.
        for (Dialog dialog : shownDialogs()) {
            if (dialog.findViewById(id) != null) {
                found = dialog;
            }
        }
        return found;
    }

    private static void clickSpan(TextView view, String label) {
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Clicks the first span whose covered text equals label exactly.
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(label)) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link " + label);
    }

    private static WebView webView(Dialog dialog) {
        // The WebView is taken as child 0 of web_view_parent.
        return (WebView) ((ViewGroup) dialog.findViewById(R.id.web_view_parent)).getChildAt(0);
    }

    private static String loadedUrl(Dialog dialog) {
        return shadowOf(webView(dialog)).getLastLoadedUrl();
    }

    /** The names of the events cached under key_tracker_cache, in their order. */
    private static List<String> cachedNames() {
        // The cache is a JSON array of JSON strings, and each string is parsed again to read
        // event_name. With no cache, "[]" gives an empty list.
        return JSON.parseArray(PreferenceUtils.getString("key_tracker_cache", "[]"), String.class).stream()
                .map(e -> JSON.parseObject(e).getString("event_name")).collect(Collectors.toList());
    }

    private static List<String> eventNames() {
        // Entries have the form "name {params}", so the name ends at the first space. An entry
        // with no space would make substring throw.
        return TrackerSdk.EVENTS.stream().map(e -> e.substring(0, e.indexOf(' '))).collect(Collectors.toList());
    }

    /** The status System.exit was called with while the action ran (the exit itself is stopped), or null. */
    @SuppressWarnings("removal")
    private static Integer exitStatus(Runnable action) {
        // A one-element array, so that the anonymous SecurityManager can write the status.
        Integer[] status = {null};
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission is allowed, including the restore of the old manager in
            // finally.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing stops the exit. The rest of the action after System.exit never runs,
                // and the exception is caught below.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException ignored) {
            // the app's exit, stopped
        } finally {
            // The previous manager is restored even when the action fails some other way.
            System.setSecurityManager(old);
        }
        // null when the action never called System.exit.
        return status[0];
    }
}
