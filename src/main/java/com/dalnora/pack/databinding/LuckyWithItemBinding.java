/*
 * Binds the lucky_with_item layout to an rl_lay container, a RecyclerView and a day label under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which resolves the three IDs
 * in order and throws naming the first absent one. The RecyclerView is only referenced here; no
 * adapter or layout manager is set on it.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class LuckyWithItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLay;

  /**
   * The view at rlv_list must be a RecyclerView or a subclass of it, since the assignment in bind
   * casts it.
   */
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvDay;

  private LuckyWithItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLay,
      @NonNull RecyclerView rlvList, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.rlLay = rlLay;
    this.rlvList = rlvList;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyWithItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyWithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lucky_with_item, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyWithItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The lookup order decides which name is reported: if rl_lay and tv_day are both absent, the
    // message names rlLay.
    missingId: {
      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "rlvList";
      RecyclerView rlvList = rootView.findViewById(R.id.rlv_list);
      if (rlvList == null) {
        break missingId;
      }

      missingId = "tvDay";
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      return new LuckyWithItemBinding((RelativeLayout) rootView, rlLay, rlvList, tvDay);
    }
    // Only a break reaches this line, so missingId is always set when the message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
