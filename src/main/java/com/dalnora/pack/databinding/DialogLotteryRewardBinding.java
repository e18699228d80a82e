/*
 * Gives typed access to the six views of the dialog_lottery_reward layout. The inflate overloads
 * inflate the layout detached, optionally add it to a parent, and pass the root to bind. bind
 * resolves each required id in order, builds the binding, or throws NullPointerException naming
 * the first view it could not find.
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

public final class DialogLotteryRewardBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same root bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvReward;

  /**
   * Private and reached only through bind after every lookup succeeds, so all six view fields are
   * non-null.
   */
  private DialogLotteryRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCash, @NonNull RelativeLayout lay, @NonNull RelativeLayout rlCash,
      @NonNull TextView tvBtn, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCash = ivCash;
    this.lay = lay;
    this.rlCash = rlCash;
    this.tvBtn = tvBtn;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, and addView does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.dialog_lottery_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryRewardBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      // Each name is stored before its lookup, so a break reports the first missing view. For
      // example, if rl_cash is absent, the message is "Missing required view with ID: rlCash".
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivCash";
      ImageView ivCash = rootView.findViewById(R.id.iv_cash);
      if (ivCash == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
      if (rlCash == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvReward";
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root view to be a
      // RelativeLayout.
      return new DialogLotteryRewardBinding((RelativeLayout) rootView, ivBg, ivCash, lay, rlCash,
          tvBtn, tvReward);
    }
    // Only reachable by a break from the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
