/*
 * Builds the full-screen gem withdrawal dialogs and connects them to the backend.
 * showGemWithDialog shows the main dialog first, then loadGemExtractPage posts for the dashboard
 * and fills the balance, the option list and the large-amount section when the response arrives.
 * Tapping an option branches on its status. A direct cash withdrawal ends in
 * showWithSuccessDialog, and a staged one goes through playGemExtract and showWithReviewDialog;
 * both paths call loadGemExtractPage again on the same binding and dialog to refresh the page.
 * showGemRecordDialog opens from the underlined record link and loads and totals past records on
 * its own.
 */
package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppHolder;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.R;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.DialogFundWithReviewBinding;
import com.dalnora.pack.databinding.DialogFundWithSuccessBinding;
import com.dalnora.pack.databinding.DialogGoldWithBinding;
import com.dalnora.pack.databinding.DialogRedWithRecordBinding;
import com.dalnora.pack.fragment.withdraw.adapter.GoldWithAdapter;
import com.dalnora.pack.fragment.withdraw.adapter.RedRecordAdapter;
import com.dalnora.pack.fragment.withdraw.entry.GoldWithPageEntity;
import com.dalnora.pack.fragment.withdraw.entry.PlayGoldWithEntity;
import com.dalnora.pack.fragment.withdraw.entry.RedRecordEntity;
import com.dalnora.pack.audio.SoundPlayer;
import com.dalnora.pack.tracker.BoxTracker;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.DateUtils;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.dalnora.pack.utils.WithdrawUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 宝石提现相关弹窗工厂类
 */
public class GemWithDialogs {

    /**
     * 显示宝石提现弹窗
     * @param context 上下文
     * @return 弹窗对象
     */
    public static Dialog showGemWithDialog(Context context) {
        
        // 打点
        BoxTracker.trackEvent("u_show_gem_with", null);
        
        // The dialog is created and shown before any data is requested, so the caller gets it back
        // at once and the network callback fills the views later.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogGoldWithBinding binding = DialogGoldWithBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity){
            // Immersive bar setup needs an Activity, so for any other Context type this step is
            // skipped and the dialog still opens.
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.gem_dialog_anim); // 使用宝石专用动画
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Both dimensions are MATCH_PARENT so the dialog window covers the whole screen instead of
        // wrapping its content.
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        // Outside taps are ignored, but the back key still closes the dialog because it stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();

