/*
 * Gives typed access to the two-button dialog layout: five views, four TextViews and an ImageView.
 * Both inflate overloads go to bind. bind finds btnLeft, btnRight, contentText, desc and icon in
 * that order and throws a NullPointerException naming the first one absent. Otherwise it builds
 * the binding around the root cast to RelativeLayout.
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

/**
 * Binding for the two-button dialog: content, description, icon and the left and right
 * buttons.
 */
public final class DialogShowLeftAndRightBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  /**
   * Four TextView parameters in a row mean a misordered call still compiles; bind passes them in
   * field order.
   */
  private DialogShowLeftAndRightBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView contentText,
      @NonNull TextView desc, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.contentText = contentText;
    this.desc = desc;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLeftAndRightBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLeftAndRightBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from
    // parent, while the method still returns the layout root itself.
    View root = inflater.inflate(R.layout.dialog_show_left_and_right_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLeftAndRightBtnBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the view about to be looked up, so a break at any step
    // leaves the right name for the throw below. For example, without R.id.desc the message ends
    // in desc.
    missingId: {
      missingId = "btnLeft";
      TextView btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      missingId = "btnRight";
      TextView btnRight = rootView.findViewById(R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      missingId = "contentText";
      TextView contentText = rootView.findViewById(R.id.content_text);
      if (contentText == null) {
        break missingId;
      }

      missingId = "desc";
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      return new DialogShowLeftAndRightBtnBinding((RelativeLayout) rootView, btnLeft, btnRight,
          contentText, desc, icon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
