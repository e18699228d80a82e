/*
 * Gives typed, final references to the views of the fragment_assistant layout, so callers avoid
 * repeated lookups. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and hands the root to bind. bind can also be called directly on a view tree that already exists.
 * bind looks up 34 child ids in a fixed order. Only if every one is found does it pass them, with
 * the root cast to RelativeLayout, to the private constructor. The first id not found stops the
 * lookups and raises a NullPointerException naming that field, so no partly filled binding is ever
 * returned.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the inflated tree through
 * getRoot.
 */
public final class FragmentAssistantBinding implements ViewBinding {
    /**
     * Every public field is final and set only in the private constructor. Its sole caller is
     * bind, after its null checks, so each field holds a non-null view from the same tree as
     * rootView for the binding's lifetime.
     */
    public final ImageView ivAnswer;
    /**
     * Typed TextView despite its prefix. bind assigns the result for R.id.iv_answer_one_down to a
     * TextView local, so the view under that id must be a TextView or bind throws
     * ClassCastException.
     */
    public final TextView ivAnswerOneDown;
    public final ImageView ivCreator;
    public final ImageView ivImg;
    public final ImageView ivMode;
    public final ImageView ivSetting;
    public final ImageView ivTopBg;
    public final LinearLayout linBottom;
    /**
     * The Lottie library's animation view; bind's assignment requires the element with id
     * lottie_run to be a LottieAnimationView or a subclass.
     */
    public final LottieAnimationView lottieRun;
    /**
     * Holds the same object bind received, cast to RelativeLayout; it stays private and is read
     * only through getRoot.
     */
    private final RelativeLayout rootView;
    /**
     * The nine RelativeLayout fields from rlAnswer to rlTopSetting each have their own id; pairs
     * such as rlAnswer and rlTopAnswer are distinct views, so the layout must contain all nine.
     */
    public final RelativeLayout rlAnswer;
    public final RelativeLayout rlCreator;
    public final RelativeLayout rlInfo;
    public final RelativeLayout rlMode;
    public final RelativeLayout rlSetting;
    public final RelativeLayout rlTopAnswer;
    public final RelativeLayout rlTopCreator;
    public final RelativeLayout rlTopMode;
    public final RelativeLayout rlTopSetting;
    /**
     * Neither RecyclerView gets an adapter or layout manager from this class; any such setup is
     * left to the code that uses the binding.
     */
    public final RecyclerView rlvCreator;
    public final RecyclerView rlvList;
    /**
     * None of these TextViews receives text from this class; their content is whatever the layout
     * declares until callers set it.
     */
    public final TextView tvAnswer;
    public final TextView tvAnswerOne;
    public final TextView tvCreator;
    public final TextView tvCustomerRules;
    public final TextView tvCustomerService;
    public final TextView tvId;
    public final TextView tvMode;
    public final TextView tvMq;
    public final TextView tvName;
    public final TextView tvSetting;
    public final TextView tvUnregisterAccount;
    public final TextView tvUserName;
    /**
     * tvVersion and version are separate fields bound to different ids, tv_version and version, so
     * the layout must contain both.
     */
    public final TextView tvVersion;
    public final TextView version;

