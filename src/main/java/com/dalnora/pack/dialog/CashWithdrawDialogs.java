/*
 * Builds the full-screen cash-withdrawal dialogs and chains them together. showCashWithdrawDialog
 * opens the main page and calls loadDashboard, which fetches the dashboard and fills the balance,
 * notice and option list. Tapping an option either shows a toast, opens the tip dialog, or calls
 * WithdrawUtils.withdraw. A successful withdrawal chains the reward animation (when sharing is
 * required), the success dialog and the bonus dialog through dismiss listeners, then reloads the
 * dashboard into the same binding. Every show method returns its Dialog so that callers can attach
 * such listeners, and the reward animation advances through timed callbacks driven by
 * playRewardAnim.
 */
package com.dalnora.pack.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AppHolder;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.baseutils.ImageLoader;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.audio.SoundPlayer;
import com.dalnora.pack.databinding.DialogRedBackMoneyBinding;
import com.dalnora.pack.databinding.DialogRedValueBinding;
import com.dalnora.pack.databinding.DialogRedWithAnimBinding;
import com.dalnora.pack.databinding.DialogRedWithNewBinding;
import com.dalnora.pack.databinding.DialogRedWithRecordBinding;
import com.dalnora.pack.databinding.DialogRedWithSuccessBinding;
import com.dalnora.pack.databinding.DialogRedWithTipBinding;
import com.dalnora.pack.fragment.withdraw.adapter.RedRecordAdapter;
import com.dalnora.pack.fragment.withdraw.adapter.RedWithAdapter;
import com.dalnora.pack.fragment.withdraw.entry.RedRecordEntity;
import com.dalnora.pack.fragment.withdraw.entry.RedWithPageEntity;
import com.dalnora.pack.tracker.BoxTracker;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.DateUtils;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.TextNumberAnimator;
import com.dalnora.pack.utils.ViewUtils;
import com.dalnora.pack.utils.WithdrawUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds only static factory methods and keeps no fields. Each call inflates its own binding, so
 * two dialogs never share view state.
 */
public class CashWithdrawDialogs {

