package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.databinding.TitleViewBinding;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.dialog.GemWithDialogs;
import com.dalnora.pack.dialog.LuckyDialog;
import com.dalnora.pack.dialog.LuckyWithDialogFactory;
import com.dalnora.pack.dialog.RankWithDialog;
import com.dalnora.pack.dialog.WithdrawDialogs;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.fragment.withdraw.adapter.RedRecordAdapter;
import com.dalnora.pack.fragment.withdraw.entry.RedRecordEntity;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.view.StrokeTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The withdraw and reward dialogs, each opened from its control or caller on the
 * running app and taken to its result on the stand-in server. A tall screen lays out every row
 * of a withdraw list.
 */
@Config(qualifiers = "h2400dp")
public class WithdrawDialogsTest extends AppTest {

    @Before
    public void framesAndStatics() {
        // Animation frames come only as the clock is moved on, so they do not race it ahead.
        ShadowChoreographer.setPaused(true);
        // The fund records' loading flag outlives a test.
        ReflectionHelpers.setStaticField(WithdrawDialogs.class, "isLoading", false);
    }

    // ---- fund ("wx") withdraw ----

    @Test
    public void fundWithdrawFromTheTitleBarPaysTheFirstItemAndLowersTheBalance() throws Exception {
        answerRight(1);
        HomeActivity home = start(5);
        home.findViewById(R.id.iv_wx_btn).performClick();
        waitForRequests("/behaviors/extract_fund_dashboard", 1);
        Dialog wx = top();
        assertText("¥0.3", wx, R.id.tv_wx_cash);
        assertEquals("提现 待提现 待提现", labels(wx, R.id.btn_with, 3));

        row(wx, 0).findViewById(R.id.rl_with).performClick();
        // the first withdrawal shows the value animation, then the success dialog
        tapWhenShown(R.id.tv_close);
        assertEquals("0.3元", text(shown(R.id.tv_amount), R.id.tv_amount));
        tapWhenShown(R.id.btn_continue);
        waitForRequests("/behaviors/extract_fund_dashboard", 2);
        assertEquals("+0.1元", text(shown(R.id.tv_top_dec), R.id.tv_cash));
        assertEquals("本次成功提现0.1元，提现全返", text(top(), R.id.tv_top_dec));
        assertEquals(0.1, account().getDouble("fund"), 0);
        assertText("¥0.1", wx, R.id.tv_wx_cash);
        assertEquals("已提现 提现 待提现", labels(wx, R.id.btn_with, 3));
        // bound again, the first waiting row keeps the active label
        ((RecyclerView) wx.findViewById(R.id.rlv_list)).getAdapter().notifyDataSetChanged();
        assertEquals("已提现 提现 待提现", labels(wx, R.id.btn_with, 3));
        assertTitleShowsTheServersBalances(home);
        // the guide's withdraw moves it to step 6
        assertEquals(6, account().getInt("guide_step"));
        assertEquals(6, UserManager.getInstance().getGuideStep());

        top().findViewById(R.id.tv_close).performClick();
        row(wx, 0).findViewById(R.id.rl_with).performClick();
        assertEquals("已提现", toast());
    }

