/*
 * Gives typed access to the fourteen child views of the dialog_rank_with layout, including a
 * StrokeTextView and a LottieAnimationView besides stock widgets. Either inflate overload builds
 * the layout and passes its root to bind. Bind finds each view by ID and hands them, with the root
 * cast to RelativeLayout, to the private constructor. References are final, and binding fails as a
 * whole with a NullPointerException naming the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogRankWithBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's StrokeTextView. If the view under btn_with is of another class, the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final StrokeTextView btnWith;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RelativeLayout lay;

  /**
   * Held as a LottieAnimationView; the binding itself does not start or stop its animation.
   */
  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Only held here. Rows appear only once other code sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rlvList;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToastCash;

  /**
   * Only bind calls this, after all fourteen lookups succeed.
   */
  private DialogRankWithBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView btnWith, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivLevel, @NonNull RelativeLayout lay,
      @NonNull LottieAnimationView lottieLight, @NonNull RelativeLayout rlCash,
      @NonNull RelativeLayout rlInfo, @NonNull RecyclerView rlvList, @NonNull View top,
      @NonNull TextView tvCash, @NonNull TextView tvDec, @NonNull TextView tvTitle,
      @NonNull TextView tvToastCash) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.lay = lay;
    this.lottieLight = lottieLight;
    this.rlCash = rlCash;
    this.rlInfo = rlInfo;
    this.rlvList = rlvList;
    this.top = top;
    this.tvCash = tvCash;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
    this.tvToastCash = tvToastCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, which bind needs.
    // Parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_rank_with, parent, false);
    // A true flag with a null parent fails with a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankWithBinding bind(@NonNull View rootView) {
    // Each step records the field name first, so the error names the missing view.
    String missingId;
    // Breaking out of this labelled block is the only failure path. The block itself always ends
    // in a return, so it cannot fall through to the throw.
    missingId: {
      missingId = "btnWith";
      StrokeTextView btnWith = rootView.findViewById(R.id.btn_with);
      if (btnWith == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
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

      missingId = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
      if (rlCash == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlvList";
      RecyclerView rlvList = rootView.findViewById(R.id.rlv_list);
      if (rlvList == null) {
        break missingId;
      }

      missingId = "top";
      // Looked up as a plain View, so any widget class under the ID top satisfies the check.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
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

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvToastCash";
      TextView tvToastCash = rootView.findViewById(R.id.tv_toast_cash);
      if (tvToastCash == null) {
        break missingId;
      }

      return new DialogRankWithBinding((RelativeLayout) rootView, btnWith, ivBg, ivClose, ivLevel,
          lay, lottieLight, rlCash, rlInfo, rlvList, top, tvCash, tvDec, tvTitle, tvToastCash);
    }
    // Lookups stop at the first gap. For example, with iv_level and tv_cash both absent, the
    // message names ivLevel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
