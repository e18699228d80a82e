/*
 * Wraps the wx_login_check_dialog layout and gives typed access to seven children: one ImageView,
 * three StrokeTextView fields, two TextViews and a plain View. Each inflate path hands the root to
 * bind, which checks the children in field order. bind constructs the binding only when all seven
 * are present, so every public field of an instance is a live view from one tree. getRoot returns
 * the RelativeLayout root for the caller to place.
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

public final class WxLoginCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StrokeTextView tvCancel;

  @NonNull
  public final StrokeTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final StrokeTextView tvTopTitle;

  /**
   * Typed as plain View, so any widget with the view ID passes the check; the only test on it is
   * that it is not null.
   */
  @NonNull
  public final View view;

  private WxLoginCheckDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull StrokeTextView tvCancel, @NonNull StrokeTextView tvOk, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull StrokeTextView tvTopTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTopTitle = tvTopTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast, so it is the root of the tree the fields
    // were found in.
    return rootView;
  }

  @NonNull
  public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view. If attachToParent is true
    // and parent is null, the addView call fails with NullPointerException.
    View root = inflater.inflate(R.layout.wx_login_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginCheckDialogBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String viewName;
    // Lookup order decides which name is reported when several views are missing. For example,
    // with both tv_ok and tv_title absent, the break happens at tvOk and tv_title is never
    // searched.
    missingId: {
      viewName = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      viewName = "tvCancel";
      StrokeTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      viewName = "tvOk";
      StrokeTextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      viewName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      viewName = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      viewName = "tvTopTitle";
      StrokeTextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      viewName = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; it runs
      // only after all seven lookups succeed.
      return new WxLoginCheckDialogBinding((RelativeLayout) rootView, ivClose, tvCancel, tvOk,
          tvTitle, tvTitle1, tvTopTitle, view);
    }
    // The message carries the field name, such as "tvTitle1", not the resource ID name tv_title1.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