    @Test
    public void fundRowsByStatusAndTheValueExplanation() throws Exception {
        answerRight(4); // 1.2 yuan at level 3: the first item pays at once, the second goes to review
        HomeActivity home = start(12);
        home.findViewById(R.id.rl_wx_cash).performClick();
        waitForRequests("/behaviors/extract_fund_dashboard", 1);
        Dialog wx = top();
        assertText("¥1.2", wx, R.id.tv_wx_cash);
        assertEquals("提现 提现 待提现", labels(wx, R.id.btn_with, 3));

        // 1: locked, its toast
        row(wx, 2).findViewById(R.id.rl_lay).performClick();
        assertEquals("通过第10关且零钱满5元可提现", toast());
        // 2: the item goes to review, and the value confirm dialog tells of it
        row(wx, 1).findViewById(R.id.rl_with).performClick();
        assertEquals("提现1元审核中", text(top(), R.id.tv_dec));
        assertEquals("再通过一关即可完成审核", text(top(), R.id.tv_dec2));
        waitForRequests("/behaviors/play_fund_extract", 1);
        assertEquals(0.2, account().getDouble("fund"), 0);
        assertTitleShowsTheServersBalances(home);
        top().findViewById(R.id.tv_close).performClick();
        wx.findViewById(R.id.iv_close).performClick();

        // 4: in review, the review dialog
        home.findViewById(R.id.iv_wx_btn).performClick();
        waitForRequests("/behaviors/extract_fund_dashboard", 2);
        wx = top();
        assertText("¥0.2", wx, R.id.tv_wx_cash);
        assertEquals("审核中", text(row(wx, 1), R.id.btn_with));
        row(wx, 1).findViewById(R.id.rl_with).performClick();
        Dialog review = top();
        assertEquals("提现1元审核中", text(review, R.id.tv_title));
        assertEquals("1元", text(review, R.id.tv_amount));
        assertEquals("审核成功率98%", text(review, R.id.tv_review_rate));
        review.findViewById(R.id.btn_continue).performClick();

        // the value explanation: levels passed, videos watched and the base add up
        wx.findViewById(R.id.tv_dec).performClick();
        Dialog value = top();
        assertEquals("已通过2关", text(value, R.id.tv_game_level));
        assertEquals("保底可提+0.2元", text(value, R.id.tv_game_level_cash));
        assertEquals("保底可提+0.5元", text(value, R.id.tv_all_cash));
    }

