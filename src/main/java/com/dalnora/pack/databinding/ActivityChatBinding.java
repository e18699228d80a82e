/*
 * Holds typed references to the views of the chat screen layout, resolved once so callers never
 * search the hierarchy again. Both inflate overloads build the layout and pass its root to bind,
 * which looks up every required ID in a fixed sequence and throws on the first absent one. bind
 * also works alone on a tree inflated elsewhere. The private constructor sets every field, so a
 * binding always carries eighteen looked-up views plus the root, none null.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.TitleView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The exact view handed to bind, kept for getRoot; it is separate from the public root field,
   * which comes from its own ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final EditText editMsg;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout ivTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final LottieAnimationView lottieWx;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlNewMsg;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final StrokeTextView tvRedAnimation;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final StrokeTextView tvWxAnimation;

  /**
   * Private, so bind is the only way to create an instance; no null checks are needed because bind
   * has already rejected every null.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chatRecyclerView, @NonNull EditText editMsg,
      @NonNull FrameLayout frame, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull RelativeLayout ivTitle, @NonNull ImageView ivTopBg,
      @NonNull LottieAnimationView lottieRed, @NonNull LottieAnimationView lottieWx,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlNewMsg,
      @NonNull RelativeLayout root, @NonNull TitleView titleView, @NonNull TextView tvName,
      @NonNull TextView tvNewMsg, @NonNull StrokeTextView tvRedAnimation, @NonNull TextView tvSend,
      @NonNull StrokeTextView tvWxAnimation) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
    this.editMsg = editMsg;
    this.frame = frame;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.lottieRed = lottieRed;
    this.lottieWx = lottieWx;
    this.rlBottom = rlBottom;
    this.rlNewMsg = rlNewMsg;
    this.root = root;
    this.titleView = titleView;
    this.tvName = tvName;
    this.tvNewMsg = tvNewMsg;
    this.tvRedAnimation = tvRedAnimation;
    this.tvSend = tvSend;
    this.tvWxAnimation = tvWxAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because, when it is true, LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // Attaching by hand keeps that guarantee; passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast on the success path throws ClassCastException.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records its field name in missingId before looking up the ID, and a null result
    // breaks out to the throw below. For example, if every lookup through tvNewMsg succeeds but
    // tv_red_animation is absent, the message ends in tvRedAnimation, and tvSend and tvWxAnimation
    // are never checked.
    missingId: {
      missingId = "chatRecyclerView";
      RecyclerView chatRecyclerView = rootView.findViewById(R.id.chat_recycler_view);
      if (chatRecyclerView == null) {
        break missingId;
      }

      missingId = "editMsg";
      EditText editMsg = rootView.findViewById(R.id.edit_msg);
      if (editMsg == null) {
        break missingId;
      }

      missingId = "frame";
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivTitle";
      RelativeLayout ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "ivTopBg";
      ImageView ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      missingId = "lottieRed";
      LottieAnimationView lottieRed = rootView.findViewById(R.id.lottie_red);
      if (lottieRed == null) {
        break missingId;
      }

      missingId = "lottieWx";
      LottieAnimationView lottieWx = rootView.findViewById(R.id.lottie_wx);
      if (lottieWx == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlNewMsg";
      RelativeLayout rlNewMsg = rootView.findViewById(R.id.rl_new_msg);
      if (rlNewMsg == null) {
        break missingId;
      }

      missingId = "root";
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "titleView";
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNewMsg";
      TextView tvNewMsg = rootView.findViewById(R.id.tv_new_msg);
      if (tvNewMsg == null) {
        break missingId;
      }

      missingId = "tvRedAnimation";
      StrokeTextView tvRedAnimation = rootView.findViewById(R.id.tv_red_animation);
      if (tvRedAnimation == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "tvWxAnimation";
      StrokeTextView tvWxAnimation = rootView.findViewById(R.id.tv_wx_animation);
      if (tvWxAnimation == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new ActivityChatBinding((RelativeLayout) rootView, chatRecyclerView, editMsg, frame,
          ivBg, ivClose, ivTitle, ivTopBg, lottieRed, lottieWx, rlBottom, rlNewMsg, root, titleView,
          tvName, tvNewMsg, tvRedAnimation, tvSend, tvWxAnimation);
    }
    // The message carries the Java field name, such as tvSend, not the resource name tv_send.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
