/*
 * Binds the dialog_red_with_success layout to twelve typed child fields and a RelativeLayout root.
 * The inflate overloads inflate the layout, attach it to the parent only when asked, and then call
 * bind. bind looks up each id in a fixed order and returns a binding only when all twelve views
 * are present. Otherwise it throws a NullPointerException whose message names the first field it
 * could not fill. Callers then read the public fields to set text or listeners and show getRoot.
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

/**
 * Instances come only from bind, so all twelve public fields are non-null.
 */
public final class DialogRedWithSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the layout may declare this id as a TextView or any subclass of it; the
   * found view is cast to TextView on assignment.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * rlTime and rlTip are RelativeLayout containers bound as fields of their own, so callers can
   * act on a whole group without touching its children.
   */
  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithTime;

  private DialogRedWithSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTip, @NonNull TextView tvAmount,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull TextView tvTipTitle, @NonNull TextView tvTitle, @NonNull TextView tvWithTime) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rlTime = rlTime;
    this.rlTip = rlTip;
    this.tvAmount = tvAmount;
    this.tvArrivalTime = tvArrivalTime;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvWithTime = tvWithTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedWithSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedWithSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that the returned view is the layout root; when
    // requested, the attaching is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_red_with_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedWithSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported by it.
    int id;
    String missingId;
    // Labeled block whose every null check breaks to the throw below; e.g. a layout without
    // tv_tip2 stops at that check with missingId "tvTip2", and tv_tip_title, tv_title and
    // tv_with_time are never looked up.
    missingId: {
      id = R.id.btn_continue;
      missingId = "btnContinue";
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_time;
      missingId = "rlTime";
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      missingId = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      missingId = "tvArrivalTime";
      TextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      missingId = "tvTip2";
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      missingId = "tvTipTitle";
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_with_time;
      missingId = "tvWithTime";
      TextView tvWithTime = rootView.findViewById(id);
      if (tvWithTime == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the cast requires the layout's top element to be
      // a RelativeLayout.
      return new DialogRedWithSuccessBinding((RelativeLayout) rootView, btnContinue, ivClose,
          ivIcon, rlTime, rlTip, tvAmount, tvArrivalTime, tvTip, tvTip2, tvTipTitle, tvTitle,
          tvWithTime);
    }
    // The message holds the field name, not the numeric id kept in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