    @Test
    @Config(qualifiers = "h470dp") // a screen the first page overfills
    public void fundRecordsLoadMoreAtTheListEnd() throws Exception {
        answerRight(12);
        HomeActivity home = start(12);
        home.findViewById(R.id.iv_wx_btn).performClick();
        waitForRequests("/behaviors/extract_fund_dashboard", 1);
        top().findViewById(R.id.tv_record).performClick();
        waitForRequests("/behaviors/extract_fund_record", 1);
        RecyclerView list = top().findViewById(R.id.rlv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        assertEquals("+0.3元", text(list.getChildAt(0), R.id.tv_amount));
        assertEquals("零钱余额3.6元", text(list.getChildAt(0), R.id.tv_balance));

        list.scrollBy(0, 10_000);
        waitForRequests("/behaviors/extract_fund_record", 2);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        play(200);
        // the second page goes below the first; a page with nothing more keeps the list
        list.scrollBy(0, 10_000);
        waitForRequests("/behaviors/extract_fund_record", 3);
        play(200);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("零钱余额0.3元", text(list.findViewHolderForAdapterPosition(11).itemView, R.id.tv_balance));
    }

    // ---- cash ("red") withdraw ----

    @Test
    public void cashWithdrawFromTheTitleBarAnimatesPaysAndGivesMoneyBack() throws Exception {
        answerRight(1);
        post("/game/ad_make", "{\"ad_type\":\"finish\"}"); // the finish reward ten times: 2 yuan cash
        HomeActivity home = start(12);
        home.findViewById(R.id.iv_red_btn).performClick();
        waitForRequests("/behaviors/extract_cash_dashboard", 1);
        Dialog red = top();
        assertText("¥2", red, R.id.tv_red_cash);
        assertEquals("0.2元", text(row(red, 0), R.id.tv_cash));

        row(red, 0).findViewById(R.id.btn_with).performClick();
        tapWhenShown(R.id.tv_close); // the reward animation of a first withdrawal
        assertEquals("0.2元", text(shown(R.id.tv_amount), R.id.tv_amount));
        tapWhenShown(R.id.btn_continue);
        waitForRequests("/behaviors/extract_cash_dashboard", 2);
        assertEquals("本次提现返0.1元", text(shown(R.id.tv_top_dec), R.id.tv_top_dec));
        assertEquals(1.9, account().getDouble("cash"), 0);
        assertText("¥1.9", red, R.id.tv_red_cash);
        assertTitleShowsTheServersBalances(home);
        top().findViewById(R.id.tv_close).performClick();

        red.findViewById(R.id.tv_record).performClick();
        waitForRequests("/behaviors/extract_cash_record", 1);
        assertText("0.2元", top(), R.id.tv_all_cash);
    }

    @Test
    public void cashRowsByStatusTheAmountRuleAndTheValue() throws Exception {
        answerRight(3); // level 3: the second tier is open, the first one is past
        post("/game/get_reward", "{\"reward_type\":\"finish\"}"); // 0.2 yuan cash: 20% is under 0.1
        HomeActivity home = start(12);
        home.findViewById(R.id.rl_red_cash).performClick();
        waitForRequests("/behaviors/extract_cash_dashboard", 1);
        Dialog red = top();
        assertText("¥0.2", red, R.id.tv_red_cash);
        assertEquals("已提升 提现 待提现", labels(red, R.id.btn_with, 3));

        row(red, 0).findViewById(R.id.btn_with).performClick();
        assertEquals("已提升，请选择其他提现比例提现", toast());
        row(red, 1).findViewById(R.id.btn_with).performClick();
        assertEquals("受微信官方限制\n提现金额不能低于0.1元", toast());
        assertFalse(server().paths.contains("/behaviors/withdraw"));
        row(red, 2).findViewById(R.id.rl_lay).performClick();
        Dialog tip = top();
        assertEquals("通过第6关解锁", text(tip, R.id.tv_game_tip));
        assertEquals("可提现红包的50%", text(tip, R.id.tv_cash_tip));
        tip.findViewById(R.id.tv_close).performClick();

        red.findViewById(R.id.tv_dec).performClick();
        assertEquals("红包10000元=0.6元人民币", text(top(), R.id.tv_all_cash));
    }

    // ---- gem withdraw ----

    @Test
    public void gemWithdrawPaysTheFirstItemAndLowersTheGemCount() throws Exception {
        watchVideos(5);
        HomeActivity home = start(12);
        GemWithDialogs.showGemWithDialog(home);
        waitForRequests("/behaviors/extract_gem_dashboard", 1);
        Dialog gem = top();
        assertText("5个", gem, R.id.tv_gold_count);

        row(gem, 0).findViewById(R.id.rl_with).performClick();
        Dialog success = shown(R.id.btn_continue);
        assertEquals("宝石提现", text(success, R.id.tv_title));
        assertEquals("0.3元", text(success, R.id.tv_amount));
        success.findViewById(R.id.btn_continue).performClick();
        waitForRequests("/behaviors/extract_gem_dashboard", 2);
        assertEquals(0, post("/behaviors/extract_gem_dashboard", "{}").getInt("gem_count"));
        assertText("0个", gem, R.id.tv_gold_count);
        row(gem, 0).findViewById(R.id.rl_with).performClick();
        assertEquals("已提现", toast());
    }

    @Test
    public void gemRowsByStatusReviewBigAmountAndRecords() throws Exception {
        watchVideos(15);
        HomeActivity home = start(12);
        GemWithDialogs.showGemWithDialog(home);
        waitForRequests("/behaviors/extract_gem_dashboard", 1);
        Dialog gem = top();
        assertText("15个", gem, R.id.tv_gold_count);

        // 2 without paying at once: play_gem_extract, the review dialog, a reload
        row(gem, 1).findViewById(R.id.rl_with).performClick();
        Dialog review = shown(R.id.btn_continue);
        assertEquals("宝石提现审核中", text(review, R.id.tv_title));
        assertEquals("1元", text(review, R.id.tv_amount));
        review.findViewById(R.id.btn_continue).performClick();
        assertText("5个", gem, R.id.tv_gold_count);
        // 3: in review, the review dialog again; 1: too few gems, its toast
        row(gem, 1).findViewById(R.id.rl_with).performClick();
        assertEquals("宝石提现审核中", text(top(), R.id.tv_title));
        top().findViewById(R.id.iv_close).performClick();
        row(gem, 2).findViewById(R.id.rl_with).performClick();
        assertEquals("宝石不足，还差15个", toast());
        // the big amount only tells what it needs
        gem.findViewById(R.id.btn_with).performClick();
        assertEquals("宝石不足100个", toast());
        // a refused withdrawal shows the server's message, and nothing more
        server().failNext.put("/behaviors/withdraw", new ArrayDeque<>(List.of("提现人数过多，请稍后再试")));
        row(gem, 0).findViewById(R.id.rl_with).performClick();
        waitFor(() -> "提现人数过多，请稍后再试".equals(toast()));
        assertSame(gem, top());

        gem.findViewById(R.id.tv_with_record).performClick();
        waitForRequests("/behaviors/extract_gem_record", 1);
        assertText("1元", top(), R.id.tv_all_cash);
    }

    // ---- lucky withdraw ----

    @Test
    public void luckyWithdrawTellsWhatIsMissingThenOpensTheRankLevel() throws Exception {
        HomeActivity home = start(12);
        Dialog lucky = LuckyWithDialogFactory.showLuckyWithDialog(home);
        assertText("¥10", lucky, R.id.tv_amount);
        assertEquals("确认账户信息：微信昵称：听歌小能手", text(lucky, R.id.tv_with_name));
        // each day's two tasks lie side by side within its row
        for (int day = 0; day < 3; day++) {
            RecyclerView tasks = row(lucky, day).findViewById(R.id.rlv_list);
            assertEquals(2, tasks.getChildCount());
            assertTrue(tasks.getChildAt(1).getRight() <= tasks.getWidth());
        }
        tapWhenShown(R.id.btn_with);
        assertEquals("完成全部任务后可提现", toast());
        lucky.findViewById(R.id.iv_close).performClick();

        answerRight(20); // six levels and twenty songs: every task done, user level 3
        lucky = LuckyWithDialogFactory.showLuckyWithDialog(home);
        tapWhenShown(R.id.btn_with);
        Dialog level = top();
        assertEquals("仅差2级", text(level, R.id.tv_diff_level));
        assertEquals("3/5", text(level, R.id.tv_level_progress));
        level.findViewById(R.id.tv_to_uplevel).performClick();
        Dialog closing = lucky;
        waitFor(() -> !closing.isShowing());
    }

    // ---- the lucky animation chain ----

    @Test
    public void luckyAnimationChainGoesFromTheBoxesToItsEnd() {
        HomeActivity home = start(12);
        int[] finished = {0};
        Dialog boxes = LuckyDialog.showLuckyAnimDialog(home, () -> finished[0]++);
        tapWhenShown(R.id.lottie5);
        tapWhenShown(R.id.tv_start);
        assertFalse(boxes.isShowing());
        Dialog confirm = top();
        assertEquals("确认账户信息：微信昵称：听歌小能手", text(confirm, R.id.tv_with_name));
        confirm.findViewById(R.id.btn_with).performClick();
        Dialog end = top();
        assertEquals("进入提现最后一步", text(end, R.id.tv_end));
        play(3200);
        assertTrue(end.isShowing());
        assertEquals(0, finished[0]);
        play(200);
        assertFalse(end.isShowing());
        assertEquals(1, finished[0]);
    }

    // ---- rank withdraw ----

    @Test
    public void rankWithdrawTakesALevelRewardAndCountsTheBalanceUp() throws Exception {
        answerRight(3); // two levels passed: bronze and silver are reached
        HomeActivity home = start(12);
        List<JSONObject> bubbles = new ArrayList<>();
        Dialog rank = RankWithDialog.showRankWithDialog(home, bubbles::add);
        assertText("¥0", rank, R.id.tv_cash);
        rank.findViewById(R.id.btn_with).performClick();
        assertEquals("段位奖励满1元可提现", toast());

        row(rank, 0).findViewById(R.id.rl_with).performClick();
        assertText("+0.5元", rank, R.id.tv_toast_cash);
        play(1100);
        assertTrue(text(rank, R.id.tv_cash).endsWith("0.5"));
        assertEquals(0.5, post("/behaviors/fund_level_dashboard", "{}").getJSONObject("big_extract_info")
                .getDouble("fund_level_balance"), 0);
        assertEquals("0.5元", bubbles.get(0).getJSONObject("fund_level").getString("dec"));
        row(rank, 0).findViewById(R.id.rl_with).performClick();
        assertEquals("已领取", toast());
        row(rank, 2).findViewById(R.id.rl_with).performClick();
        assertEquals("再过3关即可达成", toast());
        row(rank, 1).findViewById(R.id.rl_with).performClick();
        assertText("+1元", rank, R.id.tv_toast_cash);
        play(1100);
        assertTrue(text(rank, R.id.tv_cash).endsWith("1.5"));
        rank.findViewById(R.id.iv_close).performClick();

        // with enough taken, the button shows how far the top rank is; closing it closes both
        rank = RankWithDialog.showRankWithDialog(home, bubbles::add);
        tapWhenShown(R.id.btn_with);
        Dialog process = top();
        assertEquals("升到王者即可提现", text(process, R.id.tv_dec));
        assertEquals("仅差4级", text(process, R.id.tv_diff_level));
        process.findViewById(R.id.iv_close).performClick();
        Dialog closing = rank;
        waitFor(() -> !closing.isShowing());
    }

    // ---- the reward and level dialogs the quiz opens ----

    @Test
    public void rewardAndLevelDialogsOfTheQuiz() throws Exception {
        HomeActivity home = start(0);
        // a new user is welcomed; starting moves the guide on
        tapWhenShown(R.id.tv_start);
        waitUntil(() -> account().optInt("guide_step") == 1);
        // the quiz asks for its first question; the answers below come after it
        waitForRequests("/game/get_question", 1);

        // lucky reward: the ad button asks for the video, the link closes or doubles by the flag
        List<String> calls = new ArrayList<>();
        DialogFactory.RewardCallback callback = new DialogFactory.RewardCallback() {
            @Override
            public void onReceive(boolean odd) {
                calls.add("receive " + odd);
            }

            @Override
            public void onClose() {
                calls.add("close");
            }
        };
        Dialog lucky = DialogFactory.showLuckyRewardDialog(home, 0.1, 0.25, "lucky", false, callback);
        assertEquals("0.1元", text(lucky, R.id.tv_wx_cash));
        assertEquals("0.25元", text(lucky, R.id.tv_red_cash));
        lucky.findViewById(R.id.tv_receive).performClick();
        DialogFactory.showLuckyRewardDialog(home, 0.2, 0.2, "finish", true, callback).findViewById(R.id.tv_receive).performClick();
        DialogFactory.showLuckyRewardDialog(home, 0.2, 0.2, "finish", true, callback).findViewById(R.id.rl_ad).performClick();
        assertEquals("[close, receive true, receive false]", calls.toString());
        assertTrue(shownDialogs().isEmpty());

        // the guide's reward and its way to the withdraw
        Dialog reward = DialogFactory.showGuideRewardDialog(home, 0.2);
        assertEquals("0.2元", text(reward, R.id.tv_wx_cash));
        reward.findViewById(R.id.tv_receive).performClick();
        Dialog guide = DialogFactory.showGuideWithDialog(home);
        assertEquals("恭喜通过第1关，可直接提现", text(guide, R.id.tv_tip));
        guide.findViewById(R.id.tv_start).performClick();
        assertFalse(reward.isShowing() || guide.isShowing());

        // finishing level 2 opens the second cash tier and the silver rank: the quiz's two dialogs
        answerRight(2);
        SubmitAnswerEntity.DataBean finish = new Gson().fromJson(answerRight(1).toString(), SubmitAnswerEntity.DataBean.class);
        Dialog cash = DialogFactory.showUpCashDialog(home, finish.getCash_extract_up_info());
        assertEquals("提现比例提升至20%", text(cash, R.id.tv_rate_dec));
        cash.findViewById(R.id.tv_btn).performClick();
        Dialog level = DialogFactory.showFundLevelUpDialog(home, finish.getFund_level_up_info());
        assertEquals("LV.2白银", text(level, R.id.tv_level));
        assertEquals("¥1", text(level, R.id.tv_reward));
        level.findViewById(R.id.tv_btn).performClick();
        assertEquals("2倍", text(level, R.id.tv_reward_tip));
        waitFor(() -> !level.isShowing());
        assertFalse(cash.isShowing());
    }

    @Test
    public void aReusedRecordRowShowsOnlyItsOwnFailureTip() {
        List<RedRecordEntity.DataBean.RecordsBean> records = new Gson().fromJson(
                "[{\"title\":\"红包提现\",\"amount\":0.2,\"status\":2,\"tip\":\"账户异常\"},"
                        + "{\"title\":\"红包提现\",\"amount\":0.3,\"status\":2,\"tip\":\"\"}]",
                new TypeToken<List<RedRecordEntity.DataBean.RecordsBean>>() {}.getType());
        RedRecordAdapter adapter = new RedRecordAdapter(RuntimeEnvironment.getApplication(), records);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("账户异常", text(row.itemView, R.id.tv_tip));
        adapter.bindViewHolder(row, 1);
        assertEquals("", text(row.itemView, R.id.tv_tip));
    }

    // ---- helpers ----

    /** The app as a returning player with the guide at this step starts it. */
    private HomeActivity start(int guideStep) {
        post("/game/guide_update", "{\"guide_step\":\"" + guideStep + "\"}");
        HomeActivity home = launch();
        waitForRequests("/game/start_game", 1);
        return home;
    }


    /** Answers n questions right on the stand-in, as the quiz does; returns the last reply. */
    private static JSONObject answerRight(int n) throws Exception {
        JSONObject reply = null;
        for (int i = 0; i < n; i++) {
            JSONArray answers = post("/game/get_question", "{}").getJSONObject("game_info")
                    .getJSONObject("this_question").getJSONObject("game_data").getJSONArray("answer");
            JSONObject right = answers.getJSONObject(answers.getJSONObject(0).getInt("is_right") == 1 ? 0 : 1);
            reply = post("/game/submit_game", new JSONObject().put("user_answer", right.getString("answer_name")).toString());
        }
        return reply;
    }

    /** Watches n double-reward videos on the stand-in: a gem each. */
    private static void watchVideos(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            post("/game/ad_make", "{\"ad_type\":\"double\"}");
        }
    }

