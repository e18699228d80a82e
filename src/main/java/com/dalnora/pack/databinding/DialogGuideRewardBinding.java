/*
 * Gives typed access to the views of the dialog_guide_reward layout, including three Lottie
 * animation views. Both inflate overloads inflate the layout detached, attach it to the parent
 * only on request, and pass the root to bind. bind looks up eleven required views in a fixed order
 * and either builds the binding or throws NullPointerException with the name of the first view it
 * could not find.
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

public final class DialogGuideRewardBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RelativeLayout lay;

  /**
   * lottieLight, lottieLightWx and lottieTitle are LottieAnimationView instances from the Lottie
   * library, so each matching id in the layout must use that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieLightWx;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxCash;

  /**
   * Private and called only from bind once every lookup has succeeded, so every field is non-null.
   */
  private DialogGuideRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull ImageView ivWx, @NonNull RelativeLayout lay,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieLightWx,
      @NonNull LottieAnimationView lottieTitle, @NonNull RelativeLayout rlWx,
      @NonNull TextView tvEndTip, @NonNull TextView tvReceive, @NonNull TextView tvTitle,
      @NonNull TextView tvWxCash) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.ivWx = ivWx;
    this.lay = lay;
    this.lottieLight = lottieLight;
    this.lottieLightWx = lottieLightWx;
    this.lottieTitle = lottieTitle;
    this.rlWx = rlWx;
    this.tvEndTip = tvEndTip;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
    this.tvWxCash = tvWxCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, while the parent still
    // supplies layout parameters; addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_guide_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideRewardBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      // missingId is set before each lookup, so the first miss decides the message. For example,
      // if lottie_light_wx is absent, the exception reads "Missing required view with ID:
      // lottieLightWx" and the later ids are not checked.
      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "ivWx";
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        break missingId;
      }

      missingId = "lay";
      // The field and the id share the name lay, so the message for this step is "lay".
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "lottieLight";
      LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
      if (lottieLight == null) {
        break missingId;
      }

      missingId = "lottieLightWx";
      LottieAnimationView lottieLightWx = rootView.findViewById(R.id.lottie_light_wx);
      if (lottieLightWx == null) {
        break missingId;
      }

      missingId = "lottieTitle";
      LottieAnimationView lottieTitle = rootView.findViewById(R.id.lottie_title);
      if (lottieTitle == null) {
        break missingId;
      }

      missingId = "rlWx";
      RelativeLayout rlWx = rootView.findViewById(R.id.rl_wx);
      if (rlWx == null) {
        break missingId;
      }

      missingId = "tvEndTip";
      TextView tvEndTip = rootView.findViewById(R.id.tv_end_tip);
      if (tvEndTip == null) {
        break missingId;
      }

      missingId = "tvReceive";
      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvWxCash";
      TextView tvWxCash = rootView.findViewById(R.id.tv_wx_cash);
      if (tvWxCash == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root view to be a
      // RelativeLayout.
      return new DialogGuideRewardBinding((RelativeLayout) rootView, ivGuide, ivWx, lay,
          lottieLight, lottieLightWx, lottieTitle, rlWx, tvEndTip, tvReceive, tvTitle, tvWxCash);
    }
    // Reached only by a break, since the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
