/*
 * Robolectric tests of the quiz tab. Each launches HomeActivity, finds AnswerFragment's view and
 * plays levels by tapping answers and dialog controls. It then checks the screen, the guide step,
 * the balances held by the app and by the server, and the request paths the server recorded. The
 * choreographer is paused, so animation frames advance only when pass or idle moves the clock,
 * which makes barrage scroll positions predictable. Dialog controls are tapped only once they are
 * shown and have a click listener. Meanwhile the named Lottie drawables are marked visible so
 * their animations can finish.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.app.hubert.guide.model.GuidePage;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.audio.AudioPlayer;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.fragment.video.AnswerFragment;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.TitleView;
import com.g.is.TrackerSdk;
import com.liquid.union.sdk.RewardVideoAd;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** The quiz tab inside HomeActivity, played through its controls against the stand-in server. */
public class AnswerFragmentTest extends AppTest {

    /**
     * Set by newUser; view, text and the guide helpers all read through it.
     */
    private HomeActivity home;

    @Before
    public void songsAndFrames() {
        // Every song reports 600 s (600,000 ms), far longer than any test lets pass.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Animation frames come only as the clock is moved on, so they do not race it ahead.
        ShadowChoreographer.setPaused(true);
    }

    // ---- the quiz's parts, one test each ----

    @Test
    public void levelStartShowsTheHeaderAndWelcomesANewUserBeforeTheFirstQuestion() throws Exception {
        // A new user lands on level 1 with one question, a 0.2 yuan finish reward and both answers
        // disabled.
        newUser();
        assertEquals(" 0/1 ", text(R.id.tv_level_txt));
        assertEquals("0.2元", text(R.id.tv_finish_game_reward));
        assertEquals(1, RemoteConfigManager.gameLevel);
        assertFalse(view(R.id.tv_answer_one).isEnabled());
        // Three seconds bring no question, because the first one is fetched only after tv_start is
        // tapped.
        idle(3000);
        assertFalse(server().paths.contains("/game/get_question"));

        tap(R.id.tv_start);
        // answerButton returns once the answers are enabled, which means the question has arrived.
        answerButton(true);
        assertEquals("听前奏，猜一猜这是哪首歌？", text(R.id.tv_answer_title));
        // The start tap moves the guide to step 1, in the app and on the server.
        assertStep(1);
    }

    @Test
    public void questionShowsTwoAnswersPlaysTheSongAndItsGuideAnswersForANewUser() throws Exception {
        newUser();
        tap(R.id.tv_start);
        // A new user's first question opens a guide overlay on the content view.
        View guide = guideLayout();
        assertEquals("晚风里的灯塔", text(R.id.tv_answer_one));
        assertEquals("清晨的单车", text(R.id.tv_answer_two));
        assertEquals("猜对歌曲即可获得零钱奖励哦", ((TextView) guide.findViewById(R.id.tv_desc)).getText().toString());
        // The song starts only after its media is prepared, so its state is polled.
        waitUntil(() -> song() != null && shadowOf(song()).getState() == ShadowMediaPlayer.State.STARTED);
        ShadowMediaPlayer song = shadowOf(song());
        assertEquals(DataSource.toDataSource("http://media.example/audio/501.wav"), song.getDataSource());

        // Tapping the guide's highlight answers for the user: the overlay goes, and answer one
        // gets the right icon.
        tapHighlight(guide);
        assertNull(guideLayoutOrNull());
        assertEquals(R.drawable.right_icon, drawable(R.id.iv_answer_one_type));
        waitForRequests("/game/submit_game", 1);
        // That right answer paid 0.3 into the fund and nothing into cash.
        assertBalances(0.3, 0);
    }

