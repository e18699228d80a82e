/*
 * Wraps the rank_with_item layout in thirteen typed, non-null view references, including a
 * ProgressBar, two StrokeTextView fields and several images and labels. inflate creates the view
 * tree and hands it to bind. bind walks the IDs in a fixed order and stops at the first lookup
 * that returns null, throwing with that field's name; otherwise it passes every view to the
 * private constructor. Nothing here sets values on the views; callers fill them through the public
 * fields.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class RankWithItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnWith and tvProgress are both StrokeTextView; a different view class at btn_with or
   * tv_progress makes bind fail with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final StrokeTextView btnWith;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final ImageView ivProgressEnd;

  /**
   * The ProgressBar is only referenced; bind leaves its range and progress untouched.
   */
  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final RelativeLayout rlWith;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final StrokeTextView tvProgress;

  @NonNull
  public final TextView tvType;

  private RankWithItemBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView btnWith,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull ImageView ivIconBg,
      @NonNull ImageView ivProgressEnd, @NonNull ProgressBar levelProgress,
      @NonNull RelativeLayout rlLay, @NonNull RelativeLayout rlWith, @NonNull TextView tvAmount,
      @NonNull TextView tvLevel, @NonNull TextView tvMark, @NonNull StrokeTextView tvProgress,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.ivProgressEnd = ivProgressEnd;
    this.levelProgress = levelProgress;
    this.rlLay = rlLay;
    this.rlWith = rlWith;
    this.tvAmount = tvAmount;
    this.tvLevel = tvLevel;
    this.tvMark = tvMark;
    this.tvProgress = tvProgress;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankWithItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankWithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; with true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.rank_with_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankWithItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step assigns missingId before its findViewById, so the name always matches the lookup
    // in progress. For example, if only level_progress is missing, the first five lookups succeed
    // and the throw reports levelProgress.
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

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivIconBg";
      ImageView ivIconBg = rootView.findViewById(R.id.iv_icon_bg);
      if (ivIconBg == null) {
        break missingId;
      }

      missingId = "ivProgressEnd";
      ImageView ivProgressEnd = rootView.findViewById(R.id.iv_progress_end);
      if (ivProgressEnd == null) {
        break missingId;
      }

      missingId = "levelProgress";
      ProgressBar levelProgress = rootView.findViewById(R.id.level_progress);
      if (levelProgress == null) {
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

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvMark";
      TextView tvMark = rootView.findViewById(R.id.tv_mark);
      if (tvMark == null) {
        break missingId;
      }

      missingId = "tvProgress";
      StrokeTextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // All thirteen views are non-null here; the RelativeLayout cast on the root is the last
      // check that can fail.
      return new RankWithItemBinding((RelativeLayout) rootView, btnWith, ivBg, ivIcon, ivIconBg,
          ivProgressEnd, levelProgress, rlLay, rlWith, tvAmount, tvLevel, tvMark, tvProgress,
          tvType);
    }
    // Reachable only by a break from the block above, which guarantees missingId has a value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
