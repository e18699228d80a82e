/*
 * Wraps the views of the dialog_setting layout in one object, so callers reach each child through
 * a typed final field instead of repeated lookups. Control runs from inflate to bind to the
 * private constructor: inflate builds the view tree, bind finds every required child under the
 * root, and the constructor only stores them. Fields never change after construction. A layout
 * missing any listed ID makes bind throw NullPointerException naming the first absent field, so
 * the layout and this class must change together.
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
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogSettingBinding implements ViewBinding {
    /**
     * Top-level view of the layout; bind fills it by casting the view it is given, so the layout's
     * outermost element has to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBarrage;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPersonalise;

    @NonNull
    public final ImageView ivSound;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final LinearLayout linOpen;

    @NonNull
    public final LinearLayout linTv;

    @NonNull
    public final LinearLayout linTv2;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final TextView tvAboutUs;

    @NonNull
    public final TextView tvAd;

    @NonNull
    public final TextView tvCustomerRules;

    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvMyLevel;

    @NonNull
    public final TextView tvPersonalKefu;

    /**
     * Declared with the app's StrokeTextView type, so the element under tv_title in this layout
     * must be that class, or the typed lookup in bind fails.
     */
    @NonNull
    public final StrokeTextView tvTitle;

    @NonNull
    public final TextView tvUnregisterAccount;

    @NonNull
    public final TextView tvYsdk;

    @NonNull
    public final TextView userId;

    @NonNull
    public final ImageView userImg;

    @NonNull
    public final TextView userName;

    /**
     * Private, so instances come only from bind, which has already rejected any null lookup; the
     * constructor does no checks and just stores each argument in the field of the same name.
     */
    private DialogSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBarrage,
            @NonNull ImageView ivClose, @NonNull ImageView ivPersonalise, @NonNull ImageView ivSound,
            @NonNull RelativeLayout lay, @NonNull LinearLayout linOpen, @NonNull LinearLayout linTv,
            @NonNull LinearLayout linTv2, @NonNull RelativeLayout rlInfo, @NonNull TextView tvAboutUs,
            @NonNull TextView tvAd, @NonNull TextView tvCustomerRules, @NonNull TextView tvCustomerService,
            @NonNull TextView tvLevel, @NonNull TextView tvLogout, @NonNull TextView tvMyLevel,
            @NonNull TextView tvPersonalKefu, @NonNull StrokeTextView tvTitle,
            @NonNull TextView tvUnregisterAccount, @NonNull TextView tvYsdk, @NonNull TextView userId,
            @NonNull ImageView userImg, @NonNull TextView userName) {
        this.rootView = rootView;
        this.ivBarrage = ivBarrage;
        this.ivClose = ivClose;
        this.ivPersonalise = ivPersonalise;
        this.ivSound = ivSound;
        this.lay = lay;
        this.linOpen = linOpen;
        this.linTv = linTv;
        this.linTv2 = linTv2;
        this.rlInfo = rlInfo;
        this.tvAboutUs = tvAboutUs;
        this.tvAd = tvAd;
        this.tvCustomerRules = tvCustomerRules;
        this.tvCustomerService = tvCustomerService;
        this.tvLevel = tvLevel;
        this.tvLogout = tvLogout;
        this.tvMyLevel = tvMyLevel;
        this.tvPersonalKefu = tvPersonalKefu;
        this.tvTitle = tvTitle;
        this.tvUnregisterAccount = tvUnregisterAccount;
        this.tvYsdk = tvYsdk;
        this.userId = userId;
        this.userImg = userImg;
        this.userName = userName;
    }

    /**
     * Returns the root view given to bind, the same object on every call; every child field was
     * found inside it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching; with a null parent
     * the inflater has nothing to build the root's layout parameters from, so they stay unset
     * until the root is added somewhere.
     */
    @NonNull
    public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so it can produce layout parameters for the root, always
     * with attaching off, then adds the root itself when attachToParent is true; bind runs in both
     * cases.
     */
    @NonNull
    public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_setting, parent, false);
        // attachToParent true with a null parent throws NullPointerException here, before any
        // lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in parent by now, so if bind throws for a missing ID the view stays
        // attached.
        return bind(root);
    }

    /**
     * Checks each required child in a fixed order, from ivBarrage to userName, and builds the
     * binding only if all are found; it accepts a view inflated elsewhere as long as its subtree
     * holds every ID.
     */
    @NonNull
    public static DialogSettingBinding bind(@NonNull View rootView) {
        // Set to a field name just before the matching lookup, so a break leaves the name of the
        // view that failed: with iv_barrage found and iv_close absent, it reads ivClose when
        // control reaches the throw.
        String missingId;
        // Every null result breaks out of this labeled block to the throw after it; the block ends
        // in a return, so the throw is reached only through a break.
        missingId: {
            missingId = "ivBarrage";
            // findViewById searches the root and its descendants, and its result is cast to the
            // variable's type, so a view of another class under this ID throws ClassCastException
            // here rather than the NullPointerException below.
            ImageView ivBarrage = rootView.findViewById(R.id.iv_barrage);
            if (ivBarrage == null) {
                break missingId;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivPersonalise";
            ImageView ivPersonalise = rootView.findViewById(R.id.iv_personalise);
            if (ivPersonalise == null) {
                break missingId;
            }

            missingId = "ivSound";
            ImageView ivSound = rootView.findViewById(R.id.iv_sound);
            if (ivSound == null) {
                break missingId;
            }

            missingId = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            missingId = "linOpen";
            LinearLayout linOpen = rootView.findViewById(R.id.lin_open);
            if (linOpen == null) {
                break missingId;
            }

            missingId = "linTv";
            LinearLayout linTv = rootView.findViewById(R.id.lin_tv);
            if (linTv == null) {
                break missingId;
            }

            missingId = "linTv2";
            LinearLayout linTv2 = rootView.findViewById(R.id.lin_tv2);
            if (linTv2 == null) {
                break missingId;
            }

            missingId = "rlInfo";
            RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
            if (rlInfo == null) {
                break missingId;
            }

            missingId = "tvAboutUs";
            TextView tvAboutUs = rootView.findViewById(R.id.tv_about_us);
            if (tvAboutUs == null) {
                break missingId;
            }

            missingId = "tvAd";
            TextView tvAd = rootView.findViewById(R.id.tv_ad);
            if (tvAd == null) {
                break missingId;
            }

            missingId = "tvCustomerRules";
            TextView tvCustomerRules = rootView.findViewById(R.id.tv_customer_rules);
            if (tvCustomerRules == null) {
                break missingId;
            }

            missingId = "tvCustomerService";
            TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
            if (tvCustomerService == null) {
                break missingId;
            }

            missingId = "tvLevel";
            TextView tvLevel = rootView.findViewById(R.id.tv_level);
            if (tvLevel == null) {
                break missingId;
            }

            missingId = "tvLogout";
            TextView tvLogout = rootView.findViewById(R.id.tv_logout);
            if (tvLogout == null) {
                break missingId;
            }

            missingId = "tvMyLevel";
            TextView tvMyLevel = rootView.findViewById(R.id.tv_my_level);
            if (tvMyLevel == null) {
                break missingId;
            }

            missingId = "tvPersonalKefu";
            TextView tvPersonalKefu = rootView.findViewById(R.id.tv_personal_kefu);
            if (tvPersonalKefu == null) {
                break missingId;
            }

            missingId = "tvTitle";
            StrokeTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvUnregisterAccount";
            TextView tvUnregisterAccount = rootView.findViewById(R.id.tv_unregister_account);
            if (tvUnregisterAccount == null) {
                break missingId;
            }

            missingId = "tvYsdk";
            TextView tvYsdk = rootView.findViewById(R.id.tv_ysdk);
            if (tvYsdk == null) {
                break missingId;
            }

            missingId = "userId";
            TextView userId = rootView.findViewById(R.id.user_id);
            if (userId == null) {
                break missingId;
            }

            missingId = "userImg";
            ImageView userImg = rootView.findViewById(R.id.user_img);
            if (userImg == null) {
                break missingId;
            }

            missingId = "userName";
            TextView userName = rootView.findViewById(R.id.user_name);
            if (userName == null) {
                break missingId;
            }

            // The root is cast only at this point, after all lookups succeed; a root that is not a
            // RelativeLayout passes every check and then throws ClassCastException.
            return new DialogSettingBinding((RelativeLayout) rootView, ivBarrage, ivClose,
                    ivPersonalise, ivSound, lay, linOpen, linTv, linTv2, rlInfo, tvAboutUs, tvAd,
                    tvCustomerRules, tvCustomerService, tvLevel, tvLogout, tvMyLevel,
                    tvPersonalKefu, tvTitle, tvUnregisterAccount, tvYsdk, userId, userImg, userName);
        }
        // The message names the Java field, not the resource: a missing tv_ysdk reports "Missing
        // required view with ID: tvYsdk".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
