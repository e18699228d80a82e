/*
 * Binds the ten child views of the dialog_red_with_new layout to typed fields and exposes its
 * RelativeLayout root through getRoot. The two inflate methods create the view tree and then hand
 * it to bind; a caller that already holds the inflated root can call bind directly. bind searches
 * for each id in turn and constructs the binding only after every view has been found. If any view
 * is absent, it throws and names the first field it could not fill.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * The only constructor is private and is called from bind, so an instance always holds all ten
 * views.
 */
public final class DialogRedWithNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound from R.id.tv_dec; a missing-view message reports the field name, not this id.
   */
  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRedCash;

  @NonNull
  public final TextView tvTitle;

  private DialogRedWithNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull RecyclerView rlvList, @NonNull ScrollView scrollView,
      @NonNull TextView tvDec, @NonNull TextView tvNotice, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvRecord, @NonNull TextView tvRedCash, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.rlvList = rlvList;
    this.scrollView = scrollView;
    this.tvDec = tvDec;
    this.tvNotice = tvNotice;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvRecord = tvRecord;
    this.tvRedCash = tvRedCash;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedWithNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedWithNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root; with a non-null
    // parent, the root's layout_ attributes still become LayoutParams.
    View root = inflater.inflate(R.layout.dialog_red_with_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedWithNewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported by it.
    int id;
    String missingId;
    // Labeled block: any null lookup breaks out here and skips the return, so control reaches the
    // throw with missingId naming that view; e.g. a layout without tv_notice yields "Missing
    // required view with ID: tvNotice".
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

      id = R.id.rlv_list;
      missingId = "rlvList";
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      missingId = "tvNotice";
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      missingId = "tvNoticeTitle";
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_record;
      missingId = "tvRecord";
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_red_cash;
      missingId = "tvRedCash";
      TextView tvRedCash = rootView.findViewById(id);
      if (tvRedCash == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      // Here tvTitle is a plain TextView, whereas DialogRedWithBinding types its tvTitle as
      // StrokeTextView, so each binding's field types match only its own layout.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all views are found, so a wrong root type
      // shows up here as ClassCastException.
      return new DialogRedWithNewBinding((RelativeLayout) rootView, ivClose, ivTop, rlvList,
          scrollView, tvDec, tvNotice, tvNoticeTitle, tvRecord, tvRedCash, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