    /**
     * Logs a show event before anything is built. The window is then set to fill the screen, and
     * the option list is left empty until loadDashboard's response arrives.
     */
    public static Dialog showCashWithdrawDialog(Context context){
        BoxTracker.trackEvent("u_show_cash_with", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogRedWithNewBinding binding= DialogRedWithNewBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // ImmersionBar needs an Activity, so a plain Context skips the bar styling but the dialog
        // still shows.
        if (context instanceof Activity) ImmersionBar.with((Activity) context, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;    // 宽度占满屏幕
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;   // 高度占满屏幕
        window.setAttributes(layoutParams);
        // Together with setCancelable(true), the back key closes the dialog but a tap outside it
        // does not. Every dialog below uses the same pair except the reward animation dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();

        ViewUtils.applyClickEffect(binding.tvRecord);
        // Opens the record dialog on top of this one without closing it.
        binding.tvRecord.setOnClickListener(view -> {
            showRecordDialog(context);
        });

        // A one-element array because the anonymous listener cannot reassign a captured local. It
        // counts consecutive scroll callbacks that land exactly at the bottom.
        int[] endCount = {0};
        // setOnScrollChangeListener on a View exists only from API 23, so older devices never log
        // the scroll-to-bottom event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    View childView = binding.scrollView.getChildAt(0);
                    // Bottom is reached when the visible height plus the scroll offset equals the
                    // child's height. For example, height 800 + scrollY 1200 == child 2000 counts
                    // as the bottom.
                    if (binding.scrollView.getHeight() + binding.scrollView.getScrollY() == childView.getHeight()) {
                        endCount[0]++;
                        // Only the first bottom callback logs. Further callbacks while still at
                        // the bottom raise the count to 2, 3… without logging again.
                        if (endCount[0] ==1) BoxTracker.trackEvent("u_red_scroll_end", null);
                    } else {
                        // Any position above the bottom resets the counter, so scrolling up and
                        // back down logs the event once more.
                        endCount[0] = 0;
                    }
                }
            });
        }

        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // Vertical scrolling is disabled so the list lays out inside the outer scroll view and the
        // scroll view alone scrolls. This is why the bottom check above works on the scroll view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                //禁止recyclerView滚动
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlvList.setLayoutManager(linearLayoutManager);

        // The request is asynchronous, so the dialog is returned before any data is bound.
        loadDashboard(context, binding);
        return dialog;
    }

    /**
     * Fetches the dashboard and binds it into the given binding. It is reused after each
     * withdrawal, and every call replaces the adapter and click listeners instead of adding to
     * them. The item handlers cast context to Activity, so the context must be an Activity for
     * taps to work.
     */
    public static void loadDashboard(Context context, DialogRedWithNewBinding binding){
        RetrofitHttpManager.post("http://api.example/behaviors/extract_cash_dashboard").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject((String) result);
                    int code = jsonObject.optInt("code");
                    // A response without code 1 is dropped silently, and the views keep whatever
                    // they showed before.
                    if (code != 1) return;
                    // The same response string is parsed a second time, now into the typed entity.
                    RedWithPageEntity entity = GsonUtils.getGson().fromJson((String) result, RedWithPageEntity.class);
                    RedWithPageEntity.DataBean data = entity.getData();
                    if (data == null) return;
                    binding.tvRedCash.setText("¥" + NumberFormatUtils.formatAmount(data.getCash_balance()));
                    // The value line with its appended link text is set only for non-VIP users.
                    // For VIP users the view keeps its layout text.
                    if (!UserManager.getInstance().isVip)
                        binding.tvDec.setText(Html.fromHtml(data.getDec() + "　<font color='#F56146'>提升></font>"));
                    binding.tvNotice.setText(Html.fromHtml(data.getNotice()));

                    ViewUtils.applyClickEffect(binding.tvDec);
                    // The listener is attached whether or not the text was set above. It passes
                    // the dashboard's value breakdown and counts to showValueDialog.
                    binding.tvDec.setOnClickListener(view -> {
                        showValueDialog((Activity) context, data.getCash_ev(), data.getGame_level(), data.getTotal_video_count());
                    });

                    List<RedWithPageEntity.DataBean.ExtractListBean> extract_list = data.getExtract_list();
                    // The adapter receives the dashboard's maximum extract id besides the list.
                    RedWithAdapter redWithAdapter = new RedWithAdapter(context, extract_list, data.getCash_extract_max_id());
                    redWithAdapter.setOnItemClickListener(position -> {
                        RedWithPageEntity.DataBean.ExtractListBean bean = extract_list.get(position);
                        // Status 2 is the only status that can start a withdrawal. Status 3 shows
                        // a toast, and any other status opens the tip dialog with the dashboard
                        // and item texts.
                        if (bean.getStatus() == 2) {
                            // Amounts below 0.1 are rejected locally with a toast, so no request
                            // is sent. For example, 0.05 shows the toast, while 0.1 goes on to
                            // withdraw.
                            if (bean.getCan_extract_amount() < 0.1){
                                DialogFactory.showToast("受微信官方限制<br>提现金额不能低于0.1元");
                            } else {
                                // The callback supplies the cash amount, a bonus, a tip text and
                                // whether sharing is needed, and these choose the chain of dialogs
                                // below.
                                WithdrawUtils.withdraw((Activity) context, bean.getId(), "cash_extract", (cash, bonus, tip, need_share) -> {
                                    if (need_share) {
                                        // The reward animation dialog can only be closed by its
                                        // own button, which appears after the animation ends. Only
                                        // then does its dismiss open the success dialog.
                                        showRewardAnimDialog((Activity) context, data.getCash_ev(), data.getGame_level(), data.getTotal_video_count()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                // The success dialog gets the withdrawn cash and the
                                                // dashboard's tips captured from this response, not
                                                // from any later reload.
                                                showSuccessDialog((Activity) context, cash, data.getTips()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog) {
                                                        // Reloading after the success dialog closes
                                                        // refreshes the balance and statuses, because the
                                                        // same binding is passed back in.
                                                        loadDashboard(context, binding);
                                                        // The bonus dialog opens only for a positive bonus.
                                                        // For example, bonus 0 skips it and bonus 0.5 shows
                                                        // it.
                                                        if (bonus > 0) showBackMoneyDialog((Activity) context, bonus, tip);
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        // Same ending as the share branch, minus the reward
                                        // animation.
                                        showSuccessDialog((Activity) context, cash, data.getTips()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                loadDashboard(context, binding);
                                                if (bonus > 0) showBackMoneyDialog((Activity) context, bonus, tip);
                                            }
                                        });
                                    }
                                });
                            }
                        } else if (bean.getStatus() == 3) {
                            DialogFactory.showToast("已提升，请选择其他提现比例提现");
                        } else {
                            // The dashboard description goes to the first text and the item's
                            // toast and description to the other two. They are shown as plain
                            // text, not HTML.
                            showTipDialog((Activity) context, data.getDec(), bean.getToast(), bean.getDec());
                        }
                    });
                    binding.rlvList.setAdapter(redWithAdapter);
                } catch (Exception e){
                    ErrorLogger.logError(e);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network or API errors are only logged, and nothing is shown to the user.
                ErrorLogger.logError(e);
            }
        });
    }


    /**
     * Shows the three value parts and their sum. The shown values are formatted copies, and evBean
     * must be non-null because every line reads from it.
     */
    public static Dialog showValueDialog(Activity activity, RedWithPageEntity.DataBean.CashEvBean evBean, int gameLevel, int adCount){
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogRedValueBinding valueBinding = DialogRedValueBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(valueBinding.getRoot());
        // Unlike the main dialog, this call is not guarded by an instanceof check, because the
        // parameter is already an Activity.
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;    // 宽度占满屏幕
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;   // 高度占满屏幕
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();

        valueBinding.lottie.setImageAssetsFolder("images_value");
        valueBinding.lottie.setAnimation("data_value.json");
        valueBinding.lottie.setRepeatCount(ValueAnimator.INFINITE);
        valueBinding.lottie.setRepeatMode(ValueAnimator.RESTART);
        valueBinding.lottie.playAnimation();

        valueBinding.tvGameLevel.setText(Html.fromHtml("已通过<font color='#FF0000'>" + gameLevel + "</font>关"));
        valueBinding.tvGameLevelCash.setText(Html.fromHtml("红包价值<font color='#FF0000'>+" + NumberFormatUtils.formatAmount(evBean.getGame_level_ev()) + "元</font>"));
        valueBinding.tvAd.setText(Html.fromHtml("观看<font color='#FF0000'>" + adCount + "</font>个视频"));
        valueBinding.tvAdCash.setText(Html.fromHtml("红包价值<font color='#FF0000'>+" + NumberFormatUtils.formatAmount(evBean.getAd_ev()) + "元</font>"));

        valueBinding.tvLuckyCash.setText(Html.fromHtml("红包价值<font color='#FF0000'>+" + NumberFormatUtils.formatAmount(evBean.getInit_ev()) + "元</font>"));

        // The total is the plain sum of the three parts. For example, 1.5 + 2.25 + 0.25 = 4.0
        // before formatting.
        double all = evBean.getGame_level_ev() + evBean.getAd_ev() + evBean.getInit_ev();
        // The 10000 in the text is a fixed literal, and only the sum that follows it comes from
        // data.
        valueBinding.tvAllCash.setText(Html.fromHtml("红包10000元=<font color='#FF0000'>" + NumberFormatUtils.formatAmount(all) + "元</font>人民币"));

        ViewUtils.applyClickEffect(valueBinding.tvClose);
        valueBinding.tvClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        ViewUtils.applyClickEffect(valueBinding.ivClose);
        valueBinding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        return dialog;
    }


    /**
     * Shows three texts as given, with a looping animation and one close button.
     */
    public static Dialog showTipDialog(Activity activity, String value_dec, String dec_1, String dec_2){
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogRedWithTipBinding binding = DialogRedWithTipBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;    // 宽度占满屏幕
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;   // 高度占满屏幕
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        
        binding.lottie.setImageAssetsFolder("images_with_small_tip");
        binding.lottie.setAnimation("data_with_small_tip.json");
        binding.lottie.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottie.setRepeatMode(ValueAnimator.RESTART);
        binding.lottie.playAnimation();

        binding.tvValueTip.setText(value_dec);
        binding.tvGameTip.setText(dec_1);
        binding.tvCashTip.setText(dec_2);

        ViewUtils.applyClickEffect(binding.tvClose);
        binding.tvClose.setOnClickListener(view -> {
            dialog.dismiss();
        });


        return dialog;
    }

    /**
     * Plays the success sound before the dialog is built, so it sounds even if building fails
     * later.
     */
    public static Dialog showSuccessDialog(Activity activity, double amount, RedWithPageEntity.DataBean.TipsBean tipsBean){
        // The sound uses the application context from AppHolder, not the activity.
        SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.with_success);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogRedWithSuccessBinding binding= DialogRedWithSuccessBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;    // 宽度占满屏幕
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;   // 高度占满屏幕
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        binding.tvAmount.setText(NumberFormatUtils.formatAmount(amount) + "元");
        // Both the withdrawal time and the arrival time are set to the current moment.
        binding.tvWithTime.setText(DateUtils.getCurrentTime());
        binding.tvArrivalTime.setText(DateUtils.getCurrentTime());

        // VIP short-circuits the check, so tipsBean is read only for non-VIP users. In that case
        // it must be non-null.
        if (!UserManager.getInstance().isVip && !TextUtils.isEmpty(tipsBean.getDec_1())){
            binding.rlTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(Html.fromHtml(tipsBean.getDec_1()));
            binding.tvTip2.setText(Html.fromHtml(tipsBean.getDec_2()));
        } else {
            // INVISIBLE rather than GONE keeps the tip area's space, so the layout does not shift.
            binding.rlTip.setVisibility(View.INVISIBLE);
        }

        ViewUtils.applyClickEffect(binding.btnContinue);
        binding.btnContinue.setOnClickListener(view -> {
            dialog.dismiss();
        });

        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Shows the bonus amount with the user's avatar. The dec text is appended to a fixed prefix
     * for the top line.
     */
    public static Dialog showBackMoneyDialog(Activity activity, double amount, String dec){
        SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.money_back);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogRedBackMoneyBinding binding= DialogRedBackMoneyBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;    // 宽度占满屏幕
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;   // 高度占满屏幕
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();


        binding.lottieDot.setImageAssetsFolder("images_value");
        binding.lottieDot.setAnimation("data_value.json");
        binding.lottieDot.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieDot.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieDot.playAnimation();

        binding.lottieLight.setImageAssetsFolder("images_back");
        binding.lottieLight.setAnimation("data_back.json");
        binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLight.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieLight.playAnimation();

        // Falls back to the small logo drawable when the avatar does not load.
        ImageLoader.load(binding.ivUserImg, UserManager.getInstance().getAvatarUrl(), R.drawable.small_logo);

        binding.tvTopDec.setText("本次提现返" + dec);
        binding.tvCash.setText(NumberFormatUtils.formatAmount(amount) + "元");

        ViewUtils.applyClickEffect(binding.tvClose);
        binding.tvClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Shows the dialog first and fills it when the record request returns, so it opens empty.
     */
    public static Dialog showRecordDialog(Context context){
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogRedWithRecordBinding binding = DialogRedWithRecordBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity)
            ImmersionBar.with((Activity) context, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;    // 宽度占满屏幕
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;   // 高度占满屏幕
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();

        // The reply is handled like the dashboard's: code 1 is required, then a typed parse.
        RetrofitHttpManager.post("http://api.example/behaviors/extract_cash_record").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);

                try {
                    JSONObject jsonObject = new JSONObject((String) result);
                    int code = jsonObject.optInt("code");
                    if (code != 1) return;
                    RedRecordEntity entity = GsonUtils.getGson().fromJson((String) result, RedRecordEntity.class);
                    RedRecordEntity.DataBean data = entity.getData();
                    if (data == null) return;
                    List<RedRecordEntity.DataBean.RecordsBean> records = data.getRecords();
                    // The layout manager is created here, after data arrives, because it needs no
                    // settings before then.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                    binding.recyclerRecord.setLayoutManager(linearLayoutManager);
                    RedRecordAdapter adapter = new RedRecordAdapter(context, records);
                    binding.recyclerRecord.setAdapter(adapter);

                    // Sums every record's amount for the total line. For example, 0.3 + 1.2 gives
                    // 1.5. A null record list throws inside the try, so the total is never set and
                    // the error is only logged.
                    double all = 0;
                    for (int i  = 0; i < records.size(); i++){
                        all += records.get(i).getAmount();
                    }
                    binding.tvAllCash.setText(NumberFormatUtils.formatAmount(all) + "元");
                } catch (Exception e){
                    ErrorLogger.logError(e);
                }

            }

            @Override
            public void onError(ApiException e) {
                ErrorLogger.logError(e);
            }
        });

        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        return dialog;
    }


    /**
     * Runs a timed three-step count-up of the value shown. Step 1 goes from 0 to the game value,
     * step 2 adds the ad value, and step 3 adds a fixed 1000. For example, game 2.5 and ad 1.5
     * count 0→2.5, then 2.5→4.0, then 4.0→1004.0. The close button appears only after step 3's
     * animation ends.
     */
    public static Dialog showRewardAnimDialog(Activity activity, RedWithPageEntity.DataBean.CashEvBean bean, int gameLevel, int adCount) {
        // 创建Dialog
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogRedWithAnimBinding binding = DialogRedWithAnimBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        // Not cancelable at all, so back cannot close it mid-animation. The only way out is the
        // close button shown at the end.
        dialog.setCancelable(false);
        dialog.show();

        UserManager userManager = UserManager.getInstance();
        ImageLoader.load(binding.ivImg, userManager.getAvatarUrl(), R.drawable.small_logo);

        // 动画播放
        binding.lottie.setImageAssetsFolder("images_with_red");
        binding.lottie.setAnimation("data_with_red.json");
        // The main animation plays once. After 1200 ms the reward texts appear, and 1200 ms later
        // step 1 starts.
        binding.lottie.playAnimation();

        binding.lottie.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieLight.setImageAssetsFolder("images_with_anim_light");
                binding.lottieLight.setAnimation("data_with_anim_light.json");
                binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieLight.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieLight.playAnimation();

                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvW.setVisibility(View.VISIBLE);
                binding.tvReward.setVisibility(View.VISIBLE);
                // Starts at the zero text so that step 1's count-up visibly begins from 0.
                binding.tvReward.setText("0元人民币");

                // Each playRewardAnim call adds one more end listener to the same line view. When
                // step 2's line ends, step 1's listener fires again, and this flag stops step 2
                // from starting a second time.
                boolean[] isFirstCallback = {true};

                binding.tvReward.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 1、条线动画，提示通关后红包价值增加
                        playRewardAnim(activity, 0, bean.getGame_level_ev(), binding, "通过" + gameLevel + "关，红包价值加" + bean.getGame_level_ev() + "元", new RewardAnimationEnd() {
                            @Override
                            public void onFinished() {
                                if (isFirstCallback[0]){
                                    isFirstCallback[0] = false;
                                    // 2、观看视频后红包价值增加
                                    playRewardAnim(activity, bean.getGame_level_ev(), bean.getGame_level_ev() + bean.getAd_ev(), binding, "观看" + adCount +"个视频，红包价值再加" + bean.getAd_ev() + "元", new RewardAnimationEnd() {
                                        @Override
                                        public void onFinished() {
                                            // 3、优质用户红包价值再加1000元
                                            binding.lottieLucky.setImageAssetsFolder("images_fund_with_anim_lucky");
                                            binding.lottieLucky.setAnimation("data_fund_with_anim_lucky.json");
                                            binding.lottieLucky.playAnimation();

                                            binding.tvRewardTip.setText("优质用户，红包价值再加1000元");
                                            // The avatar appears 500 ms after step 3 starts and
                                            // hides 1400 ms after that.
                                            binding.ivImg.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.ivImg.setVisibility(View.VISIBLE);
                                                    binding.ivImg.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            binding.ivImg.setVisibility(View.GONE);
                                                        }
                                                    }, 1400);
                                                }
                                            }, 500);

                                            binding.tvRewardTip.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.tv_in_out_anim));
                                            // The 1000 added here is a constant, not a value from
                                            // the bean.
                                            TextNumberAnimator.animateNumber(binding.tvReward, bean.getGame_level_ev() + bean.getAd_ev(), bean.getGame_level_ev() + bean.getAd_ev() + 1000, new TextNumberAnimator.AnimationFinishedListener() {
                                                @Override
                                                public void onAnimationFinished() {
                                                    // Replaces the animated text with the formatted
                                                    // final total so it ends on an exact value.
                                                    binding.tvReward.setText(NumberFormatUtils.formatAmount((bean.getGame_level_ev() + bean.getAd_ev() + 1000)) + "元");
                                                }
                                            });
                                            binding.tvReward.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.with_reward_anim));

                                            // The listener is added right after playAnimation.
                                            // This is enough because the end event arrives
                                            // asynchronously, after the animation has run.
                                            binding.lottieLucky.addAnimatorListener(new Animator.AnimatorListener() {
                                                @Override
                                                public void onAnimationStart(Animator animator) {

                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animator) {
                                                    // Swaps the title and tip for the summary line and
                                                    // shows the close button. The button is the only way
                                                    // to dismiss this dialog.
                                                    binding.tvTitle.setVisibility(View.GONE);
                                                    binding.tvRewardTip.setText("");
                                                    binding.tvDec.setVisibility(View.VISIBLE);
                                                    binding.tvDec.setText("经计算，此账号当前红包价值为\n红包10000元=" + NumberFormatUtils.formatAmount((bean.getGame_level_ev() + bean.getAd_ev() + 1000)) + "元人民币");

                                                    ViewUtils.applyClickEffect(binding.tvClose);
                                                    binding.tvClose.setVisibility(View.VISIBLE);
                                                    binding.tvClose.setOnClickListener(view -> {
                                                        dialog.dismiss();
                                                    });
                                                }

                                                @Override
                                                public void onAnimationCancel(Animator animator) {

                                                }

                                                @Override
                                                public void onAnimationRepeat(Animator animator) {

                                                }
                                            });

                                        }
                                    });

                                }

                            }
                        });
                    }
                }, 1200);
            }
        }, 1200);

        return dialog;
    }

    /**
     * Runs one count-up step: the line animation, the tip text and the number count from start to
     * end. When the line animation ends, the tip is cleared and animationEnd is called 500 ms
     * later.
     */
    public static void playRewardAnim(Activity activity, double start, double end, DialogRedWithAnimBinding binding, String dec, RewardAnimationEnd animationEnd){
        binding.lottieLine.setImageAssetsFolder("images_red_with_anim_line");
        binding.lottieLine.setAnimation("data_red_with_anim_line.json");
        // Reuses the same line view every call, and playing it again restarts the animation for
        // the next step.
        binding.lottieLine.playAnimation();
        binding.tvRewardTip.setText(dec);
        binding.tvRewardTip.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.tv_in_out_anim));
        // The count-up runs separately from the line animation, so the number may finish before or
        // after the line.
        TextNumberAnimator.animateNumber(binding.tvReward, start, end, new TextNumberAnimator.AnimationFinishedListener() {
            @Override
            public void onAnimationFinished() {
                // The final text is the formatted end value, replacing whatever the counter left.
                binding.tvReward.setText(NumberFormatUtils.formatAmount(end) + "元");
            }
        });
        binding.tvReward.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.with_reward_anim));

        // The listener is added on every call and never removed. After step 2, both listeners fire
        // on each end of this line view.
        binding.lottieLine.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.tvRewardTip.setText("");
                // The 500 ms pause holds the finished number on screen before the next step
                // starts.
                binding.lottieLine.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback is allowed, and the step then ends without continuing.
                        if (animationEnd != null) animationEnd.onFinished();
                    }
                }, 500);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Called once per line animation end per listener, so callers that chain steps must guard
     * against repeat calls.
     */
    public interface RewardAnimationEnd {
        void onFinished();
    }
}
