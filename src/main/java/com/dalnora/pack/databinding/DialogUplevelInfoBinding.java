/*
 * Gives typed access to the views of the dialog_uplevel_info layout. Both inflate overloads
 * inflate that layout and end in bind, and bind can also be called directly on a view inflated
 * elsewhere. bind looks up nine child views by id in a fixed order and throws at the first absent
 * one. Otherwise it passes them with the root to the private constructor, whose final fields then
 * hold those references.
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

public final class DialogUplevelInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProBg;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final ProgressBar lvProgress;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check there before reaching these final fields.
   */
  private DialogUplevelInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivProBg, @NonNull RelativeLayout lay, @NonNull ProgressBar lvProgress,
      @NonNull TextView tvBtn, @NonNull TextView tvDesc, @NonNull TextView tvLevel,
      @NonNull TextView tvProgress, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProBg = ivProBg;
    this.lay = lay;
    this.lvProgress = lvProgress;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUplevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUplevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while attaching stays under attachToParent; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_uplevel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUplevelInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    // Every failed lookup breaks to the single throw below; since name is assigned before each
    // break, it is definitely assigned when that throw runs.
    missingId: {
      id = R.id.iv_close;
      name = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pro_bg;
      name = "ivProBg";
      ImageView ivProBg = rootView.findViewById(id);
      if (ivProBg == null) {
        break missingId;
      }

      id = R.id.lay;
      name = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lv_progress;
      name = "lvProgress";
      ProgressBar lvProgress = rootView.findViewById(id);
      if (lvProgress == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      name = "tvBtn";
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      name = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_level;
      name = "tvLevel";
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      name = "tvProgress";
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      // The result takes the variable's type, so a view with this id that is not a StrokeTextView
      // throws ClassCastException here instead of reaching the null check.
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUplevelInfoBinding((RelativeLayout) rootView, ivClose, ivProBg, lay,
          lvProgress, tvBtn, tvDesc, tvLevel, tvProgress, tvTitle);
    }
    // Only a break reaches this line, so name is the first missing view in lookup order: with
    // ivProBg and tvLevel both absent, the message ends in ivProBg and tvLevel is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
