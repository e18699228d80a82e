/*
 * Gives typed access to the views of the dialog_rank_level layout. Inflate builds the layout, bind
 * looks up nine child views by ID, and the private constructor stores them with the root cast to
 * RelativeLayout. References are final and fixed at bind time. A missing view stops binding with a
 * NullPointerException that names it.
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

public final class DialogRankLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lay;

  /**
   * The binding neither reads nor changes this bar's range or value; they stay as the layout sets
   * them until other code updates them.
   */
  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvDiffLevel;

  @NonNull
  public final TextView tvLevelProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToUplevel;

  /**
   * Called only from bind, once all nine views have been found.
   */
  private DialogRankLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout lay, @NonNull ProgressBar levelProgress,
      @NonNull RelativeLayout rlInfo, @NonNull TextView tvDec, @NonNull TextView tvDiffLevel,
      @NonNull TextView tvLevelProgress, @NonNull TextView tvTitle, @NonNull TextView tvToUplevel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lay = lay;
    this.levelProgress = levelProgress;
    this.rlInfo = rlInfo;
    this.tvDec = tvDec;
    this.tvDiffLevel = tvDiffLevel;
    this.tvLevelProgress = tvLevelProgress;
    this.tvTitle = tvTitle;
    this.tvToUplevel = tvToUplevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout params on the root come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_rank_level, parent, false);
    // Parent must be non-null here, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankLevelBinding bind(@NonNull View rootView) {
    // Each step records the field name first, so the error names the missing view.
    String missingId;
    // A break from any failed check skips the remaining lookups and the constructor, and lands on
    // the throw.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "levelProgress";
      ProgressBar levelProgress = rootView.findViewById(R.id.level_progress);
      if (levelProgress == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvDiffLevel";
      TextView tvDiffLevel = rootView.findViewById(R.id.tv_diff_level);
      if (tvDiffLevel == null) {
        break missingId;
      }

      missingId = "tvLevelProgress";
      TextView tvLevelProgress = rootView.findViewById(R.id.tv_level_progress);
      if (tvLevelProgress == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvToUplevel";
      TextView tvToUplevel = rootView.findViewById(R.id.tv_to_uplevel);
      if (tvToUplevel == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new DialogRankLevelBinding((RelativeLayout) rootView, ivClose, lay, levelProgress,
          rlInfo, tvDec, tvDiffLevel, tvLevelProgress, tvTitle, tvToUplevel);
    }
    // Names only the first missing view in lookup order. For example, ivClose is reported before
    // lay if both are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
