/*
 * Provides typed access to the views of the fund_with_item_new layout. inflate inflates it, adding
 * it to viewGroup only when asked. bind collects six child views by id, then builds the binding
 * around the root cast to RelativeLayout. A missing id aborts bind with a NullPointerException
 * naming the first absent field in lookup order.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class FundWithItemNewBinding implements ViewBinding {
    /**
     * Typed TextView despite its btn prefix, so the view under btn_with must be a TextView; a
     * Button also satisfies the cast because Button extends TextView.
     */
    public final TextView btnWith;
    public final RelativeLayout rlLay;
    public final RelativeLayout rlWith;
    private final RelativeLayout rootView;
    public final TextView tvBackRate;
    public final TextView tvGameLevel;
    public final TextView tvTitle;

    private FundWithItemNewBinding(RelativeLayout rootView, TextView btnWith, RelativeLayout rlLay, RelativeLayout rlWith, TextView tvBackRate, TextView tvGameLevel, TextView tvTitle) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.rlLay = rlLay;
        this.rlWith = rlWith;
        this.tvBackRate = tvBackRate;
        this.tvGameLevel = tvGameLevel;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FundWithItemNewBinding inflate(LayoutInflater layoutInflater) {
        // Uses a null parent, so the root gets no LayoutParams from its layout_ attributes and is
        // not attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null. The view is added before bind runs,
     * so a failure in bind leaves it attached.
     */
    public static FundWithItemNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fund_with_item_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FundWithItemNewBinding bind(View view) {
        String missingId;
        // Lookups follow the field order, and each runs only if the previous one succeeded; a
        // btn_with miss ends bind before rl_lay is searched.
        TextView btnWith = view.findViewById(R.id.btn_with);
        if (btnWith != null) {
            RelativeLayout rlLay = view.findViewById(R.id.rl_lay);
            if (rlLay != null) {
                RelativeLayout rlWith = view.findViewById(R.id.rl_with);
                if (rlWith != null) {
                    TextView tvBackRate = view.findViewById(R.id.tv_back_rate);
                    if (tvBackRate != null) {
                        TextView tvGameLevel = view.findViewById(R.id.tv_game_level);
                        if (tvGameLevel != null) {
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            if (tvTitle != null) {
                                // The cast of view is the last check; a root that is not a
                                // RelativeLayout passes all six lookups and then throws
                                // ClassCastException.
                                return new FundWithItemNewBinding((RelativeLayout) view, btnWith, rlLay, rlWith, tvBackRate, tvGameLevel, tvTitle);
                            }
                            missingId = "tvTitle";
                        } else {
                            missingId = "tvGameLevel";
                        }
                    } else {
                        missingId = "tvBackRate";
                    }
                } else {
                    missingId = "rlWith";
                }
            } else {
                missingId = "rlLay";
            }
        } else {
            missingId = "btnWith";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
