/*
 * Wraps the dialog_lucky_reward_ad layout, whose root is a LinearLayout, as seventeen typed final
 * view references. The inflate overloads build the tree from that layout and route it through
 * bind. bind resolves each reference by resource ID and hands the set, with the cast root, to the
 * private constructor. bind also serves trees inflated elsewhere. Once built, the binding only
 * holds references and has no state of its own, so a missing or mistyped view surfaces during bind
 * rather than at first use.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogLuckyRewardAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivHeight;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LottieAnimationView lottieLightRed;

  @NonNull
  public final LottieAnimationView lottieLightWx;

  @NonNull
  public final RelativeLayout rlAdReceive;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * rootAd is the only FrameLayout in this binding. Like the others it is just a reference, and
   * nothing here adds children to it.
   */
  @NonNull
  public final FrameLayout rootAd;

  @NonNull
  public final StrokeTextView tvAll;

  @NonNull
  public final StrokeTextView tvLuckyTitle;

  @NonNull
  public final StrokeTextView tvOverTitle;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final StrokeTextView tvRedCash;

  @NonNull
  public final TextView tvWithDesc;

  @NonNull
  public final StrokeTextView tvWxCash;

  private DialogLuckyRewardAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivHeight, @NonNull ImageView ivRed, @NonNull ImageView ivWx,
      @NonNull LottieAnimationView lottieLightRed, @NonNull LottieAnimationView lottieLightWx,
      @NonNull RelativeLayout rlAdReceive, @NonNull RelativeLayout rlRed,
      @NonNull RelativeLayout rlWx, @NonNull FrameLayout rootAd, @NonNull StrokeTextView tvAll,
      @NonNull StrokeTextView tvLuckyTitle, @NonNull StrokeTextView tvOverTitle,
      @NonNull TextView tvReceive, @NonNull StrokeTextView tvRedCash, @NonNull TextView tvWithDesc,
      @NonNull StrokeTextView tvWxCash) {
    // Reached only from bind, after each argument has passed its null check.
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivHeight = ivHeight;
    this.ivRed = ivRed;
    this.ivWx = ivWx;
    this.lottieLightRed = lottieLightRed;
    this.lottieLightWx = lottieLightWx;
    this.rlAdReceive = rlAdReceive;
    this.rlRed = rlRed;
    this.rlWx = rlWx;
    this.rootAd = rootAd;
    this.tvAll = tvAll;
    this.tvLuckyTitle = tvLuckyTitle;
    this.tvOverTitle = tvOverTitle;
    this.tvReceive = tvReceive;
    this.tvRedCash = tvRedCash;
    this.tvWithDesc = tvWithDesc;
    this.tvWxCash = tvWxCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attach, so the root
    // keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyRewardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout root. With true the inflater
    // would return the parent instead, and bind would look up views in, and cast, the wrong
    // object.
    View root = inflater.inflate(R.layout.dialog_lucky_reward_ad, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyRewardAdBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    String missingId;
    // Breaking out of this block skips the return inside it, so control reaches the throw only
    // with missingId set to the first failing field in check order.
    missingId: {
      // A view found under this ID but of a different class fails the assignment with
      // ClassCastException rather than reaching the null check.
      ImageView ivAd = rootView.findViewById(R.id.iv_ad);
      if (ivAd == null) {
        missingId = "ivAd";
        break missingId;
      }

      ImageView ivHeight = rootView.findViewById(R.id.iv_height);
      if (ivHeight == null) {
        missingId = "ivHeight";
        break missingId;
      }

      ImageView ivRed = rootView.findViewById(R.id.iv_red);
      if (ivRed == null) {
        missingId = "ivRed";
        break missingId;
      }

      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        missingId = "ivWx";
        break missingId;
      }

      LottieAnimationView lottieLightRed = rootView.findViewById(R.id.lottie_light_red);
      if (lottieLightRed == null) {
        missingId = "lottieLightRed";
        break missingId;
      }

      LottieAnimationView lottieLightWx = rootView.findViewById(R.id.lottie_light_wx);
      if (lottieLightWx == null) {
        missingId = "lottieLightWx";
        break missingId;
      }

      RelativeLayout rlAdReceive = rootView.findViewById(R.id.rl_ad_receive);
      if (rlAdReceive == null) {
        missingId = "rlAdReceive";
        break missingId;
      }

      RelativeLayout rlRed = rootView.findViewById(R.id.rl_red);
      if (rlRed == null) {
        missingId = "rlRed";
        break missingId;
      }

      RelativeLayout rlWx = rootView.findViewById(R.id.rl_wx);
      if (rlWx == null) {
        missingId = "rlWx";
        break missingId;
      }

      FrameLayout rootAd = rootView.findViewById(R.id.root_ad);
      if (rootAd == null) {
        missingId = "rootAd";
        break missingId;
      }

      StrokeTextView tvAll = rootView.findViewById(R.id.tv_all);
      if (tvAll == null) {
        missingId = "tvAll";
        break missingId;
      }

      StrokeTextView tvLuckyTitle = rootView.findViewById(R.id.tv_lucky_title);
      if (tvLuckyTitle == null) {
        missingId = "tvLuckyTitle";
        break missingId;
      }

      StrokeTextView tvOverTitle = rootView.findViewById(R.id.tv_over_title);
      if (tvOverTitle == null) {
        missingId = "tvOverTitle";
        break missingId;
      }

      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        missingId = "tvReceive";
        break missingId;
      }

      StrokeTextView tvRedCash = rootView.findViewById(R.id.tv_red_cash);
      if (tvRedCash == null) {
        missingId = "tvRedCash";
        break missingId;
      }

      TextView tvWithDesc = rootView.findViewById(R.id.tv_with_desc);
      if (tvWithDesc == null) {
        missingId = "tvWithDesc";
        break missingId;
      }

      StrokeTextView tvWxCash = rootView.findViewById(R.id.tv_wx_cash);
      if (tvWxCash == null) {
        missingId = "tvWxCash";
        break missingId;
      }

      // The LinearLayout cast is checked only after all seventeen lookups pass, so a missing view
      // is reported before a wrong root type.
      return new DialogLuckyRewardAdBinding((LinearLayout) rootView, ivAd, ivHeight, ivRed, ivWx,
          lottieLightRed, lottieLightWx, rlAdReceive, rlRed, rlWx, rootAd, tvAll, tvLuckyTitle,
          tvOverTitle, tvReceive, tvRedCash, tvWithDesc, tvWxCash);
    }
    // For example, if R.id.tv_with_desc is absent but every earlier view is present, the message
    // ends with tvWithDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