    @Test
    public void anAnswerIsShownAtOnceAndPaysWhatTheServerGranted() throws Exception {
        // returningUser(12) puts guide step 12 on the server first, so no guide gets in the way.
        returningUser(12);
        TextView wrong = answerButton(false);
        wrong.performClick();
        // The error icon sits beside whichever slot the wrong answer occupied. It shows straight
        // after the tap.
        assertEquals(R.drawable.error_icon, drawable(wrong.getId() == R.id.tv_answer_one ? R.id.iv_answer_one_type : R.id.iv_answer_two_type));
        waitText(R.id.tv_answer_title, "这段旋律出自哪首歌？");
        // A miss leaves progress at 0/1 and the server's fund at 0.
        assertEquals(" 0/1 ", text(R.id.tv_level_txt));
        assertEquals(0, account().getDouble("fund"), 0.001);
        String answered = event("b_click_answer");
        // The b_click_answer event carries isRight=0 and the question id.
        assertTrue(answered, answered.contains("isRight=0") && answered.contains("questionId=1001"));

        answer(true);
        // The single right answer finishes level 1 and pays 0.3.
        waitText(R.id.tv_level_txt, "恭喜通关");
        assertBalances(0.3, 0);
        // the reply's bubble_info brings the title bar's pops: the fund can go out now
        TitleView title = home.findViewById(R.id.title_view);
        waitUntil(() -> "可提现0.3元".equals(title.binding.tvWxPop.getText().toString()));
        // The finish dialog shows 0.2 in both tv_wx_cash and tv_red_cash.
        assertEquals("0.2元", dialogText(R.id.tv_wx_cash));
        assertEquals("0.2元", dialogText(R.id.tv_red_cash));
    }

    @Test
    public void rewardDialogPaysTenfoldAfterAVideoOrThePlainRewardWhenClosed() throws Exception {
        returningUser(12);
        answer(true);
        // rl_ad plays a video: show_ad is requested before ad_make. The reward is then ten times
        // 0.2, so cash becomes 2 and the fund 0.3 + 2 = 2.3.
        tap(R.id.rl_ad);
        waitForRequests("/game/ad_make", 1);
        assertTrue(server().paths.indexOf("/game/show_ad") < server().paths.indexOf("/game/ad_make"));
        assertBalances(2.3, 2);
        // The next level starts with a banner of what can be withdrawn now.
        waitText(R.id.tv_level, "第 2 关");
        // Level 2 asks two questions.
        assertEquals(" 0/2 ", text(R.id.tv_level_txt));
        assertEquals("当前可提现0.3元", text(R.id.tv_start_game));

        answer(true);
        answer(true);
        tap(R.id.tv_receive);
        waitForRequests("/game/get_reward", 1);
        // Closing with tv_receive pays the plain reward. 3.1 = 2.3 + two right answers of 0.3 +
        // 0.2, and 2.2 = 2 + 0.2.
        assertBalances(3.1, 2.2);
        // The plain close made no second ad_make.
        assertEquals(1, count("/game/ad_make"));
    }

    @Test
    public void fromLevelThreeAnAnswerOffersAVideoToReliveOrToDouble() throws Exception {
        returningUser(12);
        answer(false);
        waitText(R.id.tv_answer_title, "这段旋律出自哪首歌？");
        // Before level 3 a miss offers no relive button.
        assertFalse(view(R.id.rl_receive_double).isShown());
        playToLevel3();
        // From level 3 a miss shows the 复活领奖 button with 1000 beside it.
        String missed = answer(false);
        waitUntil(() -> view(R.id.rl_receive_double).isShown());
        assertEquals("复活领奖 ", text(R.id.tv_receive_double));
        assertEquals("1000", text(R.id.tv_double_cash));
        // The button is tapped only after the next question has replaced the missed one. The video
        // then serves the missed question again.
        waitUntil(() -> !missed.equals(text(R.id.tv_answer_title)));
        view(R.id.rl_receive_double).performClick();
        waitText(R.id.tv_answer_title, missed);
        assertBalances(1.6, 0.4);

        answer(true);
        waitText(R.id.tv_receive_double, "翻倍领取 ");
        // With RewardVideoAd.fail set, the doubling video fails: the button hides and no ad_make
        // is sent. 1.9 is 1.6 plus the right answer's 0.3, with nothing doubled.
        RewardVideoAd.fail = true;
        view(R.id.rl_receive_double).performClick();
        idle(5000);
        assertFalse(view(R.id.rl_receive_double).isShown());
        assertEquals(1, count("/game/ad_make"));
        assertBalances(1.9, 0.4);
    }

