/*
 * Wraps the wx_login_dialog layout and gives typed access to ten children: five ImageViews, a
 * RelativeLayout, two StrokeTextView fields and two TextViews. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks the children up in field order, throws at the first
 * one missing, and otherwise builds the instance through the private constructor. Because each
 * field is final and checked non-null before construction, a binding always refers to one complete
 * view tree, whose RelativeLayout root getRoot returns.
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

public final class WxLoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * checkBox and checkBoxSelect are two separate ImageViews, and nothing in this class ties their
   * states together; any toggling between them is up to the caller.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView checkBoxSelect;

  /**
   * Declared as a RelativeLayout, so the view with ib_wx_login_btn must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout ibWxLoginBtn;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final StrokeTextView tvAgreement;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final StrokeTextView tvUser;

  @NonNull
  public final TextView tvUserRules;

  private WxLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull ImageView checkBoxSelect, @NonNull RelativeLayout ibWxLoginBtn,
      @NonNull ImageView ivAge, @NonNull ImageView ivLogo, @NonNull ImageView ivTop,
      @NonNull StrokeTextView tvAgreement, @NonNull TextView tvTip, @NonNull StrokeTextView tvUser,
      @NonNull TextView tvUserRules) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxSelect = checkBoxSelect;
    this.ibWxLoginBtn = ibWxLoginBtn;
    this.ivAge = ivAge;
    this.ivLogo = ivLogo;
    this.ivTop = ivTop;
    this.tvAgreement = tvAgreement;
    this.tvTip = tvTip;
    this.tvUser = tvUser;
    this.tvUserRules = tvUserRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout itself; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.wx_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginDialogBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String viewName;
    // Example: if check_box_select is missing, checkBox is found first and viewName moves to
    // "checkBoxSelect". The break then skips the other eight lookups, and the message ends in
    // "checkBoxSelect".
    missingId: {
      viewName = "checkBox";
      ImageView checkBox = rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      viewName = "checkBoxSelect";
      ImageView checkBoxSelect = rootView.findViewById(R.id.check_box_select);
      if (checkBoxSelect == null) {
        break missingId;
      }

      viewName = "ibWxLoginBtn";
      // findViewById is generic, so the assignment casts the result. If the view with this ID
      // exists but is not a RelativeLayout, this throws ClassCastException instead of taking the
      // missing-view path.
      RelativeLayout ibWxLoginBtn = rootView.findViewById(R.id.ib_wx_login_btn);
      if (ibWxLoginBtn == null) {
        break missingId;
      }

      viewName = "ivAge";
      ImageView ivAge = rootView.findViewById(R.id.iv_age);
      if (ivAge == null) {
        break missingId;
      }

      viewName = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      viewName = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      viewName = "tvAgreement";
      StrokeTextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      viewName = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      viewName = "tvUser";
      StrokeTextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        break missingId;
      }

      viewName = "tvUserRules";
      TextView tvUserRules = rootView.findViewById(R.id.tv_user_rules);
      if (tvUserRules == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new WxLoginDialogBinding((RelativeLayout) rootView, checkBox, checkBoxSelect,
          ibWxLoginBtn, ivAge, ivLogo, ivTop, tvAgreement, tvTip, tvUser, tvUserRules);
    }
    // Reached only through a break, with viewName holding the field name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
