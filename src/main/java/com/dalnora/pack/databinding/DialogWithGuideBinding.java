/*
 * Gives typed access to the views of the dialog_with_guide layout: four images, three
 * RelativeLayout containers, three text views and one StrokeTextView. Inflation through either
 * inflate overload finishes in bind, which resolves the eleven children by id in declaration order
 * and fails fast on the first missing one. Otherwise it builds an instance whose final fields keep
 * those references, and getRoot hands back the same root view that bind was given.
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
import com.dalnora.pack.view.StrokeTextView;

public final class DialogWithGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * view passed to bind, already cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final StrokeTextView tvBtn;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvReward;

  private DialogWithGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cashImg,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivGuide,
      @NonNull RelativeLayout lay, @NonNull RelativeLayout rlCash, @NonNull RelativeLayout rlReward,
      @NonNull TextView tvBalance, @NonNull StrokeTextView tvBtn, @NonNull TextView tvCash,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.cashImg = cashImg;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.lay = lay;
    this.rlCash = rlCash;
    this.rlReward = rlReward;
    this.tvBalance = tvBalance;
    this.tvBtn = tvBtn;
    this.tvCash = tvCash;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes are not turned into layout params
   * and nothing is attached; the caller places the returned root itself.
   */
  @NonNull
  public static DialogWithGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, which is why parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_with_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithGuideBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    missingId: {
      id = R.id.cash_img;
      name = "cashImg";
      ImageView cashImg = rootView.findViewById(id);
      if (cashImg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      name = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      name = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      name = "ivGuide";
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.lay;
      name = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.rl_cash;
      name = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(id);
      if (rlCash == null) {
        break missingId;
      }

      id = R.id.rl_reward;
      name = "rlReward";
      RelativeLayout rlReward = rootView.findViewById(id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      name = "tvBalance";
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // tvBtn is the one StrokeTextView here; a view with this id of any other class fails the
      // implicit cast with ClassCastException rather than producing null.
      id = R.id.tv_btn;
      name = "tvBtn";
      StrokeTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      name = "tvCash";
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      name = "tvReward";
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast of rootView to RelativeLayout is the last check,
      // and a root of another type throws ClassCastException.
      return new DialogWithGuideBinding((RelativeLayout) rootView, cashImg, ivBg, ivClose, ivGuide,
          lay, rlCash, rlReward, tvBalance, tvBtn, tvCash, tvReward);
    }
    // Reached only through a break, with name naming the first absent view in lookup order; for
    // instance, a layout lacking rlCash reports rlCash even if tvReward is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
