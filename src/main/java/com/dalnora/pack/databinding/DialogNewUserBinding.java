/*
 * Binds the dialog_new_user layout: its RelativeLayout root plus an image, an inner RelativeLayout
 * and two text views. Both inflate overloads build the tree and pass its root to bind, which
 * resolves the four children by ID and either constructs the binding or throws for the first one
 * absent. The binding keeps those references unchanged for as long as it exists and exposes the
 * root through getRoot.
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

public final class DialogNewUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView tvNewTip;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so bind is the only way to create an instance, and every field is therefore known to
   * be non-null.
   */
  private DialogNewUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull RelativeLayout lay, @NonNull TextView tvNewTip, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.lay = lay;
    this.tvNewTip = tvNewTip;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens solely through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first missing one by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        missingName = "ivGuide";
        break missingId;
      }

      id = R.id.lay;
      // Two RelativeLayout objects exist in this binding: the root returned by getRoot and this
      // child found by ID; findViewById also checks rootView itself, so a root carrying R.id.lay
      // would be returned here.
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        missingName = "lay";
        break missingId;
      }

      id = R.id.tv_new_tip;
      TextView tvNewTip = rootView.findViewById(id);
      if (tvNewTip == null) {
        missingName = "tvNewTip";
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        missingName = "tvStart";
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new DialogNewUserBinding((RelativeLayout) rootView, ivGuide, lay, tvNewTip, tvStart);
    }
    // Reached only when a lookup returned null, e.g. "tvStart" when the first three views exist
    // but tv_start does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
