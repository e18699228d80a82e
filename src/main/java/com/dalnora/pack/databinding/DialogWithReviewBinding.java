/*
 * Gives typed access to the dialog_with_review layout, whose 24 named children are nine images,
 * five RelativeLayouts and ten text views under a RelativeLayout root. Both inflate overloads
 * inflate this layout and end in bind, and bind can also wrap a view inflated elsewhere. bind
 * resolves the children by id in the order the fields are declared and throws on the first one
 * missing. Otherwise it passes all 24 with the root to the private constructor, and the instance
 * only stores references, setting no text, images or listeners.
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

public final class DialogWithReviewBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to RelativeLayout; getRoot returns this exact object on every
   * call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivOneFinish;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivThreeFinish;

  @NonNull
  public final ImageView ivThreeFinishLine;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivTwoFinish;

  @NonNull
  public final ImageView ivTwoFinishLine;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlFinishRate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvFinishRate;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFourTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * The 25 parameters are positional and several share a type, so swapping two ImageView or
   * TextView arguments in the call inside bind would compile and bind the wrong views; keep that
   * call's order matching this list.
   */
  private DialogWithReviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivOneFinish, @NonNull ImageView ivThree,
      @NonNull ImageView ivThreeFinish, @NonNull ImageView ivThreeFinishLine,
      @NonNull ImageView ivTwo, @NonNull ImageView ivTwoFinish,
      @NonNull ImageView ivTwoFinishLine, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlAmount,
      @NonNull RelativeLayout rlChannel, @NonNull RelativeLayout rlFinishRate,
      @NonNull TextView tvAmount, @NonNull TextView tvBtn, @NonNull TextView tvEndTip,
      @NonNull TextView tvFinishRate, @NonNull TextView tvFour, @NonNull TextView tvFourTip,
      @NonNull TextView tvName, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivOneFinish = ivOneFinish;
    this.ivThree = ivThree;
    this.ivThreeFinish = ivThreeFinish;
    this.ivThreeFinishLine = ivThreeFinishLine;
    this.ivTwo = ivTwo;
    this.ivTwoFinish = ivTwoFinish;
    this.ivTwoFinishLine = ivTwoFinishLine;
    this.lay = lay;
    this.rlAccount = rlAccount;
    this.rlAmount = rlAmount;
    this.rlChannel = rlChannel;
    this.rlFinishRate = rlFinishRate;
    this.tvAmount = tvAmount;
    this.tvBtn = tvBtn;
    this.tvEndTip = tvEndTip;
    this.tvFinishRate = tvFinishRate;
    this.tvFour = tvFour;
    this.tvFourTip = tvFourTip;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from its XML attributes.
   */
  @NonNull
  public static DialogWithReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only so it can build layout params; attachToRoot stays
    // false and addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_with_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithReviewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    // Each lookup below sets id and name, finds the view and breaks on null; the break jumps past
    // the return to the throw, and name is definitely assigned by then because the first lookup
    // sets it before any break.
    missingId: {
      id = R.id.iv_four;
      name = "ivFour";
      ImageView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      name = "ivOne";
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns the first view carrying
      // this id, so a layout that reuses the id binds whichever match comes first.
      id = R.id.iv_one_finish;
      name = "ivOneFinish";
      ImageView ivOneFinish = rootView.findViewById(id);
      if (ivOneFinish == null) {
        break missingId;
      }

      id = R.id.iv_three;
      name = "ivThree";
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_three_finish;
      name = "ivThreeFinish";
      ImageView ivThreeFinish = rootView.findViewById(id);
      if (ivThreeFinish == null) {
        break missingId;
      }

      id = R.id.iv_three_finish_line;
      name = "ivThreeFinishLine";
      ImageView ivThreeFinishLine = rootView.findViewById(id);
      if (ivThreeFinishLine == null) {
        break missingId;
      }

      id = R.id.iv_two;
      name = "ivTwo";
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_two_finish;
      name = "ivTwoFinish";
      ImageView ivTwoFinish = rootView.findViewById(id);
      if (ivTwoFinish == null) {
        break missingId;
      }

      id = R.id.iv_two_finish_line;
      name = "ivTwoFinishLine";
      ImageView ivTwoFinishLine = rootView.findViewById(id);
      if (ivTwoFinishLine == null) {
        break missingId;
      }

      // lay is the first RelativeLayout lookup; this and the four rl lookups after it need a
      // RelativeLayout or subclass under the id, and any other class throws ClassCastException.
      id = R.id.lay;
      name = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.rl_account;
      name = "rlAccount";
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      name = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      name = "rlChannel";
      RelativeLayout rlChannel = rootView.findViewById(id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_finish_rate;
      name = "rlFinishRate";
      RelativeLayout rlFinishRate = rootView.findViewById(id);
      if (rlFinishRate == null) {
        break missingId;
      }

      // The remaining ten lookups are TextViews; their order matters only for which name is
      // reported when several views are missing.
      id = R.id.tv_amount;
      name = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      name = "tvBtn";
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_end_tip;
      name = "tvEndTip";
      TextView tvEndTip = rootView.findViewById(id);
      if (tvEndTip == null) {
        break missingId;
      }

      id = R.id.tv_finish_rate;
      name = "tvFinishRate";
      TextView tvFinishRate = rootView.findViewById(id);
      if (tvFinishRate == null) {
        break missingId;
      }

      id = R.id.tv_four;
      name = "tvFour";
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_four_tip;
      name = "tvFourTip";
      TextView tvFourTip = rootView.findViewById(id);
      if (tvFourTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      name = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      name = "tvOne";
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      name = "tvThree";
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      // Last lookup: passing its null check means all 24 views exist.
      id = R.id.tv_two;
      name = "tvTwo";
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the cast to RelativeLayout throws
      // ClassCastException if the root passed in is some other view type.
      return new DialogWithReviewBinding((RelativeLayout) rootView, ivFour, ivOne, ivOneFinish,
          ivThree, ivThreeFinish, ivThreeFinishLine, ivTwo, ivTwoFinish, ivTwoFinishLine, lay,
          rlAccount, rlAmount, rlChannel, rlFinishRate, tvAmount, tvBtn, tvEndTip, tvFinishRate,
          tvFour, tvFourTip, tvName, tvOne, tvThree, tvTwo);
    }
    // Reached only by a break, and the reported name is the earliest missing view in lookup order:
    // with ivOneFinish and tvName both absent, the message ends in ivOneFinish and the later
    // lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
