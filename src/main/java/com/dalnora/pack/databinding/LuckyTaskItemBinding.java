/*
 * Gives typed access to the lucky_task_item layout: a status image, an rl_lay container and a
 * title text under a RelativeLayout root. Both inflate overloads lead into bind, which checks the
 * three IDs in order. It throws a NullPointerException naming the first missing field. getRoot
 * then returns the same root that was bound.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class LuckyTaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Found under the root by the rl_lay ID; rootView is held separately and is what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvTitle;

  private LuckyTaskItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout rlLay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.rlLay = rlLay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root, which bind must receive for
    // its cast to work.
    View root = inflater.inflate(R.layout.lucky_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyTaskItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivStatus";
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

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

      // Reached only when all three views are non-null; the cast requires the inflated root to be
      // a RelativeLayout.
      return new LuckyTaskItemBinding((RelativeLayout) rootView, ivStatus, rlLay, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