    @Test
    public void followUpDialogsAfterARewardLeadToWithdrawAndTellOfTheRaisedRatioAndLevel() throws Exception {
        // Guide step 8 lets steps 10 and 11 run after the finish rewards.
        returningUser(8);
        answer(true);
        tap(R.id.tv_receive);
        waitText(R.id.tv_level, "第 2 关");
        assertStep(10);
        answer(true);
        answer(true);
        tap(R.id.tv_receive);
        assertStep(11);
        // After level 2 the reward leads to a withdraw prompt, then the fund dashboard. Closing
        // that shows the ratio raised to 20%, then the LV.2 level-up, and only then does level 3
        // start.
        assertEquals("恭喜通过第2关，可直接提现", dialogText(R.id.tv_tip));
        tap(R.id.tv_start);
        waitForRequests("/behaviors/extract_fund_dashboard", 1);
        tap(R.id.iv_close);
        assertEquals("提现比例提升至20%", dialogText(R.id.tv_rate_dec));
        tap(R.id.tv_btn);
        assertEquals("LV.2白银", dialogText(R.id.tv_level));
        closeLevelUp();
        waitText(R.id.tv_level, "第 3 关");
    }

    @Test
    public void homeBubblesFollowTheGuideAndOpenTheirDialogs() throws Exception {
        returningUser(8);
        answer(true);
        // After the first right answer the gem and lucky bubbles show. The level bubble waits
        // until the reward is taken.
        waitUntil(() -> view(R.id.rl_gem).isShown());
        assertTrue(view(R.id.rl_lucky).isShown());
        assertFalse(view(R.id.rl_dw_level).isShown());
        assertEquals("0.3元", text(R.id.tv_gem_balance));
        assertEquals("10\n元", text(R.id.tv_lucky));
        tap(R.id.tv_receive);
        waitUntil(() -> view(R.id.rl_dw_level).isShown());
        assertEquals("Lv.1青铜", text(R.id.tv_dw_title));
        waitText(R.id.tv_level, "第 2 关");

        int dialogs = shownDialogs().size();
        view(R.id.rl_dw_level).performClick();
        waitForRequests("/behaviors/fund_level_dashboard", 1);
        view(R.id.rl_gem).performClick();
        waitForRequests("/behaviors/extract_gem_dashboard", 1);
        view(R.id.rl_lucky).performClick();
        waitForRequests("/behaviors/lucky_dashboard", 1);
        // Each bubble opened one dashboard after its request, so three more dialogs are showing.
        assertEquals(dialogs + 3, shownDialogs().size());
    }

    @Test
    public void settingsButtonOpensTheDialogWhoseSwitchStopsAndStartsTheBarrage() throws Exception {
        returningUser(12);
        BarrageView barrage = view(R.id.barrage_view);
        // The barrage is running before the settings dialog is opened.
        waitUntil(barrage::isRunning);
        view(R.id.iv_setting).performClick();
        assertEquals("1级", dialogText(R.id.tv_level));
        tap(R.id.iv_barrage);
        assertFalse(barrage.isRunning());
        assertFalse(barrage.isShown());
        // The switch state is kept under key_barrage_status in SpUtils.
        assertFalse(SpUtils.getBoolean("key_barrage_status", true));
        tap(R.id.iv_barrage);
        assertTrue(barrage.isRunning());
        assertTrue(barrage.isShown());
    }

    @Test
    public void barrageScrollsTheServersMessagesAndAddsTheUsersOwnReward() throws Exception {
        returningUser(12);
        BarrageView barrage = view(R.id.barrage_view);
        waitUntil(() -> texts(barrage).contains("小林刚刚提现了"));
        assertTrue(barrage.isRunning());
        View first = barrage.getChildAt(0);
        // pass advances the paused choreographer, so after 5 s the first line has moved left.
        pass(5000);
        assertTrue(first.getTranslationX() < 0);

        EventBus.getDefault().post(usersWithdrawal());
        // The user's own withdrawal line appears at once.
        assertTrue(texts(barrage).contains("恭喜听歌小能手，提现0.3元"));
        // The next batch is fetched once the row has scrolled nearly empty.
        int loads = count("/game/scroll_msg");
        // 45 s of scrolling brings the row near its end, and that asks for the next scroll_msg
        // batch.
        pass(45_000);
        waitUntil(() -> count("/game/scroll_msg") > loads);
    }

