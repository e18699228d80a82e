/*
 * Maps the creator group layout, a container, a nested RecyclerView and a type label, to typed
 * fields. inflate builds the layout and passes its root to bind, which resolves the three IDs in
 * order and throws on the first one missing. The RecyclerView is only exposed here, so the caller
 * must set its adapter and layout manager.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class CreatorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvType;

  private CreatorItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLay,
      @NonNull RecyclerView rlvList, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rlLay = rlLay;
    this.rlvList = rlvList;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.creator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatorItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, so the thrown message names the first absent view.
    // For example, if rlv_list is absent, the message ends in rlvList and tv_type is never looked
    // up.
    missingId: {
      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "rlvList";
      RecyclerView rlvList = rootView.findViewById(R.id.rlv_list);
      if (rlvList == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root must also be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new CreatorItemBinding((RelativeLayout) rootView, rlLay, rlvList, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
