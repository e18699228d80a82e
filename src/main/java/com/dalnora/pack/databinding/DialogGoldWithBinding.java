/*
 * Gives typed access to the views of the dialog_gold_with layout so callers can use them without
 * repeated lookups. Both inflate overloads inflate the layout detached, add it to the parent only
 * when asked, and then hand the root to bind. bind looks up eighteen required views under that
 * root in a fixed order and either builds the binding or throws NullPointerException naming the
 * first one it could not find. All fields are final and set once, so one instance belongs to one
 * inflated view tree.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogGoldWithBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned only in the constructor, so a binding never
   * switches to another view; inflating the layout again needs a new binding.
   */
  @NonNull
  public final TextView btnWith;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTipGem;

  @NonNull
  public final ImageView ivTitleGem;

  @NonNull
  public final LinearLayout linCount;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlGoldCount;

  /**
   * Typed as the AndroidX RecyclerView, so the view with R.id.rlv_list must be that class or a
   * subclass, or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvEndCash;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvEndTipGone;

  /**
   * tvEndTitle and tvEndTitleGone are declared as StrokeTextView, and bind assigns them the same
   * way, so the layout has to use that class for both ids.
   */
  @NonNull
  public final StrokeTextView tvEndTitle;

  @NonNull
  public final StrokeTextView tvEndTitleGone;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvWithRecord;

  /**
   * Private, and called only from bind after every lookup has succeeded, so no field ever holds
   * null.
   */
  private DialogGoldWithBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull ImageView ivClose, @NonNull ImageView ivTipGem, @NonNull ImageView ivTitleGem,
      @NonNull LinearLayout linCount, @NonNull RelativeLayout rlEnd,
      @NonNull RelativeLayout rlGoldCount, @NonNull RecyclerView rlvList, @NonNull TextView tvDec,
      @NonNull TextView tvEndCash, @NonNull TextView tvEndTip, @NonNull TextView tvEndTipGone,
      @NonNull StrokeTextView tvEndTitle, @NonNull StrokeTextView tvEndTitleGone,
      @NonNull TextView tvGoldCount, @NonNull TextView tvTitle, @NonNull TextView tvTopTitle,
      @NonNull TextView tvWithRecord) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivClose = ivClose;
    this.ivTipGem = ivTipGem;
    this.ivTitleGem = ivTitleGem;
    this.linCount = linCount;
    this.rlEnd = rlEnd;
    this.rlGoldCount = rlGoldCount;
    this.rlvList = rlvList;
    this.tvDec = tvDec;
    this.tvEndCash = tvEndCash;
    this.tvEndTip = tvEndTip;
    this.tvEndTipGone = tvEndTipGone;
    this.tvEndTitle = tvEndTitle;
    this.tvEndTitleGone = tvEndTitleGone;
    this.tvGoldCount = tvGoldCount;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.tvWithRecord = tvWithRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build the root's layout parameters
    // from, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false here because inflating with attach true returns the parent
    // rather than the layout root; the parent still supplies layout parameters, and the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.dialog_gold_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldWithBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      // Each step records the field name before its lookup, so a break leaves missingId naming the
      // view that failed. For example, if btn_with and iv_close exist but iv_tip_gem does not, the
      // message is "Missing required view with ID: ivTipGem". Lookups stop at the first miss, so
      // ids after it are never checked.
      missingId = "btnWith";
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // TextView at this assignment, so a view of another class with this id throws
      // ClassCastException.
      TextView btnWith = rootView.findViewById(R.id.btn_with);
      if (btnWith == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivTipGem";
      ImageView ivTipGem = rootView.findViewById(R.id.iv_tip_gem);
      if (ivTipGem == null) {
        break missingId;
      }

      missingId = "ivTitleGem";
      ImageView ivTitleGem = rootView.findViewById(R.id.iv_title_gem);
      if (ivTitleGem == null) {
        break missingId;
      }

      missingId = "linCount";
      LinearLayout linCount = rootView.findViewById(R.id.lin_count);
      if (linCount == null) {
        break missingId;
      }

      missingId = "rlEnd";
      RelativeLayout rlEnd = rootView.findViewById(R.id.rl_end);
      if (rlEnd == null) {
        break missingId;
      }

      missingId = "rlGoldCount";
      RelativeLayout rlGoldCount = rootView.findViewById(R.id.rl_gold_count);
      if (rlGoldCount == null) {
        break missingId;
      }

      missingId = "rlvList";
      RecyclerView rlvList = rootView.findViewById(R.id.rlv_list);
      if (rlvList == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvEndCash";
      TextView tvEndCash = rootView.findViewById(R.id.tv_end_cash);
      if (tvEndCash == null) {
        break missingId;
      }

      missingId = "tvEndTip";
      TextView tvEndTip = rootView.findViewById(R.id.tv_end_tip);
      if (tvEndTip == null) {
        break missingId;
      }

      missingId = "tvEndTipGone";
      TextView tvEndTipGone = rootView.findViewById(R.id.tv_end_tip_gone);
      if (tvEndTipGone == null) {
        break missingId;
      }

      missingId = "tvEndTitle";
      StrokeTextView tvEndTitle = rootView.findViewById(R.id.tv_end_title);
      if (tvEndTitle == null) {
        break missingId;
      }

      missingId = "tvEndTitleGone";
      StrokeTextView tvEndTitleGone = rootView.findViewById(R.id.tv_end_title_gone);
      if (tvEndTitleGone == null) {
        break missingId;
      }

      missingId = "tvGoldCount";
      TextView tvGoldCount = rootView.findViewById(R.id.tv_gold_count);
      if (tvGoldCount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTopTitle";
      TextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      missingId = "tvWithRecord";
      TextView tvWithRecord = rootView.findViewById(R.id.tv_with_record);
      if (tvWithRecord == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The cast also requires the root
      // itself to be a RelativeLayout.
      return new DialogGoldWithBinding((RelativeLayout) rootView, btnWith, ivClose, ivTipGem,
          ivTitleGem, linCount, rlEnd, rlGoldCount, rlvList, tvDec, tvEndCash, tvEndTip,
          tvEndTipGone, tvEndTitle, tvEndTitleGone, tvGoldCount, tvTitle, tvTopTitle, tvWithRecord);
    }
    // Reachable only through a break, because the block otherwise returns. The message carries the
    // field name, such as "tvWithRecord", not the resource name tv_with_record.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
