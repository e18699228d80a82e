/*
 * Gives typed access to the dialog_wx_with_new layout: two images, a RelativeLayout, a
 * RecyclerView, a ScrollView and six text views, all under a RelativeLayout root. Callers reach
 * bind either through the inflate overloads or directly with a view they inflated. bind finds the
 * eleven children by id in field order, throws at the first missing one, and otherwise stores them
 * in the final fields of a new instance.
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

public final class DialogWxWithNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithTip;

  @NonNull
  public final TextView tvWxCash;

  /**
   * Private; the only caller is bind, after each of the eleven lookups has returned a non-null
   * view of the declared type.
   */
  private DialogWxWithNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGuide, @NonNull RelativeLayout rlNotice, @NonNull RecyclerView rlvList,
      @NonNull ScrollView scroll, @NonNull TextView tvDec, @NonNull TextView tvNotice,
      @NonNull TextView tvRecord, @NonNull TextView tvTitle, @NonNull TextView tvWithTip,
      @NonNull TextView tvWxCash) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.rlNotice = rlNotice;
    this.rlvList = rlvList;
    this.scroll = scroll;
    this.tvDec = tvDec;
    this.tvNotice = tvNotice;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.tvWithTip = tvWithTip;
    this.tvWxCash = tvWxCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root gets no layout params from its XML attributes and is returned
   * unattached.
   */
  @NonNull
  public static DialogWxWithNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxWithNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only borrows parent for layout params; addView
    // below attaches, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wx_with_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxWithNewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    // A break from any lookup leaves this block and falls to the throw; a full pass returns from
    // inside it, so the throw never follows a success.
    missingId: {
      id = R.id.iv_close;
      name = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      name = "ivGuide";
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      name = "rlNotice";
      RelativeLayout rlNotice = rootView.findViewById(id);
      if (rlNotice == null) {
        break missingId;
      }

      // rlvList is declared as RecyclerView, so the id must belong to a RecyclerView or subclass,
      // or the assignment throws ClassCastException.
      id = R.id.rlv_list;
      name = "rlvList";
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      // The ScrollView is looked up by id like the rest; bind only checks that it exists and is a
      // ScrollView, and sets nothing on it.
      id = R.id.scroll;
      name = "scroll";
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      name = "tvDec";
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      name = "tvNotice";
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_record;
      name = "tvRecord";
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_with_tip;
      name = "tvWithTip";
      TextView tvWithTip = rootView.findViewById(id);
      if (tvWithTip == null) {
        break missingId;
      }

      id = R.id.tv_wx_cash;
      name = "tvWxCash";
      TextView tvWxCash = rootView.findViewById(id);
      if (tvWxCash == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if rootView is another view type,
      // even after every child was found.
      return new DialogWxWithNewBinding((RelativeLayout) rootView, ivClose, ivGuide, rlNotice,
          rlvList, scroll, tvDec, tvNotice, tvRecord, tvTitle, tvWithTip, tvWxCash);
    }
    // The message names the first missing view in lookup order; a layout without tv_notice and
    // tv_wx_cash reports tvNotice.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
