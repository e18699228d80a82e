/*
 * Collects the views of the dialog_up_level layout, including two Lottie animation views and four
 * StrokeTextViews, into typed final fields. inflate produces the tree and passes its root to bind,
 * which finds every required child and hands them to the private constructor for storing. bind
 * stops at the first absent ID with a NullPointerException naming that field, so the layout and
 * this class must keep the same set of IDs.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogUpLevelBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it, and bind fills it by casting the view it is given.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icIcon;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final LinearLayout linReward;

    @NonNull
    public final LottieAnimationView lottieLight;

    @NonNull
    public final LottieAnimationView lottieReward;

    @NonNull
    public final RelativeLayout rlBalance;

    /**
     * Typed StrokeTextView here, while the same tv_btn ID is a plain TextView in the
     * dialog_up_cash binding; the class follows each layout, not the shared ID.
     */
    @NonNull
    public final StrokeTextView tvBtn;

    @NonNull
    public final StrokeTextView tvLevel;

    @NonNull
    public final TextView tvMark;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final StrokeTextView tvRewardTip;

    @NonNull
    public final StrokeTextView tvRewardTitle;

    /**
     * A plain TextView in this layout, unlike tv_title in the dialog_up_cash binding, which is a
     * StrokeTextView.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls it, after all fourteen lookups succeed; it stores each argument in the field
     * of the same name and performs no checks.
     */
    private DialogUpLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icIcon,
            @NonNull ImageView ivBg, @NonNull RelativeLayout lay, @NonNull LinearLayout linReward,
            @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieReward,
            @NonNull RelativeLayout rlBalance, @NonNull StrokeTextView tvBtn,
            @NonNull StrokeTextView tvLevel, @NonNull TextView tvMark, @NonNull TextView tvReward,
            @NonNull StrokeTextView tvRewardTip, @NonNull StrokeTextView tvRewardTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.icIcon = icIcon;
        this.ivBg = ivBg;
        this.lay = lay;
        this.linReward = linReward;
        this.lottieLight = lottieLight;
        this.lottieReward = lottieReward;
        this.rlBalance = rlBalance;
        this.tvBtn = tvBtn;
        this.tvLevel = tvLevel;
        this.tvMark = tvMark;
        this.tvReward = tvReward;
        this.tvRewardTip = tvRewardTip;
        this.tvRewardTitle = tvRewardTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the root's layout parameters stay unset until a caller adds
     * it somewhere.
     */
    @NonNull
    public static DialogUpLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it directly; the
     * root is added before bind, so it stays in parent if bind throws.
     */
    @NonNull
    public static DialogUpLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_up_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the fourteen lookups in field order and returns a binding only if none yields null;
     * with lottie_reward absent, for example, icIcon through lottieLight are found, then the break
     * leaves lottieReward as the name in the exception.
     */
    @NonNull
    public static DialogUpLevelBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "icIcon";
            ImageView icIcon = rootView.findViewById(R.id.ic_icon);
            if (icIcon == null) {
                break missingId;
            }

            missingId = "ivBg";
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            missingId = "linReward";
            LinearLayout linReward = rootView.findViewById(R.id.lin_reward);
            if (linReward == null) {
                break missingId;
            }

            missingId = "lottieLight";
            LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
            if (lottieLight == null) {
                break missingId;
            }

            missingId = "lottieReward";
            // Both Lottie lookups are typed, so an element under lottie_light or lottie_reward of
            // another class throws ClassCastException instead of reaching the null check.
            LottieAnimationView lottieReward = rootView.findViewById(R.id.lottie_reward);
            if (lottieReward == null) {
                break missingId;
            }

            missingId = "rlBalance";
            RelativeLayout rlBalance = rootView.findViewById(R.id.rl_balance);
            if (rlBalance == null) {
                break missingId;
            }

            missingId = "tvBtn";
            StrokeTextView tvBtn = rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missingId;
            }

            missingId = "tvLevel";
            StrokeTextView tvLevel = rootView.findViewById(R.id.tv_level);
            if (tvLevel == null) {
                break missingId;
            }

            missingId = "tvMark";
            TextView tvMark = rootView.findViewById(R.id.tv_mark);
            if (tvMark == null) {
                break missingId;
            }

            missingId = "tvReward";
            TextView tvReward = rootView.findViewById(R.id.tv_reward);
            if (tvReward == null) {
                break missingId;
            }

            missingId = "tvRewardTip";
            StrokeTextView tvRewardTip = rootView.findViewById(R.id.tv_reward_tip);
            if (tvRewardTip == null) {
                break missingId;
            }

            missingId = "tvRewardTitle";
            StrokeTextView tvRewardTitle = rootView.findViewById(R.id.tv_reward_title);
            if (tvRewardTitle == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after every lookup, so a root of another
            // class passes them all and then throws ClassCastException.
            return new DialogUpLevelBinding((RelativeLayout) rootView, icIcon, ivBg, lay, linReward,
                    lottieLight, lottieReward, rlBalance, tvBtn, tvLevel, tvMark, tvReward,
                    tvRewardTip, tvRewardTitle, tvTitle);
        }
        // The message carries the field name, such as tvRewardTip, rather than the resource name
        // tv_reward_tip.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