    @Test
    public void barrageLinesLeaveTheRowOnceAcrossOrWhenTheUsersLineTakesTheirSlot() throws Exception {
        returningUser(12);
        BarrageView barrage = view(R.id.barrage_view);
        // A batch holds five lines.
        waitUntil(() -> barrage.getChildCount() == 5);
        View[] batch = new View[5];
        for (int i = 0; i < 5; i++) {
            batch[i] = barrage.getChildAt(i);
        }
        BarrageMessageEvent event = usersWithdrawal();
        // The user's line takes the slot of the next line, which leaves the row.
        pass(5000);
        EventBus.getDefault().post(event);
        assertNull(batch[1].getParent());
        // Once the last line is under way (the next batch asked for, or in) no slot is left.
        pass(20_000);
        // One child means the old batch is down to its last line; six means the next batch's five
        // have joined it.
        waitUntil(() -> barrage.getChildCount() == 1 || barrage.getChildCount() == 6);
        int lines = barrage.getChildCount();
        EventBus.getDefault().post(event);
        // With no slot left, the user's event adds no line.
        assertEquals(lines, barrage.getChildCount());
        // Across, the old last line leaves the row, and the next batch's lines stay.
        waitUntil(() -> barrage.getChildCount() == 6);
        View lastOfNext = barrage.getChildAt(5);
        // Ten more seconds carry the old last line across and out, while the next batch's last
        // line stays attached.
        pass(10_000);
        assertNull(batch[4].getParent());
        assertEquals(barrage, lastOfNext.getParent());
    }

    @Test
    public void theBarrageSwitchedOffOrPausedAsItsBatchEndsStaysStopped() throws Exception {
        returningUser(12);
        BarrageView barrage = view(R.id.barrage_view);
        waitUntil(() -> barrage.getChildCount() == 5);
        // Switched off while the second last line scrolls: no next batch is asked for.
        pass(30_000);
        int loads = count("/game/scroll_msg");
        view(R.id.iv_setting).performClick();
        tap(R.id.iv_barrage);
        // Real time passes before the clock moves, so work the switch started on other threads can
        // run.
        Thread.sleep(500);
        pass(2000);
        assertFalse(barrage.isRunning());
        // Switched off near the end of its batch, the barrage asked for no next batch.
        assertEquals(loads, count("/game/scroll_msg"));
        // Switched on, then paused while its next batch is on a slow way: it waits for the resume.
        tap(R.id.iv_barrage);
        CountDownLatch network = new CountDownLatch(1);
        ((Executor) field(PostRequest.class, "EXECUTOR").get(null))
                .execute(() -> {
                    try {
                        network.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException ignored) {
                    }
                });
        ActivityController<?> activity = controllers.get(0);
        try {
            pass(12_000);
            activity.pause();
        } finally {
            network.countDown();
        }
        // The batch arrives while the activity is paused, and the barrage must not start on it
        // until resume.
        waitForRequests("/game/scroll_msg", loads + 1);
        pass(2000);
        assertFalse(barrage.isRunning());
        activity.resume();
        assertTrue(barrage.isRunning());
    }

    @Test
    public void aBarragePausedAndResumedScrollsItsNextBatchInTurn() throws Exception {
        returningUser(12);
        BarrageView barrage = view(R.id.barrage_view);
        waitUntil(() -> barrage.getChildCount() == 5);
        ActivityController<?> activity = controllers.get(0);
        activity.pause();
        // One pause and resume before anything has crossed.
        activity.resume();
        // the first line is across: the next batch comes in
        int loads = count("/game/scroll_msg");
        // 9.6 s carries the first line across, which brings in the next batch.
        pass(9600);
        waitUntil(() -> count("/game/scroll_msg") > loads && barrage.getChildCount() == 5);
        View second = barrage.getChildAt(1);
        View third = barrage.getChildAt(2);
        pass(12_000);
        assertTrue(second.getTranslationX() < 0);
        // 12 s later the second line has moved but the third has not: lines enter one after
        // another, not together.
        assertEquals(0, third.getTranslationX(), 0);
    }

