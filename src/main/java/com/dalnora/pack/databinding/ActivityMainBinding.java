/*
 * Resolves every required view of the main screen layout into typed final fields, so screen code
 * can reach them without repeated lookups. The inflate overloads create the layout and feed its
 * root to bind, and bind can also wrap an already inflated tree. bind checks twenty-four IDs one
 * at a time and stops at the first one missing. Only a fully resolved tree yields a binding, so
 * every public field is non-null for the life of the object.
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
import com.dalnora.pack.view.BottomNavigationView;
import com.dalnora.pack.view.NoScrollViewPager;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.TitleView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot. It differs only by letter case from the public
   * rootview field, which holds whatever view carries the rootview ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivGem;

  @NonNull
  public final ImageView ivGroupLock;

  /**
   * Declared as TextView despite the iv prefix, so the layout must place a TextView or a subclass
   * under iv_group_red.
   */
  @NonNull
  public final TextView ivGroupRed;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LottieAnimationView lottieGem;

  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final LottieAnimationView lottieWx;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlGem;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * Found by ID like the other fields; findViewById also tests the view it is called on, so this
   * field equals rootView when the layout root carries this ID.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvGem;

  @NonNull
  public final StrokeTextView tvRedAnimation;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final StrokeTextView tvWxAnimation;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivCash, @NonNull ImageView ivGem,
      @NonNull ImageView ivGroupLock, @NonNull TextView ivGroupRed, @NonNull ImageView ivWx,
      @NonNull LottieAnimationView lottieGem, @NonNull LottieAnimationView lottieRed,
      @NonNull LottieAnimationView lottieWx, @NonNull RelativeLayout rewardCashToast,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlGem, @NonNull RelativeLayout rlRed,
      @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rootview,
      @NonNull TitleView titleView, @NonNull TextView tvCash, @NonNull TextView tvGem,
      @NonNull StrokeTextView tvRedAnimation, @NonNull TextView tvWx,
      @NonNull StrokeTextView tvWxAnimation, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.ivBg = ivBg;
    this.ivBottomBg = ivBottomBg;
    this.ivCash = ivCash;
    this.ivGem = ivGem;
    this.ivGroupLock = ivGroupLock;
    this.ivGroupRed = ivGroupRed;
    this.ivWx = ivWx;
    this.lottieGem = lottieGem;
    this.lottieRed = lottieRed;
    this.lottieWx = lottieWx;
    this.rewardCashToast = rewardCashToast;
    this.rlBottom = rlBottom;
    this.rlGem = rlGem;
    this.rlRed = rlRed;
    this.rlWx = rlWx;
    this.rootview = rootview;
    this.titleView = titleView;
    this.tvCash = tvCash;
    this.tvGem = tvGem;
    this.tvRedAnimation = tvRedAnimation;
    this.tvWx = tvWx;
    this.tvWxAnimation = tvWxAnimation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so a later container supplies the
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root, which bind
    // casts; with true, LayoutInflater would return the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Manual attachment, which needs a non-null parent; a null parent combined with true fails
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first unresolved field, and throws ClassCastException
   * if rootView is not a RelativeLayout or if a view under one of these IDs has an incompatible
   * class.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always names the lookup in progress, so breaking out of this labeled block reports
    // exactly that field. For example, if only view_pager is missing, all twenty-three earlier
    // lookups succeed and the exception names viewPager.
    missingId: {
      missingId = "bottomNavigation";
      BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivBottomBg";
      ImageView ivBottomBg = rootView.findViewById(R.id.iv_bottom_bg);
      if (ivBottomBg == null) {
        break missingId;
      }

      missingId = "ivCash";
      ImageView ivCash = rootView.findViewById(R.id.iv_cash);
      if (ivCash == null) {
        break missingId;
      }

      missingId = "ivGem";
      ImageView ivGem = rootView.findViewById(R.id.iv_gem);
      if (ivGem == null) {
        break missingId;
      }

      missingId = "ivGroupLock";
      ImageView ivGroupLock = rootView.findViewById(R.id.iv_group_lock);
      if (ivGroupLock == null) {
        break missingId;
      }

      missingId = "ivGroupRed";
      // A view of another class under this ID fails the implicit generic cast with
      // ClassCastException before the null check runs.
      TextView ivGroupRed = rootView.findViewById(R.id.iv_group_red);
      if (ivGroupRed == null) {
        break missingId;
      }

      missingId = "ivWx";
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        break missingId;
      }

      missingId = "lottieGem";
      LottieAnimationView lottieGem = rootView.findViewById(R.id.lottie_gem);
      if (lottieGem == null) {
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

      missingId = "rewardCashToast";
      RelativeLayout rewardCashToast = rootView.findViewById(R.id.reward_cash_toast);
      if (rewardCashToast == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlGem";
      RelativeLayout rlGem = rootView.findViewById(R.id.rl_gem);
      if (rlGem == null) {
        break missingId;
      }

      missingId = "rlRed";
      RelativeLayout rlRed = rootView.findViewById(R.id.rl_red);
      if (rlRed == null) {
        break missingId;
      }

      missingId = "rlWx";
      RelativeLayout rlWx = rootView.findViewById(R.id.rl_wx);
      if (rlWx == null) {
        break missingId;
      }

      missingId = "rootview";
      RelativeLayout rootview = rootView.findViewById(R.id.rootview);
      if (rootview == null) {
        break missingId;
      }

      missingId = "titleView";
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvGem";
      TextView tvGem = rootView.findViewById(R.id.tv_gem);
      if (tvGem == null) {
        break missingId;
      }

      missingId = "tvRedAnimation";
      StrokeTextView tvRedAnimation = rootView.findViewById(R.id.tv_red_animation);
      if (tvRedAnimation == null) {
        break missingId;
      }

      missingId = "tvWx";
      TextView tvWx = rootView.findViewById(R.id.tv_wx);
      if (tvWx == null) {
        break missingId;
      }

      missingId = "tvWxAnimation";
      StrokeTextView tvWxAnimation = rootView.findViewById(R.id.tv_wx_animation);
      if (tvWxAnimation == null) {
        break missingId;
      }

      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-four references are non-null; the constructor takes them in
      // the same order as the field declarations.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, ivBg, ivBottomBg,
          ivCash, ivGem, ivGroupLock, ivGroupRed, ivWx, lottieGem, lottieRed, lottieWx,
          rewardCashToast, rlBottom, rlGem, rlRed, rlWx, rootview, titleView, tvCash, tvGem,
          tvRedAnimation, tvWx, tvWxAnimation, viewPager);
    }
    // The message uses the Java field name, such as rewardCashToast, not the resource name
    // reward_cash_toast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
