/*
 * Binds the six required views of dialog_fund_value_confirm: a close image, a container, a close
 * text, two text fields and a title. inflate builds the tree from the layout and calls bind. bind
 * looks up each id in that order and throws a NullPointerException naming the first absent one;
 * otherwise it returns a binding wrapping them with the RelativeLayout root. The binding stores
 * references only and sets no content or listeners.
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

public final class DialogFundValueConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDec;

  /**
   * Has its own id, tv_dec2, checked after tv_dec; the two are separate required views.
   */
  @NonNull
  public final TextView tvDec2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four of the six child parameters are TextViews, so their order must match the call in bind; a
   * swap compiles but mislabels them.
   */
  private DialogFundValueConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout lay, @NonNull TextView tvClose,
      @NonNull TextView tvDec, @NonNull TextView tvDec2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lay = lay;
    this.tvClose = tvClose;
    this.tvDec = tvDec;
    this.tvDec2 = tvDec2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundValueConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; the caller is responsible for
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundValueConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null because
    // the following addView call uses it.
    View root = inflater.inflate(R.layout.dialog_fund_value_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundValueConfirmBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported when it is missing.
    String missingId;
    // Searches rootView and its descendants. For example, with tv_dec found and tv_dec2 absent,
    // missingId ends as "tvDec2" and tv_title is not searched.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "tvClose";
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvDec2";
      TextView tvDec2 = rootView.findViewById(R.id.tv_dec2);
      if (tvDec2 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the supplied root is not a RelativeLayout.
      return new DialogFundValueConfirmBinding((RelativeLayout) rootView, ivClose, lay, tvClose,
          tvDec, tvDec2, tvTitle);
    }
    // The message names the field, so a missing tv_close reads "Missing required view with ID:
    // tvClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
