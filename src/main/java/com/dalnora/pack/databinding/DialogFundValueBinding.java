/*
 * Exposes the seventeen required views of dialog_fund_value as typed fields: one close image, one
 * Lottie animation view, five RelativeLayouts and ten TextViews. inflate creates the tree from the
 * layout and passes it to bind. bind resolves the ids one at a time in declaration order. It stops
 * at the first absent view and throws a NullPointerException naming that field; otherwise it
 * constructs the binding around the RelativeLayout root. No listeners or text are set here; the
 * binding only carries references for callers to fill in.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

/**
 * Created only through bind, so a held instance guarantees that all seventeen views were found
 * under its root.
 */
public final class DialogFundValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * The rl containers are typed as RelativeLayout, so a different container class under one of
   * these ids causes a ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlGameLevel;

  @NonNull
  public final RelativeLayout rlLucky;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAdCash;

  @NonNull
  public final TextView tvAllCash;

  /**
   * Separate from ivClose; both ids are required, so the layout must contain an image and a text
   * view for them.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvGameLevel;

  @NonNull
  public final TextView tvGameLevelCash;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvLuckyCash;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eighteen positional parameters with ten TextViews among them; swapping two of the same type
   * compiles and silently wires fields to the wrong views.
   */
  private DialogFundValueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout lay, @NonNull LottieAnimationView lottie, @NonNull RelativeLayout rlAd,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlGameLevel,
      @NonNull RelativeLayout rlLucky, @NonNull TextView tvAd, @NonNull TextView tvAdCash,
      @NonNull TextView tvAllCash, @NonNull TextView tvClose, @NonNull TextView tvDec,
      @NonNull TextView tvGameLevel, @NonNull TextView tvGameLevelCash, @NonNull TextView tvLucky,
      @NonNull TextView tvLuckyCash, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lay = lay;
    this.lottie = lottie;
    this.rlAd = rlAd;
    this.rlAll = rlAll;
    this.rlGameLevel = rlGameLevel;
    this.rlLucky = rlLucky;
    this.tvAd = tvAd;
    this.tvAdCash = tvAdCash;
    this.tvAllCash = tvAllCash;
    this.tvClose = tvClose;
    this.tvDec = tvDec;
    this.tvGameLevel = tvGameLevel;
    this.tvGameLevelCash = tvGameLevelCash;
    this.tvLucky = tvLucky;
    this.tvLuckyCash = tvLuckyCash;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundValueBinding inflate(@NonNull LayoutInflater inflater) {
    // The root ends up detached and without container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the root is added only by the addView call below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fund_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundValueBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported when it is missing.
    String missingId;
    // Because the order is fixed, a layout lacking both rl_ad and tv_lucky reports only "rlAd".
    // After rl_ad is restored, the same call would then report "tvLucky".
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "lottie";
      LottieAnimationView lottie = rootView.findViewById(R.id.lottie);
      if (lottie == null) {
        break missingId;
      }

      missingId = "rlAd";
      RelativeLayout rlAd = rootView.findViewById(R.id.rl_ad);
      if (rlAd == null) {
        break missingId;
      }

      missingId = "rlAll";
      RelativeLayout rlAll = rootView.findViewById(R.id.rl_all);
      if (rlAll == null) {
        break missingId;
      }

      missingId = "rlGameLevel";
      RelativeLayout rlGameLevel = rootView.findViewById(R.id.rl_game_level);
      if (rlGameLevel == null) {
        break missingId;
      }

      missingId = "rlLucky";
      RelativeLayout rlLucky = rootView.findViewById(R.id.rl_lucky);
      if (rlLucky == null) {
        break missingId;
      }

      missingId = "tvAd";
      TextView tvAd = rootView.findViewById(R.id.tv_ad);
      if (tvAd == null) {
        break missingId;
      }

      missingId = "tvAdCash";
      TextView tvAdCash = rootView.findViewById(R.id.tv_ad_cash);
      if (tvAdCash == null) {
        break missingId;
      }

      missingId = "tvAllCash";
      TextView tvAllCash = rootView.findViewById(R.id.tv_all_cash);
      if (tvAllCash == null) {
        break missingId;
      }

      missingId = "tvClose";
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvGameLevel";
      TextView tvGameLevel = rootView.findViewById(R.id.tv_game_level);
      if (tvGameLevel == null) {
        break missingId;
      }

      missingId = "tvGameLevelCash";
      TextView tvGameLevelCash = rootView.findViewById(R.id.tv_game_level_cash);
      if (tvGameLevelCash == null) {
        break missingId;
      }

      missingId = "tvLucky";
      TextView tvLucky = rootView.findViewById(R.id.tv_lucky);
      if (tvLucky == null) {
        break missingId;
      }

      missingId = "tvLuckyCash";
      TextView tvLuckyCash = rootView.findViewById(R.id.tv_lucky_cash);
      if (tvLuckyCash == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's top view is not a RelativeLayout,
      // after every child lookup has already succeeded.
      return new DialogFundValueBinding((RelativeLayout) rootView, ivClose, lay, lottie, rlAd,
          rlAll, rlGameLevel, rlLucky, tvAd, tvAdCash, tvAllCash, tvClose, tvDec, tvGameLevel,
          tvGameLevelCash, tvLucky, tvLuckyCash, tvTitle);
    }
    // Reached only by a break from the block, so missingId holds the name of the field that
    // failed, for example "tvGameLevelCash".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
