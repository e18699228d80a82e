/*
 * Binds the dialog_red_with_record layout: its RelativeLayout root plus six children, among them a
 * RecyclerView and a text view for a total. Both inflate methods inflate the layout and pass the
 * result to bind. bind finds each child by id in a fixed order and throws, naming the field, as
 * soon as one is missing.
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

/**
 * Six child fields, each non-null because bind throws before construction when one is missing.
 */
public final class DialogRedWithRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  /**
   * bind only finds this RecyclerView; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final TextView tvAllCash;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  private DialogRedWithRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull RecyclerView recyclerRecord, @NonNull TextView tvAllCash,
      @NonNull TextView tvRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.recyclerRecord = recyclerRecord;
    this.tvAllCash = tvAllCash;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedWithRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedWithRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, and attaching is done below, so the method always returns
    // and binds the layout root.
    View root = inflater.inflate(R.layout.dialog_red_with_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedWithRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported by it.
    int id;
    String missingId;
    // A null at any step breaks out with missingId set to that field; e.g. a missing
    // recycler_record puts "recyclerRecord" in the exception, and the views after it are not
    // searched.
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recycler_record;
      missingId = "recyclerRecord";
      RecyclerView recyclerRecord = rootView.findViewById(id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.tv_all_cash;
      missingId = "tvAllCash";
      TextView tvAllCash = rootView.findViewById(id);
      if (tvAllCash == null) {
        break missingId;
      }

      id = R.id.tv_record;
      missingId = "tvRecord";
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new DialogRedWithRecordBinding((RelativeLayout) rootView, ivClose, ivTop,
          recyclerRecord, tvAllCash, tvRecord, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
