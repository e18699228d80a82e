/*
 * Binds dialog_fund_record, whose required views are a close image, a SmartRefreshLayout, a
 * RecyclerView and a title text. inflate creates the tree from the layout and delegates to bind.
 * bind finds the four views by id in field order and throws, naming the first one missing;
 * otherwise it wraps them together with the RelativeLayout root. Setting an adapter or refresh
 * listeners is left to callers.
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

import com.dalnora.pack.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogFundRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Looked up separately from rlvList; bind checks only that each id exists somewhere under the
   * root, not how the two views are nested.
   */
  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional; each of the four child parameters has a distinct type, so a
   * misordered call fails to compile.
   */
  private DialogFundRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull SmartRefreshLayout layoutSmart, @NonNull RecyclerView rlvList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutSmart = layoutSmart;
    this.rlvList = rlvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent needs a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_fund_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundRecordBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported when it is missing.
    String missingId;
    // If layout_smart is missing, missingId is "layoutSmart" and the RecyclerView lookup is
    // skipped.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "layoutSmart";
      SmartRefreshLayout layoutSmart = rootView.findViewById(R.id.layout_smart);
      if (layoutSmart == null) {
        break missingId;
      }

      missingId = "rlvList";
      RecyclerView rlvList = rootView.findViewById(R.id.rlv_list);
      if (rlvList == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException here means the root itself is not a RelativeLayout, even though all
      // four children were found.
      return new DialogFundRecordBinding((RelativeLayout) rootView, ivClose, layoutSmart, rlvList,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
