/*
 * View binding for the song_info_item row layout: inflate creates the row, and bind finds its
 * three child views by ID and returns them, with the root, as public final fields. The lookups run
 * in field order and stop at the first missing ID, which is named in a NullPointerException.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * Binding for one song row of the review list: title, description and the tappable row.
 */
public final class SongInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private SongInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLay,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlLay = rlLay;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the returned view is the row's own root. When a parent is
    // given, the root's layout params are still generated from it, which matters for rows inflated
    // inside a RecyclerView.
    View root = inflater.inflate(R.layout.song_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongInfoItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Same labelled-block pattern: missingId holds the name of the view about to be looked up, so
    // the break reports exactly which lookup failed. For example, a layout without tv_desc
    // produces a message ending in tvDesc.
    missingId: {
      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must be that type or a
      // ClassCastException follows.
      return new SongInfoItemBinding((RelativeLayout) rootView, rlLay, tvDesc, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
