/*
 * Holds typed references to the views of the dialog_about_us layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout and hands it to bind.
 * bind finds each required child by id and throws as soon as one is absent; otherwise it passes
 * all of them to the private constructor. Callers may also call bind on a tree they inflated
 * themselves, and either way the root must be a RelativeLayout. The resulting object only stores
 * references and shares the views with whoever displays them.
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
import com.dalnora.pack.view.StrokeTextView;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * assigned once there and is non-null after a successful bind.
 */
public final class DialogAboutUsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlIcp;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppTips;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvQuery;

  /**
   * Typed as StrokeTextView, so bind fails with a ClassCastException if the view carrying id
   * tv_title is of another class.
   */
  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Parameters are positional and several share a type, such as the six TextViews, so swapping two
   * of them still compiles but binds fields to the wrong views.
   */
  private DialogAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivInfo, @NonNull ImageView ivLogo, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout rlIcp, @NonNull TextView tvAppName, @NonNull TextView tvAppTips,
      @NonNull TextView tvAppVersion, @NonNull TextView tvChannel, @NonNull TextView tvIcp,
      @NonNull TextView tvQuery, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.ivLogo = ivLogo;
    this.lay = lay;
    this.rlIcp = rlIcp;
    this.tvAppName = tvAppName;
    this.tvAppTips = tvAppTips;
    this.tvAppVersion = tvAppVersion;
    this.tvChannel = tvChannel;
    this.tvIcp = tvIcp;
    this.tvQuery = tvQuery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true: parent still supplies layout
    // params, and the adding happens on the next lines. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutUsBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported when it is missing.
    String missingId;
    // Each lookup searches rootView and its descendants. A null result breaks out of this labeled
    // block past the return, so the throw below runs only when a view is absent. For example, with
    // iv_close found and iv_info missing, missingId is "ivInfo" and the later ids are never
    // searched.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivInfo";
      ImageView ivInfo = rootView.findViewById(R.id.iv_info);
      if (ivInfo == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlIcp";
      RelativeLayout rlIcp = rootView.findViewById(R.id.rl_icp);
      if (rlIcp == null) {
        break missingId;
      }

      missingId = "tvAppName";
      TextView tvAppName = rootView.findViewById(R.id.tv_app_name);
      if (tvAppName == null) {
        break missingId;
      }

      missingId = "tvAppTips";
      TextView tvAppTips = rootView.findViewById(R.id.tv_app_tips);
      if (tvAppTips == null) {
        break missingId;
      }

      missingId = "tvAppVersion";
      TextView tvAppVersion = rootView.findViewById(R.id.tv_app_version);
      if (tvAppVersion == null) {
        break missingId;
      }

      missingId = "tvChannel";
      TextView tvChannel = rootView.findViewById(R.id.tv_channel);
      if (tvChannel == null) {
        break missingId;
      }

      missingId = "tvIcp";
      TextView tvIcp = rootView.findViewById(R.id.tv_icp);
      if (tvIcp == null) {
        break missingId;
      }

      missingId = "tvQuery";
      TextView tvQuery = rootView.findViewById(R.id.tv_query);
      if (tvQuery == null) {
        break missingId;
      }

      missingId = "tvTitle";
      StrokeTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in, or the one inflated, is not a
      // RelativeLayout.
      return new DialogAboutUsBinding((RelativeLayout) rootView, ivClose, ivInfo, ivLogo, lay,
          rlIcp, tvAppName, tvAppTips, tvAppVersion, tvChannel, tvIcp, tvQuery, tvTitle);
    }
    // The message names the field, not the resource id: a missing tv_app_name produces "Missing
    // required view with ID: tvAppName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
