/*
 * Binds the children of the fragment_answer layout to typed, final fields so callers can reach
 * each one without searching the hierarchy again. A caller either inflates the layout through one
 * of the two inflate methods, which both finish in bind, or passes an already inflated root
 * straight to bind. bind looks up all 47 child views by resource ID in a fixed order. If any is
 * absent, it throws a NullPointerException that names the first absent field; otherwise it casts
 * the root to RelativeLayout and passes every view to the private constructor. An instance holds
 * no other state, and its references never change after construction.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.StrokeTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and marked non-null, and that holds because bind refuses to construct an instance when any
 * lookup returned null.
 */
public final class FragmentAnswerBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same view that was passed to bind, and
     * every other field was found by searching it, so each bound view is this root or one of its
     * descendants.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BarrageView barrageView;

    @NonNull
    public final ImageView ivAdHeight;

    @NonNull
    public final ImageView ivAdIcon;

    /**
     * Despite the iv prefix, this field and ivAnswerTwoDown are TextViews, which matches the type
     * requested for their IDs in bind. Changing either type means changing the field, the
     * constructor parameter and the lookup together.
     */
    @NonNull
    public final TextView ivAnswerOneDown;

    @NonNull
    public final ImageView ivAnswerOneRed;

    @NonNull
    public final ImageView ivAnswerOneType;

    @NonNull
    public final TextView ivAnswerTwoDown;

    @NonNull
    public final ImageView ivAnswerTwoRed;

    @NonNull
    public final ImageView ivAnswerTwoType;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDwIcon;

    @NonNull
    public final ImageView ivGemBg;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivProBg;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final ProgressBar levelProgress;

    /**
     * Both Lottie views are held like any other child: this class starts no animation and sets no
     * composition, so that work falls to whoever uses the binding.
     */
    @NonNull
    public final LottieAnimationView lottieRun;

    @NonNull
    public final LottieAnimationView lottieStart;

    @NonNull
    public final RelativeLayout rlAnswer;

    @NonNull
    public final RelativeLayout rlCash;

    @NonNull
    public final RelativeLayout rlDouble;

    @NonNull
    public final RelativeLayout rlDwLevel;

    @NonNull
    public final RelativeLayout rlGem;

    @NonNull
    public final RelativeLayout rlLevelPro;

    @NonNull
    public final RelativeLayout rlLucky;

    @NonNull
    public final RelativeLayout rlReceiveDouble;

    @NonNull
    public final RelativeLayout rlReceiveTv;

    @NonNull
    public final RelativeLayout rlStartGame;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvAnswerOne;

    @NonNull
    public final TextView tvAnswerTitle;

    @NonNull
    public final TextView tvAnswerTwo;

    /**
     * First of six StrokeTextView fields. They are bound with the same null check as the plain
     * TextViews, so this class relies only on StrokeTextView being a View subclass.
     */
    @NonNull
    public final StrokeTextView tvDoubleCash;

    @NonNull
    public final TextView tvDwBalance;

    @NonNull
    public final StrokeTextView tvDwTitle;

    @NonNull
    public final StrokeTextView tvFinishGameReward;

    @NonNull
    public final TextView tvGemBalance;

    @NonNull
    public final TextView tvGemCount;

    @NonNull
    public final TextView tvGemTitle;

    @NonNull
    public final TextView tvGuideView;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final StrokeTextView tvLevelTxt;

    @NonNull
    public final TextView tvLucky;

    @NonNull
    public final TextView tvReceiveDouble;

    @NonNull
    public final StrokeTextView tvStartGame;

    @NonNull
    public final StrokeTextView tvUnit;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null; the constructor itself only stores the references.
     */
    private FragmentAnswerBinding(@NonNull RelativeLayout rootView, @NonNull BarrageView barrageView,
                                  @NonNull ImageView ivAdHeight, @NonNull ImageView ivAdIcon,
                                  @NonNull TextView ivAnswerOneDown, @NonNull ImageView ivAnswerOneRed,
                                  @NonNull ImageView ivAnswerOneType, @NonNull TextView ivAnswerTwoDown,
                                  @NonNull ImageView ivAnswerTwoRed, @NonNull ImageView ivAnswerTwoType,
                                  @NonNull ImageView ivBg, @NonNull ImageView ivDwIcon, @NonNull ImageView ivGemBg,
                                  @NonNull ImageView ivIcon, @NonNull ImageView ivProBg,
                                  @NonNull ImageView ivSetting, @NonNull ImageView ivWx,
                                  @NonNull ProgressBar levelProgress, @NonNull LottieAnimationView lottieRun,
                                  @NonNull LottieAnimationView lottieStart, @NonNull RelativeLayout rlAnswer,
                                  @NonNull RelativeLayout rlCash, @NonNull RelativeLayout rlDouble,
                                  @NonNull RelativeLayout rlDwLevel, @NonNull RelativeLayout rlGem,
                                  @NonNull RelativeLayout rlLevelPro, @NonNull RelativeLayout rlLucky,
                                  @NonNull RelativeLayout rlReceiveDouble, @NonNull RelativeLayout rlReceiveTv,
                                  @NonNull RelativeLayout rlStartGame, @NonNull RelativeLayout rlTop,
                                  @NonNull TextView tvAnswerOne, @NonNull TextView tvAnswerTitle,
                                  @NonNull TextView tvAnswerTwo, @NonNull StrokeTextView tvDoubleCash,
                                  @NonNull TextView tvDwBalance, @NonNull StrokeTextView tvDwTitle,
                                  @NonNull StrokeTextView tvFinishGameReward, @NonNull TextView tvGemBalance,
                                  @NonNull TextView tvGemCount, @NonNull TextView tvGemTitle,
                                  @NonNull TextView tvGuideView, @NonNull TextView tvLevel,
                                  @NonNull StrokeTextView tvLevelTxt, @NonNull TextView tvLucky,
                                  @NonNull TextView tvReceiveDouble, @NonNull StrokeTextView tvStartGame,
                                  @NonNull StrokeTextView tvUnit) {
        // Parameters are matched to bind's arguments by position. Swapping two arguments of the
        // same type, such as two ImageViews, would still compile but would silently bind the wrong
        // view to a field.
        this.rootView = rootView;
        this.barrageView = barrageView;
        this.ivAdHeight = ivAdHeight;
        this.ivAdIcon = ivAdIcon;
        this.ivAnswerOneDown = ivAnswerOneDown;
        this.ivAnswerOneRed = ivAnswerOneRed;
        this.ivAnswerOneType = ivAnswerOneType;
        this.ivAnswerTwoDown = ivAnswerTwoDown;
        this.ivAnswerTwoRed = ivAnswerTwoRed;
        this.ivAnswerTwoType = ivAnswerTwoType;
        this.ivBg = ivBg;
        this.ivDwIcon = ivDwIcon;
        this.ivGemBg = ivGemBg;
        this.ivIcon = ivIcon;
        this.ivProBg = ivProBg;
        this.ivSetting = ivSetting;
        this.ivWx = ivWx;
        this.levelProgress = levelProgress;
        this.lottieRun = lottieRun;
        this.lottieStart = lottieStart;
        this.rlAnswer = rlAnswer;
        this.rlCash = rlCash;
        this.rlDouble = rlDouble;
        this.rlDwLevel = rlDwLevel;
        this.rlGem = rlGem;
        this.rlLevelPro = rlLevelPro;
        this.rlLucky = rlLucky;
        this.rlReceiveDouble = rlReceiveDouble;
        this.rlReceiveTv = rlReceiveTv;
        this.rlStartGame = rlStartGame;
        this.rlTop = rlTop;
        this.tvAnswerOne = tvAnswerOne;
        this.tvAnswerTitle = tvAnswerTitle;
        this.tvAnswerTwo = tvAnswerTwo;
        this.tvDoubleCash = tvDoubleCash;
        this.tvDwBalance = tvDwBalance;
        this.tvDwTitle = tvDwTitle;
        this.tvFinishGameReward = tvFinishGameReward;
        this.tvGemBalance = tvGemBalance;
        this.tvGemCount = tvGemCount;
        this.tvGemTitle = tvGemTitle;
        this.tvGuideView = tvGuideView;
        this.tvLevel = tvLevel;
        this.tvLevelTxt = tvLevelTxt;
        this.tvLucky = tvLucky;
        this.tvReceiveDouble = tvReceiveDouble;
        this.tvStartGame = tvStartGame;
        this.tvUnit = tvUnit;
    }

    /**
     * Overrides ViewBinding's View-typed method with a covariant RelativeLayout return type, so
     * callers get the concrete root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
     * against any container and the view comes back detached. The caller must add it to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. When
     * it is false, a non-null parent is still used during inflation to build the root's
     * LayoutParams, so the parent's type decides which LayoutParams class the root receives.
     */
    @NonNull
    public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always passes false and attaches by hand afterwards, so the value returned is the
        // layout's own root. With true, LayoutInflater would return parent instead, and bind would
        // then cast and search the wrong view.
        View root = inflater.inflate(R.layout.fragment_answer, parent, false);
        if (attachToParent) {
            // addView with no index appends the root as the last child and keeps the layout
            // parameters generated during inflation.
            parent.addView(root);
        }
        // Binding after attaching does not change which views are found, because lookups search
        // only the root and its descendants, never the parent.
        return bind(root);
    }

    /**
     * Accepts any view, not only one produced by inflate, provided it is a RelativeLayout that
     * contains every required ID. A root from another layout fails either with the exception at
     * the end or with a ClassCastException.
     */
    @NonNull
    public static FragmentAnswerBinding bind(@NonNull View rootView) {
        // Name of the first required view that is not found, used in the exception message.
        String missingId;
        // Each step sets missingId before its lookup, so a break leaves the name of the view that
        // just failed. If every check passes, control reaches the return inside the block, and the
        // throw after the block is skipped. Example: if a layout lacked both iv_ad_icon and
        // tv_unit, the walk stops at the third lookup and the message names ivAdIcon, never
        // tvUnit.
        missingId: {
            missingId = "barrageView";
            // findViewById checks rootView itself and then its descendants depth first, returning
            // the first match; if two children share an ID, only the earlier one in the tree is
            // bound. The generic result is cast to the declared local type, so an element of
            // another class throws ClassCastException here instead of yielding null.
            BarrageView barrageView = rootView.findViewById(R.id.barrage_view);
            if (barrageView == null) {
                break missingId;
            }

            missingId = "ivAdHeight";
            ImageView ivAdHeight = rootView.findViewById(R.id.iv_ad_height);
            if (ivAdHeight == null) {
                break missingId;
            }

            missingId = "ivAdIcon";
            ImageView ivAdIcon = rootView.findViewById(R.id.iv_ad_icon);
            if (ivAdIcon == null) {
                break missingId;
            }

            missingId = "ivAnswerOneDown";
            // Requested as a TextView although its ID has the iv prefix, so the layout element for
            // iv_answer_one_down must be a TextView or a subclass of it.
            TextView ivAnswerOneDown = rootView.findViewById(R.id.iv_answer_one_down);
            if (ivAnswerOneDown == null) {
                break missingId;
            }

            missingId = "ivAnswerOneRed";
            ImageView ivAnswerOneRed = rootView.findViewById(R.id.iv_answer_one_red);
            if (ivAnswerOneRed == null) {
                break missingId;
            }

            missingId = "ivAnswerOneType";
            ImageView ivAnswerOneType = rootView.findViewById(R.id.iv_answer_one_type);
            if (ivAnswerOneType == null) {
                break missingId;
            }

            missingId = "ivAnswerTwoDown";
            // Same rule as ivAnswerOneDown: the element behind iv_answer_two_down must be a
            // TextView or subclass, or the implicit cast fails before the null check.
            TextView ivAnswerTwoDown = rootView.findViewById(R.id.iv_answer_two_down);
            if (ivAnswerTwoDown == null) {
                break missingId;
            }

            missingId = "ivAnswerTwoRed";
            ImageView ivAnswerTwoRed = rootView.findViewById(R.id.iv_answer_two_red);
            if (ivAnswerTwoRed == null) {
                break missingId;
            }

            missingId = "ivAnswerTwoType";
            ImageView ivAnswerTwoType = rootView.findViewById(R.id.iv_answer_two_type);
            if (ivAnswerTwoType == null) {
                break missingId;
            }

            missingId = "ivBg";
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "ivDwIcon";
            ImageView ivDwIcon = rootView.findViewById(R.id.iv_dw_icon);
            if (ivDwIcon == null) {
                break missingId;
            }

            missingId = "ivGemBg";
            ImageView ivGemBg = rootView.findViewById(R.id.iv_gem_bg);
            if (ivGemBg == null) {
                break missingId;
            }

            missingId = "ivIcon";
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "ivProBg";
            ImageView ivProBg = rootView.findViewById(R.id.iv_pro_bg);
            if (ivProBg == null) {
                break missingId;
            }

            missingId = "ivSetting";
            ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
            if (ivSetting == null) {
                break missingId;
            }

            missingId = "ivWx";
            ImageView ivWx = rootView.findViewById(R.id.iv_wx);
            if (ivWx == null) {
                break missingId;
            }

            missingId = "levelProgress";
            // A ProgressBar subclass in the layout also satisfies this lookup, because the cast
            // accepts subclasses.
            ProgressBar levelProgress = rootView.findViewById(R.id.level_progress);
            if (levelProgress == null) {
                break missingId;
            }

            missingId = "lottieRun";
            // The element must be a LottieAnimationView or a subclass of it; a plain ImageView
            // with this ID would fail the cast even though both are image views.
            LottieAnimationView lottieRun = rootView.findViewById(R.id.lottie_run);
            if (lottieRun == null) {
                break missingId;
            }

            missingId = "lottieStart";
            LottieAnimationView lottieStart = rootView.findViewById(R.id.lottie_start);
            if (lottieStart == null) {
                break missingId;
            }

            missingId = "rlAnswer";
            RelativeLayout rlAnswer = rootView.findViewById(R.id.rl_answer);
            if (rlAnswer == null) {
                break missingId;
            }

            missingId = "rlCash";
            RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
            if (rlCash == null) {
                break missingId;
            }

            missingId = "rlDouble";
            RelativeLayout rlDouble = rootView.findViewById(R.id.rl_double);
            if (rlDouble == null) {
                break missingId;
            }

            missingId = "rlDwLevel";
            RelativeLayout rlDwLevel = rootView.findViewById(R.id.rl_dw_level);
            if (rlDwLevel == null) {
                break missingId;
            }

            missingId = "rlGem";
            RelativeLayout rlGem = rootView.findViewById(R.id.rl_gem);
            if (rlGem == null) {
                break missingId;
            }

            missingId = "rlLevelPro";
            RelativeLayout rlLevelPro = rootView.findViewById(R.id.rl_level_pro);
            if (rlLevelPro == null) {
                break missingId;
            }

            missingId = "rlLucky";
            RelativeLayout rlLucky = rootView.findViewById(R.id.rl_lucky);
            if (rlLucky == null) {
                break missingId;
            }

            missingId = "rlReceiveDouble";
            RelativeLayout rlReceiveDouble = rootView.findViewById(R.id.rl_receive_double);
            if (rlReceiveDouble == null) {
                break missingId;
            }

            missingId = "rlReceiveTv";
            RelativeLayout rlReceiveTv = rootView.findViewById(R.id.rl_receive_tv);
            if (rlReceiveTv == null) {
                break missingId;
            }

            missingId = "rlStartGame";
            RelativeLayout rlStartGame = rootView.findViewById(R.id.rl_start_game);
            if (rlStartGame == null) {
                break missingId;
            }

            missingId = "rlTop";
            RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
            if (rlTop == null) {
                break missingId;
            }

            missingId = "tvAnswerOne";
            TextView tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
            if (tvAnswerOne == null) {
                break missingId;
            }

            missingId = "tvAnswerTitle";
            TextView tvAnswerTitle = rootView.findViewById(R.id.tv_answer_title);
            if (tvAnswerTitle == null) {
                break missingId;
            }

            missingId = "tvAnswerTwo";
            TextView tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
            if (tvAnswerTwo == null) {
                break missingId;
            }

            missingId = "tvDoubleCash";
            // The layout must declare StrokeTextView, or a subclass, for this ID; a plain TextView
            // there would pass the null check's precondition but fail the cast on this line.
            StrokeTextView tvDoubleCash = rootView.findViewById(R.id.tv_double_cash);
            if (tvDoubleCash == null) {
                break missingId;
            }

            missingId = "tvDwBalance";
            TextView tvDwBalance = rootView.findViewById(R.id.tv_dw_balance);
            if (tvDwBalance == null) {
                break missingId;
            }

            missingId = "tvDwTitle";
            StrokeTextView tvDwTitle = rootView.findViewById(R.id.tv_dw_title);
            if (tvDwTitle == null) {
                break missingId;
            }

            missingId = "tvFinishGameReward";
            StrokeTextView tvFinishGameReward = rootView.findViewById(R.id.tv_finish_game_reward);
            if (tvFinishGameReward == null) {
                break missingId;
            }

            missingId = "tvGemBalance";
            TextView tvGemBalance = rootView.findViewById(R.id.tv_gem_balance);
            if (tvGemBalance == null) {
                break missingId;
            }

            missingId = "tvGemCount";
            TextView tvGemCount = rootView.findViewById(R.id.tv_gem_count);
            if (tvGemCount == null) {
                break missingId;
            }

            missingId = "tvGemTitle";
            TextView tvGemTitle = rootView.findViewById(R.id.tv_gem_title);
            if (tvGemTitle == null) {
                break missingId;
            }

            missingId = "tvGuideView";
            TextView tvGuideView = rootView.findViewById(R.id.tv_guide_view);
            if (tvGuideView == null) {
                break missingId;
            }

            missingId = "tvLevel";
            TextView tvLevel = rootView.findViewById(R.id.tv_level);
            if (tvLevel == null) {
                break missingId;
            }

            missingId = "tvLevelTxt";
            // Another StrokeTextView lookup, so the same cast rule applies: an ordinary TextView
            // at tv_level_txt throws before the null check runs.
            StrokeTextView tvLevelTxt = rootView.findViewById(R.id.tv_level_txt);
            if (tvLevelTxt == null) {
                break missingId;
            }

            missingId = "tvLucky";
            TextView tvLucky = rootView.findViewById(R.id.tv_lucky);
            if (tvLucky == null) {
                break missingId;
            }

            missingId = "tvReceiveDouble";
            TextView tvReceiveDouble = rootView.findViewById(R.id.tv_receive_double);
            if (tvReceiveDouble == null) {
                break missingId;
            }

            missingId = "tvStartGame";
            StrokeTextView tvStartGame = rootView.findViewById(R.id.tv_start_game);
            if (tvStartGame == null) {
                break missingId;
            }

            missingId = "tvUnit";
            // Last required view. Passing this check means all 47 child references are non-null,
            // which lets the constructor parameters and public fields carry @NonNull.
            StrokeTextView tvUnit = rootView.findViewById(R.id.tv_unit);
            if (tvUnit == null) {
                break missingId;
            }

            // The root cast is the only check on rootView's own type, and it comes after all child
            // lookups. So a root that is not a RelativeLayout throws ClassCastException even when
            // every child was found. Arguments follow the constructor's parameter order exactly.
            return new FragmentAnswerBinding((RelativeLayout) rootView, barrageView, ivAdHeight,
                    ivAdIcon, ivAnswerOneDown, ivAnswerOneRed, ivAnswerOneType, ivAnswerTwoDown,
                    ivAnswerTwoRed, ivAnswerTwoType, ivBg, ivDwIcon, ivGemBg, ivIcon, ivProBg,
                    ivSetting, ivWx, levelProgress, lottieRun, lottieStart, rlAnswer, rlCash,
                    rlDouble, rlDwLevel, rlGem, rlLevelPro, rlLucky, rlReceiveDouble, rlReceiveTv,
                    rlStartGame, rlTop, tvAnswerOne, tvAnswerTitle, tvAnswerTwo, tvDoubleCash,
                    tvDwBalance, tvDwTitle, tvFinishGameReward, tvGemBalance, tvGemCount,
                    tvGemTitle, tvGuideView, tvLevel, tvLevelTxt, tvLucky, tvReceiveDouble,
                    tvStartGame, tvUnit);
        }
        // Reached only through a break, so missingId always holds the field name of the first
        // failed lookup, for example "Missing required view with ID: ivAdIcon". The message
        // carries the Java field name, not the resource name such as iv_ad_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
