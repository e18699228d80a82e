/*
 * Gives typed access to the dialog_lucky_reward layout: a RelativeLayout root and eighteen named
 * views held in final fields. Inflation and binding are split, so bind can wrap any
 * already-inflated tree that carries these IDs. inflate builds the tree, optionally attaches it,
 * then delegates to bind. bind checks every ID before constructing, so a returned binding never
 * holds a null field, and a failed check throws without creating an instance.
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

public final class DialogLuckyRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout; bind takes it from its argument rather than looking it
   * up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieLightRed;

  @NonNull
  public final LottieAnimationView lottieLightWx;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlAdReceive;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final StrokeTextView tvAll;

  /**
   * tvCount and tvAll are StrokeTextView, while the other text fields here are plain TextView, so
   * only these two expose StrokeTextView's own methods.
   */
  @NonNull
  public final StrokeTextView tvCount;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRedCash;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxCash;

  private DialogLuckyRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivRed, @NonNull ImageView ivWx, @NonNull RelativeLayout lay,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieLightRed,
      @NonNull LottieAnimationView lottieLightWx, @NonNull LottieAnimationView lottieTitle,
      @NonNull RelativeLayout rlAd, @NonNull RelativeLayout rlAdReceive,
      @NonNull RelativeLayout rlRed, @NonNull RelativeLayout rlWx, @NonNull StrokeTextView tvAll,
      @NonNull StrokeTextView tvCount, @NonNull TextView tvReceive, @NonNull TextView tvRedCash,
      @NonNull TextView tvTitle, @NonNull TextView tvWxCash) {
    // Only bind calls this, after its eighteen null checks and after the root has been used for
    // every lookup.
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivRed = ivRed;
    this.ivWx = ivWx;
    this.lay = lay;
    this.lottieLight = lottieLight;
    this.lottieLightRed = lottieLightRed;
    this.lottieLightWx = lottieLightWx;
    this.lottieTitle = lottieTitle;
    this.rlAd = rlAd;
    this.rlAdReceive = rlAdReceive;
    this.rlRed = rlRed;
    this.rlWx = rlWx;
    this.tvAll = tvAll;
    this.tvCount = tvCount;
    this.tvReceive = tvReceive;
    this.tvRedCash = tvRedCash;
    this.tvTitle = tvTitle;
    this.tvWxCash = tvWxCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower RelativeLayout return type.
    return rootView;
  }

  @NonNull
  public static DialogLuckyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller must then place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which
    // bind needs; true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_lucky_reward, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    String missingId;
    // Checks run top to bottom and stop at the first null: with rlAd and tvTitle both absent, the
    // exception names rlAd. The return at the end of the block keeps the throw from running on
    // success.
    missingId: {
      // The declared type of each local fixes the cast applied to the result of findViewById. An
      // ID on a view of another class therefore throws ClassCastException instead of being
      // reported as missing.
      ImageView ivAd = rootView.findViewById(R.id.iv_ad);
      if (ivAd == null) {
        missingId = "ivAd";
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

      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        missingId = "lay";
        break missingId;
      }

      LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
      if (lottieLight == null) {
        missingId = "lottieLight";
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

      LottieAnimationView lottieTitle = rootView.findViewById(R.id.lottie_title);
      if (lottieTitle == null) {
        missingId = "lottieTitle";
        break missingId;
      }

      RelativeLayout rlAd = rootView.findViewById(R.id.rl_ad);
      if (rlAd == null) {
        missingId = "rlAd";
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

      StrokeTextView tvAll = rootView.findViewById(R.id.tv_all);
      if (tvAll == null) {
        missingId = "tvAll";
        break missingId;
      }

      StrokeTextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        missingId = "tvCount";
        break missingId;
      }

      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        missingId = "tvReceive";
        break missingId;
      }

      TextView tvRedCash = rootView.findViewById(R.id.tv_red_cash);
      if (tvRedCash == null) {
        missingId = "tvRedCash";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      TextView tvWxCash = rootView.findViewById(R.id.tv_wx_cash);
      if (tvWxCash == null) {
        missingId = "tvWxCash";
        break missingId;
      }

      // The root cast to RelativeLayout is the last check made; it throws ClassCastException for
      // any other root type.
      return new DialogLuckyRewardBinding((RelativeLayout) rootView, ivAd, ivRed, ivWx, lay,
          lottieLight, lottieLightRed, lottieLightWx, lottieTitle, rlAd, rlAdReceive, rlRed, rlWx,
          tvAll, tvCount, tvReceive, tvRedCash, tvTitle, tvWxCash);
    }
    // Reports the Java field name rather than the resource ID: a missing tv_wx_cash view yields a
    // message ending in tvWxCash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
