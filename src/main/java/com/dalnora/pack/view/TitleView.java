/*
 * Shows two cash balances, their unit labels and a rotating pop message in a title bar, kept in
 * step with UserManager. The constructor inflates the views, fills in the balances and the pop,
 * then registers as a UserManager.CashListener. The listener callbacks either redraw everything at
 * once (updateAccountInfo, updateTitlePopMsg) or, after a 1.5-second delay, count one balance up
 * from the last shown value. Pop messages rotate on a main-looper Handler every 7 seconds, and
 * clicks on either side open that side's withdraw dialog. onDetachedFromWindow unregisters and
 * nulls binding; every callback returns early on a null binding, so queued work does nothing after
 * detach.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.ErrorLogger;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.TitleViewBinding;
import com.dalnora.pack.dialog.CashWithdrawDialogs;
import com.dalnora.pack.dialog.WithdrawDialogs;
import com.dalnora.pack.fragment.video.entity.TitlePopEntity;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.ViewUtils;

import java.util.List;

public class TitleView extends RelativeLayout implements View.OnClickListener, UserManager.CashListener {

    public TitleViewBinding binding;
    /**
     * Index of the next pop entry to show; it wraps modulo the list size and is reset to 0 when a
     * shorter list leaves it out of range.
     */
    private int popIndex = 0;
    private Context context;
    private Animation popAnimation;
    /**
     * Runs the 7-second pop rotation on the main thread; its queue is cleared before each repost,
     * so at most one rotation step is pending.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * dec_type of the entry last shown; the pop animation is replayed only when the next entry's
     * type differs from it.
     */
    private String lastPopType = "";
    /**
     * Balances last written to the text views; addWxListener and addRedListener count up from
     * these to the current UserManager values.
     */
    private double wxCashShown = 0;
    private double redCashShown = 0;
    /**
     * Held so that a newer balance update can cancel a running count-up before starting its own.
     */
    private ValueAnimator wxAnimator;
    private ValueAnimator redAnimator;


    /**
     * initViews must run first, because updateCashDisplay and refreshPopMessages return early
     * while binding is null.
     */
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        updateCashDisplay();
        refreshPopMessages();
        UserManager.getInstance().addListener(this);
    }

    public TitleView(Context context) {
        this(context, null);
    }

    private void initViews() {
        binding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true);
        ViewUtils.applyClickEffect(binding.ivWxBtn);
        ViewUtils.applyClickEffect(binding.ivRedBtn);
        binding.ivWxBtn.setOnClickListener(this);
        binding.ivRedBtn.setOnClickListener(this);
        binding.rlWxCash.setOnClickListener(this);
        binding.rlRedCash.setOnClickListener(this);
        binding.rlWxPop.setOnClickListener(this);
        binding.rlRedPop.setOnClickListener(this);
        // setFillAfter keeps each pop at the animation's final frame after it ends.
        popAnimation = AnimationUtils.loadAnimation(context, R.anim.poo_animation);
        popAnimation.setFillAfter(true);
    }

    /**
     * Writes both balances at once with no animation and records them as the shown values, so a
     * later count-up starts from here. Above 999 an amount is drawn at size 16 with the second
     * unit label shown instead of the first; for example, 1000.5 gets size 16, while 999 keeps
     * size 20.
     */
    public void updateCashDisplay() {
        if (binding == null) {
            return;
        }
        UserManager userManager = UserManager.getInstance();
        wxCashShown = userManager.getWxCash();
        redCashShown = userManager.getRedCash();
        if (userManager.getWxCash() > 999) {
            binding.tvWxCash.setTextSize(16);
            binding.tvWxUnit.setVisibility(GONE);
            binding.tvWxUnit2.setVisibility(VISIBLE);
        } else {
            binding.tvWxCash.setTextSize(20);
            binding.tvWxUnit.setVisibility(VISIBLE);
            binding.tvWxUnit2.setVisibility(GONE);
        }
        binding.tvWxCash.setText(NumberFormatUtils.formatAmount(userManager.getWxCash()));
        if (userManager.getRedCash() > 999) {
            binding.tvRedCash.setTextSize(16);
            binding.tvRedUnit.setVisibility(GONE);
            binding.tvRedUnit2.setVisibility(VISIBLE);
        } else {
            binding.tvRedCash.setTextSize(20);
            binding.tvRedUnit.setVisibility(VISIBLE);
            binding.tvRedUnit2.setVisibility(GONE);
        }
        binding.tvRedCash.setText(NumberFormatUtils.formatAmount(userManager.getRedCash()));
    }

    /**
     * A null or empty list hides both pops and stops their animation and rotation. popIndex is not
     * reset, so rotation resumes where it left off.
     */
    public void refreshPopMessages() {
        if (binding == null) {
            return;
        }
        List<TitlePopEntity> list = UserManager.getInstance().getTitlePopEntities();
        if (list != null && list.size() > 0) {
            showPopEntries(list);
        } else {
            uiHandler.removeCallbacksAndMessages(null);
            binding.rlWxPop.clearAnimation();
            binding.rlRedPop.clearAnimation();
            binding.rlWxPop.setVisibility(GONE);
            binding.rlRedPop.setVisibility(GONE);
        }
    }

    /**
     * Shows one entry and reschedules itself every 7 seconds with the same list, so a new list
     * takes effect only when refreshPopMessages calls in again and clears the old chain. With
     * three entries and popIndex 2, entry 2 is shown, popIndex becomes (2 + 1) % 3 = 0, and the
     * next tick shows entry 0.
     */
    private void showPopEntries(List<TitlePopEntity> entries) {
        if (binding == null) {
            return;
        }
        if (entries.isEmpty()) {
            return;
        }
        if (popIndex >= entries.size()) {
            popIndex = 0;
        }
        TitlePopEntity entity = entries.get(popIndex);
        // Only the dec_type "fund" uses the wx pop; any other type uses the red pop.
        boolean isFund = entity.getDec_type().equals("fund");
        binding.rlWxPop.setVisibility(isFund ? VISIBLE : GONE);
        binding.rlRedPop.setVisibility(isFund ? GONE : VISIBLE);

        // The animation starts only on a type change, so consecutive entries of the same type just
        // swap their text.
        if (!lastPopType.equals(entity.getDec_type())) {
            if (isFund) {
                binding.rlWxPop.startAnimation(popAnimation);
            } else {
                binding.rlRedPop.startAnimation(popAnimation);
            }
        }
        lastPopType = entity.getDec_type();

        if (isFund) {
            // dec is parsed as HTML, so markup in it styles the pop text.
            binding.tvWxPop.setText(Html.fromHtml(entity.getDec()));
            binding.rlRedPop.clearAnimation();
        } else {
            binding.tvRedPop.setText(Html.fromHtml(entity.getDec()));
            binding.rlWxPop.clearAnimation();
        }

        popIndex = (popIndex + 1) % entries.size();
        uiHandler.removeCallbacksAndMessages(null);
        // After detach, binding is null, so the next run returns before reposting and the chain
        // ends.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showPopEntries(entries);
            }
        }, 7 * 1000);
    }

    @Override
    public void onClick(View v) {
        if (binding == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_wx_btn:
            case R.id.rl_wx_pop:
            case R.id.rl_wx_cash:
                if (ClickUtils.isFastClick(v.getId())) return;
                WithdrawDialogs.showWxWithDialog(context);
                break;
            case R.id.iv_red_btn:
            case R.id.rl_red_pop:
            case R.id.rl_red_cash:
                if (ClickUtils.isFastClick(v.getId())) return;
                CashWithdrawDialogs.showCashWithdrawDialog(context);
                break;
        }
    }

    @Override
    public void updateAccountInfo() {
        updateCashDisplay();
        refreshPopMessages();
    }

    @Override
    public void addWxListener(String amount, boolean fly) {
        if (binding == null) {
            return;
        }
        binding.rlWxCash.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                UserManager userManager = UserManager.getInstance();
                if (userManager.getWxCash() > 999) {
                    binding.tvWxCash.setTextSize(16);
                    binding.tvWxUnit.setVisibility(GONE);
                    binding.tvWxUnit2.setVisibility(VISIBLE);
                } else {
                    binding.tvWxCash.setTextSize(20);
                    binding.tvWxUnit.setVisibility(VISIBLE);
                    binding.tvWxUnit2.setVisibility(GONE);
                }
                // Cancelling the previous count-up stops it from writing to tvWxCash; a running
                // ValueAnimator that is cancelled also calls onAnimationEnd, which writes the
                // current balance.
                if (wxAnimator != null) {
                    wxAnimator.cancel();
                    wxAnimator = null;
                }
                // Values pass through float during the count, for example from 10.0 to 12.5 over
                // 500 ms; onAnimationEnd then rewrites the text from the double balance.
                wxAnimator = ValueAnimator.ofFloat((float) wxCashShown,
                        (float) userManager.getWxCash());
                wxAnimator.setDuration(fly ? 500 : 0);
                wxAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    // Cache kept per animator, so the TextView is set only when the formatted
                    // frame text changes, not on every frame.
                    private String lastText = null;

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        String currentText = NumberFormatUtils.formatPreciseAmount((Float)
                                animation.getAnimatedValue());
                        if (!currentText.equals(lastText)) {
                            if (binding == null) {
                                return;
                            }
                            binding.tvWxCash.setText(currentText);
                            lastText = currentText;
                        }
                    }
                });
                wxAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (binding == null) {
                            return;
                        }
                        // The final text uses formatAmount, the same format as updateCashDisplay,
                        // in place of the formatPreciseAmount frames.
                        binding.tvWxCash.setText(NumberFormatUtils.formatAmount(userManager.getWxCash()));
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                // Recorded before start, so an update arriving mid-count animates from this
                // target, not from the frame on screen.
                wxCashShown = userManager.getWxCash();
                wxAnimator.start();
            }
        }, 1500);
    }

    @Override
    public void addRedListener(String amount, boolean fly) {
        if (binding == null) {
            return;
        }
        binding.rlRedCash.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                UserManager userManager = UserManager.getInstance();
                if (userManager.getRedCash() > 999) {
                    binding.tvRedCash.setTextSize(16);
                    binding.tvRedUnit.setVisibility(GONE);
                    binding.tvRedUnit2.setVisibility(VISIBLE);
                } else {
                    binding.tvRedCash.setTextSize(20);
                    binding.tvRedUnit.setVisibility(VISIBLE);
                    binding.tvRedUnit2.setVisibility(GONE);
                }
                if (redAnimator != null) {
                    redAnimator.cancel();
                    redAnimator = null;
                }
                redAnimator = ValueAnimator.ofFloat((float) redCashShown,
                        (float) userManager.getRedCash());
                redAnimator.setDuration(fly ? 500 : 0);
                redAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private String lastText = null;

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        String currentText = NumberFormatUtils.formatPreciseAmount((Float)
                                animation.getAnimatedValue());
                        if (!currentText.equals(lastText)) {
                            if (binding == null) {
                                return;
                            }
                            binding.tvRedCash.setText(currentText);
                            lastText = currentText;
                        }
                    }
                });
                redAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (binding == null) {
                            return;
                        }
                        binding.tvRedCash.setText(NumberFormatUtils.formatAmount(userManager.getRedCash()));
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                redCashShown = userManager.getRedCash();
                redAnimator.start();

            }
        }, 1500);
    }

    @Override
    public void updateTitlePopMsg() {
        refreshPopMessages();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ErrorLogger.d("TitleView", "onDetachedFromWindow");
        UserManager.getInstance().removeListener(this);
        binding = null;
    }
}