    /** Waits until the title bar shows the balances the server has now. */
    private static void assertTitleShowsTheServersBalances(HomeActivity home) {
        JSONObject account = account();
        TitleViewBinding title = home.binding.titleView.binding;
        waitFor(() -> NumberFormatUtils.formatAmount(account.optDouble("fund")).equals(title.tvWxCash.getText().toString())
                && NumberFormatUtils.formatAmount(account.optDouble("cash")).equals(title.tvRedCash.getText().toString()));
    }

    /** The newest dialog showing, or null while none shows yet. */
    private static Dialog top() {
        List<Dialog> dialogs = shownDialogs();
        return dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    /** The newest dialog, once it has this view showing. */
    private static Dialog shown(int id) {
        waitFor(() -> top() != null && top().findViewById(id) != null && top().findViewById(id).isShown());
        return top();
    }

    /** Waits for the view's text (it comes with a reply), then asserts it. */
    private static void assertText(String expected, Dialog dialog, int id) {
        try {
            waitFor(() -> expected.equals(text(dialog, id)));
        } catch (AssertionError timedOut) {
            assertEquals(expected, text(dialog, id));
        }
    }

    private static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        return (view instanceof StrokeTextView ? ((StrokeTextView) view).textView : (TextView) view).getText().toString();
    }

