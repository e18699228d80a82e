/*
 * Holds references to the views of the gem_guide_layout layout. inflate inflates it against an
 * optional parent and passes the root to bind. bind finds five ids in a fixed order and builds the
 * binding with the root cast to RelativeLayout, or throws a NullPointerException naming the first
 * field it could not find.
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

public final class GemGuideLayoutBinding implements ViewBinding {
    public final ImageView ivGemBg;
    public final RelativeLayout rlGem;
    /**
     * Found by id under rootView. findViewById checks the view itself before its children, so if
     * the root element carries id rl_root_guide, this field and rootView are the same object.
     */
    public final RelativeLayout rlRootGuide;
    private final RelativeLayout rootView;
    public final TextView tvDesc;
    public final TextView tvGemBalance;

    private GemGuideLayoutBinding(RelativeLayout rootView, ImageView ivGemBg, RelativeLayout rlGem, RelativeLayout rlRootGuide, TextView tvDesc, TextView tvGemBalance) {
        this.rootView = rootView;
        this.ivGemBg = ivGemBg;
        this.rlGem = rlGem;
        this.rlRootGuide = rlRootGuide;
        this.tvDesc = tvDesc;
        this.tvGemBalance = tvGemBalance;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout_ attributes produce no
     * LayoutParams.
     */
    public static GemGuideLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to the inflater and attaching by hand returns the inflated root rather than
     * viewGroup. viewGroup must be non-null when attachToParent is true.
     */
    public static GemGuideLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.gem_guide_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a missing id throws while root is already a child of
        // viewGroup.
        return bind(root);
    }

    public static GemGuideLayoutBinding bind(View view) {
        String missingId;
        ImageView ivGemBg = view.findViewById(R.id.iv_gem_bg);
        if (ivGemBg != null) {
            RelativeLayout rlGem = view.findViewById(R.id.rl_gem);
            if (rlGem != null) {
                RelativeLayout rlRootGuide = view.findViewById(R.id.rl_root_guide);
                if (rlRootGuide != null) {
                    TextView tvDesc = view.findViewById(R.id.tv_desc);
                    if (tvDesc != null) {
                        TextView tvGemBalance = view.findViewById(R.id.tv_gem_balance);
                        if (tvGemBalance != null) {
                            return new GemGuideLayoutBinding((RelativeLayout) view, ivGemBg, rlGem, rlRootGuide, tvDesc, tvGemBalance);
                        }
                        // Reached only when tv_gem_balance alone is null, since every earlier miss
                        // takes its own else branch and the if above returns otherwise.
                        missingId = "tvGemBalance";
                    } else {
                        missingId = "tvDesc";
                    }
                } else {
                    missingId = "rlRootGuide";
                }
            } else {
                missingId = "rlGem";
            }
        } else {
            missingId = "ivGemBg";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
