/*
 * Binds the guide_withdraw layout to three typed child views, ivGuide, tvStart and tvStartGame,
 * under a RelativeLayout root. The inflate overloads create the tree and pass it to bind, which
 * resolves each ID in turn. It fails fast with a NullPointerException naming the first missing
 * field.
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

public final class GuideWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Looked up as StrokeTextView, while tvStartGame is a plain TextView, so the view at tv_start
   * must be of that class or a subclass.
   */
  @NonNull
  public final StrokeTextView tvStart;

  @NonNull
  public final TextView tvStartGame;

  private GuideWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull StrokeTextView tvStart, @NonNull TextView tvStartGame) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvStart = tvStart;
    this.tvStartGame = tvStartGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects;
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.guide_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWithdrawBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The return is reached only if all three lookups succeed; a missing tv_start, for instance,
    // leaves missingId as "tvStart" for the throw.
    missingId: {
      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "tvStart";
      StrokeTextView tvStart = rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      missingId = "tvStartGame";
      TextView tvStartGame = rootView.findViewById(R.id.tv_start_game);
      if (tvStartGame == null) {
        break missingId;
      }

      return new GuideWithdrawBinding((RelativeLayout) rootView, ivGuide, tvStart, tvStartGame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
