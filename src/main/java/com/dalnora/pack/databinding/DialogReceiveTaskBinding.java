/*
 * Gives typed access to the seven child views of the dialog_receive_task layout. Inflate builds
 * the layout and passes its root to bind, which looks each view up by ID. Bind then gives the
 * views, with the root cast to RelativeLayout, to the private constructor. The first missing view
 * aborts with a NullPointerException naming it.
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

public final class DialogReceiveTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReward;

  /**
   * Called only from bind, after all seven lookups succeed.
   */
  private DialogReceiveTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCash, @NonNull RelativeLayout lay, @NonNull RelativeLayout rlCash,
      @NonNull TextView tvBtn, @NonNull TextView tvCancel, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCash = ivCash;
    this.lay = lay;
    this.rlCash = rlCash;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back for bind. Attaching is
    // done below.
    View root = inflater.inflate(R.layout.dialog_receive_task, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; otherwise the cast at the return throws a
   * ClassCastException after all lookups.
   */
  @NonNull
  public static DialogReceiveTaskBinding bind(@NonNull View rootView) {
    // Each step records the field name first, so the error names the missing view.
    String missingId;
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivCash";
      ImageView ivCash = rootView.findViewById(R.id.iv_cash);
      if (ivCash == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
      if (rlCash == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvReward";
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      return new DialogReceiveTaskBinding((RelativeLayout) rootView, ivBg, ivCash, lay, rlCash,
          tvBtn, tvCancel, tvReward);
    }
    // Only the first missing view in lookup order is reported. For example, ivBg is reported ahead
    // of tvReward when both are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
