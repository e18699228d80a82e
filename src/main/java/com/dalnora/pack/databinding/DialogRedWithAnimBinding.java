/*
 * Wraps the dialog_red_with_anim layout in an object whose fourteen public fields point at its
 * views, four of them Lottie animation views. Callers either use one of the two inflate methods or
 * pass an already inflated tree to bind. Both routes end in bind, which resolves each ID in a
 * fixed order and builds the binding only if none is missing. The first missing view aborts the
 * process with a NullPointerException carrying its field name.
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
import com.dalnora.pack.view.StrokeTextView;

public final class DialogRedWithAnimBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout lay;

  /**
   * All four Lottie fields are resolved by ID only; nothing here loads a composition or starts
   * playback.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieLine;

  @NonNull
  public final LottieAnimationView lottieLucky;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvReward;

  /**
   * tv_reward_tip and tv_title must be StrokeTextView instances in the layout because their
   * lookups are assigned to that type. A plain TextView at either ID throws ClassCastException in
   * bind.
   */
  @NonNull
  public final StrokeTextView tvRewardTip;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final TextView tvW;

  /**
   * Reached only from bind once every lookup is non-null, so no field of a live binding is null.
   */
  private DialogRedWithAnimBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBg, @NonNull ImageView ivImg, @NonNull RelativeLayout lay,
      @NonNull LottieAnimationView lottie, @NonNull LottieAnimationView lottieLight,
      @NonNull LottieAnimationView lottieLine, @NonNull LottieAnimationView lottieLucky,
      @NonNull TextView tvClose, @NonNull TextView tvDec, @NonNull TextView tvReward,
      @NonNull StrokeTextView tvRewardTip, @NonNull StrokeTextView tvTitle, @NonNull TextView tvW) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.lay = lay;
    this.lottie = lottie;
    this.lottieLight = lottieLight;
    this.lottieLine = lottieLine;
    this.lottieLucky = lottieLucky;
    this.tvClose = tvClose;
    this.tvDec = tvDec;
    this.tvReward = tvReward;
    this.tvRewardTip = tvRewardTip;
    this.tvTitle = tvTitle;
    this.tvW = tvW;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created detached and without LayoutParams
   * derived from a parent.
   */
  @NonNull
  public static DialogRedWithAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedWithAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so this call returns the inflated layout rather than the parent.
    // The parent is still used to shape the layout's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_red_with_anim, parent, false);
    // Requires a non-null parent when true; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree. Calling it twice on the same tree yields two bindings
   * whose fields refer to the same view objects.
   */
  @NonNull
  public static DialogRedWithAnimBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "iv";
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "lottie";
      LottieAnimationView lottie = rootView.findViewById(R.id.lottie);
      if (lottie == null) {
        break missingId;
      }

      missingId = "lottieLight";
      LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
      if (lottieLight == null) {
        break missingId;
      }

      missingId = "lottieLine";
      LottieAnimationView lottieLine = rootView.findViewById(R.id.lottie_line);
      if (lottieLine == null) {
        break missingId;
      }

      missingId = "lottieLucky";
      LottieAnimationView lottieLucky = rootView.findViewById(R.id.lottie_lucky);
      if (lottieLucky == null) {
        break missingId;
      }

      missingId = "tvClose";
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvReward";
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      missingId = "tvRewardTip";
      StrokeTextView tvRewardTip = rootView.findViewById(R.id.tv_reward_tip);
      if (tvRewardTip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      StrokeTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvW";
      TextView tvW = rootView.findViewById(R.id.tv_w);
      if (tvW == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a RelativeLayout; anything else
      // throws ClassCastException here.
      return new DialogRedWithAnimBinding((RelativeLayout) rootView, iv, ivBg, ivImg, lay, lottie,
          lottieLight, lottieLine, lottieLucky, tvClose, tvDec, tvReward, tvRewardTip, tvTitle,
          tvW);
    }
    // missingId holds the name assigned just before the failed lookup. For example, if lottie_line
    // and tv_w are both absent, the block exits after lottieLine and the message ends in
    // "lottieLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
