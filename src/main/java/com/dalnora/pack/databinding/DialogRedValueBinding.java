/*
 * Gives typed access to the seventeen views of the dialog_red_value layout, including one Lottie
 * animation view and one StrokeTextView. inflate builds the tree, optionally adds it to a parent,
 * and always finishes in bind, which performs every ID lookup before it constructs the binding. A
 * lookup that returns null stops the sequence and raises a NullPointerException naming that view.
 * A caller therefore either gets a binding with every field set or no binding at all.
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
import com.dalnora.pack.view.StrokeTextView;

public final class DialogRedValueBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lay;

  /**
   * Set from the R.id.lottie lookup. The binding only holds the reference; it configures no
   * animation and starts none.
   */
  @NonNull
  public final LottieAnimationView lottie;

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

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final StrokeTextView tvDec;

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
   * Private, so instances come only from bind, whose null checks make the NonNull annotations
   * hold.
   */
  private DialogRedValueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout lay, @NonNull LottieAnimationView lottie, @NonNull RelativeLayout rlAd,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlGameLevel,
      @NonNull RelativeLayout rlLucky, @NonNull TextView tvAd, @NonNull TextView tvAdCash,
      @NonNull TextView tvAllCash, @NonNull TextView tvClose, @NonNull StrokeTextView tvDec,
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

  /**
   * Returns the same object on every call, and the public fields all lie in the tree under it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for the three-argument form with no parent and no attachment. The layout attributes
   * on the XML root are therefore not turned into LayoutParams.
   */
  @NonNull
  public static DialogRedValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated view itself and not
    // the parent. bind needs that view as its root.
    View root = inflater.inflate(R.layout.dialog_red_value, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as it carries these IDs with compatible view
   * types.
   */
  @NonNull
  public static DialogRedValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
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
      // Must be a LottieAnimationView in the layout; the assignment casts to that type implicitly,
      // so another view type throws ClassCastException.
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
      StrokeTextView tvDec = rootView.findViewById(R.id.tv_dec);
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

      // Reached only when all seventeen lookups are non-null. The cast of rootView fails with
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new DialogRedValueBinding((RelativeLayout) rootView, ivClose, lay, lottie, rlAd, rlAll,
          rlGameLevel, rlLucky, tvAd, tvAdCash, tvAllCash, tvClose, tvDec, tvGameLevel,
          tvGameLevelCash, tvLucky, tvLuckyCash, tvTitle);
    }
    // Example: if rl_ad and tv_title are both absent, the block exits after the rlAd lookup. The
    // message is then "Missing required view with ID: rlAd", which gives the Java field name
    // rather than the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
