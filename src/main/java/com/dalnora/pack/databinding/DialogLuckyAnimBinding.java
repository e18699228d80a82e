/*
 * Wraps the dialog_lucky_anim layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up twenty-one descendant views by resource ID and passes them, with the RelativeLayout
 * root, to the private constructor. bind can also be called on its own for a tree inflated
 * elsewhere. Once built, the instance only holds references and changes nothing. A missing view or
 * a wrong root type fails during bind rather than later, when the view is first used.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogLuckyAnimBinding implements ViewBinding {
  /**
   * The same view passed to bind, held as its concrete RelativeLayout type and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRewardBg;

  @NonNull
  public final ImageView ivRewardTitle;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LinearLayout linDec;

  /**
   * lottie1 through lottie9 are nine separate animation views, each bound to its own ID from
   * lottie1 to lottie9. Nothing here groups them, so code that drives them all must name each
   * field.
   */
  @NonNull
  public final LottieAnimationView lottie1;

  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final LottieAnimationView lottie3;

  @NonNull
  public final LottieAnimationView lottie4;

  @NonNull
  public final LottieAnimationView lottie5;

  @NonNull
  public final LottieAnimationView lottie6;

  @NonNull
  public final LottieAnimationView lottie7;

  @NonNull
  public final LottieAnimationView lottie8;

  @NonNull
  public final LottieAnimationView lottie9;

  @NonNull
  public final LottieAnimationView lottieInfo;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final RelativeLayout rlGetReward;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final StrokeTextView tvStart;

  @NonNull
  public final ImageView tvTitle;

  private DialogLuckyAnimBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRewardBg,
      @NonNull ImageView ivRewardTitle, @NonNull RelativeLayout lay, @NonNull LinearLayout linDec,
      @NonNull LottieAnimationView lottie1, @NonNull LottieAnimationView lottie2,
      @NonNull LottieAnimationView lottie3, @NonNull LottieAnimationView lottie4,
      @NonNull LottieAnimationView lottie5, @NonNull LottieAnimationView lottie6,
      @NonNull LottieAnimationView lottie7, @NonNull LottieAnimationView lottie8,
      @NonNull LottieAnimationView lottie9, @NonNull LottieAnimationView lottieInfo,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieTitle,
      @NonNull RelativeLayout rlGetReward, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlReward, @NonNull StrokeTextView tvStart,
      @NonNull ImageView tvTitle) {
    // Only bind calls this constructor, and only after every lookup returned a view; that is what
    // the @NonNull marks on the fields rest on.
    this.rootView = rootView;
    this.ivRewardBg = ivRewardBg;
    this.ivRewardTitle = ivRewardTitle;
    this.lay = lay;
    this.linDec = linDec;
    this.lottie1 = lottie1;
    this.lottie2 = lottie2;
    this.lottie3 = lottie3;
    this.lottie4 = lottie4;
    this.lottie5 = lottie5;
    this.lottie6 = lottie6;
    this.lottie7 = lottie7;
    this.lottie8 = lottie8;
    this.lottie9 = lottie9;
    this.lottieInfo = lottieInfo;
    this.lottieLight = lottieLight;
    this.lottieTitle = lottieTitle;
    this.rlGetReward = rlGetReward;
    this.rlInfo = rlInfo;
    this.rlReward = rlReward;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogLuckyAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's own layout
    // attributes are therefore dropped, and the returned tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated layout root itself, which bind needs to
    // look up views and cast; passing true would return the parent instead. The parent is still
    // given so the inflater can build layout params from it.
    View root = inflater.inflate(R.layout.dialog_lucky_anim, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view joins the parent with
      // the params set during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyAnimBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    String missingId;
    // Every success path returns from inside this labeled block, so the throw after it runs only
    // after a break, by which point missingId is set. The check order decides which name is
    // reported: with both linDec and tvStart absent, the message names linDec.
    missingId: {
      // findViewById searches the root and its descendants. If the ID belongs to a view of another
      // class, assigning it to ImageView throws ClassCastException here instead of taking the null
      // branch.
      ImageView ivRewardBg = rootView.findViewById(R.id.iv_reward_bg);
      if (ivRewardBg == null) {
        missingId = "ivRewardBg";
        break missingId;
      }

      ImageView ivRewardTitle = rootView.findViewById(R.id.iv_reward_title);
      if (ivRewardTitle == null) {
        missingId = "ivRewardTitle";
        break missingId;
      }

      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        missingId = "lay";
        break missingId;
      }

      LinearLayout linDec = rootView.findViewById(R.id.lin_dec);
      if (linDec == null) {
        missingId = "linDec";
        break missingId;
      }

      LottieAnimationView lottie1 = rootView.findViewById(R.id.lottie1);
      if (lottie1 == null) {
        missingId = "lottie1";
        break missingId;
      }

      LottieAnimationView lottie2 = rootView.findViewById(R.id.lottie2);
      if (lottie2 == null) {
        missingId = "lottie2";
        break missingId;
      }

      LottieAnimationView lottie3 = rootView.findViewById(R.id.lottie3);
      if (lottie3 == null) {
        missingId = "lottie3";
        break missingId;
      }

      LottieAnimationView lottie4 = rootView.findViewById(R.id.lottie4);
      if (lottie4 == null) {
        missingId = "lottie4";
        break missingId;
      }

      LottieAnimationView lottie5 = rootView.findViewById(R.id.lottie5);
      if (lottie5 == null) {
        missingId = "lottie5";
        break missingId;
      }

      LottieAnimationView lottie6 = rootView.findViewById(R.id.lottie6);
      if (lottie6 == null) {
        missingId = "lottie6";
        break missingId;
      }

      LottieAnimationView lottie7 = rootView.findViewById(R.id.lottie7);
      if (lottie7 == null) {
        missingId = "lottie7";
        break missingId;
      }

      LottieAnimationView lottie8 = rootView.findViewById(R.id.lottie8);
      if (lottie8 == null) {
        missingId = "lottie8";
        break missingId;
      }

      LottieAnimationView lottie9 = rootView.findViewById(R.id.lottie9);
      if (lottie9 == null) {
        missingId = "lottie9";
        break missingId;
      }

      LottieAnimationView lottieInfo = rootView.findViewById(R.id.lottie_info);
      if (lottieInfo == null) {
        missingId = "lottieInfo";
        break missingId;
      }

      LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
      if (lottieLight == null) {
        missingId = "lottieLight";
        break missingId;
      }

      LottieAnimationView lottieTitle = rootView.findViewById(R.id.lottie_title);
      if (lottieTitle == null) {
        missingId = "lottieTitle";
        break missingId;
      }

      RelativeLayout rlGetReward = rootView.findViewById(R.id.rl_get_reward);
      if (rlGetReward == null) {
        missingId = "rlGetReward";
        break missingId;
      }

      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        missingId = "rlInfo";
        break missingId;
      }

      RelativeLayout rlReward = rootView.findViewById(R.id.rl_reward);
      if (rlReward == null) {
        missingId = "rlReward";
        break missingId;
      }

      StrokeTextView tvStart = rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        missingId = "tvStart";
        break missingId;
      }

      ImageView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast runs only after all twenty-one lookups pass, so a root that is not a
      // RelativeLayout fails with ClassCastException only when no view is missing.
      return new DialogLuckyAnimBinding((RelativeLayout) rootView, ivRewardBg, ivRewardTitle, lay,
          linDec, lottie1, lottie2, lottie3, lottie4, lottie5, lottie6, lottie7, lottie8, lottie9,
          lottieInfo, lottieLight, lottieTitle, rlGetReward, rlInfo, rlReward, tvStart, tvTitle);
    }
    // The message carries the field name, not the resource name: a missing lottie_info view ends
    // the message with lottieInfo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