        ViewUtils.applyClickEffect(binding.tvWithRecord);
        // The underline flag is ORed into the current paint flags so any flags already set on the
        // text view are kept.
        binding.tvWithRecord.setPaintFlags(binding.tvWithRecord.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvWithRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the record dialog on top of this one; the withdrawal dialog stays open
                // underneath and is not refreshed when the record dialog closes.
                showGemRecordDialog(context);
            }
        });

        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // This anonymous manager reports that it cannot scroll vertically, so the RecyclerView
        // never scrolls its own items.
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁用垂直滚动
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rlvList.setLayoutManager(manager);
        // Called only after show() and after the layout manager is attached, so the adapter set
        // later in the callback has a manager to lay items out with.
        loadGemExtractPage(context, binding, dialog);

        return dialog;
    }

    /**
     * 加载宝石提现页面数据
     */
    private static void loadGemExtractPage(Context context, DialogGoldWithBinding binding, BaseDialog dialog) {
        String url = "https://api.example/behaviors/extract_gem_dashboard";
        // The post carries no parameters; on a network error the error is only logged and the
        // dialog keeps whatever its layout shows by default.
        RetrofitHttpManager.post(url).execute(new SimpleCallBack(){
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(ApiException t) {
                ErrorLogger.log(t);
            }

            // Every parse and binding step runs inside one try block, so a missing field throws,
            // is logged, and stops binding at that point while views already set keep their new
            // values.
            public void handleResponse(String response){
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    // Only code 1 counts as success; any other code, or a missing code that optInt
                    // turns into 0, leaves the page untouched.
                    if (code == 1){
                        GoldWithPageEntity goldWithPageEntity = GsonUtils.getGson().fromJson(response, GoldWithPageEntity.class);
                        GoldWithPageEntity.DataBean data = goldWithPageEntity.getData();
                        if (data != null){

                            // The gem balance goes through the precise formatter, unlike the money
                            // amounts elsewhere in this class, which use formatAmount.
                            binding.tvGoldCount.setText(NumberFormatUtils.formatPreciseAmount(data.getGem_count().doubleValue()) + "个");

                            // 宝石提现列表
                            List<GoldWithPageEntity.DataBean.ExtractListBean> extractListBeans = data.getExtract_list();

                            // A fresh adapter and click listener are built on every load, so a
                            // refresh replaces the whole list rather than updating rows in place.
                            GoldWithAdapter goldWithAdapter = new GoldWithAdapter(context, extractListBeans);
                            goldWithAdapter.setOnItemClickListener(new GoldWithAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int pos) {

                                    // pos indexes the same list instance handed to the adapter, so
                                    // it lines up with the tapped row as long as that list is not
                                    // changed.
                                    GoldWithPageEntity.DataBean.ExtractListBean extractListBean = extractListBeans.get(pos);
                                    int status = extractListBean.getStatus();
                                    // Status 1 shows the server's toast, 2 starts a withdrawal, 3
                                    // reopens the review details and 4 reports it as already done;
                                    // any other value does nothing.
                                    if (status == 1){
                                        DialogFactory.showToast(extractListBean.getToast());
                                    }else if (status == 2){ // 可提现

                                        // is_extract_cash chooses between an immediate cash
                                        // withdrawal through WithdrawUtils and the staged request
                                        // made by playGemExtract.
                                        if (extractListBean.isIs_extract_cash()){
                                            // 去提现成功
                                            WithdrawUtils.withdraw((Activity) context, extractListBean.getId(),"gem_extract",new WithdrawUtils.WithdrawCallback() {
                                                @Override
                                                public void onWithdrawn(double fundAmount, double cashAmount,String tip,boolean isBigAmount) {
                                                    // Only fundAmount is displayed; cashAmount, tip and
                                                    // isBigAmount are ignored. The page reloads when the
                                                    // success dialog is dismissed, by either of its
                                                    // buttons or by back, so the item's new status
                                                    // shows.
                                                    Dialog successDialog = showWithSuccessDialog((Activity) context,fundAmount,data.getTips());
                                                    successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialogInterface) {
                                                            loadGemExtractPage(context,binding,dialog);
                                                        }
                                                    });
                                                }
                                            });
                                        }else {
                                            // 播放阶段
                                            playGemExtract(context, extractListBean.getId(), data.getTips(), new PlayCallback() {
                                                @Override
                                                public void onPlayFinished() {
                                                    // playGemExtract fires this right after it shows the
                                                    // review dialog, so the page refreshes behind that
                                                    // dialog instead of after it closes.
                                                    loadGemExtractPage(context, binding, dialog);
                                                }
                                            });
                                        }

                                    }else if (status == 3){ // 审核中

                                        // The review dialog's title comes from window_info.dec_1
                                        // and its description line from the item title; a missing
                                        // window_info throws here, outside the try block of the
                                        // response handler.
                                        GoldWithPageEntity.DataBean.ExtractListBean.WindowInfoBean windowInfoBean = extractListBean.getWindow_info();
                                        showWithReviewDialog((Activity) context, windowInfoBean.getDec_1(),
                                                extractListBean.getTitle(), windowInfoBean.getExtract_ts_dec(),
                                                windowInfoBean.getExtract_finish_ts_dec(), data.getTips());

                                    }else if (status == 4){ // 已提现
                                        DialogFactory.showToast("已提现");
                                    }
                                }
                            });
                            binding.rlvList.setAdapter(goldWithAdapter);

                            // 大额提现
                            GoldWithPageEntity.DataBean.BigAmountInfoBean bigAmountInfoBean = data.getBig_amount_info();
                            // The large amount is shown as received with a 元 suffix, without going
                            // through the number formatter.
                            binding.tvEndCash.setText(bigAmountInfoBean.getAmount()+"元");

                            // %% marks a place for the gem icon and is replaced with blank space
                            // in the visible title. For example, "Need%%100" shows "Need", the
                            // blank, then "100".
                            String endTitle = bigAmountInfoBean.getDec_1().replace("%%","　 ");
                            binding.tvEndTitle.setText(endTitle);
                            // The test runs on the raw dec_1, not on the replaced text, because
                            // the replacement has already removed every %%.
                            if (bigAmountInfoBean.getDec_1().contains("%%")){
                                String dec_1 = bigAmountInfoBean.getDec_1();
                                String[] split = dec_1.split("%%");
                                // Only the text before the first %% goes to this view; for
                                // "Need%%100" that is "Need", and for a string that starts with %%
                                // it is empty.
                                binding.tvEndTitleGone.setText(split[0]);

                                binding.ivTitleGem.setVisibility(View.VISIBLE);
                            }else {
                                binding.ivTitleGem.setVisibility(View.GONE);
                            }

                            // The tip follows the same placeholder rule as the title but is filled
                            // with two full-width spaces.
                            String endTip = bigAmountInfoBean.getDec_2().replace("%%","　　");
                            binding.tvEndTip.setText(endTip);
                            if (bigAmountInfoBean.getDec_2().contains("%%")){
                                String dec_2 = bigAmountInfoBean.getDec_2();
                                String[] split = dec_2.split("%%");
                                binding.tvEndTipGone.setText(split[0]);

                                binding.ivTipGem.setVisibility(View.VISIBLE);
                            }else {
                                binding.ivTipGem.setVisibility(View.GONE);
                            }

                            ViewUtils.applyClickEffect(binding.btnWith);
                            binding.btnWith.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // This button never starts a withdrawal; it only shows the
                                    // toast text sent with big_amount_info.
                                    DialogFactory.showToast(bigAmountInfoBean.getToast());
                                }
                            });
                        }
                    }
                }catch (Exception e){
                    ErrorLogger.log(e);
                }
            }
        });
    }

    /**
     * 显示宝石提现成功弹窗
     * @param activity 上下文
     * @param gemAmount 金额
     * @param tips 提示信息
     * @return 弹窗对象
     */
    public static Dialog showWithSuccessDialog(Activity activity, double gemAmount, GoldWithPageEntity.DataBean.TipsBean tips) {
        // 播放提现成功音效
        SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.with_success);
        
        // Shares the full-screen, back-cancelable setup of the main dialog but sets no window
        // animation.
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogFundWithSuccessBinding binding = DialogFundWithSuccessBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        
        // 设置弹窗内容
        binding.tvTitle.setText("宝石提现");
        // gemAmount carries the fundAmount passed in by the withdrawal callback and is formatted
        // as money.
        binding.tvAmount.setText(NumberFormatUtils.formatAmount(gemAmount) + "元");
        // Both the request time and the arrival time are set to the same current time read at
        // display.
        binding.tvWithTime.setText(DateUtils.getCurrentTime());
        binding.tvArrivalTime.setText(DateUtils.getCurrentTime());
        
        // 设置提示信息
        if (!UserManager.getInstance().isReviewer && !TextUtils.isEmpty(tips.getDec_1())) {
            // The tip shows only when the user is not a reviewer and dec_1 is non-empty, and it is
            // rendered as HTML. Otherwise INVISIBLE keeps the tip's space, so the layout does not
            // shift.
            binding.rlTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(Html.fromHtml(tips.getDec_1()));
        } else {
            binding.rlTip.setVisibility(View.INVISIBLE);
        }
        
        // 继续按钮点击
        ViewUtils.applyClickEffect(binding.btnContinue);
        // Both buttons only dismiss the dialog. Any follow-up belongs to the caller's dismiss
        // listener, as with the reload that loadGemExtractPage attaches.
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        
        // 关闭按钮点击
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        
        return dialog;
    }

    
    /**
     * 播放回调接口
     */
    public interface PlayCallback {
        /**
         * Invoked only after a successful play response has shown its review dialog; see
         * playGemExtract for when that happens.
         */
        void onPlayFinished();
    }


    /**
     * 播放宝石提现进度
     * @param context 上下文
     * @param extract_id 提现ID
     * @param tips 提示信息
     * @param callback 播放完成回调
     */
    public static void playGemExtract(Context context, String extract_id, GoldWithPageEntity.DataBean.TipsBean tips, PlayCallback callback) {
        // The extract id is sent as a one-key JSON object in the business_data field.
        HashMap<String, String> params = new HashMap<>();
        params.put("extract_id", extract_id);

        String businessData;
        // When RemoteConfigManager.encryptEnabled is set, the JSON is AES-encrypted before it is
        // sent; otherwise it goes out as plain JSON.
        if (RemoteConfigManager.encryptEnabled) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            businessData = new Gson().toJson(params);
        }

        String url = "https://api.example/behaviors/play_gem_extract";
        PostRequest request = RetrofitHttpManager.post(url).params("business_data", businessData);
        request.execute(new SimpleCallBack(){
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(ApiException t) {
                ErrorLogger.log(t);
            }

            public void handleResponse(String response){
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    // On a non-1 code, a null data, a network error or a parse failure, the
                    // callback is never called, so the dashboard is not refreshed.
                    if (code == 1){
                        PlayGoldWithEntity goldWithEntity = GsonUtils.getGson().fromJson(response, PlayGoldWithEntity.class);
                        PlayGoldWithEntity.DataBean data = goldWithEntity.getData();
                        if (data != null){

                            PlayGoldWithEntity.DataBean.ExtractInfoBean extract_info = data.getExtract_info();
                            PlayGoldWithEntity.DataBean.ExtractInfoBean.WindowInfoBean windowInfoBean = extract_info.getWindow_info();

                            // The review dialog is built from the play response's own
                            // extract_info, while the tips come from the dashboard data passed in
                            // by the caller.
                            showWithReviewDialog((Activity) context, windowInfoBean.getDec_1(),extract_info.getTitle(),
                                    windowInfoBean.getExtract_ts_dec(), windowInfoBean.getExtract_finish_ts_dec(), tips);
                            // 播放完成回调
                            if (callback != null) {
                                // The callback runs right after the review dialog is shown, not
                                // when it is closed.
                                callback.onPlayFinished();
                            }
                        }
                    }
                }catch (Exception e){
                    ErrorLogger.log(e);
                }
            }
        });
    }

    /**
     * 显示宝石提现审核中弹窗
     * @param activity 上下文
     * @param title 标题
     * @param desc 描述
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param tips 提示信息
     * @return 弹窗对象
     */
    public static Dialog showWithReviewDialog(Activity activity, String title, String desc,
                                               String startTime, String endTime,
                                               GoldWithPageEntity.DataBean.TipsBean tips) {
        
        // Same full-screen setup as the success dialog; every text except the fixed heading comes
        // from the arguments.
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogFundWithReviewBinding binding = DialogFundWithReviewBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        
        // 设置弹窗内容
        binding.tvWithTitle.setText("宝石提现");
        // Arguments map to views by position: title to tvTitle, desc to the amount view, and
        // startTime and endTime to the two time rows.
        binding.tvTitle.setText(title);
        binding.tvAmount.setText(desc);
        binding.tvWithTime.setText(startTime);
        binding.tvArrivalTime.setText(endTime);
        
        // 设置提示信息
        if (!UserManager.getInstance().isReviewer && !TextUtils.isEmpty(tips.getDec_1())) {
            // Uses the same rule as the success dialog: the tip shows only for non-reviewers with
            // a non-empty dec_1, and otherwise stays invisible but keeps its space.
            binding.rlTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(Html.fromHtml(tips.getDec_1()));
        } else {
            binding.rlTip.setVisibility(View.INVISIBLE);
        }
        
        // 继续按钮点击
        ViewUtils.applyClickEffect(binding.btnContinue);
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        
        // 关闭按钮点击
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        
        return dialog;
    }

    /**
     * 显示宝石提现记录弹窗
     * @param context 上下文
     * @return 弹窗对象
     */
    public static Dialog showGemRecordDialog(Context context) {
        
        // Uses the DialogRedWithRecordBinding layout and RedRecordAdapter to list gem withdrawal
        // records.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogRedWithRecordBinding binding = DialogRedWithRecordBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity){
            ImmersionBar.with((Activity) context,dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();

        String url = "https://api.example/behaviors/extract_gem_record";
        // The dialog is already showing when this request starts; the list and total are filled
        // only if it succeeds.
        RetrofitHttpManager.post(url).execute(new SimpleCallBack(){
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(ApiException t) {
                ErrorLogger.log(t);
            }

            public void handleResponse(String response){
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 1){
                        RedRecordEntity entity = GsonUtils.getGson().fromJson(response, RedRecordEntity.class);
                        RedRecordEntity.DataBean data = entity.getData();
                        if (data != null){

                            List<RedRecordEntity.DataBean.RecordsBean> records = data.getRecords();

                            // The layout manager and adapter are attached only on success, so
                            // after any failure the list stays empty.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
                            binding.recyclerRecord.setLayoutManager(layoutManager);

                            RedRecordAdapter withdrawRecordAdapter = new RedRecordAdapter(context, records);
                            binding.recyclerRecord.setAdapter(withdrawRecordAdapter);

                            // The total is a plain sum of record amounts: 0.3 and 1.2 give 1.5
                            // before formatting, an empty list gives 0, and a null list throws and
                            // is only logged.
                            double totalCash = 0;
                            for (int i=0; i<records.size(); i++){
                                totalCash += records.get(i).getAmount();
                            }
                            binding.tvAllCash.setText(NumberFormatUtils.formatAmount(totalCash) + "元");
                        }
                    }
                }catch (Exception e){
                    ErrorLogger.log(e);
                }
            }
        });


        // The close listener is set right after the request is sent, so the dialog can be closed
        // before the response arrives.
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        
        return dialog;
    }

}
