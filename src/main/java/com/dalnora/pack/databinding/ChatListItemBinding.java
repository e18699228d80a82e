/*
 * Wraps one chat list row layout in typed references to its seven child views. inflate creates the
 * row, optionally adds it to a parent, and hands the root to bind. bind resolves each ID in turn
 * and fails fast with the field name of the first one missing. The private constructor runs only
 * after all lookups succeed.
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

public final class ChatListItemBinding implements ViewBinding {
  /**
   * The row root given to bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private ChatListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivHeadBg, @NonNull RelativeLayout rlChat, @NonNull TextView tvCount,
      @NonNull TextView tvDot, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.rlChat = rlChat;
    this.tvCount = tvCount;
    this.tvDot = tvDot;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so it receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the row root itself; with true, LayoutInflater
    // would return the parent.
    View root = inflater.inflate(R.layout.chat_list_item, parent, false);
    // The row is added to the parent only on request; true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and a null result jumps to the throw. If tv_count is absent, the
    // error names tvCount, and tvDot, tvMessage and tvName are never checked.
    missingId: {
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivHeadBg";
      ImageView ivHeadBg = rootView.findViewById(R.id.iv_head_bg);
      if (ivHeadBg == null) {
        break missingId;
      }

      missingId = "rlChat";
      RelativeLayout rlChat = rootView.findViewById(R.id.rl_chat);
      if (rlChat == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvDot";
      TextView tvDot = rootView.findViewById(R.id.tv_dot);
      if (tvDot == null) {
        break missingId;
      }

      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ChatListItemBinding((RelativeLayout) rootView, ivHead, ivHeadBg, rlChat, tvCount,
          tvDot, tvMessage, tvName);
    }
    // The message uses the field name, such as tvName, not the resource name tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
