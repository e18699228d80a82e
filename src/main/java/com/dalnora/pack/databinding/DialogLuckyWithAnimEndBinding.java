/*
 * Keeps direct references to the views of the dialog_lucky_with_anim_end layout so callers can use
 * them without repeated lookups. The static inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each required child by ID, stops at the first one that is
 * absent, and otherwise hands them all to the private constructor. The resulting object holds the
 * root RelativeLayout, returned by getRoot, and exposes seven children as public final fields that
 * are set once and never reassigned.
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

public final class DialogLuckyWithAnimEndBinding implements ViewBinding {
  /**
   * Root of the inflated layout; private and reachable only through getRoot, which returns this
   * same instance on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEnd;

  private DialogLuckyWithAnimEndBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivImg, @NonNull LottieAnimationView lottie,
      @NonNull LottieAnimationView lottieLight, @NonNull RelativeLayout rlTip,
      @NonNull TextView tvAmount, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivImg = ivImg;
    this.lottie = lottie;
    this.lottieLight = lottieLight;
    this.rlTip = rlTip;
    this.tvAmount = tvAmount;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyWithAnimEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere,
    // so the caller must place getRoot() in a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyWithAnimEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to that parent
    // without adding the view; the add happens below only when requested. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_lucky_with_anim_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyWithAnimEndBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first missing one by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type, so a view with this ID but a different class fails with ClassCastException
      // rather than yielding null.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        missingName = "iv";
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        missingName = "ivImg";
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        missingName = "lottie";
        break missingId;
      }

      id = R.id.lottie_light;
      LottieAnimationView lottieLight = rootView.findViewById(id);
      if (lottieLight == null) {
        missingName = "lottieLight";
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = rootView.findViewById(id);
      if (rlTip == null) {
        missingName = "rlTip";
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        missingName = "tvAmount";
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        missingName = "tvEnd";
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding a root of another
      // class throws ClassCastException even when every child was found.
      return new DialogLuckyWithAnimEndBinding((RelativeLayout) rootView, iv, ivImg, lottie,
          lottieLight, rlTip, tvAmount, tvEnd);
    }
    // Reached only through a break, so missingName always holds a field name, for example "ivImg"
    // when iv exists but iv_img does not; views after the first missing one are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