    /**
     * Private, so bind is the only way to build an instance; the constructor itself checks nothing
     * and just stores each argument in the field of the same name.
     */
    private FragmentAssistantBinding(RelativeLayout rootView, ImageView ivAnswer, TextView ivAnswerOneDown, ImageView ivCreator, ImageView ivImg, ImageView ivMode, ImageView ivSetting, ImageView ivTopBg, LinearLayout linBottom, LottieAnimationView lottieRun, RelativeLayout rlAnswer, RelativeLayout rlCreator, RelativeLayout rlInfo, RelativeLayout rlMode, RelativeLayout rlSetting, RelativeLayout rlTopAnswer, RelativeLayout rlTopCreator, RelativeLayout rlTopMode, RelativeLayout rlTopSetting, RecyclerView rlvCreator, RecyclerView rlvList, TextView tvAnswer, TextView tvAnswerOne, TextView tvCreator, TextView tvCustomerRules, TextView tvCustomerService, TextView tvId, TextView tvMode, TextView tvMq, TextView tvName, TextView tvSetting, TextView tvUnregisterAccount, TextView tvUserName, TextView tvVersion, TextView version) {
        // rootView comes from the cast in bind, not from a lookup, so it is the only field not
        // found through findViewById.
        this.rootView = rootView;
        this.ivAnswer = ivAnswer;
        this.ivAnswerOneDown = ivAnswerOneDown;
        this.ivCreator = ivCreator;
        this.ivImg = ivImg;
        this.ivMode = ivMode;
        this.ivSetting = ivSetting;
        this.ivTopBg = ivTopBg;
        this.linBottom = linBottom;
        this.lottieRun = lottieRun;
        this.rlAnswer = rlAnswer;
        this.rlCreator = rlCreator;
        this.rlInfo = rlInfo;
        this.rlMode = rlMode;
        this.rlSetting = rlSetting;
        this.rlTopAnswer = rlTopAnswer;
        this.rlTopCreator = rlTopCreator;
        this.rlTopMode = rlTopMode;
        this.rlTopSetting = rlTopSetting;
        this.rlvCreator = rlvCreator;
        this.rlvList = rlvList;
        this.tvAnswer = tvAnswer;
        this.tvAnswerOne = tvAnswerOne;
        this.tvCreator = tvCreator;
        this.tvCustomerRules = tvCustomerRules;
        this.tvCustomerService = tvCustomerService;
        this.tvId = tvId;
        this.tvMode = tvMode;
        this.tvMq = tvMq;
        this.tvName = tvName;
        this.tvSetting = tvSetting;
        this.tvUnregisterAccount = tvUnregisterAccount;
        this.tvUserName = tvUserName;
        this.tvVersion = tvVersion;
        this.version = version;
    }

