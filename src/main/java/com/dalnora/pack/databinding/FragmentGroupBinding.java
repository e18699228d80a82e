/*
 * Binds the fragment_group layout to typed references. inflate inflates it and may add it to a
 * parent, then bind looks up iv_top_bg and rlv_chat under the given root and stores them with the
 * root cast to RelativeLayout. If either is missing, bind throws a NullPointerException naming the
 * field, with ivTopBg checked first.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class FragmentGroupBinding implements ViewBinding {
    public final ImageView ivTopBg;
    private final RelativeLayout rootView;
    /**
     * No adapter or layout manager is set here; callers supply them.
     */
    public final RecyclerView rlvChat;

    private FragmentGroupBinding(RelativeLayout rootView, ImageView ivTopBg, RecyclerView rlvChat) {
        this.rootView = rootView;
        this.ivTopBg = ivTopBg;
        this.rlvChat = rlvChat;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null. The view is inflated detached and
     * added by hand, so the inflated root is returned rather than the parent.
     */
    public static FragmentGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentGroupBinding bind(View view) {
        String missingId;
        ImageView ivTopBg = view.findViewById(R.id.iv_top_bg);
        if (ivTopBg != null) {
            RecyclerView rlvChat = view.findViewById(R.id.rlv_chat);
            if (rlvChat != null) {
                // Reached only when both lookups succeed; if view is not a RelativeLayout, the
                // cast throws ClassCastException at this point.
                return new FragmentGroupBinding((RelativeLayout) view, ivTopBg, rlvChat);
            }
            missingId = "rlvChat";
        } else {
            // When iv_top_bg is missing, rlv_chat is never searched, so the message names only
            // ivTopBg even if both are absent.
            missingId = "ivTopBg";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
