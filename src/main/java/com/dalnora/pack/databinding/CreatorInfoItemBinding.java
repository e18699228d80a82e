/*
 * Binds the two views of one creator info entry layout, a container and its title text, to typed
 * fields. inflate creates the layout and passes the root to bind, which resolves both IDs and
 * throws naming the first one missing.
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

import com.dalnora.pack.R;

public final class CreatorInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvTitle;

  private CreatorInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlLay = rlLay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatorInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatorInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root and not the parent; if
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.creator_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatorInfoItemBinding bind(@NonNull View rootView) {
    String missingId;
    // rl_lay is checked before tv_title; if both are absent, only rlLay is reported.
    missingId: {
      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have passed.
      return new CreatorInfoItemBinding((RelativeLayout) rootView, rlLay, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
