/*
 * Holds typed references to the views of the dialog_red_cash layout so callers reach them without
 * doing their own lookups. Both inflate overloads build the view tree with the parent passed in,
 * never let the inflater attach it, add it to the parent themselves when asked, and then hand the
 * result to bind. bind finds twenty-one views by resource ID under the given root and passes them,
 * with the root cast to RelativeLayout, to the private constructor. If any lookup returns null, no
 * binding is built and a NullPointerException names the first missing view.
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

public final class DialogRedCashBinding implements ViewBinding {
  /**
   * This is the top-level view handed to bind. getRoot returns it, and it is separate from the
   * public root field below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBelleHead;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivOpenBg;

  @NonNull
  public final ImageView ivOpenLottie;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout layOpen;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlOpenInfo;

  /**
   * This is the result of looking up R.id.root. findViewById also checks the view it is called on,
   * so this is the same object as the private rootView when the top-level view carries that ID.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvBelleName;

  @NonNull
  public final StrokeTextView tvBtn;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null for the
   * life of the binding. The argument order must match the call in bind.
   */
  private DialogRedCashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBelleHead,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivHead,
      @NonNull ImageView ivLine, @NonNull ImageView ivOpen, @NonNull ImageView ivOpenBg,
      @NonNull ImageView ivOpenLottie, @NonNull ImageView ivUserHead, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout layOpen, @NonNull RelativeLayout rlCash,
      @NonNull RelativeLayout rlOpenInfo, @NonNull RelativeLayout root,
      @NonNull TextView tvBelleName, @NonNull StrokeTextView tvBtn, @NonNull TextView tvCash,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBelleHead = ivBelleHead;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivLine = ivLine;
    this.ivOpen = ivOpen;
    this.ivOpenBg = ivOpenBg;
    this.ivOpenLottie = ivOpenLottie;
    this.ivUserHead = ivUserHead;
    this.lay = lay;
    this.layOpen = layOpen;
    this.rlCash = rlCash;
    this.rlOpenInfo = rlOpenInfo;
    this.root = root;
    this.tvBelleName = tvBelleName;
    this.tvBtn = tvBtn;
    this.tvCash = tvCash;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the exact view bind received; every public field was found inside this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the XML root are not turned into
   * LayoutParams and the view is left unattached.
   */
  @NonNull
  public static DialogRedCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is left
    // to the check below, so this call returns the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_red_cash, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from dialog_red_cash. A tree lacking one of the IDs makes this
   * throw rather than return a partial binding.
   */
  @NonNull
  public static DialogRedCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Each name is assigned before its lookup, so on a miss missingId holds exactly the view
      // that failed. Keep that pairing when adding or reordering views.
      missingId = "ivBelleHead";
      // Each lookup searches rootView and its descendants and casts the result to the declared
      // type. An ID that exists but belongs to a different widget class throws ClassCastException
      // here instead of taking the break.
      ImageView ivBelleHead = rootView.findViewById(R.id.iv_belle_head);
      if (ivBelleHead == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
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

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "ivOpen";
      ImageView ivOpen = rootView.findViewById(R.id.iv_open);
      if (ivOpen == null) {
        break missingId;
      }

      missingId = "ivOpenBg";
      ImageView ivOpenBg = rootView.findViewById(R.id.iv_open_bg);
      if (ivOpenBg == null) {
        break missingId;
      }

      missingId = "ivOpenLottie";
      ImageView ivOpenLottie = rootView.findViewById(R.id.iv_open_lottie);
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

      missingId = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
      if (rlCash == null) {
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
      StrokeTextView tvBtn = rootView.findViewById(R.id.tv_btn);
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

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the layout's top-level view is not a RelativeLayout.
      return new DialogRedCashBinding((RelativeLayout) rootView, ivBelleHead, ivBg, ivClose, ivHead,
          ivLine, ivOpen, ivOpenBg, ivOpenLottie, ivUserHead, lay, layOpen, rlCash, rlOpenInfo,
          root, tvBelleName, tvBtn, tvCash, tvMoney, tvTime, tvTip, tvUserName);
    }
    // Only a break reaches this line, and every break follows an assignment, so missingId is never
    // null here. Example: if iv_bg and tv_tip are both absent, the block exits after the ivBg
    // lookup, and the message ends in "ivBg", the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