    /** The list's row at this position, once it is laid out. */
    private static View row(Dialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.rlv_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String labels(Dialog dialog, int id, int rows) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            out.append(i == 0 ? "" : " ").append(text(row(dialog, i), id));
        }
        return out.toString();
    }

    private static String toast() {
        return texts(ShadowToast.getLatestToast().getView()).trim();
    }

    /** Taps the newest dialog's control once it shows and reacts, letting animations play meanwhile. */
    private static void tapWhenShown(int id) {
        View[] found = new View[1];
        waitFor(() -> {
            View view = top() == null ? null : top().findViewById(id);
            found[0] = view;
            return view != null && view.isShown() && view.hasOnClickListeners();
        });
        found[0].performClick();
    }

    /** Like waitUntil, with the dialogs' Lottie animations played as on a screen. */
    private static void waitFor(BooleanSupplier condition) {
        waitUntil(() -> {
            if (condition.getAsBoolean()) {
                return true;
            }
            play(50);
            return condition.getAsBoolean();
        });
    }

    /**
     * Lets the time pass with the dialogs' Lottie animations playing as on a screen: this host
     * marks no window visible, and Lottie holds its animations until their view is.
     */
    private static void play(long millis) {
        for (long t = 0; t < millis; t += 50) {
            for (Dialog dialog : shownDialogs()) {
                showLotties(dialog.getWindow().getDecorView());
            }
            idle(50);
        }
    }

    private static void showLotties(View view) {
        if (view instanceof LottieAnimationView && view.isShown() && ((LottieAnimationView) view).getDrawable() != null) {
            ((LottieAnimationView) view).getDrawable().setVisible(true, false);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showLotties(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
