/*
 * Runs the review-mode home screen, where page 0 is AssistantFragment. It covers a song question
 * that plays its audio, retries of /game/get_question, submitting, the four inner tabs, the
 * profile page, the song list and the creator list. Before each test the shared AudioPlayer is
 * released, every ShadowMediaPlayer is given a 5 s medium, and the newest player's shadow is kept
 * in player. open launches the screen, waits for the first question and playback, and stores the
 * activity and the fragment view that the text and list helpers read. Failures are queued per path
 * in server().failNext, one reply per request.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.audio.AudioPlayer;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.fragment.review.AssistantFragment;
import com.dalnora.pack.fragment.review.SongInfoActivity;
import com.dalnora.pack.utils.ServiceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import standin.AppRunner;

/** Review mode: the stand-in serves a review account, so tab 0 is AssistantFragment. */
@AppRunner.Mode("review")
public class ReviewModeTest extends AppTest {

    /**
     * This is the first question's audio, matched against the player's data source.
     */
    private static final String SONG_1 = "http://media.example/audio/501.wav";
    /**
     * Set by the create listener to the newest player's shadow; null until a player is made.
     */
    private ShadowMediaPlayer player;
    private HomeActivity activity;
    /**
     * The AssistantFragment's root view, set by open or by the retry test.
     */
    private View page;