    /**
     * Narrows the interface's View return type to RelativeLayout, letting callers use
     * RelativeLayout methods on the root without casting.
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the stored reference rather than doing a fresh lookup, so repeated calls give
        // the same object.
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent the inflater cannot build
     * LayoutParams for the root, so its layout_ attributes have no effect until the view is added
     * to a container that supplies its own.
     */
    public static FragmentAssistantBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and false, the one combination that never calls addView.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always passes false to the inflater and attaches by hand afterward. This way the returned
     * root is the inflated layout itself, not the parent that LayoutInflater returns when it
     * attaches. The parent is still passed so that LayoutParams are generated from the layout
     * attributes for that parent type. When attachToParent is true, viewGroup must be non-null,
     * because addView is called on it directly.
     */
    public static FragmentAssistantBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null here when attachToParent is false; the inflater then skips
        // building LayoutParams, as in the one-argument overload.
        View root = layoutInflater.inflate(R.layout.fragment_assistant, viewGroup, false);
        if (attachToParent) {
            // addView appends root as the last child and keeps the LayoutParams made during
            // inflation from viewGroup's attributes.
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing id throws while root is already
        // attached to viewGroup, and it stays attached.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the 34 ids, not only one from inflate. Lookups run in
     * the order of the nested ifs and stop at the first null, so later ids are never searched
     * after a miss. The cast of view to RelativeLayout comes last. A root that is not a
     * RelativeLayout therefore passes every lookup and then fails with ClassCastException rather
     * than the NullPointerException below.
     */
    public static FragmentAssistantBinding bind(View view) {
        // Left unset on the success path, which returns early; every branch that does not return
        // assigns it exactly once before falling through to the throw.
        String missingId;
        // findViewById checks view itself first and then its descendants, returning the first
        // match, so a duplicated id binds whichever copy the search reaches first. The local's
        // declared type sets the cast applied to the result.
        ImageView ivAnswer = view.findViewById(R.id.iv_answer);
        // Each null check wraps the next lookup, nesting 34 levels deep, so a lookup runs only if
        // all earlier ones succeeded.
        if (ivAnswer != null) {
            TextView ivAnswerOneDown = view.findViewById(R.id.iv_answer_one_down);
            if (ivAnswerOneDown != null) {
                ImageView ivCreator = view.findViewById(R.id.iv_creator);
                if (ivCreator != null) {
                    ImageView ivImg = view.findViewById(R.id.iv_img);
                    if (ivImg != null) {
                        ImageView ivMode = view.findViewById(R.id.iv_mode);
                        if (ivMode != null) {
                            ImageView ivSetting = view.findViewById(R.id.iv_setting);
                            if (ivSetting != null) {
                                ImageView ivTopBg = view.findViewById(R.id.iv_top_bg);
                                if (ivTopBg != null) {
                                    LinearLayout linBottom = view.findViewById(R.id.lin_bottom);
                                    if (linBottom != null) {
                                        // If the view under lottie_run exists but is not a
                                        // LottieAnimationView, the assignment throws
                                        // ClassCastException here instead of taking the missing-id
                                        // path.
                                        LottieAnimationView lottieRun = view.findViewById(R.id.lottie_run);
                                        if (lottieRun != null) {
                                            RelativeLayout rlAnswer = view.findViewById(R.id.rl_answer);
                                            if (rlAnswer != null) {
                                                RelativeLayout rlCreator = view.findViewById(R.id.rl_creator);
                                                if (rlCreator != null) {
                                                    // The check order follows the field list, which is
                                                    // in case-sensitive alphabetical order of field
                                                    // names apart from rootView. When several ids are
                                                    // absent, the message names the first of them in
                                                    // that order.
                                                    RelativeLayout rlInfo = view.findViewById(R.id.rl_info);
                                                    if (rlInfo != null) {
                                                        RelativeLayout rlMode = view.findViewById(R.id.rl_mode);
                                                        if (rlMode != null) {
                                                            RelativeLayout rlSetting = view.findViewById(R.id.rl_setting);
                                                            if (rlSetting != null) {
                                                                RelativeLayout rlTopAnswer = view.findViewById(R.id.rl_top_answer);
                                                                if (rlTopAnswer != null) {
                                                                    RelativeLayout rlTopCreator = view.findViewById(R.id.rl_top_creator);
                                                                    if (rlTopCreator != null) {
                                                                        RelativeLayout rlTopMode = view.findViewById(R.id.rl_top_mode);
                                                                        if (rlTopMode != null) {
                                                                            RelativeLayout rlTopSetting = view.findViewById(R.id.rl_top_setting);
                                                                            if (rlTopSetting != null) {
                                                                                // rlv_creator and rlv_list are looked up as
                                                                                // RecyclerView; a plain ViewGroup under either id
                                                                                // fails the cast rather than returning null.
                                                                                RecyclerView rlvCreator = view.findViewById(R.id.rlv_creator);
                                                                                if (rlvCreator != null) {
                                                                                    RecyclerView rlvList = view.findViewById(R.id.rlv_list);
                                                                                    if (rlvList != null) {
                                                                                        TextView tvAnswer = view.findViewById(R.id.tv_answer);
                                                                                        if (tvAnswer != null) {
                                                                                            TextView tvAnswerOne = view.findViewById(R.id.tv_answer_one);
                                                                                            if (tvAnswerOne != null) {
                                                                                                TextView tvCreator = view.findViewById(R.id.tv_creator);
                                                                                                if (tvCreator != null) {
                                                                                                    TextView tvCustomerRules = view.findViewById(R.id.tv_customer_rules);
                                                                                                    if (tvCustomerRules != null) {
                                                                                                        TextView tvCustomerService = view.findViewById(R.id.tv_customer_service);
                                                                                                        if (tvCustomerService != null) {
                                                                                                            TextView tvId = view.findViewById(R.id.tv_id);
                                                                                                            if (tvId != null) {
                                                                                                                TextView tvMode = view.findViewById(R.id.tv_mode);
                                                                                                                if (tvMode != null) {
                                                                                                                    // For example, with every id present except tv_mq,
                                                                                                                    // the 27 lookups before this one succeed and tvMq is
                                                                                                                    // null. Its else branch sets missingId to "tvMq",
                                                                                                                    // and the six ids after it, tv_name through version,
                                                                                                                    // are never searched.
                                                                                                                    TextView tvMq = view.findViewById(R.id.tv_mq);
                                                                                                                    if (tvMq != null) {
                                                                                                                        TextView tvName = view.findViewById(R.id.tv_name);
                                                                                                                        if (tvName != null) {
                                                                                                                            TextView tvSetting = view.findViewById(R.id.tv_setting);
                                                                                                                            if (tvSetting != null) {
                                                                                                                                TextView tvUnregisterAccount = view.findViewById(R.id.tv_unregister_account);
                                                                                                                                if (tvUnregisterAccount != null) {
                                                                                                                                    TextView tvUserName = view.findViewById(R.id.tv_user_name);
                                                                                                                                    if (tvUserName != null) {
                                                                                                                                        TextView tvVersion = view.findViewById(R.id.tv_version);
                                                                                                                                        if (tvVersion != null) {
                                                                                                                                            // The final lookup; version is a bare id with no
                                                                                                                                            // type prefix, and its absence is reported as
                                                                                                                                            // "version".
                                                                                                                                            TextView version = view.findViewById(R.id.version);
                                                                                                                                            if (version != null) {
                                                                                                                                                // Reached only when all 34 lookups returned
                                                                                                                                                // non-null. Arguments follow the constructor's
                                                                                                                                                // order, rootView first, so a change to one list
                                                                                                                                                // must be matched in the other.
                                                                                                                                                return new FragmentAssistantBinding((RelativeLayout) view, ivAnswer, ivAnswerOneDown, ivCreator, ivImg, ivMode, ivSetting, ivTopBg, linBottom, lottieRun, rlAnswer, rlCreator, rlInfo, rlMode, rlSetting, rlTopAnswer, rlTopCreator, rlTopMode, rlTopSetting, rlvCreator, rlvList, tvAnswer, tvAnswerOne, tvCreator, tvCustomerRules, tvCustomerService, tvId, tvMode, tvMq, tvName, tvSetting, tvUnregisterAccount, tvUserName, tvVersion, version);
                                                                                                                                            }
                                                                                                                                            // No else is needed here: the if above returns
                                                                                                                                            // whenever version was found, so control reaches
                                                                                                                                            // this line only when it was null.
                                                                                                                                            missingId = "version";
                                                                                                                                        } else {
                                                                                                                                            missingId = "tvVersion";
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = "tvUserName";
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = "tvUnregisterAccount";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = "tvSetting";
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = "tvName";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Like every message in this chain, the value is the
                                                                                                                        // Java field name, not the XML id, so a missing
                                                                                                                        // tv_mq is reported as tvMq.
                                                                                                                        missingId = "tvMq";
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = "tvMode";
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = "tvId";
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = "tvCustomerService";
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = "tvCustomerRules";
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = "tvCreator";
                                                                                                }
                                                                                            } else {
                                                                                                missingId = "tvAnswerOne";
                                                                                            }
                                                                                        } else {
                                                                                            missingId = "tvAnswer";
                                                                                        }
                                                                                    } else {
                                                                                        missingId = "rlvList";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "rlvCreator";
                                                                                }
                                                                            } else {
                                                                                missingId = "rlTopSetting";
                                                                            }
                                                                        } else {
                                                                            missingId = "rlTopMode";
                                                                        }
                                                                    } else {
                                                                        missingId = "rlTopCreator";
                                                                    }
                                                                } else {
                                                                    missingId = "rlTopAnswer";
                                                                }
                                                            } else {
                                                                missingId = "rlSetting";
                                                            }
                                                        } else {
                                                            missingId = "rlMode";
                                                        }
                                                    } else {
                                                        missingId = "rlInfo";
                                                    }
                                                } else {
                                                    missingId = "rlCreator";
                                                }
                                            } else {
                                                missingId = "rlAnswer";
                                            }
                                        } else {
                                            // Only a null result leads here; a view of the wrong
                                            // class under lottie_run throws earlier, so this
                                            // message means the id was not found at all.
                                            missingId = "lottieRun";
                                        }
                                    } else {
                                        missingId = "linBottom";
                                    }
                                } else {
                                    missingId = "ivTopBg";
                                }
                            } else {
                                missingId = "ivSetting";
                            }
                        } else {
                            missingId = "ivMode";
                        }
                    } else {
                        missingId = "ivImg";
                    }
                } else {
                    missingId = "ivCreator";
                }
            } else {
                // Reported when iv_answer was found but iv_answer_one_down was not; the field name
                // keeps its iv prefix even though the view is a TextView.
                missingId = "ivAnswerOneDown";
            }
        } else {
            // The outermost failure: when iv_answer is missing, no other id is searched and the
            // message names ivAnswer.
            missingId = "ivAnswer";
        }
        // A deliberate NullPointerException carrying the first missing field name, built with
        // String.concat. It is thrown before any object is created, so callers get either a full
        // binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
