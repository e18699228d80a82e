/*
 * Builds the full-screen withdrawal dialogs and runs the network requests behind them.
 * showWxWithDialog opens the main panel, and loadDashboard fills it from the dashboard response.
 * Tapping a row in that list branches on the row's status: it can show a toast, send an extract
 * request, run a withdrawal through WithdrawUtils, or open the review or confirm dialogs. A
 * finished withdrawal runs this chain: the animation dialog (first withdrawal only), then the
 * success dialog, then on dismiss a dashboard reload and a refund dialog. The record dialog pages
 * through history using two static fields that every loadFundRecords call shares. Each request
 * body is a JSON map, AES-encrypted when RemoteConfigManager.encryptEnabled is set, and sent as
 * business_data.
 */
package com.dalnora.pack.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieDrawable;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppHolder;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.baseutils.ImageLoader;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.R;
import com.dalnora.pack.audio.SoundPlayer;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.DialogFundBackMoneyBinding;
import com.dalnora.pack.databinding.DialogFundRecordBinding;
import com.dalnora.pack.databinding.DialogFundValueBinding;
import com.dalnora.pack.databinding.DialogFundValueConfirmBinding;
import com.dalnora.pack.databinding.DialogFundWithAnimBinding;
import com.dalnora.pack.databinding.DialogFundWithReviewBinding;
import com.dalnora.pack.databinding.DialogFundWithSuccessBinding;
import com.dalnora.pack.databinding.DialogWxWithNewBinding;
import com.dalnora.pack.fragment.withdraw.adapter.FundRecordAdapter;
import com.dalnora.pack.fragment.withdraw.adapter.FundWithAdapter;
import com.dalnora.pack.fragment.withdraw.entry.FundRecordEntity;
import com.dalnora.pack.fragment.withdraw.entry.PlayWithEntity;
import com.dalnora.pack.fragment.withdraw.entry.WxWithPageEntity;
import com.dalnora.pack.tracker.BoxTracker;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.DateUtils;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.TextNumberAnimator;
import com.dalnora.pack.utils.ViewAnimUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.dalnora.pack.utils.WithdrawUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * All entry points are static; the only state held between calls is the record-paging pair of
 * static fields further down.
 */
public class WithdrawDialogs {

