/*
 * Wraps the with_guide_layout layout, whose root must be a RelativeLayout, and exposes its single
 * child ivGuide. The inflate overloads build the tree and pass the root to bind. bind looks up
 * iv_guide and throws NullPointerException naming "ivGuide" when it is absent.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class WithGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  private WithGuideLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout itself. Attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.with_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithGuideLayoutBinding bind(@NonNull View rootView) {
    String viewName;
    // With a single lookup, the only message the throw below can produce ends in "ivGuide".
    missingId: {
      viewName = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      return new WithGuideLayoutBinding((RelativeLayout) rootView, ivGuide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
