/*
 * Builds the full-screen lucky withdrawal dialog and the level-shortfall dialog it can open.
 * showLuckyWithDialog shows the dialog with a looping Lottie animation, then posts for the lucky
 * dashboard and fills the description, amount, account name and option list when the response
 * arrives. The withdraw button reads the large-extract info at click time and either shows its
 * toast or, when the toast is empty, opens showRankLevelDialog. Dismissing that level dialog also
 * dismisses the lucky dialog.
 */
package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.DialogLuckyWithBinding;
import com.dalnora.pack.databinding.DialogRankLevelBinding;
import com.dalnora.pack.fragment.withdraw.adapter.LuckyWithAdapter;
import com.dalnora.pack.fragment.withdraw.entry.LuckyWithEntity;
import com.dalnora.pack.tracker.BoxTracker;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.json.JSONObject;

/**
 * 幸运提现相关弹窗工厂类
 */
public class LuckyWithDialogFactory {

    /**
     * 显示幸运提现主界面弹窗
     * @param context 上下文
     * @return 弹窗对象
     */
    public static Dialog showLuckyWithDialog(Context context) {
        
        //打点
        BoxTracker.trackEvent("u_show_lucky_with", null);
        
        // The dialog is shown before any data arrives; the network callback fills its views later.
        BaseDialog dialog = new BaseDialog(context,R.style.BaseDialog,true);
        DialogLuckyWithBinding binding = DialogLuckyWithBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity){
            // Immersive bar setup needs an Activity, so for other Context types it is skipped.
            ImmersionBar.with((Activity) context,dialog).init();
        }
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.lucky_dialog_anim);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();

        // The image folder and the animation JSON must come from the same Lottie asset set.
        // INFINITE with RESTART loops the animation endlessly, each time from the first frame.
        binding.lottieIng.setImageAssetsFolder("images_lucky_green_ing");
        binding.lottieIng.setAnimation("data_lucky_green_ing.json");
        binding.lottieIng.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieIng.setRepeatMode(LottieDrawable.RESTART);
        binding.lottieIng.playAnimation();
        
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // A normal manager, so unlike the gem dialog this list can scroll itself.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rlvList.setLayoutManager(manager);
        String url = "https://api.example/behaviors/lucky_dashboard";
        // On a network error only a log entry is written, and the dialog keeps showing its
        // animation and default texts.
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
                    // Only code 1 fills the views; any other code leaves them as the layout set
                    // them.
                    if (code == 1){
                        LuckyWithEntity luckyWithEntity = GsonUtils.getGson().fromJson(response, LuckyWithEntity.class);
                        LuckyWithEntity.DataBean data = luckyWithEntity.getData();
                        if (data != null){
                            binding.tvTopDec.setText(data.getDec());

                            binding.tvAmount.setText("¥"+ NumberFormatUtils.formatAmount(data.getAmount()));
                            // The account name comes from UserManager, not from the response.
                            binding.tvWithName.setText("确认账户信息："+UserManager.getInstance().getAccountName());

                            ViewUtils.applyClickEffect(binding.btnWith);
                            binding.btnWith.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // big_extract_info is read when the button is tapped, from the
                                    // data captured by this response. An empty toast sends the
                                    // user on to the level dialog; a non-empty toast is shown
                                    // instead.
                                    LuckyWithEntity.DataBean.BigExtractInfoBean big_extract_info = data.getBig_extract_info();
                                    if (TextUtils.isEmpty(big_extract_info.getToast())){
                                        // The context must be an Activity here. The dismiss
                                        // listener ties the level dialog to this one, so closing
                                        // it by either button or by back also closes the lucky
                                        // dialog.
                                        Dialog levelDialog = showRankLevelDialog((Activity) context, big_extract_info.getProcess());
                                        levelDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialogInterface) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }else {
                                        DialogFactory.showToast(big_extract_info.getToast());
                                    }
                                }
                            });

                            List<LuckyWithEntity.DataBean.ExtractListBean> extract_list = data.getExtract_list();
                            // This adapter gets no click listener, so rows are display-only.
                            LuckyWithAdapter luckyWithAdapter = new LuckyWithAdapter(context,extract_list);
                            binding.rlvList.setAdapter(luckyWithAdapter);

                        }
                    }
                }catch (Exception e){
                    ErrorLogger.log(e);
                }
            }
        });
        
        return dialog;
    }


    /**
     * 显示等级不足弹窗
     * @param activity 上下文
     * @param process 等级详情
     * @return 弹窗对象
     */
    public static Dialog showRankLevelDialog(Activity activity, LuckyWithEntity.DataBean.BigExtractInfoBean.ProcessBean process) {
        
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogRankLevelBinding binding = DialogRankLevelBinding.inflate(dialog.getLayoutInflater());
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
        
        // 获取等级信息并设置UI
        binding.tvDec.setText(process.getDec());
        // diff is limit minus value with no clamping. For example, limit 10 and value 7 give "3"
        // and a 7/10 bar, and a value above the limit gives a negative diff.
        int limit = process.getLimit();
        int value = process.getValue();
        int diff = limit - value;
        binding.tvDiffLevel.setText("仅差" + diff +"级");
        
        // 设置进度条
        binding.levelProgress.setMax(limit);
        binding.levelProgress.setProgress(value);
        binding.tvLevelProgress.setText(value + "/" + limit);
        
        // 关闭按钮点击
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        
        // 去提升按钮点击
        ViewUtils.applyClickEffect(binding.tvToUplevel);
        // Like close, this button only dismisses the dialog, which still triggers the caller's
        // dismiss listener and so closes the lucky dialog as well.
        binding.tvToUplevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        
        return dialog;
    }
}