    @Before
    public void songs() {
        // Releasing the singleton first keeps a player left over from another test from being
        // counted here.
        AudioPlayer.getInstance().requestRelease();
        // Every data source reports 5000 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(5000, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    @Test
    public void questionShowsItsRightAnswerAndPlaysTheSong() {
        open();
        // In review mode both the title bar and the bottom bar are INVISIBLE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.title_view).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rl_bottom).getVisibility());
        // question 1001: the right answer is the first of the two
        assertEquals("晚风里的灯塔", text(R.id.tv_name));
        // The first question's audio is loaded and already playing.
        assertEquals(DataSource.toDataSource(SONG_1), player.getDataSource());
        assertEquals(State.STARTED, player.getState());
    }

    @Test
    public void questionRetriesAfterASecondOnAnotherCodeOrAReplyWithoutAQuestionAndAtOnceOnATransportError() {
        // The three queued replies are used in order, one per request: busy, a dropped connection,
        // then an empty object. The fourth request gets the normal question.
        server().failNext.put("/game/get_question", queue("busy", "drop", "{}"));
        activity = launch();
        waitUntil(() -> questionRequests() >= 1);
        // code 0: the reply comes in, and nothing more is asked until a second has passed.
        long end = System.currentTimeMillis() + 1000;
        runUntil(() -> System.currentTimeMillis() > end);
        idle(800);
        assertEquals(1, questionRequests());
        // No question yet: the answer button can't be tapped.
        page = assistant().requireView();
        assertFalse(page.findViewById(R.id.tv_answer_one).isEnabled());
        // Moving the looper clock past the second sends request 2, which is dropped.
        waitUntil(() -> questionRequests() >= 2);
        // The dropped request is asked again without the clock moving on.
        runUntil(() -> questionRequests() >= 3);
        // A reply without a question is asked again too.
        waitUntil(() -> player != null && player.getState() == State.STARTED);
        // There are four requests in all: three failed replies and the one that brought the
        // question.
        assertEquals(4, questionRequests());
        assertEquals("晚风里的灯塔", text(R.id.tv_name));
        assertTrue(page.findViewById(R.id.tv_answer_one).isEnabled());
    }

    @Test
    public void retriesEndWhenTheScreenIsLeft() {
        // code 0: a retry is due in a second, and the screen is left before it
        server().failNext.put("/game/get_question", queue("busy"));
        activity = launch();
        waitForRequests("/game/get_question", 1);
        // The first controller is taken out, and its activity is driven to destroy before the
        // retry is due.
        controllers.remove(0).pause().stop().destroy();
        // 2 s of looper time passes the one-second delay, yet the count stays at 1.
        idle(2000);
        assertEquals(1, questionRequests());

        // transport errors are asked again at once, until one comes back after the screen is gone
        ConcurrentLinkedQueue<String> drops = new ConcurrentLinkedQueue<>(Collections.nCopies(30, "drop"));
        server().failNext.put("/game/get_question", drops);
        activity = launch();
        // The count includes the first launch's request, so 2 means this launch has asked once.
        waitUntil(() -> questionRequests() >= 2);
        controllers.remove(0).pause().stop().destroy();
        waitForRequests("/game/get_question", 2);
        idle(2000);
        // Drops left in the queue show that the retries stopped short of the 30 queued.
        assertFalse(drops.isEmpty());
    }

    @Test
    public void submitMovesToTheNextQuestion() {
        open();
        TextView submit = page.findViewById(R.id.tv_answer_one);
        submit.performClick();
        // The button stays disabled while the answer is being submitted.
        assertFalse(submit.isEnabled());
        // question 1002: the right answer is the second of the two
        waitUntil(() -> "纸飞机的约定".equals(text(R.id.tv_name)));
        // The recorded order shows that the next question is asked only after the submit.
        assertEquals(List.of("/game/get_question", "/game/submit_game", "/game/get_question"),
                server().paths.stream().filter(path -> path.matches("/game/(get_question|submit_game)"))
                        .collect(Collectors.toList()));
        assertTrue(submit.isEnabled());
        // The player has moved on to the second question's audio.
        assertEquals(DataSource.toDataSource("http://media.example/audio/502.wav"), player.getDataSource());
    }

    @Test
    public void aSubmitThatFailsLoadsTheQuestionAgainToBeSentOnceMore() {
        open();
        // Only the submit is dropped. The question loads again, and its button comes back enabled.
        server().failNext.put("/game/submit_game", queue("drop"));
        TextView submit = page.findViewById(R.id.tv_answer_one);
        submit.performClick();
        waitUntil(() -> questionRequests() >= 2 && submit.isEnabled());
        assertEquals("晚风里的灯塔", text(R.id.tv_name));
        submit.performClick();
        waitUntil(() -> "纸飞机的约定".equals(text(R.id.tv_name)));
    }

    @Test
    public void tabsSwitchAsTheCodeSays() {
        open();
        int[] tabs = {R.id.rl_answer, R.id.rl_creator, R.id.rl_mode, R.id.rl_setting};
        int[] tops = {R.id.rl_top_answer, R.id.rl_top_creator, R.id.rl_top_mode, R.id.rl_top_setting};
        int[] labels = {R.id.tv_answer, R.id.tv_creator, R.id.tv_mode, R.id.tv_setting};
        // Density is rounded to whole pixels per dp. The margins checked below are 10 dp on the
        // selected tab and 5 dp on the others.
        int dp = Math.round(activity.getResources().getDisplayMetrics().density);
        // The order 3, 1, 2, 0 moves between the tabs other than answer before coming back to the
        // answer tab last.
        for (int selected : new int[] {3, 1, 2, 0}) {
            page.findViewById(tabs[selected]).performClick();
            idle(100);
            for (int i = 0; i < 4; i++) {
                TextView label = page.findViewById(labels[i]);
                assertEquals(i == selected ? View.VISIBLE : View.GONE, page.findViewById(tops[i]).getVisibility());
                assertEquals(Color.parseColor(i == selected ? "#FF89A5" : "#C2C2C2"), label.getCurrentTextColor());
                assertEquals((i == selected ? 10 : 5) * dp, ((ViewGroup.MarginLayoutParams) label.getLayoutParams()).bottomMargin);
            }
            // Only the answer tab plays the song.
            assertEquals(selected == 0 ? State.STARTED : State.PAUSED, player.getState());
        }
    }

    @Test
    public void profileShowsTheAccountAndOpensItsPages() {
        open();
        page.findViewById(R.id.rl_setting).performClick();
        assertEquals("玩家昵称：听歌小能手", text(R.id.tv_user_name));
        assertEquals("ID:702315", text(R.id.tv_id));
        assertEquals("1.0.0.3", text(R.id.tv_version));
        // The avatar comes from /avatar/702315.png, and the wait ends once the image's drawable no
        // longer comes from the small_logo resource.
        waitUntil(() -> shadowOf(((android.widget.ImageView) page.findViewById(R.id.iv_img)).getDrawable())
                .getCreatedFromResId() != R.drawable.small_logo);
        assertTrue(server().paths.contains("/avatar/702315.png"));

        page.findViewById(R.id.tv_unregister_account).performClick();
        // Unregistering first shows a dialog holding iv_one_box.
        assertTrue(newestDialog().findViewById(R.id.iv_one_box) != null);
        newestDialog().dismiss();

        page.findViewById(R.id.tv_customer_service).performClick();
        // Customer service loads the user agreement url and the rules link loads the privacy
        // policy url, each in a web dialog with the title given.
        assertWebPage("客服中心", RemoteConfigManager.userAgreementUrl);
        page.findViewById(R.id.tv_customer_rules).performClick();
        assertWebPage("规则说明", RemoteConfigManager.privacyPolicyUrl);

        page.findViewById(R.id.tv_mq).performClick();
        // The intent is started from the application, so it is read from the application's shadow,
        // not the activity's.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(ServiceUtils.mqUrl, started.getDataString());
    }

    @Test
    public void songListIsNewestFirstAndATapOpensTheSong() {
        open();
        RecyclerView list = layOut(R.id.rlv_list);
        // The list holds six songs, newest first.
        assertEquals(6, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("周远:山那边", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.findViewById(R.id.rl_lay).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SongInfoActivity.class.getName(), intent.getComponent().getClassName());

        // The tap only records the intent; SongInfoActivity is built from it here.
        SongInfoActivity song = start(SongInfoActivity.class, intent);
        assertEquals("山那边\n带一点民族风的编曲，唱给远方的朋友。\n周远\n", texts(song.getWindow().getDecorView()));
        // The back button finishes the song screen.
        song.findViewById(R.id.btn_personal_settings_back).performClick();
        assertTrue(song.isFinishing());
    }

    @Test
    public void creatorListShowsEachRoleWithItsNames() {
        open();
        page.findViewById(R.id.rl_creator).performClick();
        RecyclerView list = layOut(R.id.rlv_creator);
        // In traversal order, each row's names come before its role label.
        assertEquals("林小禾\n周远\n宋一帆\n作词\n何青\n周远\n陈默\n林小禾\n作曲\n何青\n宋一帆\n陈默\n演唱\n", texts(list));
    }

    // ---- helpers ----

    /** Launches the app and waits for the review page's first question. */
    private void open() {
        activity = launch();
        // open returns only once the first question has been asked and its audio is playing.
        waitForRequests("/game/get_question", 1);
        waitUntil(() -> player != null && player.getState() == State.STARTED);
        page = assistant().requireView();
    }

    /** The page's own list (a creator row holds a list with the same id), with room for all its rows. */
    private RecyclerView layOut(int id) {
        RecyclerView list = null;
        // Only direct children of the page are searched, because a creator row holds a nested list
        // with the same id; the last match is kept.
        for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) {
            if (((ViewGroup) page).getChildAt(i).getId() == id) {
                list = (RecyclerView) ((ViewGroup) page).getChildAt(i);
            }
        }
        // An exact page width and a 2000 px height give room to lay out every row, so each row has
        // a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, page.getWidth(), 2000);
        return list;
    }

    private AssistantFragment assistant() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AssistantFragment) {
                return (AssistantFragment) fragment;
            }
        }
        // The test fails here when the review page has not been created.
        throw new AssertionError("page 0 is not AssistantFragment");
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static ConcurrentLinkedQueue<String> queue(String... replies) {
        return new ConcurrentLinkedQueue<>(List.of(replies));
    }

    private long questionRequests() {
        // This counts every get_question request in the run, across launches.
        return server().paths.stream().filter("/game/get_question"::equals).count();
    }

    private static Dialog newestDialog() {
        List<Dialog> dialogs = shownDialogs();
        // When no dialog shows, this fails with a clear message instead of an index error.
        assertFalse("no dialog shows", dialogs.isEmpty());
        return dialogs.get(dialogs.size() - 1);
    }

    private static void assertWebPage(String title, String url) {
        Dialog dialog = newestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        // The WebView is the first child of web_view_parent, and the dialog is dismissed once its
        // url is checked.
        WebView web = (WebView) ((ViewGroup) dialog.findViewById(R.id.web_view_parent)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        dialog.dismiss();
    }

    /** Runs what is due on the main looper, without moving its clock, until the condition holds. */
    private static void runUntil(BooleanSupplier condition) {
        // The limit is ten seconds of wall clock, after which the failure lists every request path
        // seen so far.
        long end = System.currentTimeMillis() + 10_000;
        // The do-while runs the looper at least once, even if the condition already holds.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; requests: " + server().paths);
            }
            try {
                // The 5 ms sleep gives work from outside the main looper time to post before the
                // next pass.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!condition.getAsBoolean());
    }
}
