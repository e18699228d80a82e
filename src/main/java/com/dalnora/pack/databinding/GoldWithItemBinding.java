/*
 * Wraps the gold_with_item layout in eleven typed, non-null view references under a RelativeLayout
 * root. Either inflate overload builds the view tree and hands it to bind, which looks up each
 * child by ID and throws on the first one it cannot find. The private constructor only stores what
 * bind found. Callers then read the public final fields and get the root back through getRoot.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class GoldWithItemBinding implements ViewBinding {
  /**
   * The bound root, which bind casts to RelativeLayout; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as StrokeTextView, so the view at btn_with must be of that class, or the implicit
   * cast in bind's assignment throws ClassCastException.
   */
  @NonNull
  public final StrokeTextView btnWith;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGem;

  @NonNull
  public final LinearLayout linCount;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final RelativeLayout rlWith;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGemCost;

  @NonNull
  public final TextView tvIsGuide;

  @NonNull
  public final TextView tvWithCount;

  private GoldWithItemBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView btnWith,
      @NonNull ImageView ivBg, @NonNull ImageView ivGem, @NonNull LinearLayout linCount,
      @NonNull RelativeLayout rlLay, @NonNull RelativeLayout rlWith, @NonNull TextView tvAmount,
      @NonNull TextView tvCount, @NonNull TextView tvGemCost, @NonNull TextView tvIsGuide,
      @NonNull TextView tvWithCount) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivBg = ivBg;
    this.ivGem = ivGem;
    this.linCount = linCount;
    this.rlLay = rlLay;
    this.rlWith = rlWith;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvGemCost = tvGemCost;
    this.tvIsGuide = tvIsGuide;
    this.tvWithCount = tvWithCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldWithItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the view gets no layout params from a container and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldWithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return parent
    // instead of the layout root. Here parent only supplies layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.gold_with_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument overload passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldWithItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId first, so a break jumps straight to the throw carrying the name
    // of the view that failed. Only a complete set reaches the return. If several views are
    // absent, the first in this order is reported: with both iv_gem and tv_count missing, the
    // message names ivGem.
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

      missingId = "ivGem";
      ImageView ivGem = rootView.findViewById(R.id.iv_gem);
      if (ivGem == null) {
        break missingId;
      }

      missingId = "linCount";
      LinearLayout linCount = rootView.findViewById(R.id.lin_count);
      if (linCount == null) {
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

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvGemCost";
      TextView tvGemCost = rootView.findViewById(R.id.tv_gem_cost);
      if (tvGemCost == null) {
        break missingId;
      }

      missingId = "tvIsGuide";
      TextView tvIsGuide = rootView.findViewById(R.id.tv_is_guide);
      if (tvIsGuide == null) {
        break missingId;
      }

      missingId = "tvWithCount";
      TextView tvWithCount = rootView.findViewById(R.id.tv_with_count);
      if (tvWithCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new GoldWithItemBinding((RelativeLayout) rootView, btnWith, ivBg, ivGem, linCount,
          rlLay, rlWith, tvAmount, tvCount, tvGemCost, tvIsGuide, tvWithCount);
    }
    // Reached only through a break, so missingId holds a field name; a missing tv_is_guide gives
    // "Missing required view with ID: tvIsGuide".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
