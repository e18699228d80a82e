/*
 * Wraps the dialog_fund_with_success layout and holds typed references to its RelativeLayout root
 * and twelve children: eight TextViews, two ImageViews and two RelativeLayouts. The inflate
 * overloads produce a root and pass it to bind. bind looks each child up by id and builds the
 * instance only when all twelve exist. Its id set matches DialogFundWithReviewBinding minus
 * tv_review_rate and tv_with_title, so code written against that binding cannot rely on those two
 * fields here.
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
 * No field changes after construction; every view field is final and non-null once bind succeeds.
 */
public final class DialogFundWithSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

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

  /**
   * Reached only from bind, which has already ruled out null for each argument.
   */
  private DialogFundWithSuccessBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the root given to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static DialogFundWithSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent with a null parent fails when addView is called on it.
   */
  @NonNull
  public static DialogFundWithSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root; attachment, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_fund_with_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundWithSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    String viewName;
    // A missing view breaks out with viewName still naming it, skipping the constructor call.
    missingId: {
      viewName = "btnContinue";
      TextView btnContinue = rootView.findViewById(R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      viewName = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      viewName = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      viewName = "rlTime";
      RelativeLayout rlTime = rootView.findViewById(R.id.rl_time);
      if (rlTime == null) {
        break missingId;
      }

      viewName = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(R.id.rl_tip);
      if (rlTip == null) {
        break missingId;
      }

      viewName = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      viewName = "tvArrivalTime";
      TextView tvArrivalTime = rootView.findViewById(R.id.tv_arrival_time);
      if (tvArrivalTime == null) {
        break missingId;
      }

      viewName = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      viewName = "tvTip2";
      TextView tvTip2 = rootView.findViewById(R.id.tv_tip2);
      if (tvTip2 == null) {
        break missingId;
      }

      viewName = "tvTipTitle";
      TextView tvTipTitle = rootView.findViewById(R.id.tv_tip_title);
      if (tvTipTitle == null) {
        break missingId;
      }

      viewName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      viewName = "tvWithTime";
      TextView tvWithTime = rootView.findViewById(R.id.tv_with_time);
      if (tvWithTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new DialogFundWithSuccessBinding((RelativeLayout) rootView, btnContinue, ivClose,
          ivIcon, rlTime, rlTip, tvAmount, tvArrivalTime, tvTip, tvTip2, tvTipTitle, tvTitle,
          tvWithTime);
    }
    // For example, if rl_time is absent, lookups stop there and the message ends in rlTime; the
    // views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
