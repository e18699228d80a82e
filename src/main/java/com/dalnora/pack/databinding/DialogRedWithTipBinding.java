/*
 * Binds the dialog_red_with_tip layout: its RelativeLayout root, two inner RelativeLayouts, a
 * LottieAnimationView and five text views. The inflate methods inflate the layout, attach it to
 * the parent only when asked, and delegate to bind. bind finds each child by id in a fixed order
 * and builds the binding only if every lookup succeeds. Otherwise it throws, naming the first
 * missing field.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

/**
 * All eight child fields are non-null because the private constructor is called only from bind.
 */
public final class DialogRedWithTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lay;

  /**
   * A LottieAnimationView from the Lottie library; bind only finds it, so nothing here starts or
   * configures an animation.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvCashTip;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGameTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueTip;

  private DialogRedWithTipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout lay,
      @NonNull LottieAnimationView lottie, @NonNull RelativeLayout rlInfo,
      @NonNull TextView tvCashTip, @NonNull TextView tvClose, @NonNull TextView tvGameTip,
      @NonNull TextView tvTitle, @NonNull TextView tvValueTip) {
    this.rootView = rootView;
    this.lay = lay;
    this.lottie = lottie;
    this.rlInfo = rlInfo;
    this.tvCashTip = tvCashTip;
    this.tvClose = tvClose;
    this.tvGameTip = tvGameTip;
    this.tvTitle = tvTitle;
    this.tvValueTip = tvValueTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedWithTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the overload below with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedWithTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root; the explicit addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.dialog_red_with_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedWithTipBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported by it.
    int id;
    String missingId;
    // Checks run in field order and stop at the first null; e.g. if lay and lottie exist but
    // rl_info does not, the thrown message ends in "rlInfo".
    missingId: {
      id = R.id.lay;
      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lottie;
      missingId = "lottie";
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.rl_info;
      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_cash_tip;
      missingId = "tvCashTip";
      TextView tvCashTip = rootView.findViewById(id);
      if (tvCashTip == null) {
        break missingId;
      }

      id = R.id.tv_close;
      missingId = "tvClose";
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_game_tip;
      missingId = "tvGameTip";
      TextView tvGameTip = rootView.findViewById(id);
      if (tvGameTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_tip;
      missingId = "tvValueTip";
      TextView tvValueTip = rootView.findViewById(id);
      if (tvValueTip == null) {
        break missingId;
      }

      // The root is passed separately from lay; both are RelativeLayouts, but lay is whatever view
      // findViewById returned for R.id.lay.
      return new DialogRedWithTipBinding((RelativeLayout) rootView, lay, lottie, rlInfo, tvCashTip,
          tvClose, tvGameTip, tvTitle, tvValueTip);
    }
    // Only reached through a break, so missingId always holds the field whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
