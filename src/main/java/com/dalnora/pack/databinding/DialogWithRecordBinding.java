/*
 * Gives typed access to the dialog_with_record layout: two images, a RelativeLayout and a
 * RecyclerView under a RelativeLayout root. Either inflate overload ends in bind, which checks the
 * four children by id in order and throws on the first missing one before the private constructor
 * stores them.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogWithRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RecyclerView recyclerRecord;

  /**
   * Only bind calls this, after all four lookups returned non-null views.
   */
  private DialogWithRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNoRecord, @NonNull RelativeLayout lay,
      @NonNull RecyclerView recyclerRecord) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNoRecord = ivNoRecord;
    this.lay = lay;
    this.recyclerRecord = recyclerRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attachment is left to the
    // addView call under attachToParent.
    View root = inflater.inflate(R.layout.dialog_with_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    // A break from this block skips the return and lands on the throw, carrying the name set just
    // before it.
    missingId: {
      id = R.id.iv_close;
      name = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_no_record;
      name = "ivNoRecord";
      ImageView ivNoRecord = rootView.findViewById(id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = R.id.lay;
      name = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.recycler_record;
      name = "recyclerRecord";
      RecyclerView recyclerRecord = rootView.findViewById(id);
      if (recyclerRecord == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new DialogWithRecordBinding((RelativeLayout) rootView, ivClose, ivNoRecord, lay,
          recyclerRecord);
    }
    // Example: if iv_no_record is absent, ivClose is found first, then the second lookup breaks
    // and the message ends in ivNoRecord; recyclerRecord is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
