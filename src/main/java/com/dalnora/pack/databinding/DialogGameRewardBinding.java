/*
 * Wraps the dialog_game_reward layout and holds typed references to its RelativeLayout root and
 * five children: an ImageView, a RelativeLayout, a Button and two StrokeTextViews. inflate
 * produces the root, and bind looks each child up by id, building the instance only when all five
 * are found.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogGameRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * Typed Button, so the view at tv_receive must be a Button or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button tvReceive;

  /**
   * Typed StrokeTextView here, while the other bindings type their tv_title as TextView; each
   * refers to its own layout.
   */
  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final StrokeTextView tvWxCash;

  private DialogGameRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWx,
      @NonNull RelativeLayout rlWx, @NonNull Button tvReceive, @NonNull StrokeTextView tvTitle,
      @NonNull StrokeTextView tvWxCash) {
    this.rootView = rootView;
    this.ivWx = ivWx;
    this.rlWx = rlWx;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
    this.tvWxCash = tvWxCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater itself never attaches, so bind
   * always gets this layout's root.
   */
  @NonNull
  public static DialogGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    String viewName;
    // The first null lookup breaks out with viewName set; if tv_wx_cash alone were missing, the
    // message would end in tvWxCash.
    missingId: {
      viewName = "ivWx";
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        break missingId;
      }

      viewName = "rlWx";
      RelativeLayout rlWx = rootView.findViewById(R.id.rl_wx);
      if (rlWx == null) {
        break missingId;
      }

      viewName = "tvReceive";
      Button tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      viewName = "tvTitle";
      StrokeTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      viewName = "tvWxCash";
      StrokeTextView tvWxCash = rootView.findViewById(R.id.tv_wx_cash);
      if (tvWxCash == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogGameRewardBinding((RelativeLayout) rootView, ivWx, rlWx, tvReceive, tvTitle,
          tvWxCash);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
