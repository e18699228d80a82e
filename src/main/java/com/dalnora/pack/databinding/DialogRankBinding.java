/*
 * Holds typed references to the views of the dialog_rank layout, so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. Bind
 * finds sixteen child views by ID and passes them, with the root cast to RelativeLayout, to the
 * private constructor. All references are final and set once, so a binding reflects exactly the
 * views present when bind ran. A missing view makes bind throw a NullPointerException that names
 * it, so callers get either a complete binding or none.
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

import com.dalnora.pack.R;

public final class DialogRankBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private. getRoot returns it typed as RelativeLayout, which
   * the cast in bind guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as a TextView even though its name starts like the image fields. Bind looks it up as
   * a TextView, so code that treats it as an ImageView will not compile.
   */
  @NonNull
  public final TextView ivRank;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlMy;

  /**
   * The binding only holds this list view; an adapter and layout manager must be set elsewhere
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView rlvRank;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitleLevel;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleWith;

  @NonNull
  public final TextView tvWith;

  @NonNull
  public final TextView tvYuan;

  /**
   * Only bind calls this, after checking that every argument was found, so each field is non-null
   * from construction onward.
   */
  private DialogRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull TextView ivRank,
      @NonNull ImageView ivTop, @NonNull RelativeLayout lay, @NonNull RelativeLayout rlMy,
      @NonNull RecyclerView rlvRank, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvTitleLevel, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitleWith, @NonNull TextView tvWith, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivRank = ivRank;
    this.ivTop = ivTop;
    this.lay = lay;
    this.rlMy = rlMy;
    this.rlvRank = rlvRank;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvTitleLevel = tvTitleLevel;
    this.tvTitleName = tvTitleName;
    this.tvTitleWith = tvTitleWith;
    this.tvWith = tvWith;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static DialogRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent. Parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.dialog_rank, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated elsewhere. rootView must be a RelativeLayout, or the
   * cast in the return throws a ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static DialogRankBinding bind(@NonNull View rootView) {
    // Each step records the field name first, so the error names the missing view.
    String missingId;
    // The labelled block lets any failed lookup break straight to the throw below, skipping the
    // later lookups and the constructor.
    missingId: {
      missingId = "ivBottom";
      // findViewById searches rootView and its descendants. If two views share an ID, the first
      // match in the tree is taken.
      ImageView ivBottom = rootView.findViewById(R.id.iv_bottom);
      if (ivBottom == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "ivRank";
      TextView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlMy";
      RelativeLayout rlMy = rootView.findViewById(R.id.rl_my);
      if (rlMy == null) {
        break missingId;
      }

      missingId = "rlvRank";
      RecyclerView rlvRank = rootView.findViewById(R.id.rlv_rank);
      if (rlvRank == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRank";
      TextView tvRank = rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      missingId = "tvTitleLevel";
      TextView tvTitleLevel = rootView.findViewById(R.id.tv_title_level);
      if (tvTitleLevel == null) {
        break missingId;
      }

      missingId = "tvTitleName";
      TextView tvTitleName = rootView.findViewById(R.id.tv_title_name);
      if (tvTitleName == null) {
        break missingId;
      }

      missingId = "tvTitleWith";
      TextView tvTitleWith = rootView.findViewById(R.id.tv_title_with);
      if (tvTitleWith == null) {
        break missingId;
      }

      missingId = "tvWith";
      TextView tvWith = rootView.findViewById(R.id.tv_with);
      if (tvWith == null) {
        break missingId;
      }

      missingId = "tvYuan";
      TextView tvYuan = rootView.findViewById(R.id.tv_yuan);
      if (tvYuan == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new DialogRankBinding((RelativeLayout) rootView, ivBottom, ivClose, ivImage, ivRank,
          ivTop, lay, rlMy, rlvRank, tvLevel, tvName, tvRank, tvTitleLevel, tvTitleName, tvTitleWith,
          tvWith, tvYuan);
    }
    // When several views are missing, only the first in lookup order is named. For example, if
    // iv_close and tv_yuan are both absent, the message ends with ivClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
