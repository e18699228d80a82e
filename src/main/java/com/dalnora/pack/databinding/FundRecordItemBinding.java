/*
 * Wraps the fund_record_item layout in a binding whose fields point at its icon, container and
 * text views. inflate inflates the layout against an optional parent and passes the root to bind.
 * bind searches seven ids in field order and stops at the first one not found; otherwise it builds
 * the binding with the root cast to RelativeLayout. The fields are final, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class FundRecordItemBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final ImageView ivIconCost;
    /**
     * The view passed to bind. If the layout's top element also has id rl_lay, findViewById would
     * return it and rlLay would be this same object, since the search checks the view itself
     * first.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout rlLay;
    public final TextView tvAmount;
    public final TextView tvBalance;
    public final TextView tvTime;
    public final TextView tvTitle;

    private FundRecordItemBinding(RelativeLayout rootView, ImageView ivIcon, ImageView ivIconCost, RelativeLayout rlLay, TextView tvAmount, TextView tvBalance, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivIconCost = ivIconCost;
        this.rlLay = rlLay;
        this.tvAmount = tvAmount;
        this.tvBalance = tvBalance;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_ attributes yield no LayoutParams and nothing is attached.
     */
    public static FundRecordItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is used to build LayoutParams even when attachToParent is false. It must be non-null
     * when attachToParent is true.
     */
    public static FundRecordItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fund_record_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if only tv_balance is missing, ivIcon, ivIconCost, rlLay and tvAmount are found
     * and tvBalance comes back null. missingId becomes "tvBalance", and tv_time and tv_title are
     * never searched.
     */
    public static FundRecordItemBinding bind(View view) {
        String missingId;
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            ImageView ivIconCost = view.findViewById(R.id.iv_icon_cost);
            if (ivIconCost != null) {
                RelativeLayout rlLay = view.findViewById(R.id.rl_lay);
                if (rlLay != null) {
                    TextView tvAmount = view.findViewById(R.id.tv_amount);
                    if (tvAmount != null) {
                        TextView tvBalance = view.findViewById(R.id.tv_balance);
                        if (tvBalance != null) {
                            TextView tvTime = view.findViewById(R.id.tv_time);
                            if (tvTime != null) {
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                if (tvTitle != null) {
                                    // Reached only after all seven lookups return non-null; the
                                    // root cast is the last step that can fail.
                                    return new FundRecordItemBinding((RelativeLayout) view, ivIcon, ivIconCost, rlLay, tvAmount, tvBalance, tvTime, tvTitle);
                                }
                                missingId = "tvTitle";
                            } else {
                                missingId = "tvTime";
                            }
                        } else {
                            missingId = "tvBalance";
                        }
                    } else {
                        missingId = "tvAmount";
                    }
                } else {
                    missingId = "rlLay";
                }
            } else {
                missingId = "ivIconCost";
            }
        } else {
            missingId = "ivIcon";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
