/*
 * Gives typed access to the dialog_webview layout: the close icon, the title and the FrameLayout a
 * WebView is placed in. inflate produces the tree and passes it to bind. bind checks ivClose,
 * tvTitle and webViewParent in that order before building the binding.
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
 * Binding for the web page dialog; the WebView is added to webViewParent at run time.
 */
public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webViewParent;

  private DialogWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull FrameLayout webViewParent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so root is the layout's own top view. When attachToParent
    // is true, the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    String missingId;
    // A null lookup breaks to the throw with missingId naming that view, so bind either returns a
    // binding with all three views or throws. For example, a layout without tv_title gives
    // "Missing required view with ID: tvTitle".
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "webViewParent";
      FrameLayout webViewParent = rootView.findViewById(R.id.web_view_parent);
      if (webViewParent == null) {
        break missingId;
      }

      return new DialogWebviewBinding((RelativeLayout) rootView, ivClose, tvTitle, webViewParent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
