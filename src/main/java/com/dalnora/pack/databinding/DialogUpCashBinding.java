/*
 * Holds the views of the dialog_up_cash layout, one of them a Lottie animation view, as typed
 * final fields. inflate creates the tree, bind finds each required child under the root, and the
 * private constructor stores them. A missing ID ends bind with a NullPointerException naming that
 * field.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogUpCashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout lay;

    /**
     * A LottieAnimationView from the Lottie library; this class only finds it, and starting or
     * stopping the animation is left to the caller.
     */
    @NonNull
    public final LottieAnimationView lottieLight;

    @NonNull
    public final RelativeLayout rlBalance;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final StrokeTextView tvCashEvDec;

    @NonNull
    public final TextView tvRateDec;

    @NonNull
    public final StrokeTextView tvTitle;

    private DialogUpCashBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout lay,
            @NonNull LottieAnimationView lottieLight, @NonNull RelativeLayout rlBalance,
            @NonNull TextView tvBalance, @NonNull TextView tvBtn, @NonNull StrokeTextView tvCashEvDec,
            @NonNull TextView tvRateDec, @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.lay = lay;
        this.lottieLight = lottieLight;
        this.rlBalance = rlBalance;
        this.tvBalance = tvBalance;
        this.tvBtn = tvBtn;
        this.tvCashEvDec = tvCashEvDec;
        this.tvRateDec = tvRateDec;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters to the inflater; attaching is done by addView
     * afterwards when attachToParent is true, which requires a non-null parent, and the root stays
     * attached even if bind then throws.
     */
    @NonNull
    public static DialogUpCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_up_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first of the eight lookups, lay through tvTitle, that returns null; with
     * lottie_light absent, for example, the lookups for rlBalance onward never run and the
     * exception names lottieLight.
     */
    @NonNull
    public static DialogUpCashBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            missingId = "lottieLight";
            LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
            if (lottieLight == null) {
                break missingId;
            }

            missingId = "rlBalance";
            RelativeLayout rlBalance = rootView.findViewById(R.id.rl_balance);
            if (rlBalance == null) {
                break missingId;
            }

            missingId = "tvBalance";
            TextView tvBalance = rootView.findViewById(R.id.tv_balance);
            if (tvBalance == null) {
                break missingId;
            }

            missingId = "tvBtn";
            TextView tvBtn = rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missingId;
            }

            missingId = "tvCashEvDec";
            // Both tvCashEvDec and tvTitle are looked up as StrokeTextView, so those elements of
            // the layout must be that class or the typed lookup throws ClassCastException.
            StrokeTextView tvCashEvDec = rootView.findViewById(R.id.tv_cash_ev_dec);
            if (tvCashEvDec == null) {
                break missingId;
            }

            missingId = "tvRateDec";
            TextView tvRateDec = rootView.findViewById(R.id.tv_rate_dec);
            if (tvRateDec == null) {
                break missingId;
            }

            missingId = "tvTitle";
            StrokeTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of rootView happens only after all lookups pass, so a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new DialogUpCashBinding((RelativeLayout) rootView, lay, lottieLight, rlBalance,
                    tvBalance, tvBtn, tvCashEvDec, tvRateDec, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
