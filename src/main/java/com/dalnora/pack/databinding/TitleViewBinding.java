/*
 * Wraps the title_view layout so callers reach its children through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds nineteen children by ID and stops at the first one that is absent. Only when every child
 * is present does it call the private constructor, so every public field of a finished instance
 * refers to a real view in that one tree. The root must be a RelativeLayout, because bind casts
 * it, and getRoot hands that same root back for the caller to attach or show.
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

/**
 * Holds view references only; after bind returns it does no lookups or view work of its own.
 */
public final class TitleViewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget carrying center_view, and callers need a cast
   * to use subclass methods.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView ivRedBg;

  @NonNull
  public final StrokeTextView ivRedBtn;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivWxBg;

  @NonNull
  public final StrokeTextView ivWxBtn;

  @NonNull
  public final ImageView ivWxIcon;

  @NonNull
  public final RelativeLayout rlRedCash;

  @NonNull
  public final RelativeLayout rlRedPop;

  @NonNull
  public final RelativeLayout rlWxCash;

  @NonNull
  public final RelativeLayout rlWxPop;

  @NonNull
  public final TextView tvRedCash;

  @NonNull
  public final TextView tvRedPop;

  @NonNull
  public final TextView tvRedUnit;

  @NonNull
  public final TextView tvRedUnit2;

  @NonNull
  public final TextView tvWxCash;

  @NonNull
  public final TextView tvWxPop;

  @NonNull
  public final TextView tvWxUnit;

  @NonNull
  public final TextView tvWxUnit2;

  private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull View centerView,
      @NonNull ImageView ivRedBg, @NonNull StrokeTextView ivRedBtn, @NonNull ImageView ivRedIcon,
      @NonNull ImageView ivWxBg, @NonNull StrokeTextView ivWxBtn, @NonNull ImageView ivWxIcon,
      @NonNull RelativeLayout rlRedCash, @NonNull RelativeLayout rlRedPop,
      @NonNull RelativeLayout rlWxCash, @NonNull RelativeLayout rlWxPop,
      @NonNull TextView tvRedCash, @NonNull TextView tvRedPop, @NonNull TextView tvRedUnit,
      @NonNull TextView tvRedUnit2, @NonNull TextView tvWxCash, @NonNull TextView tvWxPop,
      @NonNull TextView tvWxUnit, @NonNull TextView tvWxUnit2) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.ivRedBg = ivRedBg;
    this.ivRedBtn = ivRedBtn;
    this.ivRedIcon = ivRedIcon;
    this.ivWxBg = ivWxBg;
    this.ivWxBtn = ivWxBtn;
    this.ivWxIcon = ivWxIcon;
    this.rlRedCash = rlRedCash;
    this.rlRedPop = rlRedPop;
    this.rlWxCash = rlWxCash;
    this.rlWxPop = rlWxPop;
    this.tvRedCash = tvRedCash;
    this.tvRedPop = tvRedPop;
    this.tvRedUnit = tvRedUnit;
    this.tvRedUnit2 = tvRedUnit2;
    this.tvWxCash = tvWxCash;
    this.tvWxPop = tvWxPop;
    this.tvWxUnit = tvWxUnit;
    this.tvWxUnit2 = tvWxUnit2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use layout
   * methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params, and with attachToParent false
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent only supplies layout params here, and any attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String viewName;
    // The labelled block lets a single throw serve all nineteen checks. Each step sets viewName
    // before its lookup, so a break leaves viewName holding the name of the view just found
    // absent, and the views after it are never searched.
    missingId: {
      viewName = "centerView";
      View centerView = rootView.findViewById(R.id.center_view);
      if (centerView == null) {
        break missingId;
      }

      viewName = "ivRedBg";
      ImageView ivRedBg = rootView.findViewById(R.id.iv_red_bg);
      if (ivRedBg == null) {
        break missingId;
      }

      viewName = "ivRedBtn";
      StrokeTextView ivRedBtn = rootView.findViewById(R.id.iv_red_btn);
      if (ivRedBtn == null) {
        break missingId;
      }

      viewName = "ivRedIcon";
      ImageView ivRedIcon = rootView.findViewById(R.id.iv_red_icon);
      if (ivRedIcon == null) {
        break missingId;
      }

      viewName = "ivWxBg";
      ImageView ivWxBg = rootView.findViewById(R.id.iv_wx_bg);
      if (ivWxBg == null) {
        break missingId;
      }

      viewName = "ivWxBtn";
      StrokeTextView ivWxBtn = rootView.findViewById(R.id.iv_wx_btn);
      if (ivWxBtn == null) {
        break missingId;
      }

      viewName = "ivWxIcon";
      ImageView ivWxIcon = rootView.findViewById(R.id.iv_wx_icon);
      if (ivWxIcon == null) {
        break missingId;
      }

      viewName = "rlRedCash";
      RelativeLayout rlRedCash = rootView.findViewById(R.id.rl_red_cash);
      if (rlRedCash == null) {
        break missingId;
      }

      viewName = "rlRedPop";
      RelativeLayout rlRedPop = rootView.findViewById(R.id.rl_red_pop);
      if (rlRedPop == null) {
        break missingId;
      }

      viewName = "rlWxCash";
      RelativeLayout rlWxCash = rootView.findViewById(R.id.rl_wx_cash);
      if (rlWxCash == null) {
        break missingId;
      }

      viewName = "rlWxPop";
      RelativeLayout rlWxPop = rootView.findViewById(R.id.rl_wx_pop);
      if (rlWxPop == null) {
        break missingId;
      }

      viewName = "tvRedCash";
      TextView tvRedCash = rootView.findViewById(R.id.tv_red_cash);
      if (tvRedCash == null) {
        break missingId;
      }

      viewName = "tvRedPop";
      TextView tvRedPop = rootView.findViewById(R.id.tv_red_pop);
      if (tvRedPop == null) {
        break missingId;
      }

      // If the layout has no tv_red_unit, the twelve lookups before this one succeed and viewName
      // becomes "tvRedUnit". The break then skips the last five lookups, and the message reads
      // "Missing required view with ID: tvRedUnit".
      viewName = "tvRedUnit";
      TextView tvRedUnit = rootView.findViewById(R.id.tv_red_unit);
      if (tvRedUnit == null) {
        break missingId;
      }

      viewName = "tvRedUnit2";
      TextView tvRedUnit2 = rootView.findViewById(R.id.tv_red_unit2);
      if (tvRedUnit2 == null) {
        break missingId;
      }

      viewName = "tvWxCash";
      TextView tvWxCash = rootView.findViewById(R.id.tv_wx_cash);
      if (tvWxCash == null) {
        break missingId;
      }

      viewName = "tvWxPop";
      TextView tvWxPop = rootView.findViewById(R.id.tv_wx_pop);
      if (tvWxPop == null) {
        break missingId;
      }

      viewName = "tvWxUnit";
      TextView tvWxUnit = rootView.findViewById(R.id.tv_wx_unit);
      if (tvWxUnit == null) {
        break missingId;
      }

      viewName = "tvWxUnit2";
      TextView tvWxUnit2 = rootView.findViewById(R.id.tv_wx_unit2);
      if (tvWxUnit2 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new TitleViewBinding((RelativeLayout) rootView, centerView, ivRedBg, ivRedBtn,
          ivRedIcon, ivWxBg, ivWxBtn, ivWxIcon, rlRedCash, rlRedPop, rlWxCash, rlWxPop, tvRedCash,
          tvRedPop, tvRedUnit, tvRedUnit2, tvWxCash, tvWxPop, tvWxUnit, tvWxUnit2);
    }
    // Reached only through a break. The message carries the field name, such as "tvRedUnit", not
    // the resource ID name tv_red_unit.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
