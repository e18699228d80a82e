/*
 * Gives typed access to the views of the dialog_guide_with layout. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent only when attachToParent is true, and then
 * call bind. bind finds eleven required views under the root in a fixed order and either returns
 * an immutable binding or throws NullPointerException naming the first absent view.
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

public final class DialogGuideWithBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot. It is the root bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvEndTip;

  /**
   * tvStart is declared as StrokeTextView, so the view with R.id.tv_start must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvStart;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and used only by bind after all lookups have succeeded, so no field can be null.
   */
  private DialogGuideWithBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGuide, @NonNull RelativeLayout lay,
      @NonNull LottieAnimationView lottieLight, @NonNull RelativeLayout rlBalance,
      @NonNull TextView tvCash, @NonNull TextView tvDec, @NonNull TextView tvEndTip,
      @NonNull StrokeTextView tvStart, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGuide = ivGuide;
    this.lay = lay;
    this.lottieLight = lottieLight;
    this.rlBalance = rlBalance;
    this.tvCash = tvCash;
    this.tvDec = tvDec;
    this.tvEndTip = tvEndTip;
    this.tvStart = tvStart;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideWithBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container-derived layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of the parent. The parent, when
    // given, still supplies layout parameters before the manual addView.
    View root = inflater.inflate(R.layout.dialog_guide_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideWithBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      // The field name is stored before each lookup so that a break reports it. If iv_bg is
      // present but iv_guide is not, the message is "Missing required view with ID: ivGuide", and
      // nothing after it is looked up.
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "lottieLight";
      LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
      if (lottieLight == null) {
        break missingId;
      }

      missingId = "rlBalance";
      RelativeLayout rlBalance = rootView.findViewById(R.id.rl_balance);
      if (rlBalance == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvEndTip";
      TextView tvEndTip = rootView.findViewById(R.id.tv_end_tip);
      if (tvEndTip == null) {
        break missingId;
      }

      missingId = "tvStart";
      // The generic findViewById result is cast to StrokeTextView at this assignment.
      StrokeTextView tvStart = rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires the root itself to be a
      // RelativeLayout.
      return new DialogGuideWithBinding((RelativeLayout) rootView, ivBg, ivGuide, lay, lottieLight,
          rlBalance, tvCash, tvDec, tvEndTip, tvStart, tvTip, tvTitle);
    }
    // Only a break leads here, because the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
