/*
 * Binds the four required views of the dialog_answer_type layout. inflate creates the tree and
 * calls bind, which looks up lay, tv_content, tv_next and tv_title in that order. It then either
 * builds the binding or throws, naming the first view that is absent. The root must be a
 * RelativeLayout, and the binding holds references only.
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

public final class DialogAnswerTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three arguments after lay are all TextViews, so an argument-order slip compiles silently
   * and mislabels the views.
   */
  private DialogAnswerTypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout lay,
      @NonNull TextView tvContent, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lay = lay;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller must add getRoot to
    // a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_answer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerTypeBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported when it is missing.
    String missingId;
    // If tv_next is missing, control leaves the block with missingId set to "tvNext", and tv_title
    // is never searched.
    missingId: {
      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when the root is some other ViewGroup type.
      return new DialogAnswerTypeBinding((RelativeLayout) rootView, lay, tvContent, tvNext, tvTitle);
    }
    // Reached only through a break, so missingId always holds the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
