/*
 * Binds the red_with_item_new layout to seven typed child views, six of them TextView plus one
 * RelativeLayout container, under a RelativeLayout root. Both inflate overloads build the tree and
 * pass it to bind. bind checks the IDs in order and throws a NullPointerException with the first
 * missing field's name. Once bound, the public fields and getRoot expose the views, and nothing
 * here writes to them.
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
 * Typed view references for red_with_item_new. Here btnWith is typed as a plain TextView, as in
 * FundWithItemNewBinding, while GoldWithItemBinding, RankWithItemBinding and RedWithItemBinding
 * type it as StrokeTextView.
 */
public final class RedWithItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cast in bind is to TextView, so any TextView or subclass at btn_with is accepted.
   */
  @NonNull
  public final TextView btnWith;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvBackRate;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvGameLevel;

  @NonNull
  public final TextView tvTopDec;

  @NonNull
  public final TextView tvWithType;

  private RedWithItemNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull RelativeLayout rlLay, @NonNull TextView tvBackRate, @NonNull TextView tvCash,
      @NonNull TextView tvGameLevel, @NonNull TextView tvTopDec, @NonNull TextView tvWithType) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.rlLay = rlLay;
    this.tvBackRate = tvBackRate;
    this.tvCash = tvCash;
    this.tvGameLevel = tvGameLevel;
    this.tvTopDec = tvTopDec;
    this.tvWithType = tvWithType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedWithItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: no parent supplies layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedWithItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root rather than parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.red_with_item_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedWithItemNewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup first stores its field name, so a break leaves missingId naming the failing
    // view; for example, a missing tv_top_dec after five successful lookups reports tvTopDec.
    missingId: {
      missingId = "btnWith";
      TextView btnWith = rootView.findViewById(R.id.btn_with);
      if (btnWith == null) {
        break missingId;
      }

      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "tvBackRate";
      TextView tvBackRate = rootView.findViewById(R.id.tv_back_rate);
      if (tvBackRate == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvGameLevel";
      TextView tvGameLevel = rootView.findViewById(R.id.tv_game_level);
      if (tvGameLevel == null) {
        break missingId;
      }

      missingId = "tvTopDec";
      TextView tvTopDec = rootView.findViewById(R.id.tv_top_dec);
      if (tvTopDec == null) {
        break missingId;
      }

      missingId = "tvWithType";
      TextView tvWithType = rootView.findViewById(R.id.tv_with_type);
      if (tvWithType == null) {
        break missingId;
      }

      // All seven views are present at this point; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new RedWithItemNewBinding((RelativeLayout) rootView, btnWith, rlLay, tvBackRate,
          tvCash, tvGameLevel, tvTopDec, tvWithType);
    }
    // Reachable only through a break, so missingId always holds one of the seven names above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
