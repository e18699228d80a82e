/*
 * Wraps the dialog_fund_with_review layout and holds typed references to its RelativeLayout root
 * and fourteen children: ten TextViews, two ImageViews and two RelativeLayouts. Both inflate
 * overloads end in bind, which finds every child under the root by id, in field order, and passes
 * them to the private constructor; if any child is missing, no instance is made. It looks up the
 * same twelve ids as DialogFundWithSuccessBinding plus tv_review_rate and tv_with_title, but
 * against its own layout.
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
 * Fields are final and public, so callers read views directly and nothing here replaces them after
 * construction.
 */
public final class DialogFundWithReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, so any TextView or subclass found at btn_continue binds here.
   */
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
  public final TextView tvReviewRate;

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

  @NonNull
  public final TextView tvWithTitle;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private DialogFundWithReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTip, @NonNull TextView tvAmount,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvReviewRate, @NonNull TextView tvTip,
      @NonNull TextView tvTip2, @NonNull TextView tvTipTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWithTime, @NonNull TextView tvWithTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rlTime = rlTime;
    this.rlTip = rlTip;
    this.tvAmount = tvAmount;
    this.tvArrivalTime = tvArrivalTime;
    this.tvReviewRate = tvReviewRate;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvWithTime = tvWithTime;
    this.tvWithTitle = tvWithTitle;
  }

  /**
   * Hands back the same root passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root stays unattached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static DialogFundWithReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root even when attachToParent is false; true
   * with a null parent throws at addView.
   */
  @NonNull
  public static DialogFundWithReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater regardless, because attaching there would make it return the
    // parent instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_fund_with_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundWithReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    String viewName;
    // The first null lookup exits the block with viewName set to that field; reaching the end
    // returns a complete binding.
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

      viewName = "tvReviewRate";
      TextView tvReviewRate = rootView.findViewById(R.id.tv_review_rate);
      if (tvReviewRate == null) {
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

      viewName = "tvWithTitle";
      TextView tvWithTitle = rootView.findViewById(R.id.tv_with_title);
      if (tvWithTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout, even though every
      // child was found.
      return new DialogFundWithReviewBinding((RelativeLayout) rootView, btnContinue, ivClose, ivIcon,
          rlTime, rlTip, tvAmount, tvArrivalTime, tvReviewRate, tvTip, tvTip2, tvTipTitle, tvTitle,
          tvWithTime, tvWithTitle);
    }
    // For example, with all views present except tv_tip2, the message is "Missing required view
    // with ID: tvTip2".
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
