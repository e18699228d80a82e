/*
 * Shows a full-screen level dashboard, closable by back or its close icon, and fills it from a
 * server reply. loadRankData posts the request and, on code 1, binds the level badge, balance,
 * description, withdraw button and reward list. A claim posts a second request, and its reply
 * updates UserManager and passes bubble_info to the BubbleInfoCallback. The same reply shows a
 * gain popup and counts the shown balance up to the new value. The big_extract_info object
 * captured at load holds the balance that both the withdraw button and the next count read.
 */
package com.dalnora.pack.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieDrawable;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.R;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.DialogRankLevelBinding;
import com.dalnora.pack.databinding.DialogRankWithBinding;
import com.dalnora.pack.fragment.withdraw.adapter.RankWithAdapter;
import com.dalnora.pack.fragment.withdraw.entry.RankWithPageEntity;
import com.dalnora.pack.tracker.BoxTracker;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.TextNumberAnimator;
import com.dalnora.pack.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RankWithDialog {

    /**
     * The dialog is shown before any data arrives, so until a reply with code 1 is bound its views
     * keep their layout defaults. ImmersionBar is set up only when context is an Activity.
     */
    public static Dialog showRankWithDialog(Context context,BubbleInfoCallback callback){
        BoxTracker.trackEvent("u_show_rank_with",null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog,true);
        DialogRankWithBinding binding = DialogRankWithBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context,dialog).init();
        }
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.level_dialog_anim);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
        dialog.setCanceledOnTouchOutside(false);
        // Back closes this dialog, but an outside touch does not.
        dialog.setCancelable(true);
        dialog.show();

        binding.lottieLight.setImageAssetsFolder("images_level_title_light");
        binding.lottieLight.setAnimation("data_level_title_light.json");
        binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLight.setRepeatMode(LottieDrawable.RESTART);
        binding.lottieLight.playAnimation();

        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The layout manager is set up front so the list can take its adapter whenever the reply
        // is bound.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlvList.setLayoutManager(layoutManager);

        // The reply is handled in the request's callback rather than here, and the dialog is
        // returned without waiting for it.
        loadRankData(context,binding,dialog,callback);

        return dialog;
    }

    /**
     * Posts the dashboard request with no parameters and binds the reply into the given binding. A
     * request error is only logged, which leaves the dialog as it was first shown.
     */
    public static void loadRankData(Context context,DialogRankWithBinding binding,BaseDialog dialog,BubbleInfoCallback callback){
        RetrofitHttpManager.post("http://api.example/behaviors/fund_level_dashboard").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                parseResponse((String)t);
            }

            @Override
            public void onError(ApiException e) {
                ErrorLogger.log(e);
            }

            // Views change only when code is 1 and data is non-null. Any exception while parsing
            // or binding is logged, and binding can stop part way.
            public void parseResponse(String  response){
                super.onSuccess(response);
                try {
                    // The reply is read twice: first as a JSONObject to check code, then with Gson
                    // into RankWithPageEntity for the typed fields.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 1) {
                        RankWithPageEntity entity = GsonUtils.getGson().fromJson(response, RankWithPageEntity.class);
                        RankWithPageEntity.DataBean data = entity.getData();
                        if (null != data){
                            RankWithPageEntity.DataBean.BigExtractInfoBean big_extract_info = data.getBig_extract_info();
                            int fund_level = data.getFund_level();
                            // Levels 1 to 5 each pick their own badge. Any other value, such as 0
                            // or 7, falls through to the level six badge.
                            if (fund_level == 1){
                                binding.ivLevel.setBackgroundResource(R.drawable.dialog_level_one);
                            } else if (fund_level == 2){
                                binding.ivLevel.setBackgroundResource(R.drawable.dialog_level_two);
                            } else if (fund_level == 3){
                                binding.ivLevel.setBackgroundResource(R.drawable.dialog_level_three);
                            } else if (fund_level == 4){
                                binding.ivLevel.setBackgroundResource(R.drawable.dialog_level_four);
                            } else if (fund_level == 5){
                                binding.ivLevel.setBackgroundResource(R.drawable.dialog_level_five);
                            } else {
                                binding.ivLevel.setBackgroundResource(R.drawable.dialog_level_six);
                            }
                            binding.tvTitle.setText(Html.fromHtml("过关<font color='#CB0E0E'>升段位，提现人民币</font>"));
                            // formatAmount shapes the number, and the yen sign is added in front
                            // of it here.
                            binding.tvCash.setText("¥" + NumberFormatUtils.formatAmount(big_extract_info.getFund_level_balance()));
                            binding.tvDec.setText(big_extract_info.getDec());
                            ViewUtils.applyClickEffect(binding.btnWith);
                            binding.btnWith.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // For example, a balance of 9999.5 with a non-empty toast
                                    // shows that toast. A balance of 10000, or any balance whose
                                    // toast is empty, opens the level process dialog instead.
                                    if (!TextUtils.isEmpty(big_extract_info.getToast()) && big_extract_info.getFund_level_balance() < 10000){
                                        DialogFactory.showToast(big_extract_info.getToast());
                                    } else {
                                        // Dismissing the process dialog, by either of its buttons
                                        // or by back, also dismisses this dashboard through this
                                        // listener.
                                        showLevelProcessDialog((Activity) context,big_extract_info.getProcess_info()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialogInterface) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            });

                            // Each tap reads its bean from the same list handed to the adapter,
                            // and status changes made to that bean are redrawn through
                            // notifyItemChanged at the tapped position.
                            List<RankWithPageEntity.DataBean.ExtractListBean> extract_list = data.getExtract_list();
                            RankWithAdapter adapter = new RankWithAdapter(context,extract_list);
                            adapter.setOnItemClickListener(new RankWithAdapter.RankWithItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    RankWithPageEntity.DataBean.ExtractListBean bean = extract_list.get(position);
                                    // Status 1 means the reward is not reached yet, and the toast
                                    // gives limit minus value. With limit 10 and value 7, it shows
                                    // 3.
                                    if (bean.getStatus() == 1){
                                        DialogFactory.showToast("再过" + (bean.getLimit() - bean.getValue()) + "关即可达成");
                                    } else if (bean.getStatus() == 2){
                                        // The item is marked as claimed before the request goes
                                        // out. A second tap therefore gets the claimed toast and
                                        // sends no second claim. The status is restored if the
                                        // request fails or its reply cannot be read.
                                        bean.setStatus(3);
                                        adapter.notifyItemChanged(position);

                                        //领取段位奖励
                                        Map<String,Object> params = new HashMap<>();
                                        // The level id is the only parameter. When encryptEnabled
                                        // is set, its JSON goes through AesUtils.encrypt before it
                                        // is sent as business_data, and otherwise it is sent as
                                        // plain JSON.
                                        params.put("fund_level_id",bean.getLevel());
                                        String businessData = RemoteConfigManager.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);

                                        PostRequest request = RetrofitHttpManager.post("http://api.example/behaviors/fund_level_reward")
                                                .params("business_data", businessData);
                                        request.execute(new SimpleCallBack() {
                                            @Override
                                            public void onSuccess(Object t) {
                                                parseResponse((String)t);
                                            }

                                            @Override
                                            public void onError(ApiException e) {
                                                claimFailed(e);
                                            }

                                            // The claim did not go through: logged, and the item can be claimed again.
                                            private void claimFailed(Exception e) {
                                                ErrorLogger.log(e);
                                                bean.setStatus(2);
                                                adapter.notifyItemChanged(position);
                                            }

                                            public void parseResponse(String  response){
                                                super.onSuccess(response);
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    if (jsonObject.optInt("code") == 1) {
                                                        // getJSONObject throws when data is missing, and the
                                                        // catch below then passes the error to claimFailed.
                                                        // bubble_info is read with optJSONObject, so it may
                                                        // be absent without an error.
                                                        JSONObject data = jsonObject.getJSONObject("data");
                                                        JSONObject bubble_info = data.optJSONObject("bubble_info");
                                                        if (null != bubble_info){
                                                            JSONArray extract = bubble_info.optJSONArray("extract");
                                                            // The extract array from bubble_info reaches
                                                            // UserManager before the callback is given
                                                            // bubble_info.
                                                            UserManager.getInstance().updateExtract(extract);
                                                            if (callback != null){
                                                                callback.accept(bubble_info);
                                                            }
                                                        }

                                                        // A missing field reads as 0. A reply
                                                        // without these fields therefore shows "+0" and
                                                        // counts the balance down to 0.
                                                        double savedCash = data.optDouble("fund_level_balance", 0);
                                                        double addBalance = data.optDouble("fund_level_reward", 0);
                                                        // The popup shows the reward with its sign and unit,
                                                        // plays a scale and fade animation, and is removed
                                                        // from layout 1500 ms after that animation ends.
                                                        binding.rlCash.setVisibility(View.VISIBLE);
                                                        binding.tvToastCash.setText("+" + NumberFormatUtils.formatAmount(addBalance) + "元");
                                                        Animation redViewAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_alpha_redview);
                                                        binding.rlCash.startAnimation(redViewAnimation);
                                                        redViewAnimation.setAnimationListener(new Animation.AnimationListener() {
                                                            @Override
                                                            public void onAnimationStart(Animation animation) {

                                                            }

                                                            @Override
                                                            public void onAnimationEnd(Animation animation) {
                                                                binding.rlCash.postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        binding.rlCash.setVisibility(View.GONE);
                                                                    }
                                                                },1500);
                                                            }

                                                            @Override
                                                            public void onAnimationRepeat(Animation animation) {

                                                            }
                                                        });
                                                        // The count runs from the stored balance to the new
                                                        // one. The stored value changes only when the count
                                                        // finishes, so a tap on the withdraw button during
                                                        // the count still checks the old balance.
                                                        // A count still running is cancelled first; its end
                                                        // stores its balance, from which this count runs.
                                                        if (binding.tvCash.getTag() instanceof ValueAnimator) {
                                                            ((ValueAnimator) binding.tvCash.getTag()).cancel();
                                                        }
                                                        // The animator returned by animateNumber is kept as
                                                        // the view's tag, which is what the check above
                                                        // finds on a later claim.
                                                        binding.tvCash.setTag(TextNumberAnimator.animateNumber(binding.tvCash, big_extract_info.getFund_level_balance(), savedCash, new TextNumberAnimator.AnimationFinishedListener() {
                                                            @Override
                                                            public void onAnimationFinished() {
                                                                // Storing savedCash here is what makes the withdraw
                                                                // check and any later count use the new balance.
                                                                big_extract_info.setFund_level_balance(savedCash);
                                                            }
                                                        }));
                                                    }
                                                } catch (Exception e) {
                                                    claimFailed(e);
                                                }
                                            }
                                        });
                                    } else if (bean.getStatus() == 3){
                                        // A status other than 1, 2 or 3 does nothing when tapped.
                                        DialogFactory.showToast("已领取");
                                    }

                                }
                            });
                            // The adapter is set only after its click listener is in place. A
                            // later call of loadRankData on the same binding replaces it.
                            binding.rlvList.setAdapter(adapter);

                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        });
    }

    /**
     * Shows how far the user is from the next level, using only the process info passed in, with
     * no request. It is returned already showing, so the caller can attach a dismiss listener to
     * it.
     */
    public static Dialog showLevelProcessDialog(Activity activity,RankWithPageEntity.DataBean.BigExtractInfoBean.ProcessInfoBean bean){
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog,false);
        DialogRankLevelBinding binding = DialogRankLevelBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity,dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();

        binding.tvDec.setText(bean.getDec());

        int limit = bean.getLimit();
        int value = bean.getValue();

        // The gap is limit minus value, so limit 5 and value 3 give a gap of 2.
        binding.tvDiffLevel.setText("仅差" + (limit - value)+"级");

        // The max is set before the progress so the value is not clamped to the bar's earlier max,
        // such as 150 against a default of 100. With limit 5 and value 3, the bar shows 3 of 5 and
        // the text reads 3/5.
        binding.levelProgress.setMax(limit);
        binding.levelProgress.setProgress(value);

        binding.tvLevelProgress.setText(value + "/" + limit);

        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ViewUtils.applyClickEffect(binding.tvToUplevel);
        // This button only dismisses, the same as the close icon. When the dialog was opened from
        // the dashboard's withdraw button, either one also closes the dashboard.
        binding.tvToUplevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Receives the bubble_info object of a successful claim reply, and only when that object is
     * present. Passing null to showRankWithDialog skips this step.
     */
    public interface BubbleInfoCallback{
        void accept(JSONObject object);
    }
}