    @Test
    public void gemGuideAfterTheFifthVideoLeadsToTheGemDialogBeforeTheGameGoesOn() throws Exception {
        returningUser(12);
        answer(true);
        tap(R.id.rl_ad);
        waitText(R.id.tv_level, "第 2 关");
        answer(true);
        answer(true);
        tap(R.id.rl_ad);
        tap(R.id.tv_btn);
        closeLevelUp();
        waitText(R.id.tv_level, "第 3 关");
        // The two rl_ad videos and these three relives make five videos. The last relive is not
        // waited back, so the guide opens on a new question.
        relive(true);
        relive(true);
        relive(false);
        View guide = guideLayout();
        assertEquals("还有宝石可以提现哦,快来看看吧", ((TextView) guide.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("5个", text(R.id.tv_gem_count));
        int questions = count("/game/get_question");
        tapHighlight(guide);
        waitForRequests("/behaviors/extract_gem_dashboard", 1);
        assertNull(guideLayoutOrNull());
        // Tapping the gem guide opens the gem dashboard and holds back the next question until
        // iv_close.
        assertEquals(questions, count("/game/get_question"));
        tap(R.id.iv_close);
        waitForRequests("/game/get_question", questions + 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pausingTheTabPausesTheSongAndTheBarrageAndTheAnswerTimeCountsOnlyTimeShown() throws Exception {
        returningUser(12);
        answerButton(true);
        // shown marks when the question became answerable; hidden below is the real time spent
        // paused.
        long shown = System.currentTimeMillis();
        BarrageView barrage = view(R.id.barrage_view);
        waitUntil(() -> song() != null && shadowOf(song()).getState() == ShadowMediaPlayer.State.STARTED && barrage.isRunning());
        ShadowMediaPlayer song = shadowOf(song());
        ActivityController<?> activity = controllers.get(0);
        // Real sleeps, because the answer time is measured in real time, not on the Robolectric
        // clock.
        Thread.sleep(2500);
        activity.pause();
        long paused = System.currentTimeMillis();
        assertEquals(ShadowMediaPlayer.State.PAUSED, song.getState());
        assertFalse(barrage.isRunning());
        Thread.sleep(1500);
        long hidden = System.currentTimeMillis() - paused;
        activity.resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, song.getState());
        assertTrue(barrage.isRunning());
        // ControlVideoMessageEvent 2 pauses the song and 1 starts it again.
        EventBus.getDefault().post(new ControlVideoMessageEvent(2));
        assertEquals(ShadowMediaPlayer.State.PAUSED, song.getState());
        EventBus.getDefault().post(new ControlVideoMessageEvent(1));
        assertEquals(ShadowMediaPlayer.State.STARTED, song.getState());

        // The reported answer time (real time) counts the time shown before the pause too.
        answer(false);
        waitUntil(() -> TrackerSdk.EVENTS.stream().anyMatch(e -> e.startsWith("b_click_answer ")));
        long answerTime = Long.parseLong(event("b_click_answer").replaceAll(".*answerTime=(\\d+).*", "$1"));
        long timeShown = System.currentTimeMillis() - shown - hidden;
        // At least the 2.5 s shown before the pause, and at most the elapsed time less the paused
        // time.
        assertTrue(answerTime + " of " + timeShown, answerTime >= 2500 && answerTime <= timeShown);
    }

    // ---- the rules they rest on ----

    @Test
    public void aNewUsersGuideStepsFollowInOrderThroughTheWithdrawGuide() throws Exception {
        newUser();
        tap(R.id.tv_start);
        assertStep(1);
        tapHighlight(guideLayout());
        assertStep(2);
        // The answer the guide made opens the finish dialog at step 2, and step 3 follows once it
        // shows.
        assertEquals("0.2元", dialogText(R.id.tv_wx_cash));
        assertStep(3);
        tap(R.id.tv_receive);
        assertStep(4);
        // 0.5 = 0.3 for the answer + the 0.2 reward, which is also paid into cash.
        assertBalances(0.5, 0.2);
        assertEquals("恭喜通过第1关，可直接提现", dialogText(R.id.tv_tip));
        tap(R.id.tv_start);
        assertStep(5);
        waitForRequests("/behaviors/extract_fund_dashboard", 1);
        tap(R.id.iv_close);
        // Closing the fund dashboard moves the guide from 5 straight to 7.
        assertStep(7);
        // The withdraw guide's controls are tapped while their Lottie animations are let run.
        tap(R.id.lottie1, R.id.lottie_info);
        tap(R.id.tv_start, R.id.lottie1);
        tap(R.id.btn_with);
        waitForRequests("/behaviors/lucky_dashboard", 1);
        assertTrue(view(R.id.rl_lucky).isShown());
        tap(R.id.iv_close);
        waitText(R.id.tv_level, "第 2 关");
        // Closing the lucky dashboard lets level 2 start and leaves the guide at step 8.
        assertStep(8);
    }

    @Test
    public void fromLevelThreeEveryFifthQuestionForcesAVideoAndEveryThirdRightAnswerPopsALuckyReward() throws Exception {
        returningUser(12);
        // playToLevel3 answers three questions, so the miss is question four and the next answer
        // is question five.
        playToLevel3();
        answer(false);
        TextView right = answerButton(true);
        // The right answer's red icon is shown before the tap.
        assertTrue(view(right.getId() == R.id.tv_answer_one ? R.id.iv_answer_one_red : R.id.iv_answer_two_red).isShown());
        answer(true);
        waitForRequests("/game/ad_make", 1);
        // Question five forced a video with no tap, and the relive button stays hidden.
        assertBalances(1.9, 0.4);
        assertFalse(view(R.id.rl_receive_double).isShown());

        answer(true);
        assertEquals("0.1元", dialogText(R.id.tv_red_cash));
        tap(R.id.tv_receive);
        waitForRequests("/game/get_reward", 3);
        // The lucky reward is the third get_reward, after the two from playToLevel3. Cash goes
        // from 0.4 to 0.5, and the fund from 1.9 to 2.3 (the answer's 0.3 plus 0.1).
        assertBalances(2.3, 0.5);
    }

    @Test
    public void aFailedSubmitCanBeSentAgainAndAFailedQuestionIsAskedAgainAfterASecond() throws Exception {
        returningUser(12);
        // failNext drops one submit_game. The answers are enabled again, so the player can send
        // the answer once more.
        server().failNext.put("/game/submit_game", new ConcurrentLinkedQueue<>(List.of("drop")));
        answer(false);
        waitUntil(() -> view(R.id.tv_answer_one).isEnabled() && view(R.id.tv_answer_two).isEnabled());

        server().failNext.put("/game/get_question", new ConcurrentLinkedQueue<>(List.of("drop")));
        int questions = count("/game/get_question");
        answer(false);
        waitForRequests("/game/get_question", questions + 1);
        idle(800);
        // A failed question fetch is not retried within 800 ms; the retry comes about a second
        // later.
        assertEquals(questions + 1, count("/game/get_question"));
        waitText(R.id.tv_answer_title, "这段旋律出自哪首歌？");
        assertEquals(questions + 2, count("/game/get_question"));
    }

    @Test
    public void leavingTheQuizDropsItsPendingNextQuestion() throws Exception {
        returningUser(12);
        answer(false);
        // the reply is in: the next question is due 600 ms later
        waitUntil(() -> TrackerSdk.EVENTS.stream().anyMatch(e -> e.startsWith("b_click_answer ")));
        int questions = count("/game/get_question");
        // Destroying the activity must drop the question that was due 600 ms after the reply.
        controllers.remove(0).pause().stop().destroy();
        pass(2000);
        assertEquals(questions, count("/game/get_question"));
    }

    // ---- helpers ----

    private void newUser() {
        home = launch();
        // The quiz is ready once the fragment's view exists and shows level 1.
        waitUntil(() -> quiz() != null && text(R.id.tv_level).equals("第 1 关"));
    }

    /** An account that has played before: its guide has reached step. */
    private void returningUser(int step) throws Exception {
        // The step is written on the server before launch, so the app loads it with the account.
        post("/game/guide_update", "{\"guide_step\":" + step + "}");
        newUser();
    }

    /** Levels 1 and 2 played right through, each finish reward taken plainly. */
    private void playToLevel3() {
        answer(true);
        tap(R.id.tv_receive);
        waitText(R.id.tv_level, "第 2 关");
        answer(true);
        answer(true);
        tap(R.id.tv_receive);
        // The level 2 reward is followed by a dialog whose tv_btn leads to the level-up, which
        // closeLevelUp ends.
        tap(R.id.tv_btn);
        closeLevelUp();
        waitText(R.id.tv_level, "第 3 关");
    }

    /** A wrong answer, then the relive video once the next question is in; back: the missed question is served again. */
    private void relive(boolean back) {
        int ads = count("/game/ad_make");
        String missed = answer(false);
        // Relive is tapped only after the next question has replaced the missed one.
        waitUntil(() -> !missed.equals(text(R.id.tv_answer_title)));
        view(R.id.rl_receive_double).performClick();
        waitForRequests("/game/ad_make", ads + 1);
        if (back) {
            waitText(R.id.tv_answer_title, missed);
        }
    }

    private View quiz() {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AnswerFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        // Unchecked cast: a view of the wrong type fails at the caller's assignment.
        return (T) quiz().findViewById(id);
    }

    private String text(int id) {
        return textOf(view(id));
    }

    private static String textOf(View view) {
        // A StrokeTextView is read through its outline TextView, which setText fills with the same
        // text as the front one.
        return (view instanceof StrokeTextView ? ((StrokeTextView) view).textView : (TextView) view).getText().toString();
    }

    /** Lets time pass in steps, so that animation frames come as they would. */
    private static void pass(long millis) {
        // 50 ms steps let each due frame run before the clock moves on, instead of one jump over
        // the whole span.
        for (long passed = 0; passed < millis; passed += 50) {
            idle(50);
        }
    }

    private void waitText(int id, String text) {
        waitUntil(() -> text.equals(text(id)));
    }

    private int drawable(int id) {
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    /** The right (or wrong) answer button, once the question can be answered. */
    private TextView answerButton(boolean right) {
        waitUntil(() -> view(R.id.tv_answer_one).isEnabled());
        TextView one = view(R.id.tv_answer_one);
        // Tag 1 marks the right answer and 0 the wrong one. If answer one does not match, answer
        // two is returned without checking its tag.
        return Integer.valueOf(right ? 1 : 0).equals(one.getTag()) ? one : view(R.id.tv_answer_two);
    }

    /** Answers the question now shown and returns it. */
    private String answer(boolean right) {
        int submits = count("/game/submit_game");
        TextView button = answerButton(right);
        String question = text(R.id.tv_answer_title);
        button.performClick();
        // Returns once the submit reached the server, not when its reply has been handled.
        waitForRequests("/game/submit_game", submits + 1);
        return question;
    }

    /** The guide step, once both the app and the server hold it. */
    private static void assertStep(int step) {
        // account() is the server's copy, so the app and the server must agree.
        waitUntil(() -> UserManager.getInstance().getGuideStep() == step && account().optInt("guide_step") == step);
    }

    /** The newest showing dialog's view with this id, once it is shown (and, if armed, reacts to taps). */
    private static View inDialog(int id, boolean armed, int... lotties) {
        View[] found = new View[1];
        waitUntil(() -> {
            runLotties(lotties);
            List<Dialog> dialogs = shownDialogs();
            // Searches from the newest dialog and requires the view to be shown, so a hidden match
            // in a newer dialog is passed over.
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                View view = dialogs.get(i).findViewById(id);
                // armed requires a click listener, so a tap never lands before the control can
                // react.
                if (view != null && view.isShown() && (!armed || view.hasOnClickListeners())) {
                    found[0] = view;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static String dialogText(int id) {
        return textOf(inDialog(id, false));
    }

    /** Taps a dialog's control once it is armed, letting the named Lottie animations run meanwhile. */
    private static void tap(int id, int... lotties) {
        inDialog(id, true, lotties).performClick();
    }

    /**
     * Lets a showing dialog's Lottie animation run as it would on a screen: this host marks no
     * window visible, and Lottie plays only in a visible one.
     */
    private static void runLotties(int... ids) {
        for (Dialog dialog : shownDialogs()) {
            for (int id : ids) {
                View view = dialog.findViewById(id);
                // Only Lottie views with a drawable are touched. setVisible(true, false) marks the
                // drawable visible without restarting it.
                if (view instanceof LottieAnimationView && ((LottieAnimationView) view).getDrawable() != null) {
                    ((LottieAnimationView) view).getDrawable().setVisible(true, false);
                }
            }
        }
    }

    /** The fund level-up dialog closes when its reward animation has played. */
    private static void closeLevelUp() {
        tap(R.id.tv_btn);
        waitUntil(() -> {
            runLotties(R.id.lottie_reward);
            // Done when no shown dialog still holds lottie_reward.
            return shownDialogs().stream().noneMatch(d -> d.findViewById(R.id.lottie_reward) != null);
        });
    }

    private View guideLayoutOrNull() {
        ViewGroup content = home.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // The overlay is matched by its simple class name among the content view's children.
            if (content.getChildAt(i).getClass().getSimpleName().equals("GuideLayout")) {
                return content.getChildAt(i);
            }
        }
        return null;
    }

    private View guideLayout() {
        waitUntil(() -> guideLayoutOrNull() != null);
        return guideLayoutOrNull();
    }

    /** A finger tap (down, up) sent through the window at the centre of the guide's highlighted view. */
    private static void tapHighlight(View guide) throws Exception {
        // Reads the overlay's private page field to get its first highlighted view.
        View view = ((GuidePage) field(guide.getClass(), "page").get(guide)).getHighLights().get(0).getView();
        // Layout must settle first, so the location read below is final.
        waitUntil(() -> !guide.isLayoutRequested());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 100 ms after the DOWN at the same point. Sent through the root view, the
        // tap reaches the overlay first, as a finger's would.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static MediaPlayer song() {
        try {
            // Reads AudioPlayer's private mediaPlayer, which is null before any song.
            return (MediaPlayer) field(AudioPlayer.class, "mediaPlayer").get(AudioPlayer.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the title view to show the balances, then checks the app's and the server's. */
    private void assertBalances(double fund, double cash) throws Exception {
        TitleView title = home.findViewById(R.id.title_view);
        // Formatted as the title view formats them, so amounts compare as text.
        String wx = NumberFormatUtils.formatAmount(fund);
        String red = NumberFormatUtils.formatAmount(cash);
        waitUntil(() -> wx.equals(title.binding.tvWxCash.getText().toString())
                && red.equals(title.binding.tvRedCash.getText().toString()));
        assertEquals(fund, UserManager.getInstance().getWxCash(), 0.001);
        assertEquals(cash, UserManager.getInstance().getRedCash(), 0.001);
        JSONObject account = account();
        assertEquals(fund, account.getDouble("fund"), 0.001);
        assertEquals(cash, account.getDouble("cash"), 0.001);
    }

    /** A barrage event of the user's own withdrawal of 0.3 yuan. */
    private static BarrageMessageEvent usersWithdrawal() {
        BarrageMessageEvent event = new BarrageMessageEvent();
        event.code = 1;
        event.type = "提现";
        event.cash_num = 0.3;
        return event;
    }

    private static int count(String path) {
        // Counts every recorded request to exactly this path.
        return (int) server().paths.stream().filter(path::equals).count();
    }

    /** The last tracked event of that name, with its params. */
    private static String event(String name) {
        // Scans from the end under the list's lock, so no append can shift indexes mid-scan.
        synchronized (TrackerSdk.EVENTS) {
            for (int i = TrackerSdk.EVENTS.size() - 1; i >= 0; i--) {
                if (TrackerSdk.EVENTS.get(i).startsWith(name + " ")) {
                    return TrackerSdk.EVENTS.get(i);
                }
            }
        }
        throw new AssertionError("no event " + name);
    }
}
