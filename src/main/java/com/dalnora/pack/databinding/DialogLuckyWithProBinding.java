/*
 * Binds the dialog_lucky_with_pro layout: a RelativeLayout root holding four animation views, five
 * rlWith containers, a review container and several text views, all required. inflate creates the
 * tree from that layout, optionally adds it to a parent, and always finishes through bind, so the
 * checks cannot be skipped. bind resolves the children in a fixed order and either constructs the
 * binding or throws naming the first absent child. The fields are final and set once by the
 * private constructor, so every reference stays tied to the tree that was passed in.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogLuckyWithProBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; a container or dialog must show this view for
   * any child to be visible.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnWith;

  @NonNull
  public final LottieAnimationView lottieFour;

  @NonNull
  public final LottieAnimationView lottieOne;

  @NonNull
  public final LottieAnimationView lottieThree;

  @NonNull
  public final LottieAnimationView lottieTwo;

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
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithName;

  private DialogLuckyWithProBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull LottieAnimationView lottieFour, @NonNull LottieAnimationView lottieOne,
      @NonNull LottieAnimationView lottieThree, @NonNull LottieAnimationView lottieTwo,
      @NonNull RelativeLayout rlReview, @NonNull RelativeLayout rlWithFive,
      @NonNull RelativeLayout rlWithFour, @NonNull RelativeLayout rlWithOne,
      @NonNull RelativeLayout rlWithThree, @NonNull RelativeLayout rlWithTwo,
      @NonNull TextView tvAmount, @NonNull TextView tvTitle, @NonNull TextView tvWithName) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.lottieFour = lottieFour;
    this.lottieOne = lottieOne;
    this.lottieThree = lottieThree;
    this.lottieTwo = lottieTwo;
    this.rlReview = rlReview;
    this.rlWithFive = rlWithFive;
    this.rlWithFour = rlWithFour;
    this.rlWithOne = rlWithOne;
    this.rlWithThree = rlWithThree;
    this.rlWithTwo = rlWithTwo;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.tvWithName = tvWithName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyWithProBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, which leaves the root
    // unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyWithProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the optional addView below does, so the value
    // returned for bind is always the layout's root. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lucky_with_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyWithProBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first missing one by its field name.
    int id;
    String missingName;
    missingId: {
      // The assignment to the typed local casts the found view, so an element with this ID that is
      // not a TextView causes ClassCastException here.
      id = R.id.btn_with;
      TextView btnWith = rootView.findViewById(id);
      if (btnWith == null) {
        missingName = "btnWith";
        break missingId;
      }

      id = R.id.lottie_four;
      // The four animation views are resolved in the order four, one, three, two, which is also
      // the order the constructor expects them.
      LottieAnimationView lottieFour = rootView.findViewById(id);
      if (lottieFour == null) {
        missingName = "lottieFour";
        break missingId;
      }

      id = R.id.lottie_one;
      LottieAnimationView lottieOne = rootView.findViewById(id);
      if (lottieOne == null) {
        missingName = "lottieOne";
        break missingId;
      }

      id = R.id.lottie_three;
      LottieAnimationView lottieThree = rootView.findViewById(id);
      if (lottieThree == null) {
        missingName = "lottieThree";
        break missingId;
      }

      id = R.id.lottie_two;
      LottieAnimationView lottieTwo = rootView.findViewById(id);
      if (lottieTwo == null) {
        missingName = "lottieTwo";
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

      id = R.id.tv_amount;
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

      id = R.id.tv_with_name;
      TextView tvWithName = rootView.findViewById(id);
      if (tvWithName == null) {
        missingName = "tvWithName";
        break missingId;
      }

      // The constructor takes four LottieAnimationView and six RelativeLayout arguments, so any
      // reordering among same-typed values compiles and binds the wrong view to a field; the root
      // cast also requires the layout's top element to be a RelativeLayout.
      return new DialogLuckyWithProBinding((RelativeLayout) rootView, btnWith, lottieFour,
          lottieOne, lottieThree, lottieTwo, rlReview, rlWithFive, rlWithFour, rlWithOne,
          rlWithThree, rlWithTwo, tvAmount, tvTitle, tvWithName);
    }
    // Every path into this line went through a break that had just set missingName, so the message
    // always ends in a field name such as "lottieTwo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
