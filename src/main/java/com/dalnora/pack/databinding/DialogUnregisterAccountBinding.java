/*
 * Groups the views of the dialog_unregister_account layout into typed final fields, so callers
 * reach each child directly. inflate builds the tree and hands its root to bind, which looks up
 * every required child under it and passes them to the private constructor; the constructor only
 * stores them. The first absent ID stops bind with a NullPointerException naming that field, so
 * any ID removed from the layout must also leave this class.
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

public final class DialogUnregisterAccountBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot; bind casts the view it receives to
     * RelativeLayout to fill this.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * One, Two and Three each come with a box view and a check view, six ImageViews in all; this
     * class only finds them and leaves their state to the caller.
     */
    @NonNull
    public final ImageView ivOneBox;

    @NonNull
    public final ImageView ivOneCheck;

    @NonNull
    public final ImageView ivThreeBox;

    @NonNull
    public final ImageView ivThreeCheck;

    @NonNull
    public final ImageView ivTwoBox;

    @NonNull
    public final ImageView ivTwoCheck;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final RelativeLayout rlTip;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvEndLine;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    /**
     * A plain TextView here, while this layout's StrokeTextView is tvTopTitle; the same tv_title
     * ID is a StrokeTextView in the dialog_setting binding, so its class depends on each layout.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final StrokeTextView tvTopTitle;

    @NonNull
    public final TextView tvTwo;

    /**
     * Reachable only from bind, after every lookup has returned non-null; it copies each argument
     * into the field of the same name and checks nothing.
     */
    private DialogUnregisterAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivOneBox, @NonNull ImageView ivOneCheck,
            @NonNull ImageView ivThreeBox, @NonNull ImageView ivThreeCheck,
            @NonNull ImageView ivTwoBox, @NonNull ImageView ivTwoCheck, @NonNull RelativeLayout lay,
            @NonNull RelativeLayout rlTip, @NonNull TextView tvCancel, @NonNull TextView tvContinue,
            @NonNull TextView tvEndLine, @NonNull TextView tvOne, @NonNull TextView tvThree,
            @NonNull TextView tvTitle, @NonNull StrokeTextView tvTopTitle,
            @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivOneBox = ivOneBox;
        this.ivOneCheck = ivOneCheck;
        this.ivThreeBox = ivThreeBox;
        this.ivThreeCheck = ivThreeCheck;
        this.ivTwoBox = ivTwoBox;
        this.ivTwoCheck = ivTwoCheck;
        this.lay = lay;
        this.rlTip = rlTip;
        this.tvCancel = tvCancel;
        this.tvContinue = tvContinue;
        this.tvEndLine = tvEndLine;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTopTitle = tvTopTitle;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, which leaves the root unattached and without
     * parent-derived layout parameters.
     */
    @NonNull
    public static DialogUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to build layout parameters for the root and never attaches it;
     * the root is added by hand when attachToParent is true, which then needs a non-null parent or
     * addView throws NullPointerException.
     */
    @NonNull
    public static DialogUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_unregister_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks children up in a fixed order from ivClose to tvTwo and builds the binding only when
     * none is null; it also works on a root inflated elsewhere if that subtree holds every ID.
     */
    @NonNull
    public static DialogUnregisterAccountBinding bind(@NonNull View rootView) {
        // Renamed before each lookup so that a break carries the failing field: if only
        // iv_one_check is absent, ivClose and ivOneBox are found, then the value ivOneCheck
        // reaches the throw.
        String missingId;
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivOneBox";
            ImageView ivOneBox = rootView.findViewById(R.id.iv_one_box);
            if (ivOneBox == null) {
                break missingId;
            }

            missingId = "ivOneCheck";
            ImageView ivOneCheck = rootView.findViewById(R.id.iv_one_check);
            if (ivOneCheck == null) {
                break missingId;
            }

            missingId = "ivThreeBox";
            ImageView ivThreeBox = rootView.findViewById(R.id.iv_three_box);
            if (ivThreeBox == null) {
                break missingId;
            }

            missingId = "ivThreeCheck";
            ImageView ivThreeCheck = rootView.findViewById(R.id.iv_three_check);
            if (ivThreeCheck == null) {
                break missingId;
            }

            missingId = "ivTwoBox";
            ImageView ivTwoBox = rootView.findViewById(R.id.iv_two_box);
            if (ivTwoBox == null) {
                break missingId;
            }

            missingId = "ivTwoCheck";
            ImageView ivTwoCheck = rootView.findViewById(R.id.iv_two_check);
            if (ivTwoCheck == null) {
                break missingId;
            }

            missingId = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            missingId = "rlTip";
            RelativeLayout rlTip = rootView.findViewById(R.id.rl_tip);
            if (rlTip == null) {
                break missingId;
            }

            missingId = "tvCancel";
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingId = "tvContinue";
            TextView tvContinue = rootView.findViewById(R.id.tv_continue);
            if (tvContinue == null) {
                break missingId;
            }

            missingId = "tvEndLine";
            TextView tvEndLine = rootView.findViewById(R.id.tv_end_line);
            if (tvEndLine == null) {
                break missingId;
            }

            missingId = "tvOne";
            TextView tvOne = rootView.findViewById(R.id.tv_one);
            if (tvOne == null) {
                break missingId;
            }

            missingId = "tvThree";
            TextView tvThree = rootView.findViewById(R.id.tv_three);
            if (tvThree == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvTopTitle";
            // Typed lookup: a view under tv_top_title that is not a StrokeTextView throws
            // ClassCastException instead of falling to the null check.
            StrokeTextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
            if (tvTopTitle == null) {
                break missingId;
            }

            missingId = "tvTwo";
            TextView tvTwo = rootView.findViewById(R.id.tv_two);
            if (tvTwo == null) {
                break missingId;
            }

            // rootView is cast only here, so a root that is not a RelativeLayout fails with
            // ClassCastException after all lookups succeed.
            return new DialogUnregisterAccountBinding((RelativeLayout) rootView, ivClose, ivOneBox,
                    ivOneCheck, ivThreeBox, ivThreeCheck, ivTwoBox, ivTwoCheck, lay, rlTip,
                    tvCancel, tvContinue, tvEndLine, tvOne, tvThree, tvTitle, tvTopTitle, tvTwo);
        }
        // Reached only through a break; the message holds the field name, such as tvEndLine, not
        // tv_end_line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