    /**
     * Returns a dialog that is already showing. Its server data arrives later through
     * loadDashboard, so the balance, notice and list start empty and fill in when the response
     * lands.
     */
    public static Dialog showWxWithDialog(Context context) {
        BoxTracker.trackEvent("u_show_wx_with", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWxWithNewBinding binding = DialogWxWithNewBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // The status-bar setup is applied only for an Activity context. Any other context skips
        // it, but the dialog is still built and shown.
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog)
                    .init();
        }
        // Width and height are set to MATCH_PARENT after setContentView and before show, so the
        // dialog window covers the whole screen.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        // Back dismisses the dialog, but a touch outside it does not; with a full-screen window
        // there is little outside area anyway.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        ViewUtils.applyClickEffect(binding.tvRecord);
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFundRecordDialog(context);
            }
        });
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no
        // scroll-end event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A one-element array gives the anonymous listener a counter it can change, since
            // captured locals must be effectively final.
            final int[] count = {0};
            binding.scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    View child = binding.scroll.getChildAt(0);
                    // The scroll is at the bottom when the visible height plus the scroll offset
                    // equals the content height. For example, an 800 px viewport over 2000 px of
                    // content reaches it at scrollY 1200.
                    if (binding.scroll.getHeight() + binding.scroll.getScrollY() == child.getHeight()) {
                        // 滚动到底部
                        count[0] = count[0] + 1;
                        // Repeated callbacks at the bottom push the count past 1 and are ignored,
                        // so the event fires once per arrival. Leaving the bottom resets the count
                        // to 0, so the next arrival fires again.
                        if (count[0] == 1) {
                            BoxTracker.trackEvent("u_fund_scroll_end", null);
                        }
                    } else {
                        count[0] = 0;
                    }
                }
            });
        }

        // Vertical scrolling is turned off in the list's own layout manager, so the list never
        // scrolls by itself and scrolling is left to its parent.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlvList.setLayoutManager(linearLayoutManager);
        // The layout manager must be set before loadDashboard binds an adapter. The same binding
        // is passed again later to refresh the panel after withdrawals.
        loadDashboard(context, binding);
        return dialog;
    }

    /**
     * Each successful call builds a new adapter and new click listeners for the same binding,
     * replacing the earlier ones. Network errors are only logged, so the views keep whatever they
     * showed before.
     */
    public static void loadDashboard(Context context, DialogWxWithNewBinding binding) {
        RetrofitHttpManager.post("http://server.example/behaviors/extract_fund_dashboard")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        parseDashboard((String) response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        ErrorLogger.log(e);
                    }

                    // Any exception thrown while reading the response is caught and logged, such
                    // as bad JSON or a null nested field. Views set before the failure keep their
                    // new values, and later ones keep their old values.
                    public void parseDashboard(String json) {
                        super.onSuccess(json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int code = jsonObject.optInt("code");
                            // Only a code of 1 is handled; any other code leaves the panel
                            // untouched without a message.
                            if (code == 1) {
                                WxWithPageEntity wxWithPageEntity = GsonUtils.getGson().fromJson(json, WxWithPageEntity.class);
                                WxWithPageEntity.DataBean data = wxWithPageEntity.getData();
                                if (data != null) {
                                    binding.tvWxCash.setText("¥" + NumberFormatUtils.formatAmount(data.getFund_balance().doubleValue()));
                                    // For a user flagged as a reviewer, the description text is
                                    // not set, but the click listener below is still attached.
                                    if (!UserManager.getInstance().isReviewer) {
                                        binding.tvDec.setText(data.getDec() + "　　提升>");
                                    }
                                    binding.tvNotice.setText(Html.fromHtml(data.getNotice()));
                                    ViewUtils.applyClickEffect(binding.tvDec);
                                    binding.tvDec.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The breakdown dialog receives the fund_ev values,
                                            // the level and the video count from this same
                                            // response, so it shows the figures from the last
                                            // load.
                                            showFundValueDialog((Activity) context, data.getFund_ev(), data.getGame_level(), data.getTotal_video_count());
                                        }
                                    });
                                    List<WxWithPageEntity.DataBean.ExtractListBean> extract_list = data.getExtract_list();
                                    FundWithAdapter fundWithAdapter = new FundWithAdapter(context, extract_list);
                                    fundWithAdapter.setOnItemClickListener(new FundWithAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            // The listener reads from the list captured at bind
                                            // time, so a position always refers to rows from the
                                            // load that built this adapter.
                                            WxWithPageEntity.DataBean.ExtractListBean extractListBean = extract_list.get(position);
                                            // Status 1 shows the row's toast. Status 2 sends an
                                            // extract request and opens the confirm dialog. Status
                                            // 3 withdraws or extracts, status 5 extracts, and
                                            // statuses 4, 6, 7 and 8 open the review dialog.
                                            // Status 9 shows a fixed toast, and any other value
                                            // does nothing.
                                            int status = extractListBean.getStatus();
                                            if (status == 1) {
                                                DialogFactory.showToast(extractListBean.getToast());
                                            } else if (status == 2) {
                                                // With a null callback, requestFundExtract shows no
                                                // dialog and triggers no reload after the server
                                                // answers, so the confirm dialog opened next is the
                                                // only visible result.
                                                requestFundExtract(context, extractListBean.getExtract_id(), data.getTips(), null);
                                                showFundValueConfirmDialog((Activity) context, extractListBean.getWindow_info());
                                            } else if (status == 3) {
                                                // Tapping a status-3 row stops the guide marker's
                                                // blink.
                                                ViewAnimUtils.stopBlink(binding.ivGuide);
                                                if (extractListBean.getIs_extract_cash()) {
                                                    // The guide moves from step 5 to 6 (with a tracking
                                                    // event) or from 11 to 12; any other step is left
                                                    // unchanged.
                                                    if (UserManager.getInstance().getGuideStep() == 5) {
                                                        BoxTracker.trackEvent("u_guide_6", null);
                                                        updateGuideStep(6);
                                                    } else if (UserManager.getInstance().getGuideStep() == 11) {
                                                        updateGuideStep(12);
                                                    }
                                                    WithdrawUtils.withdraw((Activity) context, extractListBean.getExtract_id(), "fund_extract", new WithdrawUtils.WithdrawCallback() {
                                                        @Override
                                                        public void onWithdrawn(double totalCash, double arrivalCash, String tip, boolean isFirst) {
                                                            // A first withdrawal plays the animation dialog
                                                            // before the success dialog; later ones go straight
                                                            // to the success dialog. Both paths end the same way
                                                            // on dismiss: the dashboard is reloaded, and the
                                                            // refund dialog opens only when arrivalCash is above
                                                            // 0, so an arrivalCash of 0 shows nothing more.
                                                            if (isFirst) {
                                                                showFundWithAnimDialog((Activity) context, data.getFund_ev(), data.getGame_level()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                                        showFundSuccessDialog((Activity) context, totalCash, data.getTips()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                            @Override
                                                                            public void onDismiss(DialogInterface dialog) {
                                                                                loadDashboard(context, binding);
                                                                                if (arrivalCash > 0) {
                                                                                    showBackMoneyDialog((Activity) context, arrivalCash);
                                                                                }
                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                            } else {
                                                                showFundSuccessDialog((Activity) context, totalCash, data.getTips()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss(DialogInterface dialog) {
                                                                        loadDashboard(context, binding);
                                                                        if (arrivalCash > 0) {
                                                                            showBackMoneyDialog((Activity) context, arrivalCash);
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    // Status-3 rows without the cash flag go through the
                                                    // extract request instead. After a code-1 response,
                                                    // the review dialog opens and the dashboard is
                                                    // reloaded.
                                                    requestFundExtract(context, extractListBean.getExtract_id(), data.getTips(), new ExtractCallback() {
                                                        @Override
                                                        public void onFinished() {
                                                            loadDashboard(context, binding);
                                                        }
                                                    });
                                                }
                                            } else if (status == 4 || status == 5 || status == 6 || status == 7 || status == 8) {
                                                // Status 5 takes the same request-then-reload path
                                                // as a non-cash status-3 row. Statuses 4, 6, 7 and 8
                                                // open the review dialog straight from the row's
                                                // window_info, with no request.
                                                if (status == 5) {
                                                    requestFundExtract(context, extractListBean.getExtract_id(), data.getTips(), new ExtractCallback() {
                                                        @Override
                                                        public void onFinished() {
                                                            loadDashboard(context, binding);
                                                        }
                                                    });
                                                } else {
                                                    WxWithPageEntity.DataBean.ExtractListBean.WindowInfoBean windowInfo = extractListBean.getWindow_info();
                                                    showFundReviewDialog((Activity) context, windowInfo.getDec_1(), windowInfo.getAmount(), windowInfo.getSuccess_rate(), windowInfo.getExtract_ts_dec(),
                                                            windowInfo.getExtract_finish_ts_dec(), data.getTips());
                                                }
                                            } else if (status == 9) {
                                                DialogFactory.showToast("已提现");
                                            }
                                        }
                                    });
                                    binding.rlvList.setAdapter(fundWithAdapter);
                                    // The blink is stopped first so the marker does not keep
                                    // blinking over an old position when no row qualifies in this
                                    // load.
                                    ViewAnimUtils.stopBlink(binding.ivGuide);
                                    // Only the first row that has status 3 and the cash flag gets
                                    // the marker, because the loop breaks there. Its top margin is
                                    // 65 dp per row index plus 25 dp, so the row at index 2 gets
                                    // 2×65+25 = 155 dp, converted to pixels.
                                    for (int i = 0; i < extract_list.size(); i++) {
                                        WxWithPageEntity.DataBean.ExtractListBean extractListBean = extract_list.get(i);
                                        if (extractListBean.getStatus() == 3 && extractListBean.getIs_extract_cash()) {
                                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivGuide.getLayoutParams();
                                            layoutParams.topMargin = i * DensityUtils.dp2px(context, 65.0F) + DensityUtils.dp2px(context, 25.0F);
                                            binding.ivGuide.setLayoutParams(layoutParams);
                                            ViewAnimUtils.startBlink(binding.ivGuide);
                                            break;
                                        }
                                    }

                                }
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }

                    }
                });
    }

    /**
     * Sends extract_id to the extract endpoint. On a code-1 response, it refreshes the user and,
     * only when a callback is given and data is present, shows the review dialog and then calls
     * onFinished. A failure, a non-1 code or a parse exception is logged at most, and the callback
     * is not called.
     */
    public static void requestFundExtract(Context context, String extractId, WxWithPageEntity.DataBean.TipsBean tips, ExtractCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("extract_id", extractId);
        String body;
        // This request, loadFundRecords and updateGuideStep encrypt the body the same way, chosen
        // by the flag at the moment each request is built.
        if (RemoteConfigManager.encryptEnabled) {
            body = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            body = new Gson().toJson(params);
        }
        PostRequest post = RetrofitHttpManager.post("http://server.example/behaviors/play_fund_extract")
                .params("business_data", body);
        post.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                parsePlayResult((String) response);
            }

            @Override
            public void onError(ApiException e) {
                ErrorLogger.log(e);
            }

            public void parsePlayResult(String json) {
                super.onSuccess(json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        // The user refresh runs on every code-1 response, whether or not a
                        // callback was given.
                        UserManager.getInstance().init();
                        PlayWithEntity playWithEntity = GsonUtils.getGson().fromJson(json, PlayWithEntity.class);
                        PlayWithEntity.DataBean data = playWithEntity.getData();
                        if (data != null) {
                            if (callback != null) {
                                PlayWithEntity.DataBean.FundInfoBean.WindowInfoBean windowInfo = data.getFund_info().getWindow_info();
                                // The amount comes from the response's fund value, while the texts
                                // come from fund_info.window_info. The dialog opens before
                                // onFinished, so any reload the callback starts runs while it is
                                // showing.
                                showFundReviewDialog((Activity) context, windowInfo.getDec_1(), data.getFund().doubleValue(), windowInfo.getSuccess_rate(), windowInfo.getExtract_ts_dec(),
                                        windowInfo.getExtract_finish_ts_dec(), tips);
                                callback.onFinished();
                            }
                        }

                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        });
    }

    /**
     * Returns a dialog that is already showing. tips must not be null, because its getDec_1 is
     * read even for reviewers.
     */
    public static Dialog showFundReviewDialog(Activity activity, String title, double amount, int successRate, String withTime, String arrivalTime, WxWithPageEntity.DataBean.TipsBean tips) {
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogFundWithReviewBinding binding = DialogFundWithReviewBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog)
                .init();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        binding.tvTitle.setText(title);
        binding.tvAmount.setText(NumberFormatUtils.formatAmount(amount) + "元");
        // A rate of 0 blanks the line; any other value is shown as a percentage, so 85 becomes a
        // line ending in 85%.
        if (successRate != 0) {
            binding.tvReviewRate.setText("审核成功率" + successRate + "%");
        } else {
            binding.tvReviewRate.setText("");
        }
        binding.tvWithTime.setText(withTime);
        binding.tvArrivalTime.setText(arrivalTime);
        // The tip block is made INVISIBLE (it keeps its space) for reviewers or when dec_1 is
        // empty. dec_2 is shown only when dec_1 is present.
        if (UserManager.getInstance().isReviewer || TextUtils.isEmpty(tips.getDec_1())) {
            binding.rlTip.setVisibility(View.INVISIBLE);
        } else {
            binding.rlTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(Html.fromHtml(tips.getDec_1()));
            binding.tvTip2.setText(Html.fromHtml(tips.getDec_2()));
        }
        ViewUtils.applyClickEffect(binding.btnContinue);
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * The sound starts before the dialog is built. The amount shown is the total cash passed in by
     * the withdrawal callback.
     */
    public static Dialog showFundSuccessDialog(Activity activity, double amount, WxWithPageEntity.DataBean.TipsBean tips) {
        SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.with_success);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogFundWithSuccessBinding binding = DialogFundWithSuccessBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog)
                .init();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        binding.tvAmount.setText(NumberFormatUtils.formatAmount(amount) + "元");
        // Both time labels show the same current time from DateUtils, not times taken from the
        // server.
        binding.tvWithTime.setText(DateUtils.getCurrentTime());
        binding.tvArrivalTime.setText(DateUtils.getCurrentTime());
        if (UserManager.getInstance().isReviewer || TextUtils.isEmpty(tips.getDec_1())) {
            binding.rlTip.setVisibility(View.INVISIBLE);
        } else {
            binding.rlTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(Html.fromHtml(tips.getDec_1()));
            binding.tvTip2.setText(Html.fromHtml(tips.getDec_2()));
        }
        ViewUtils.applyClickEffect(binding.btnContinue);
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Shows one line for each of the three fund_ev parts plus their sum, over a looping Lottie
     * animation. Closing does nothing beyond dismissing.
     */
    public static Dialog showFundValueDialog(Activity activity, WxWithPageEntity.DataBean.FundEvBean fundEvBean, int level, int count) {
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogFundValueBinding binding = DialogFundValueBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog)
                .init();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        // The animation's images are loaded from the images_value assets folder, and it loops by
        // restarting from the first frame.
        binding.lottie.setImageAssetsFolder("images_value");
        binding.lottie.setAnimation("data_value.json");
        binding.lottie.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottie.setRepeatMode(LottieDrawable.RESTART);
        binding.lottie.playAnimation();

        binding.tvGameLevel.setText(Html.fromHtml("已通过<font color='#FF0000'>" + level + "</font>关"));
        binding.tvGameLevelCash.setText(Html.fromHtml("保底可提<font color='#FF0000'>+" + NumberFormatUtils.formatAmount(fundEvBean.getGame_level_ev()) + "元</font>"));
        binding.tvAd.setText(Html.fromHtml("观看<font color='#FF0000'>" + count + "</font>个视频"));
        binding.tvAdCash.setText(Html.fromHtml("保底可提<font color='#FF0000'>+" + NumberFormatUtils.formatAmount(fundEvBean.getAd_ev()) + "元</font>"));
        binding.tvLuckyCash.setText(Html.fromHtml("保底可提<font color='#FF0000'>+" + NumberFormatUtils.formatAmount(fundEvBean.getInit_ev()) + "元</font>"));
        // The total is a plain sum of the three parts; for example, 1.2 + 0.5 + 0.3 gives 2.0,
        // which formatAmount then renders.
        double all = fundEvBean.getGame_level_ev() + fundEvBean.getAd_ev() + fundEvBean.getInit_ev();
        binding.tvAllCash.setText(Html.fromHtml("保底可提<font color='#FF0000'>+" + NumberFormatUtils.formatAmount(all) + "元</font>"));
        ViewUtils.applyClickEffect(binding.tvClose);
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Renders the row's window_info dec_1 and dec_2 as HTML. Both close controls only dismiss it;
     * the extract request sent alongside it is independent.
     */
    public static Dialog showFundValueConfirmDialog(Activity activity, WxWithPageEntity.DataBean.ExtractListBean.WindowInfoBean windowInfo) {
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogFundValueConfirmBinding binding = DialogFundValueConfirmBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog)
                .init();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        binding.tvDec.setText(Html.fromHtml(windowInfo.getDec_1()));
        binding.tvDec2.setText(Html.fromHtml(windowInfo.getDec_2()));
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ViewUtils.applyClickEffect(binding.tvClose);
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Holds the next 1-based page to request. Refreshes reset it to 1, and only a successfully
     * parsed page advances it. Being static, it is shared by every record dialog.
     */
    private static int currentPage = 1;
    /**
     * Set while a record request is pending so that overlapping load calls are dropped. It is
     * cleared when the response or error arrives.
     */
    private static boolean isLoading = false;

    /**
     * Opens the history dialog. The list created here is both the adapter's data and the loader's
     * target, so the loader changes it in place and then notifies the adapter.
     */
    public static void showFundRecordDialog(Context context) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogFundRecordBinding binding = DialogFundRecordBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with((Activity) context, dialog).init();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlvList.setLayoutManager(linearLayoutManager);
        // This list instance must stay the same for the dialog's lifetime; loadFundRecords clears
        // and appends to it, and the adapter reads from it.
        List<FundRecordEntity.DataBean.RecordsBean> list = new ArrayList<>();
        FundRecordAdapter fundRecordAdapter = new FundRecordAdapter(context, list);
        binding.rlvList.setAdapter(fundRecordAdapter);
        binding.layoutSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadFundRecords(true, binding, fundRecordAdapter, list);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadFundRecords(false, binding, fundRecordAdapter, list);
            }
        });
        // Pull-to-refresh is switched off, so besides this first page-1 load, only load-more
        // gestures trigger requests.
        binding.layoutSmart.setEnableRefresh(false);
        loadFundRecords(true, binding, fundRecordAdapter, list);
    }

    /**
     * Loads one page of 10 records. On a refresh it starts again from page 1 and replaces the
     * list; otherwise it appends the next page.
     */
    public static void loadFundRecords(boolean isRefresh, DialogFundRecordBinding binding, FundRecordAdapter fundRecordAdapter, List<FundRecordEntity.DataBean.RecordsBean> list) {
        // While a request is pending, this call returns without sending a request or finishing the
        // footer's load state.
        if (isLoading) return;
        isLoading = true;
        if (isRefresh) {
            currentPage = 1;
            // Clears any earlier no-more-data state so the footer accepts load-more again after a
            // refresh.
            binding.layoutSmart.resetNoMoreData();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("size", 10);
        String body;
        if (RemoteConfigManager.encryptEnabled) {
            body = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            body = new Gson().toJson(params);
        }
        PostRequest post = RetrofitHttpManager.post("http://server.example/behaviors/extract_fund_record")
                .params("business_data", body);
        post.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                parseRecords((String) response);
            }

            @Override
            public void onError(ApiException e) {
                ErrorLogger.log(e);
                isLoading = false;
                // Finishes the load after a 100 ms delay, marked as failed but not as having no
                // more data, so the user can pull to load again.
                binding.layoutSmart.finishLoadMore(100, false, false);
            }

            public void parseRecords(String json) {
                super.onSuccess(json);
                try {
                    // The flag is cleared before parsing, so a parse failure below does not block
                    // later loads.
                    isLoading = false;
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        FundRecordEntity fundRecordEntity = GsonUtils.getGson().fromJson(json, FundRecordEntity.class);
                        FundRecordEntity.DataBean data = fundRecordEntity.getData();
                        if (data != null) {
                            // On a refresh, the list scrolls to the top and is cleared before page
                            // 1's records are added.
                            if (isRefresh) {
                                binding.rlvList.scrollToPosition(0);
                                list.clear();
                            }
                            List<FundRecordEntity.DataBean.RecordsBean> records = data.getRecords();
                            list.addAll(records);
                            // The page advances only after a successful parse, so a failed page is
                            // requested again with the same number.
                            currentPage++;
                            // An empty page marks the end of the data. For example, if page 3
                            // returns no records, the footer stops offering more, though
                            // currentPage has still moved to 4.
                            binding.layoutSmart.finishLoadMore(100, true, records.isEmpty());
                            fundRecordAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-1 code finishes the load as failed, leaving the list unchanged.
                        binding.layoutSmart.finishLoadMore(100, false, false);
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    binding.layoutSmart.finishLoadMore(100, false, false);
                }
            }
        });
    }

    /**
     * Called by requestFundExtract only after a code-1 response with data, and after its review
     * dialog has opened.
     */
    public interface ExtractCallback {
        void onFinished();
    }

    /**
     * Stores the step locally before sending it, so later reads of the guide step see the new
     * value even if the request fails. The response and any error are ignored.
     */
    private static void updateGuideStep(int step) {
        UserManager.getInstance().setGuideStep(step);
        Map<String, Object> params = new HashMap<>();
        // The step is sent as a string, not a number.
        params.put("guide_step", step + "");
        String body;
        if (RemoteConfigManager.encryptEnabled) {
            body = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            body = new Gson().toJson(params);
        }
        PostRequest post = RetrofitHttpManager.post("http://server.example/game/guide_update")
                .params("business_data", body);
        post.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                parseGuideUpdate((String) response);
            }

            @Override
            public void onError(ApiException e) {

            }

            public void parseGuideUpdate(String json) {
                super.onSuccess(json);

            }
        });
    }

    /**
     * Plays a sound and shows the refund amount over two looping Lottie layers, with the user's
     * avatar loaded and small_logo passed as the fallback image. The close button sends the
     * u_guide_8 event; dismissing with back sends no event.
     */
    public static Dialog showBackMoneyDialog(Activity activity, double amount) {
        SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.money_back);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogFundBackMoneyBinding binding = DialogFundBackMoneyBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog)
                .init();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        binding.lottieDot.setImageAssetsFolder("images_value");
        binding.lottieDot.setAnimation("data_value.json");
        binding.lottieDot.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieDot.setRepeatMode(LottieDrawable.RESTART);
        binding.lottieDot.playAnimation();

        binding.lottieLight.setImageAssetsFolder("images_back");
        binding.lottieLight.setAnimation("data_back.json");
        binding.lottieLight.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieLight.setRepeatMode(LottieDrawable.RESTART);
        binding.lottieLight.playAnimation();
        UserManager userManager = UserManager.getInstance();
        ImageLoader.load(binding.ivUserImg, userManager.getAvatarUrl(), R.drawable.small_logo);
        // The same formatted amount appears both in the HTML headline and in the plus-prefixed
        // cash label.
        binding.tvTopDec.setText(Html.fromHtml("本次成功提现<font color='#FF0101'>" + NumberFormatUtils.formatAmount(amount) + "元</font>，提现全返"));
        binding.tvCash.setText("+" + NumberFormatUtils.formatAmount(amount) + "元");
        ViewUtils.applyClickEffect(binding.tvClose);
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BoxTracker.trackEvent("u_guide_8", null);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Runs a timed reward animation. After 1200 ms the title and a 0 reward appear; after another
     * 1200 ms the line stage counts up to the level reward. When that stage ends, a 500 ms pause
     * leads to the second stage, which adds 1000. When the second stage ends, the close button
     * appears. Callers that chain on dismiss wait for this whole sequence.
     */
    public static Dialog showFundWithAnimDialog(Activity activity, WxWithPageEntity.DataBean.FundEvBean fundEvBean, int level) {
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogFundWithAnimBinding binding = DialogFundWithAnimBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog)
                .init();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        // Not cancelable, so back does nothing; the only way out is the close button, which gets
        // its listener at the very end.
        dialog.setCancelable(false);
        dialog.show();
        UserManager userManager = UserManager.getInstance();
        ImageLoader.load(binding.ivImg, userManager.getAvatarUrl(), R.drawable.small_logo);
        binding.lottie.setImageAssetsFolder("images_with_fund");
        binding.lottie.setAnimation("data_with_fund.json");
        binding.lottie.playAnimation();
        binding.lottie.postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.lottieLight.setImageAssetsFolder("images_with_anim_light");
                binding.lottieLight.setAnimation("data_with_anim_light.json");
                binding.lottieLight.setRepeatCount(LottieDrawable.INFINITE);
                binding.lottieLight.setRepeatMode(LottieDrawable.RESTART);
                binding.lottieLight.playAnimation();
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvReward.setVisibility(View.VISIBLE);
                binding.tvReward.setText("0元");
                // The second 1200 ms delay is counted from when the first stage finished, not from
                // when the dialog opened.
                binding.tvReward.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.start_game);

                        binding.lottieLine.setImageAssetsFolder("images_fund_with_anim_line");
                        binding.lottieLine.setAnimation("data_fund_with_anim_line.json");
                        binding.lottieLine.playAnimation();
                        binding.tvRewardTip.setText("通过第" + (level) + "关，加" + fundEvBean.getGame_level_ev() + "元");
                        binding.tvRewardTip.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.tv_in_out_anim));
                        // Counts up from 0 to the level reward. The finish listener then writes
                        // the formatAmount text, so the final label uses the same format as the
                        // rest of the file whatever the counter showed.
                        TextNumberAnimator.animateNumber(binding.tvReward, 0, fundEvBean.getGame_level_ev(), new TextNumberAnimator.AnimationFinishedListener() {
                            @Override
                            public void onAnimationFinished() {
                                binding.tvReward.setText(NumberFormatUtils.formatAmount(fundEvBean.getGame_level_ev()) + "元");
                            }
                        });
                        binding.tvReward.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.with_reward_anim));
                        // The next stage is chained to the end of the line animation rather than
                        // to a timer, so that animation's length sets the pace.
                        binding.lottieLine.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                binding.tvRewardTip.setText("");
                                binding.tvTitle.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.start_game);
                                        binding.lottieLine.setVisibility(View.INVISIBLE);
                                        binding.lottieLucky.setImageAssetsFolder("images_fund_with_anim_lucky");
                                        binding.lottieLucky.setAnimation("data_fund_with_anim_lucky.json");
                                        binding.lottieLucky.playAnimation();
                                        binding.tvRewardTip.setText("优质用户，再加1000元");
                                        // The avatar appears 500 ms after this stage starts and
                                        // hides 1400 ms later, so it is visible from 500 ms to
                                        // 1900 ms.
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
                                        // Counts up from the level reward to that value plus 1000.
                                        // For example, 3.5 counts to 1003.5, and the finish
                                        // listener then sets formatAmount(1003.5) followed by the
                                        // yuan unit.
                                        TextNumberAnimator.animateNumber(binding.tvReward, fundEvBean.getGame_level_ev(), fundEvBean.getGame_level_ev() + 1000, new TextNumberAnimator.AnimationFinishedListener() {
                                            @Override
                                            public void onAnimationFinished() {
                                                binding.tvReward.setText(NumberFormatUtils.formatAmount(fundEvBean.getGame_level_ev() + 1000) + "元");
                                            }
                                        });
                                        binding.tvReward.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.with_reward_anim));
                                        binding.lottieLucky.addAnimatorListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animator) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animator) {
                                                // The final state swaps the title and tip for the
                                                // summary text and only now shows the close button,
                                                // which wires up the one path to dismiss the dialog.
                                                binding.tvTitle.setVisibility(View.GONE);
                                                binding.tvRewardTip.setText("");
                                                binding.tvDec.setVisibility(View.VISIBLE);
                                                binding.tvDec.setText("该账号领钱保底可提" + NumberFormatUtils.formatAmount(fundEvBean.getGame_level_ev() + 1000) + "元，" + "\n" + "可放心安全提现");
                                                ViewUtils.applyClickEffect(binding.tvClose);
                                                binding.tvClose.setVisibility(View.VISIBLE);
                                                binding.tvClose.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                    }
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
                }, 1200);
            }
        }, 1200);
        return dialog;
    }
}
