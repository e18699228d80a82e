/*
 * Binds the dialog_lucky_with layout, a tree with a RelativeLayout root and fourteen required
 * children: text views, an image, an animation view, five rlWith containers, a review container
 * and a RecyclerView. Either inflate overload creates the tree and delegates to bind, so both
 * paths apply the same presence checks. bind looks the children up one by one in a fixed order and
 * either builds the binding from all of them or throws for the first one absent. Once constructed,
 * the object only hands out the references it captured; it holds no other state and performs no
 * further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogLuckyWithBinding implements ViewBinding {
  /**
   * Root captured in bind and returned by getRoot; it is the container of every child field below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnWith;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieIng;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final RelativeLayout rlWithFive;

  @NonNull
  public final RelativeLayout rlWithFour;

  @NonNull
  public final RelativeLayout rlWithOne;

  @NonNull
  public final RelativeLayout rlWithThree;

  @NonNull
  public final RelativeLayout rlWithTwo;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopDec;

  @NonNull
  public final TextView tvWithName;

  private DialogLuckyWithBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView lottieIng,
      @NonNull RelativeLayout rlReview, @NonNull RelativeLayout rlWithFive,
      @NonNull RelativeLayout rlWithFour, @NonNull RelativeLayout rlWithOne,
      @NonNull RelativeLayout rlWithThree, @NonNull RelativeLayout rlWithTwo,
      @NonNull RecyclerView rlvList, @NonNull TextView tvAmount, @NonNull TextView tvTitle,
      @NonNull TextView tvTopDec, @NonNull TextView tvWithName) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivClose = ivClose;
    this.lottieIng = lottieIng;
    this.rlReview = rlReview;
    this.rlWithFive = rlWithFive;
    this.rlWithFour = rlWithFour;
    this.rlWithOne = rlWithOne;
    this.rlWithThree = rlWithThree;
    this.rlWithTwo = rlWithTwo;
    this.rlvList = rlvList;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.tvTopDec = tvTopDec;
    this.tvWithName = tvWithName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that attach the root themselves, for example as a dialog's
    // content view; no parent means no parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false to the inflater and handled by the explicit
    // addView, so bind always receives the layout's own root rather than the parent. That parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lucky_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyWithBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first missing one by its field name.
    int id;
    String missingName;
    missingId: {
      // Checks run in this fixed order, so when several views are absent, only the first in this
      // sequence is named.
      id = R.id.btn_with;
      TextView btnWith = rootView.findViewById(id);
      if (btnWith == null) {
        missingName = "btnWith";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingName = "ivClose";
        break missingId;
      }

      id = R.id.lottie_ing;
      LottieAnimationView lottieIng = rootView.findViewById(id);
      if (lottieIng == null) {
        missingName = "lottieIng";
        break missingId;
      }

      id = R.id.rl_review;
      RelativeLayout rlReview = rootView.findViewById(id);
      if (rlReview == null) {
        missingName = "rlReview";
        break missingId;
      }

      id = R.id.rl_with_five;
      RelativeLayout rlWithFive = rootView.findViewById(id);
      if (rlWithFive == null) {
        missingName = "rlWithFive";
        break missingId;
      }

      id = R.id.rl_with_four;
      RelativeLayout rlWithFour = rootView.findViewById(id);
      if (rlWithFour == null) {
        missingName = "rlWithFour";
        break missingId;
      }

      id = R.id.rl_with_one;
      RelativeLayout rlWithOne = rootView.findViewById(id);
      if (rlWithOne == null) {
        missingName = "rlWithOne";
        break missingId;
      }

      id = R.id.rl_with_three;
      RelativeLayout rlWithThree = rootView.findViewById(id);
      if (rlWithThree == null) {
        missingName = "rlWithThree";
        break missingId;
      }

      id = R.id.rl_with_two;
      RelativeLayout rlWithTwo = rootView.findViewById(id);
      if (rlWithTwo == null) {
        missingName = "rlWithTwo";
        break missingId;
      }

      id = R.id.rlv_list;
      // The RecyclerView is only looked up here; no adapter or layout manager is set, so the
      // caller must configure both before it shows items.
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        missingName = "rlvList";
        break missingId;
      }

      id = R.id.tv_amount;
      // Other bindings use the same R.id.tv_amount constant, but the lookup is confined to
      // rootView's tree, so it returns this layout's view only.
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        missingName = "tvAmount";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      id = R.id.tv_top_dec;
      TextView tvTopDec = rootView.findViewById(id);
      if (tvTopDec == null) {
        missingName = "tvTopDec";
        break missingId;
      }

      id = R.id.tv_with_name;
      TextView tvWithName = rootView.findViewById(id);
      if (tvWithName == null) {
        missingName = "tvWithName";
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the five rlWith containers and
      // rlReview share one type, so swapping two of them would still compile and silently bind the
      // wrong views.
      return new DialogLuckyWithBinding((RelativeLayout) rootView, btnWith, ivClose, lottieIng,
          rlReview, rlWithFive, rlWithFour, rlWithOne, rlWithThree, rlWithTwo, rlvList, tvAmount,
          tvTitle, tvTopDec, tvWithName);
    }
    // missingName was set just before the break that leads here, e.g. "rlWithThree" when every
    // view up to rl_with_one exists but rl_with_three does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
