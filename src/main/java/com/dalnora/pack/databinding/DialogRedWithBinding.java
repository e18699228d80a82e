/*
 * Binds the views of the dialog_red_with layout to typed final fields, so callers reach each
 * widget without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up fifteen child views in a fixed order. It builds the object only when every one of
 * them is found, and otherwise throws with the name of the first missing field. getRoot returns
 * the RelativeLayout root, which is the view a dialog or parent should display.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

/**
 * Instances exist only through bind, so every public field is non-null and points into the same
 * view tree as getRoot.
 */
public final class DialogRedWithBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so a layout whose top element is not a RelativeLayout
   * fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ScrollView scrollView;

  /**
   * tvDesc, tvRedTitle and tvTitle are typed as the app's StrokeTextView, so the layout must
   * declare those ids with that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvDesc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRedCash;

  @NonNull
  public final StrokeTextView tvRedTitle;

  @NonNull
  public final StrokeTextView tvTitle;

  private DialogRedWithBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRedIcon, @NonNull ImageView ivTitleBg, @NonNull ImageView ivTop,
      @NonNull RecyclerView rlvList, @NonNull ScrollView scrollView, @NonNull StrokeTextView tvDesc,
      @NonNull TextView tvId, @NonNull TextView tvListTitle, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvRecord, @NonNull TextView tvRedCash,
      @NonNull StrokeTextView tvRedTitle, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRedIcon = ivRedIcon;
    this.ivTitleBg = ivTitleBg;
    this.ivTop = ivTop;
    this.rlvList = rlvList;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
    this.tvId = tvId;
    this.tvListTitle = tvListTitle;
    this.tvNotice = tvNotice;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvRecord = tvRecord;
    this.tvRedCash = tvRedCash;
    this.tvRedTitle = tvRedTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater.inflate with true returns the parent instead
    // of the layout's own root, and bind would then search and cast the wrong view; a non-null
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_red_with, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same attached result while keeping root as the layout's
      // top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedWithBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported by it.
    int id;
    String missingId;
    // Every failed lookup jumps past the return to the throw below, carrying the name set just
    // before it; e.g. if iv_close is found but iv_red_icon is not, missingId is "ivRedIcon" and no
    // later view is looked up.
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      // findViewById searches rootView itself and its descendants, and null means no view with
      // this id exists in that tree.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_red_icon;
      missingId = "ivRedIcon";
      ImageView ivRedIcon = rootView.findViewById(id);
      if (ivRedIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      missingId = "ivTitleBg";
      ImageView ivTitleBg = rootView.findViewById(id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      missingId = "rlvList";
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      StrokeTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id;
      missingId = "tvId";
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      missingId = "tvListTitle";
      TextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      missingId = "tvNotice";
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      missingId = "tvNoticeTitle";
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_record;
      missingId = "tvRecord";
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_red_cash;
      missingId = "tvRedCash";
      TextView tvRedCash = rootView.findViewById(id);
      if (tvRedCash == null) {
        break missingId;
      }

      id = R.id.tv_red_title;
      missingId = "tvRedTitle";
      StrokeTextView tvRedTitle = rootView.findViewById(id);
      if (tvRedTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the views go to the constructor in its
      // parameter order.
      return new DialogRedWithBinding((RelativeLayout) rootView, ivClose, ivRedIcon, ivTitleBg,
          ivTop, rlvList, scrollView, tvDesc, tvId, tvListTitle, tvNotice, tvNoticeTitle, tvRecord,
          tvRedCash, tvRedTitle, tvTitle);
    }
    // Thrown instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
