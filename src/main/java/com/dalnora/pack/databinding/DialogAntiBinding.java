/*
 * Gives typed access to the three TextViews of the dialog_anti layout. inflate builds the view
 * tree and hands it to bind. bind looks up title, tvBtn and tvDesc in that order and throws on the
 * first one that is absent.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * Binding for the anti-addiction dialog: title, text and the confirm button.
 */
public final class DialogAntiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  private DialogAntiBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull TextView tvBtn, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.title = title;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAntiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAntiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_anti, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // The one-argument inflate passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAntiBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to each view's name before its lookup, so breaking out of this labelled
    // block leaves it naming the view that was not found. For example, if tv_btn is absent from
    // the layout, the exception reads "Missing required view with ID: tvBtn".
    missingId: {
      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogAntiBinding((RelativeLayout) rootView, title, tvBtn, tvDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
