/*
 * Gives typed access to eleven child views of the dialog_red_back_money layout, two of them
 * LottieAnimationView instances. Either inflate overload builds the layout and passes its root to
 * bind. Bind finds each view by ID in a fixed order and, if all exist, passes them with the root
 * cast to RelativeLayout to the private constructor. Fields are final and set once, and a missing
 * view aborts binding with a NullPointerException that names it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogRedBackMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final RelativeLayout lay;

  /**
   * Only held here; the binding never starts, stops or loads an animation on either Lottie view.
   */
  @NonNull
  public final LottieAnimationView lottieDot;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopDec;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Reached only from bind, once all eleven views are found.
   */
  private DialogRedBackMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivIcon, @NonNull ImageView ivUserImg,
      @NonNull RelativeLayout lay, @NonNull LottieAnimationView lottieDot,
      @NonNull LottieAnimationView lottieLight, @NonNull TextView tvCash, @NonNull TextView tvClose,
      @NonNull TextView tvTitle, @NonNull TextView tvTopDec, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivAvatarBg = ivAvatarBg;
    this.ivIcon = ivIcon;
    this.ivUserImg = ivUserImg;
    this.lay = lay;
    this.lottieDot = lottieDot;
    this.lottieLight = lottieLight;
    this.tvCash = tvCash;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.tvTopDec = tvTopDec;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedBackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedBackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind needs. Parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_red_back_money, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains all eleven IDs. A wrong root type only fails
   * at the cast, after every lookup has passed.
   */
  @NonNull
  public static DialogRedBackMoneyBinding bind(@NonNull View rootView) {
    // Each step records the field name first, so the error names the missing view.
    String missingId;
    // Every failed check breaks to the throw below, skipping the remaining lookups and the
    // constructor.
    missingId: {
      missingId = "ivAvatarBg";
      ImageView ivAvatarBg = rootView.findViewById(R.id.iv_avatar_bg);
      if (ivAvatarBg == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivUserImg";
      ImageView ivUserImg = rootView.findViewById(R.id.iv_user_img);
      if (ivUserImg == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "lottieDot";
      // Both Lottie fields must be LottieAnimationView instances. Another class under these IDs
      // throws a ClassCastException at the assignment.
      LottieAnimationView lottieDot = rootView.findViewById(R.id.lottie_dot);
      if (lottieDot == null) {
        break missingId;
      }

      missingId = "lottieLight";
      LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
      if (lottieLight == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvClose";
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTopDec";
      TextView tvTopDec = rootView.findViewById(R.id.tv_top_dec);
      if (tvTopDec == null) {
        break missingId;
      }

      missingId = "tvTopTitle";
      TextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new DialogRedBackMoneyBinding((RelativeLayout) rootView, ivAvatarBg, ivIcon, ivUserImg,
          lay, lottieDot, lottieLight, tvCash, tvClose, tvTitle, tvTopDec, tvTopTitle);
    }
    // Names only the first gap. For example, lottieDot is reported rather than tvTopTitle when
    // both are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
