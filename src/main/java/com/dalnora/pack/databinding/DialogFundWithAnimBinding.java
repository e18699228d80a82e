/*
 * Wraps the dialog_fund_with_anim layout and holds typed references to its RelativeLayout root and
 * thirteen children: three ImageViews, an inner RelativeLayout, four Lottie animation views, four
 * TextViews and a StrokeTextView. Both inflate overloads end in bind. bind finds each child under
 * the root by id and hands them all to the private constructor, so an instance either holds every
 * child or is never created. The references are final and read directly by callers, and no other
 * state is kept.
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

public final class DialogFundWithAnimBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot.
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

  @NonNull
  public final StrokeTextView tvRewardTip;

  @NonNull
  public final TextView tvTitle;

  private DialogFundWithAnimBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
                                    @NonNull ImageView ivBg, @NonNull ImageView ivImg,
                                    @NonNull RelativeLayout lay, @NonNull LottieAnimationView lottie,
                                    @NonNull LottieAnimationView lottieLight,
                                    @NonNull LottieAnimationView lottieLine,
                                    @NonNull LottieAnimationView lottieLucky, @NonNull TextView tvClose,
                                    @NonNull TextView tvDec, @NonNull TextView tvReward,
                                    @NonNull StrokeTextView tvRewardTip, @NonNull TextView tvTitle) {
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
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout instead of the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and its XML layout attributes have no
   * parent to build layout params from.
   */
  @NonNull
  public static DialogFundWithAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the parent is used directly in addView.
   */
  @NonNull
  public static DialogFundWithAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, because attaching inside inflate would return the
    // parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.dialog_fund_with_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundWithAnimBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    String viewName;
    // Any null lookup breaks to the throw below with viewName naming that view; success returns
    // from inside the block.
    missingId: {
      viewName = "iv";
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      viewName = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      viewName = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      viewName = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      viewName = "lottie";
      LottieAnimationView lottie = rootView.findViewById(R.id.lottie);
      if (lottie == null) {
        break missingId;
      }

      viewName = "lottieLight";
      LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
      if (lottieLight == null) {
        break missingId;
      }

      viewName = "lottieLine";
      LottieAnimationView lottieLine = rootView.findViewById(R.id.lottie_line);
      if (lottieLine == null) {
        break missingId;
      }

      viewName = "lottieLucky";
      LottieAnimationView lottieLucky = rootView.findViewById(R.id.lottie_lucky);
      if (lottieLucky == null) {
        break missingId;
      }

      viewName = "tvClose";
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      viewName = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      viewName = "tvReward";
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      viewName = "tvRewardTip";
      StrokeTextView tvRewardTip = rootView.findViewById(R.id.tv_reward_tip);
      if (tvRewardTip == null) {
        break missingId;
      }

      viewName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException even
      // though every lookup passed.
      return new DialogFundWithAnimBinding((RelativeLayout) rootView, iv, ivBg, ivImg, lay, lottie,
          lottieLight, lottieLine, lottieLucky, tvClose, tvDec, tvReward, tvRewardTip, tvTitle);
    }
    // For example, if iv and ivBg exist but iv_img is absent, the message ends in ivImg, the field
    // name, not the id iv_img.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
