/*
 * Binds the dialog_open_info_protected_layout layout: a RelativeLayout root containing a scroll
 * view, two text views, a description text, an inner RelativeLayout, a StrokeTextView title and a
 * plain View. inflate builds the tree and always finishes through bind. bind resolves the seven
 * children in a fixed order and either passes them to the private constructor or throws naming the
 * first absent one. The binding keeps those references for the life of the object and exposes the
 * root through getRoot.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogOpenInfoProtectedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogDescription9;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Typed as plain View, so whatever element carries R.id.view satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View view;

  private DialogOpenInfoProtectedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogDescription9, @NonNull RelativeLayout lay,
      @NonNull ScrollView scroll, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull StrokeTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.dialogDescription9 = dialogDescription9;
    this.lay = lay;
    this.scroll = scroll;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below does so only when requested,
    // and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_open_info_protected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first missing one by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.dialog_description9;
      // Lookups cover rootView and all nested views, including those inside the ScrollView, so
      // nesting depth does not affect whether a view is found.
      TextView dialogDescription9 = rootView.findViewById(id);
      if (dialogDescription9 == null) {
        missingName = "dialogDescription9";
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        missingName = "lay";
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        missingName = "scroll";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingName = "tvCancel";
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        missingName = "tvOk";
        break missingId;
      }

      id = R.id.tv_title;
      // StrokeTextView comes from com.dalnora.pack.view; the element with R.id.tv_title must be of
      // that class or a subclass, or the cast throws ClassCastException.
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      id = R.id.view;
      // No cast beyond View is needed here, so this check fails only when no view with R.id.view
      // exists in the tree.
      View view = rootView.findViewById(id);
      if (view == null) {
        missingName = "view";
        break missingId;
      }

      // Three TextView arguments sit next to each other, so passing them in the wrong order
      // compiles and wires the wrong views to dialogDescription9, tvCancel and tvOk; the root
      // itself must be a RelativeLayout.
      return new DialogOpenInfoProtectedLayoutBinding((RelativeLayout) rootView, dialogDescription9,
          lay, scroll, tvCancel, tvOk, tvTitle, view);
    }
    // missingName is always set before the break that leads here, so the message names exactly one
    // field, such as "scroll", and views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
