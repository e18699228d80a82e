/*
 * Gives typed access to the views of dialog_fund_back_money, including two Lottie animation views
 * alongside image and text views. inflate turns the layout into a view tree and passes it to bind.
 * bind resolves each of the twelve required ids in the order the fields are declared. It then
 * either returns a binding built from them or throws a NullPointerException naming the first field
 * whose view is absent. The root of the tree must be a RelativeLayout. The binding only stores
 * references, so starting animations and setting text are left to callers.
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

/**
 * The constructor is private, so every instance passes through bind's presence checks first.
 */
public final class DialogFundBackMoneyBinding implements ViewBinding {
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
   * Both Lottie fields are typed as LottieAnimationView; a view under that id of another class
   * makes bind throw ClassCastException at the assignment.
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
  public final TextView tvEndDec;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopDec;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Parameters follow the same order as the call at the end of bind. There are three ImageViews,
   * two LottieAnimationViews and six TextViews, so a swap between two arguments of the same type
   * is not caught by the compiler.
   */
  private DialogFundBackMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivIcon, @NonNull ImageView ivUserImg,
      @NonNull RelativeLayout lay, @NonNull LottieAnimationView lottieDot,
      @NonNull LottieAnimationView lottieLight, @NonNull TextView tvCash, @NonNull TextView tvClose,
      @NonNull TextView tvEndDec, @NonNull TextView tvTitle, @NonNull TextView tvTopDec,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivAvatarBg = ivAvatarBg;
    this.ivIcon = ivIcon;
    this.ivUserImg = ivUserImg;
    this.lay = lay;
    this.lottieDot = lottieDot;
    this.lottieLight = lottieLight;
    this.tvCash = tvCash;
    this.tvClose = tvClose;
    this.tvEndDec = tvEndDec;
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
  public static DialogFundBackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundBackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so that addView below is the only place the root joins parent. A
    // true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_fund_back_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundBackMoneyBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported when it is missing.
    String missingId;
    // Lookups run top to bottom and stop at the first null. For example, if lottie_dot is absent,
    // missingId becomes "lottieDot", and lottie_light and the six text views are never searched.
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

      missingId = "tvEndDec";
      TextView tvEndDec = rootView.findViewById(R.id.tv_end_dec);
      if (tvEndDec == null) {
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

      // The cast requires the root view itself to be a RelativeLayout; otherwise a
      // ClassCastException is thrown instead of the NullPointerException below.
      return new DialogFundBackMoneyBinding((RelativeLayout) rootView, ivAvatarBg, ivIcon, ivUserImg,
          lay, lottieDot, lottieLight, tvCash, tvClose, tvEndDec, tvTitle, tvTopDec, tvTopTitle);
    }
    // Uses the field name recorded in missingId, so a missing tv_end_dec is reported as
    // "tvEndDec".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
