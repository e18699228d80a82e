/*
 * View binding for the dialog_webview_new layout: inflate turns the layout into views and passes
 * the root to bind, which finds the four child views by ID and wraps them, with the root, in one
 * immutable object. Callers reach the child views through the public final fields and the root
 * through getRoot. bind throws a NullPointerException naming the first view it cannot find, so the
 * layout and this class must keep the same IDs.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * Binding for the panel web page dialog. rlLay is a direct child of the RelativeLayout root, so
 * its layout params are RelativeLayout.LayoutParams; the WebView goes into webViewParent.
 */
public final class DialogWebviewNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout webViewParent;

  private DialogWebviewNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlLay, @NonNull TextView titleTv,
      @NonNull FrameLayout webViewParent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlLay = rlLay;
    this.titleTv = titleTv;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates with no parent and does not attach, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added to parent afterwards, so
    // the returned view is the layout's own root, not parent. Passing attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_webview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewNewBinding bind(@NonNull View rootView) {
    String missingId;
    // In this labelled block, each lookup first records its field name, and a failed lookup breaks
    // out to the throw below, which reports that name. Only the path where all four views are
    // found returns.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "webViewParent";
      FrameLayout webViewParent = rootView.findViewById(R.id.web_view_parent);
      if (webViewParent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root view throws
      // ClassCastException here.
      return new DialogWebviewNewBinding((RelativeLayout) rootView, ivClose, rlLay, titleTv,
          webViewParent);
    }
    // For example, if iv_close is absent, missingId still holds ivClose and the message ends with
    // ivClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
