/*
 * Holds typed, non-null references to the thirteen views of the red_with_item layout under a
 * RelativeLayout root. The inflate overloads build the tree and hand it to bind. bind looks up
 * each ID in a fixed order and throws a NullPointerException naming the first missing field;
 * otherwise the private constructor stores all of them. Callers read the public fields, and
 * getRoot returns the same root that bind received.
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

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class RedWithItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both btnWith and tvLevel are StrokeTextView here, so the views at btn_with and tv_level must
   * be of that class, or the casts in bind throw.
   */
  @NonNull
  public final StrokeTextView btnWith;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final RelativeLayout rlWith;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDz;

  /**
   * tvLevel is a StrokeTextView here, while the field of the same name in RankWithItemBinding is a
   * plain TextView. Each binding casts to its own type, so the two layouts can use different
   * classes for tv_level.
   */
  @NonNull
  public final StrokeTextView tvLevel;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvWith;

  private RedWithItemBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView btnWith,
      @NonNull ImageView ivBg, @NonNull ImageView ivLevel, @NonNull ImageView ivLine,
      @NonNull ImageView ivLockBg, @NonNull ImageView ivLockIcon, @NonNull RelativeLayout rlLay,
      @NonNull RelativeLayout rlWith, @NonNull TextView tvCash, @NonNull TextView tvDz,
      @NonNull StrokeTextView tvLevel, @NonNull TextView tvRate, @NonNull TextView tvWith) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivBg = ivBg;
    this.ivLevel = ivLevel;
    this.ivLine = ivLine;
    this.ivLockBg = ivLockBg;
    this.ivLockIcon = ivLockIcon;
    this.rlLay = rlLay;
    this.rlWith = rlWith;
    this.tvCash = tvCash;
    this.tvDz = tvDz;
    this.tvLevel = tvLevel;
    this.tvRate = tvRate;
    this.tvWith = tvWith;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedWithItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so nothing is attached and no layout params are taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedWithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.red_with_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedWithItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Every lookup records its field name in missingId before searching. With both iv_lock_bg and
    // tv_rate absent, for example, the break at iv_lock_bg fires first and the message names
    // ivLockBg.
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

      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "ivLockBg";
      ImageView ivLockBg = rootView.findViewById(R.id.iv_lock_bg);
      if (ivLockBg == null) {
        break missingId;
      }

      missingId = "ivLockIcon";
      ImageView ivLockIcon = rootView.findViewById(R.id.iv_lock_icon);
      if (ivLockIcon == null) {
        break missingId;
      }

      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "rlWith";
      RelativeLayout rlWith = rootView.findViewById(R.id.rl_with);
      if (rlWith == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvDz";
      TextView tvDz = rootView.findViewById(R.id.tv_dz);
      if (tvDz == null) {
        break missingId;
      }

      missingId = "tvLevel";
      StrokeTextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvRate";
      TextView tvRate = rootView.findViewById(R.id.tv_rate);
      if (tvRate == null) {
        break missingId;
      }

      missingId = "tvWith";
      TextView tvWith = rootView.findViewById(R.id.tv_with);
      if (tvWith == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root cast needs a RelativeLayout
      // root.
      return new RedWithItemBinding((RelativeLayout) rootView, btnWith, ivBg, ivLevel, ivLine,
          ivLockBg, ivLockIcon, rlLay, rlWith, tvCash, tvDz, tvLevel, tvRate, tvWith);
    }
    // Only a break leads here, so the message always ends with one of the field names set above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
