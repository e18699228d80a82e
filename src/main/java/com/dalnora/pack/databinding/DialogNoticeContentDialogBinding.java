/*
 * Gives typed access to the dialog_notice_content_dialog layout: the notice text and the exit
 * button. inflate creates the tree and passes it to bind. bind finds both views by ID and either
 * builds the binding or throws naming the missing one.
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
 * Binding for the notice dialog: the notice text and the exit button.
 */
public final class DialogNoticeContentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogExist;

  @NonNull
  public final TextView tvNotice;

  private DialogNoticeContentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogExist, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.dialogExist = dialogExist;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When called from the one-argument overload, parent is null, so the root's layout_ attributes
    // have no parent to build layout params from.
    View root = inflater.inflate(R.layout.dialog_notice_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeContentDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run dialogExist, then tvNotice. The first missing one ends the block and the
    // NullPointerException names it, so only one missing view is reported even if both are absent.
    missingId: {
      missingId = "dialogExist";
      TextView dialogExist = rootView.findViewById(R.id.dialog_exist);
      if (dialogExist == null) {
        break missingId;
      }

      missingId = "tvNotice";
      TextView tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new DialogNoticeContentDialogBinding((RelativeLayout) rootView, dialogExist, tvNotice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
