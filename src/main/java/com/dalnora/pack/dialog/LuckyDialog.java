/*
 * Runs a chain of three full-screen dialogs that neither back nor an outside touch can close, and
 * each one opens only after the one before it is dismissed. The first plays intro animations and
 * then arms nine reward views. Tapping any of them plays a click animation and reveals a reward
 * panel whose start button leads on. The second plays three animations one after another, then
 * loops a fourth and pulses its button, which opens the third. The third closes itself on a timer
 * and then calls the FinishCallback that was handed unchanged through every step.
 */
package com.dalnora.pack.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.app.hubert.guide.listener.AnimationListenerAdapter;
import com.appbox.baseutils.AppHolder;
import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.audio.SoundPlayer;
import com.dalnora.pack.databinding.DialogLuckyAnimBinding;
import com.dalnora.pack.databinding.DialogLuckyWithAnimEndBinding;
import com.dalnora.pack.databinding.DialogLuckyWithProBinding;
import com.dalnora.pack.tracker.BoxTracker;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.ViewAnimUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Holds only static methods and keeps no fields. Each dialog's views live in its own binding,
 * which the listeners capture.
 */
public class LuckyDialog {
    /**
     * Plays a sound and records a tracking event before the dialog is built. The dialog is then
     * shown at once so the animations below run on a visible window, and it is returned already
     * showing.
     */
    public static Dialog showLuckyAnimDialog(Activity activity,FinishCallback callback){
        SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.lucky_anim);
        BoxTracker.trackEvent("u_guide_9",null);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog,true);
        DialogLuckyAnimBinding binding = DialogLuckyAnimBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity,dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
        // Neither an outside touch nor back closes this dialog, so the start button is the way on,
        // and the callback is reached only through the later steps.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.lottieTitle.setImageAssetsFolder("images_lucky_title");
        binding.lottieTitle.setAnimation("data_lucky_title.json");
        // The title repeats without end, while the info animation below plays once.
        binding.lottieTitle.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieTitle.setRepeatMode(LottieDrawable.RESTART);
        binding.lottieTitle.playAnimation();

        binding.lottieInfo.setImageAssetsFolder("images_lucky_info");
        binding.lottieInfo.setAnimation("data_lucky_info.json");
        binding.lottieInfo.playAnimation();
        // The reward views get their click listeners only when the info animation ends, so taps on
        // them before that have no effect here.
        binding.lottieInfo.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // All nine views share the same dialog, binding and callback. A tap on any one of
                // them reveals the one shared reward panel.
                bindLottieReward(activity,dialog,binding,binding.lottie1,callback);
                bindLottieReward(activity,dialog,binding,binding.lottie2,callback);
                bindLottieReward(activity,dialog,binding,binding.lottie3,callback);
                bindLottieReward(activity,dialog,binding,binding.lottie4,callback);
                bindLottieReward(activity,dialog,binding,binding.lottie5,callback);
                bindLottieReward(activity,dialog,binding,binding.lottie6,callback);
                bindLottieReward(activity,dialog,binding,binding.lottie7,callback);
                bindLottieReward(activity,dialog,binding,binding.lottie8,callback);
                bindLottieReward(activity,dialog,binding,binding.lottie9,callback);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return dialog;
    }

    /**
     * Arms one reward view. Each tap swaps its animation for the click animation and replays it.
     * Only when that animation ends does the shared light animation start looping, the reward
     * panel slide in and the start button get its listener.
     */
    public static void bindLottieReward(Activity activity, BaseDialog dialog, DialogLuckyAnimBinding binding, LottieAnimationView lottie, FinishCallback callback){
        lottie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lottie.setImageAssetsFolder("images_lucky_click");
                lottie.setAnimation("data_lucky_click.json");
                lottie.playAnimation();
                // Clearing listeners before adding this one keeps repeated taps on the same view
                // from stacking end handlers, so each finished click animation reveals the panel
                // through one handler only.
                lottie.removeAllAnimatorListeners();
                lottie.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.show_reward);
                        binding.lottieLight.setImageAssetsFolder("images_up_cash");
                        binding.lottieLight.setAnimation("data_up_cash.json");
                        binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
                        binding.lottieLight.setRepeatMode(LottieDrawable.RESTART);
                        binding.lottieLight.playAnimation();
                        binding.rlGetReward.setVisibility(View.VISIBLE);
                        Animation dialogInAnim = AnimationUtils.loadAnimation(activity, R.anim.dialog_in);
                        binding.rlGetReward.startAnimation(dialogInAnim);

                        // Taps on several reward views set this listener again each time. The
                        // newest replaces the older ones, and all of them do the same thing.
                        ViewUtils.applyClickEffect(binding.tvStart);
                        binding.tvStart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The current dialog is dismissed before the next one opens, so
                                // only one of these full-screen dialogs is on screen at a time.
                                dialog.dismiss();
                                showLuckyWithDialog(activity,callback);
                            }
                        });
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

            }
        });
    }

    /**
     * Shows the second step with a window enter animation. Its button works as soon as the dialog
     * shows, but the pulse on the button starts only after the third animation ends.
     */
    public static Dialog showLuckyWithDialog(Activity activity, FinishCallback callback){
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog,true);
        DialogLuckyWithProBinding binding = DialogLuckyWithProBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity,dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.dialog_in);
        window.setAttributes(attr);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.lottieOne.setImageAssetsFolder("images_lucky_with_end");
        binding.lottieOne.setAnimation("data_lucky_with_end.json");
        binding.lottieOne.playAnimation();
        // The nested end listeners chain the animations: lottieTwo starts when lottieOne ends, and
        // lottieThree when lottieTwo ends. All three use the same assets and play in turn rather
        // than together.
        binding.lottieOne.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.lottieTwo.setImageAssetsFolder("images_lucky_with_end");
                binding.lottieTwo.setAnimation("data_lucky_with_end.json");
                binding.lottieTwo.playAnimation();
                binding.lottieTwo.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.lottieThree.setImageAssetsFolder("images_lucky_with_end");
                        binding.lottieThree.setAnimation("data_lucky_with_end.json");
                        binding.lottieThree.playAnimation();
                        binding.lottieThree.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The fourth animation uses other assets and repeats without end,
                                // so it keeps running while the dialog stays open.
                                binding.lottieFour.setImageAssetsFolder("images_lucky_orange_ing");
                                binding.lottieFour.setAnimation("data_lucky_orange_ing.json");
                                binding.lottieFour.setRepeatCount(ValueAnimator.INFINITE);
                                binding.lottieFour.setRepeatMode(LottieDrawable.RESTART);
                                binding.lottieFour.playAnimation();
                                ViewAnimUtils.startPulse(binding.btnWith);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // A fixed label is followed by the account name from UserManager, read once when the
        // dialog opens.
        binding.tvWithName.setText("确认账户信息：" + UserManager.getInstance().getAccountName());

        ViewUtils.applyClickEffect(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showLuckyEndDialog(activity,callback);
            }
        });
        return dialog;
    }

    /**
     * Final step. It shows the stored lucky image and a highlighted line, and it loops a light
     * animation alongside a one-shot animation. Two timers posted to the same view then slide the
     * tip away and close the dialog.
     */
    public static Dialog showLuckyEndDialog(Activity activity, FinishCallback callback){
        SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.start_game);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog,true);
        DialogLuckyWithAnimEndBinding binding = DialogLuckyWithAnimEndBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity,dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        ImageLoader.load(binding.ivImg, UserManager.getInstance().getLuckyImage());
        // Html.fromHtml gives the second part of the line the hex colour named in the font tag.
        binding.tvEnd.setText(Html.fromHtml("进入<font color='#FFF55C'>提现最后一步</font>"));

        binding.lottieLight.setImageAssetsFolder("images_lucky_end_light");
        binding.lottieLight.setAnimation("data_lucky_end_light.json");
        binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLight.setRepeatMode(LottieDrawable.RESTART);
        binding.lottieLight.playAnimation();

        binding.lottie.setImageAssetsFolder("images_lucky_end");
        binding.lottie.setAnimation("data_lucky_end.json");
        binding.lottie.playAnimation();

        // At 2700 ms the tip slides out to the right, and it is made invisible once that slide
        // ends.
        binding.lottie.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.lucky_end_out_right);
                binding.rlTip.startAnimation(animation);
                animation.setAnimationListener(new AnimationListenerAdapter(){
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        binding.rlTip.setVisibility(View.INVISIBLE);
                    }
                });
            }
        },2700);

        // At 3300 ms, 600 ms after the tip starts to slide, the dialog is dismissed, and only then
        // does the callback run. A null callback simply ends the chain.
        binding.lottie.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                if (null != callback){
                    callback.onFinished();
                }
            }
        },3300);
        return dialog;
    }

    /**
     * Marks the end of the whole chain. It is invoked once per showLuckyEndDialog call, after that
     * dialog is dismissed.
     */
    public interface FinishCallback{
        void onFinished();
    }
}
