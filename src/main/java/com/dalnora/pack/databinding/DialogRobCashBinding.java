/*
 * Holds the eighteen named views of the dialog_rob_cash layout, so the red-packet dialog can fill
 * and animate them without repeated lookups. inflate creates the tree and passes it to bind. bind
 * finds each view by ID in field order and then calls the private constructor, so a binding exists
 * only when every view was found. The fields are final, so a binding always refers to the views of
 * the one tree it was built from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

/**
 * Binding for the grab-a-red-packet dialog. ivOpenLottie is a Lottie view that plays the
 * opening animation.
 */
public final class DialogRobCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBelleHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LottieAnimationView ivOpenLottie;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout layOpen;

  @NonNull
  public final RelativeLayout rlOpenInfo;

  /**
   * Found by R.id.root below rootView. It is not the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvBelleName;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments are positional and several share a type, so this order must match the call at the
   * end of bind. Swapping two TextViews would still compile and silently mix up, for example,
   * tvCash and tvMoney.
   */
  private DialogRobCashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivBelleHead, @NonNull ImageView ivClose, @NonNull ImageView ivHead,
      @NonNull ImageView ivOpen, @NonNull LottieAnimationView ivOpenLottie,
      @NonNull ImageView ivUserHead, @NonNull RelativeLayout lay, @NonNull RelativeLayout layOpen,
      @NonNull RelativeLayout rlOpenInfo, @NonNull RelativeLayout root,
      @NonNull TextView tvBelleName, @NonNull TextView tvBtn, @NonNull TextView tvCash,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivBelleHead = ivBelleHead;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivOpen = ivOpen;
    this.ivOpenLottie = ivOpenLottie;
    this.ivUserHead = ivUserHead;
    this.lay = lay;
    this.layOpen = layOpen;
    this.rlOpenInfo = rlOpenInfo;
    this.root = root;
    this.tvBelleName = tvBelleName;
    this.tvBtn = tvBtn;
    this.tvCash = tvCash;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so root is the layout's top view
    // and can be handed to bind. Adding it to parent afterwards has the same effect as attaching.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_rob_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobCashBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the view's name in missingId before looking it up, then breaks out on
    // null. The exception below therefore names the first view, in this order, that the layout
    // lacks. For example, a layout missing both iv_open and tv_time reports ivOpen.
    missingId: {
      missingId = "ivAd";
      ImageView ivAd = rootView.findViewById(R.id.iv_ad);
      if (ivAd == null) {
        break missingId;
      }

      missingId = "ivBelleHead";
      ImageView ivBelleHead = rootView.findViewById(R.id.iv_belle_head);
      if (ivBelleHead == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivOpen";
      ImageView ivOpen = rootView.findViewById(R.id.iv_open);
      if (ivOpen == null) {
        break missingId;
      }

      missingId = "ivOpenLottie";
      // The result is assigned to a LottieAnimationView, so a view with this ID of another class
      // fails with ClassCastException rather than the missing-view error.
      LottieAnimationView ivOpenLottie = rootView.findViewById(R.id.iv_open_lottie);
      if (ivOpenLottie == null) {
        break missingId;
      }

      missingId = "ivUserHead";
      ImageView ivUserHead = rootView.findViewById(R.id.iv_user_head);
      if (ivUserHead == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "layOpen";
      RelativeLayout layOpen = rootView.findViewById(R.id.lay_open);
      if (layOpen == null) {
        break missingId;
      }

      missingId = "rlOpenInfo";
      RelativeLayout rlOpenInfo = rootView.findViewById(R.id.rl_open_info);
      if (rlOpenInfo == null) {
        break missingId;
      }

      missingId = "root";
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "tvBelleName";
      TextView tvBelleName = rootView.findViewById(R.id.tv_belle_name);
      if (tvBelleName == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout's top element is a RelativeLayout.
      return new DialogRobCashBinding((RelativeLayout) rootView, ivAd, ivBelleHead, ivClose, ivHead,
          ivOpen, ivOpenLottie, ivUserHead, lay, layOpen, rlOpenInfo, root, tvBelleName, tvBtn,
          tvCash, tvMoney, tvName, tvTime, tvUserName);
    }
    // Reached only through a break, since the block otherwise returns. The message is the fixed
    // prefix plus the field name, not the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
