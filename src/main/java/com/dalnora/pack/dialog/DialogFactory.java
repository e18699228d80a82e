/*
 * Builds the app's modal dialogs and a centered toast: login and consent prompts, settings, web
 * pages, rewards, level-ups, notices, bans and account removal. Each static entry point inflates a
 * view binding into a new BaseDialog, usually stretches its window to fill the screen, wires click
 * handlers, shows it and returns it. showPrivacyDialog is the exception: it returns its dialog
 * unshown. Results reach callers through the listener interfaces at the bottom, through EventBus,
 * SpUtils preferences and UserManager. Dialogs open one another from their handlers; for example,
 * settings leads to level info, about-us, unregister and login, and any policy link leads to
 * showWebDialog. Three static fields hold the latest web dialog, the latest login dialog and the
 * current toast, so each new call replaces the earlier reference.
 */
package com.dalnora.pack.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.http.SslError;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.app.hubert.guide.listener.AnimationListenerAdapter;
import com.appbox.baseutils.AppHolder;
import com.appbox.baseutils.ChannelUtils;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.R;
import com.dalnora.pack.audio.SoundPlayer;
import com.dalnora.pack.config.GameUrlConfig;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.CenterToastBinding;
import com.dalnora.pack.databinding.DialogAboutUsBinding;
import com.dalnora.pack.databinding.DialogAntiBinding;
import com.dalnora.pack.databinding.DialogBanBinding;
import com.dalnora.pack.databinding.DialogGuideRewardBinding;
import com.dalnora.pack.databinding.DialogGuideWithBinding;
import com.dalnora.pack.databinding.DialogLuckyRewardBinding;
import com.dalnora.pack.databinding.DialogNewUserBinding;
import com.dalnora.pack.databinding.DialogNoticeContentDialogBinding;
import com.dalnora.pack.databinding.DialogOpenInfoProtectedLayoutBinding;
import com.dalnora.pack.databinding.DialogRobCashBinding;
import com.dalnora.pack.databinding.DialogSettingBinding;
import com.dalnora.pack.databinding.DialogShowLeftAndRightBtnBinding;
import com.dalnora.pack.databinding.DialogUnregisterAccountBinding;
import com.dalnora.pack.databinding.DialogUpCashBinding;
import com.dalnora.pack.databinding.DialogUpLevelBinding;
import com.dalnora.pack.databinding.DialogUplevelInfoBinding;
import com.dalnora.pack.databinding.DialogWebviewBinding;
import com.dalnora.pack.databinding.DialogWebviewNewBinding;
import com.dalnora.pack.databinding.WxLoginCheckDialogBinding;
import com.dalnora.pack.databinding.WxLoginDialogBinding;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.tracker.BoxTracker;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.AdUtils;
import com.dalnora.pack.utils.AppConstants;
import com.dalnora.pack.utils.DateUtils;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.ViewAnimUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.dalnora.pack.utils.WeChatApiHelper;
import com.dalnora.pack.web.bridge.JsBridge;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Holds no per-instance state; every entry point is static and creates a fresh dialog on each
 * call, so calling one twice stacks two copies rather than reusing the first.
 */
public class DialogFactory {
    /**
     * Latest dialog created by showWebDialog or showWebNewDialog. Each call overwrites it, and the
     * close handlers onWebClose and closeWebNew dismiss whatever it holds at tap time, so with two
     * web dialogs stacked a close tap acts on the newer one.
     */
    public static BaseDialog webDialog;
    /**
     * Toast currently on screen. showToast keeps it here so it can cancel the previous toast
     * before posting a new one, instead of letting toasts queue and play one after another.
     */
    private static Toast toast;
    /**
     * Set by showWxLoginDialog and read by onWxLoginClicked, which passes it on to
     * showWxCheckDialog; each new login dialog replaces the reference.
     */
    public static BaseDialog loginDialog;

    /**
     * Empty or null content and desc hide their text views instead of leaving blank space, and an
     * iconResId of 0 or -1 hides the icon. The dismiss listener is attached only when non-null,
     * and it also runs after a button tap because both buttons dismiss the dialog. The dialog is
     * shown before it is returned.
     */
    public static BaseDialog showTwoButtonDialog(Context context, String content, String desc, String leftText, String rightText,int iconResId, DialogInterface.OnDismissListener dismissListener,TwoButtonListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogShowLeftAndRightBtnBinding binding = DialogShowLeftAndRightBtnBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (TextUtils.isEmpty(content)){
            binding.contentText.setVisibility(View.GONE);
        }else {
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentText.setText(content);
        }
        binding.btnLeft.setText(leftText);
        binding.btnRight.setText(rightText);
        if (TextUtils.isEmpty(desc)){
            binding.desc.setVisibility(View.GONE);
        }else {
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(desc);
        }
        // 0 is never a valid Android resource id, and -1 is the other value accepted here as "no
        // icon"; any other id is passed to setImageResource unchecked.
        if (iconResId == -1 || iconResId == 0){
            binding.icon.setVisibility(View.GONE);
        }else {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(iconResId);
        }
        if (dismissListener != null){
            dialog.setOnDismissListener(dismissListener);
        }
        // The press effect is applied before the click listener is set on each button.
        ViewUtils.applyClickEffect(binding.btnLeft);
        binding.btnLeft.setOnClickListener(v -> {onLeftClicked(dialog, listener, v);});
        ViewUtils.applyClickEffect(binding.btnRight);
        binding.btnRight.setOnClickListener(v -> {onRightClicked(dialog, listener, v);});
        dialog.show();
        return  dialog;
    }

    /**
     * Dismisses the dialog, then calls onLeftClick. The dialog closes whether or not a listener
     * was given, so passing null still gives a working close button.
     */
    private static void onLeftClicked(BaseDialog dialog, TwoButtonListener listener, View v) {
        dialog.dismiss();
        if (listener != null){
            listener.onLeftClick();                    }
    }

    /**
     * Mirror of onLeftClicked for the right button: dismisses, then calls onRightClick when a
     * listener exists.
     */
    private static void onRightClicked(BaseDialog dialog, TwoButtonListener listener, View v) {
        dialog.dismiss();
        if (listener != null){
            listener.onRightClick();                    }
    }

    /**
     * Shows over whatever activity AppHolder reports as current. It returns false and shows
     * nothing when there is none, so the caller can tell whether the notice was displayed. ret
     * must be non-null because its title, content and type are read directly.
     */
    public static boolean showAntiAddictDialog(AntiAddictRet ret) {
        Activity activity = AppHolder.getInstance().getCurrentActivity();
        if (activity == null) {
            return false;
        }
        BaseDialog antiDialog = new BaseDialog(activity, R.style.BaseDialog);
        DialogAntiBinding binding = DialogAntiBinding.inflate(antiDialog.getLayoutInflater());
        antiDialog.setContentView(binding.getRoot());
        // Not cancelable by back or outside touch, so the button is the only way to close it.
        antiDialog.setCancelable(false);
        // A dim amount of 0.8 darkens most of the screen behind the dialog.
        antiDialog.getWindow().setDimAmount(0.8f);
        binding.title.setText(ret.title);
        binding.tvDesc.setText(ret.content);
        ViewUtils.applyClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(v -> {onAntiAddictConfirm(antiDialog, ret, v);});

        antiDialog.show();
        return true;
    }

    /**
     * Every type closes the dialog, but only type 2 goes further. It records u_close_app and posts
     * MessageEvent(3) on the default EventBus, and a subscriber elsewhere handles that event.
     */
    private static void onAntiAddictConfirm(BaseDialog antiDialog, AntiAddictRet ret, View v) {
        antiDialog.dismiss();
        if (ret.type == 2) {
            BoxTracker.trackEvent("u_close_app", null);
            EventBus.getDefault().post(new MessageEvent(3));
        }
    }

    /**
     * Builds the full-screen consent dialog but does not show it; the caller must call show() on
     * the returned dialog. Back and outside touch are both disabled. The confirm path closes the
     * dialog itself, while the cancel path leaves it open and hands control to the listener.
     */
    public static BaseDialog showPrivacyDialog(Activity activity, PrivacyCancelListener listener) {
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog);
        DialogOpenInfoProtectedLayoutBinding binding = DialogOpenInfoProtectedLayoutBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Lets the immersion bar library manage the system bars for this dialog's window; it needs
        // the content view already set.
        ImmersionBar.with(activity,dialog).init();
        Window window = dialog.getWindow();
        // The window size is changed on its attributes object, and setAttributes writes it back so
        // the dialog fills the screen in both directions.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ViewUtils.applyClickEffect(binding.tvOk);
        binding.tvOk.setOnClickListener(v -> {
            onPrivacyEnter(dialog, v);
        });
        ViewUtils.applyClickEffect(binding.tvCancel);
        binding.tvCancel.setOnClickListener(v -> {
            onPrivacyCancel(listener, v);
        });

        // Five pieces make the sentence. ss0 and ss3 are plain lead-in and closing text, ss1 is
        // plain joining text, and ss2 and ss4 get clickable spans below that open the two policy
        // pages.
        SpannableString ss0 = new SpannableString(activity.getResources().getString(R.string.info_protected_desc9));
        SpannableString ss1 = new SpannableString(activity.getResources().getString(R.string.and_1));
        SpannableString ss2 = new SpannableString(activity.getResources().getString(R.string.info_protected_agreement_1));
        SpannableString ss3 = new SpannableString(activity.getResources().getString(R.string.info_protected_desc10));

        // Privacy link: stores the channel URL in RemoteConfigManager.pendingReportUrl, records
        // u_watch_rule with rule_type privacy, then opens that URL in showWebDialog. Because the
        // URL equals buildChannelUrl, showWebDialog attaches the JS bridge.
        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RemoteConfigManager.pendingReportUrl = AppConstants.buildChannelUrl();
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "privacy");
                //上报协议条款区分
                BoxTracker.trackEvent("u_watch_rule", map);
                showWebDialog(activity, AppConstants.buildChannelUrl(), "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F63B1C"));
                ds.setFakeBoldText(true);

            }
        }, 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss4 = new SpannableString(activity.getResources().getString(R.string.info_protected_user_1));
        ss4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Agreement link, same pattern as the privacy link: the root URL is stored in
                // RemoteConfigManager.pendingPrivacyUrl, the event is tagged agreement, and the
                // page opens with the bridge attached since it matches buildRootUrl.
                RemoteConfigManager.pendingPrivacyUrl = AppConstants.buildRootUrl();
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "agreement");
                //上报协议条款区分
                BoxTracker.trackEvent("u_watch_rule", map);
                showWebDialog(activity, AppConstants.buildRootUrl(), "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F63B1C"));
                ds.setFakeBoldText(true);
            }
        }, 0, ss4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Append order is display order: lead-in, privacy link, joining text, agreement link,
        // closing text.
        binding.dialogDescription9.append(ss0);
        binding.dialogDescription9.append(ss2);
        binding.dialogDescription9.append(ss1);
        binding.dialogDescription9.append(ss4);
        binding.dialogDescription9.append(ss3);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, and
        // both links would be inert.
        binding.dialogDescription9.setMovementMethod(LinkMovementMethod.getInstance());
        //禁止长按拷贝
        binding.dialogDescription9.setOnLongClickListener(v -> {onLongClickBlock(v);return true;});

        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Always returns true; the lambda that calls it returns true as well, and that lambda's return
     * value is what consumes the long press.
     */
    private static boolean onLongClickBlock(View v) {
        return true;
    }

    /**
     * Confirm path. It stores false under is_first_enter, calls BoxTracker.sendCache() to send
     * cached events, reports acceptance through RemoteConfigManager.reportPrivacyPolicy, records
     * b_click_enter and finally dismisses. The preference is written first, before any of the
     * tracking or reporting calls run.
     */
    private static void onPrivacyEnter(BaseDialog dialog, View v) {
        //点击确定
        SpUtils.putBoolean("is_first_enter", false);
        BoxTracker.sendCache();
        RemoteConfigManager.reportPrivacyPolicy();
        BoxTracker.trackEvent("b_click_enter", new HashMap<>());
        dialog.dismiss();
    }

    /**
     * Cancel path. It does not dismiss the dialog, so whatever happens next is up to the listener.
     * With a null listener the tap only records b_click_cancel and the dialog stays on screen.
     */
    private static void onPrivacyCancel(PrivacyCancelListener listener, View v) {
        //点击取消
        BoxTracker.trackEvent("b_click_cancel", new HashMap<>());
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Full-screen login dialog; cancelable controls both back and outside touch. Agreement consent
     * lives in a one-element array shared by the checkbox and login handlers, and it starts
     * unchecked on each call. Tapping login without consent opens showWxCheckDialog instead of
     * starting auth. The new dialog is stored in the static loginDialog as well as returned.
     */
    public static BaseDialog showWxLoginDialog(Activity activity, boolean cancelable, boolean isAutoLogin) {
        BoxTracker.trackEvent("login_dialog_show", null);
        loginDialog = new BaseDialog(activity, R.style.BaseDialog, true);
        WxLoginDialogBinding binding = WxLoginDialogBinding.inflate(loginDialog.getLayoutInflater());
        loginDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, loginDialog).init();
        Window window = loginDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        loginDialog.setCanceledOnTouchOutside(cancelable);
        loginDialog.setCancelable(cancelable);
        // An empty dismiss listener replaces any earlier one; callers such as the settings logout
        // handler set their own on the returned dialog afterwards.
        loginDialog.setOnDismissListener(dialog -> {
        });
        // The age icon and tip appear only when the channel string equals one specific value.
        // Every other channel, including a null channel, hides them, because equals is called on
        // the literal.
        if ("baidu".equals(ChannelUtils.getChannel(BaseApplication.getContext()))) {
            binding.ivAge.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
        } else {
            binding.ivAge.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.GONE);
        }

        // A single-element array, because lambdas can only capture effectively final locals; the
        // handlers flip element 0 instead of reassigning a variable.
        final boolean[] isChecked = {false};
        binding.checkBox.setVisibility(View.VISIBLE);
        isChecked[0] = false;
        binding.checkBox.setOnClickListener(v -> {onAgreeCheckToggled(isChecked, binding, v);});
        ViewUtils.applyClickEffect(binding.ibWxLoginBtn);
        binding.ibWxLoginBtn.setOnClickListener(v -> {onWxLoginClicked(isChecked, activity, isAutoLogin, v);});
        // Agreement text opens the root URL page and records u_watch_rule tagged agreement, the
        // same as the agreement link in the consent dialogs.
        binding.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "agreement");
                //上报协议条款区分
                BoxTracker.trackEvent("u_watch_rule", map);
                showWebDialog(activity, AppConstants.buildRootUrl(), "用户协议");
            }
        });
        // Privacy text opens the channel URL page and records u_watch_rule tagged privacy.
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "privacy");
                //上报协议条款区分
                BoxTracker.trackEvent("u_watch_rule", map);
                showWebDialog(activity, AppConstants.buildChannelUrl(), "隐私政策");
            }
        });
        // The dialog was constructed a few lines above and has not been shown yet, so isShowing()
        // is false and show() runs on every call, whatever the login state.
        if (!loginDialog.isShowing() || !UserManager.getInstance().isLoggedIn()) {
            loginDialog.show();
        }
        return loginDialog;
    }

    /**
     * Flips the shared flag and mirrors it on screen: a visible checkBoxSelect means agreed. Each
     * tap records either a check or an uncheck event, so two quick taps log one of each.
     */
    private static void onAgreeCheckToggled(boolean[] isChecked, WxLoginDialogBinding binding, View v) {
        isChecked[0] = !isChecked[0];
        if (isChecked[0]) {
            BoxTracker.trackEvent("login_dialog_check", null);
            binding.checkBoxSelect.setVisibility(View.VISIBLE);
        } else {
            BoxTracker.trackEvent("login_dialog_un_check", null);
            binding.checkBoxSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Without agreement it opens the consent prompt and returns, without starting auth. With
     * agreement it sets GameUrlConfig.loginSource and builds an auth request with scope
     * snsapi_userinfo. It then sends the request through the API from WeChatApiHelper; the login
     * result arrives later through the SDK's own callback, not here.
     */
    private static void onWxLoginClicked(boolean[] isChecked, Activity activity, boolean isAutoLogin, View v) {
        BoxTracker.trackEvent("login_dialog_wx_click", null);
        if (!isChecked[0]) {
            showWxCheckDialog(activity, false, "", false, true, loginDialog, isAutoLogin);
            return;
        }
        ErrorLogger.log("WXTest", "dialog show");
        GameUrlConfig.loginSource = "login_weChat";
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state string is the prefix "state" followed by the current epoch milliseconds, so
        // each tap sends a different value.
        req.state = "state" + System.currentTimeMillis();
        // sendReq returning false means the request could not be handed to the other app, and the
        // user sees a toast asking them to check that it is installed.
        if (!new WeChatApiHelper(activity).getWxApi().sendReq(req)) {
            Toast.makeText(activity, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Consent prompt shown when login is tapped before agreeing. Its title is built from the two
     * policy links plus a question mark, and confirming sends the same auth request as
     * onWxLoginClicked. Confirming does not update the login dialog's isChecked flag, so a later
     * tap on the login button without ticking the box prompts again. topLevel is passed straight
     * to the BaseDialog constructor, and isCancelable controls both back and outside touch.
     */
    private static void showWxCheckDialog(Context context, boolean showGap, String gapReason, boolean topLevel, boolean isCancelable, Dialog dialog, boolean isAutoLogin) {
        BoxTracker.trackEvent("login_dialog_check_show", null);
        BaseDialog wxCheckDialog = new BaseDialog(context, R.style.BaseDialog2, topLevel);
        WxLoginCheckDialogBinding binding = WxLoginCheckDialogBinding.inflate(wxCheckDialog.getLayoutInflater());
        wxCheckDialog.setContentView(binding.getRoot());
        Window window = wxCheckDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        wxCheckDialog.setCanceledOnTouchOutside(isCancelable);
        wxCheckDialog.setCancelable(isCancelable);

        SpannableString ss1 = new SpannableString(context.getResources().getString(R.string.and));
        SpannableString ss2 = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        // Privacy link behaves like the consent dialog's version, but without the pending-URL
        // bookkeeping and without fake bold.
        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "privacy");
                //上报协议条款区分
                BoxTracker.trackEvent("u_watch_rule", map);
                showWebDialog(context, AppConstants.buildChannelUrl(), "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F63B1C"));

            }
        }, 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss3 = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));

        // Agreement link, styled the same way as the privacy link; it opens the root URL page
        // tagged agreement.
        ss3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "agreement");
                //上报协议条款区分
                BoxTracker.trackEvent("u_watch_rule", map);
                showWebDialog(context, AppConstants.buildRootUrl(), "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F63B1C"));
            }
        }, 0, ss3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The title is built as: privacy link, joining text, agreement link, then a full-width
        // question mark appended as plain text.
        binding.tvTitle.append(ss2);
        binding.tvTitle.append(ss1);
        binding.tvTitle.append(ss3);
        binding.tvTitle.append("？");

        // Needed for the two ClickableSpans in the title to receive taps.
        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        //禁止长按拷贝
        binding.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            // Returning true consumes the long press on the title, the same treatment as the
            // consent paragraph in showPrivacyDialog.
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        ViewUtils.applyClickEffect(binding.tvCancel);
        binding.tvCancel.setOnClickListener(v -> {
            onWxCheckCancel(wxCheckDialog, v);
        });
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(v -> {
            onWxCheckClose(wxCheckDialog, v);
        });
        ViewUtils.applyClickEffect(binding.tvOk);
        binding.tvOk.setOnClickListener(v -> {
            onWxCheckConfirm(wxCheckDialog, context, v);
        });
        wxCheckDialog.show();

    }

    /**
     * Cancel and the close icon behave the same: both only dismiss this prompt and leave the login
     * dialog underneath open, with no tracking event.
     */
    private static void onWxCheckCancel(BaseDialog wxCheckDialog, View v) {
        wxCheckDialog.dismiss();
    }

    private static void onWxCheckClose(BaseDialog wxCheckDialog, View v) {
        wxCheckDialog.dismiss();
    }

    /**
     * Dismisses the prompt first, records login_dialog_wx_enter, then repeats the send logic from
     * onWxLoginClicked. Any change to the auth request has to be made in both methods.
     */
    private static void onWxCheckConfirm(BaseDialog wxCheckDialog, Context context, View v) {
        wxCheckDialog.dismiss();
        BoxTracker.trackEvent("login_dialog_wx_enter", null);
        ErrorLogger.log("WXTest", "dialog show");
        GameUrlConfig.loginSource = "login_weChat";
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        if (!new WeChatApiHelper(context).getWxApi().sendReq(req)) {
            Toast.makeText(context, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 公告弹窗：delay 大于 0 时按秒延迟自动关闭，否则显示退出按钮
     */
    public static void showNoticeDialog(Context context,
                                        String content,
                                        long delay) {
        // The notice cannot be cancelled, and the key listener below swallows every key. With a
        // positive delay the timer is the only way out; otherwise the exit button ends the whole
        // process.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogNoticeContentDialogBinding binding = DialogNoticeContentDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCancelable(false);
        // Returning true consumes every key event; setCancelable(false) already ignores back, and
        // this also swallows all other keys.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            onKeyBlock(dialogInterface, keyCode, event);
            return true;
        });
        binding.tvNotice.setText(content);
        if (delay > 0) {
            binding.dialogExist.setVisibility(View.GONE);
            // delay is in seconds, so 5 becomes 5000 ms. The runnable is posted on the hidden exit
            // button, which stays attached to the window while GONE.
            binding.dialogExist.postDelayed(() -> dismissAfterDelay(context, dialog), delay * 1000);
        } else {
            binding.dialogExist.setVisibility(View.VISIBLE);
            binding.dialogExist.setOnClickListener(v -> {
                exitApp(context, v);});
        }
        dialog.show();
    }

    /**
     * Always reports the key as handled; the calling lambda returns true on its own.
     */
    private static boolean onKeyBlock(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return true;
    }

    /**
     * Dismisses only when the context is an Activity that is not yet destroyed. For any other
     * Context, such as the application context, the notice stays up. Exceptions thrown while
     * dismissing are caught and dropped.
     */
    private static void dismissAfterDelay(Context context, BaseDialog dialog) {
        try {
            if (context instanceof Activity) {
                if (!((Activity) context).isDestroyed()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Finishes the activity when the context is a live Activity, then calls System.exit(0) for any
     * context type, ending the process. The catch only matters if something before the exit call
     * throws.
     */
    private static void exitApp(Context context, View v) {
        try {
            if (context instanceof Activity) {
                if (!((Activity) context).isDestroyed()) {
                    ((Activity) context).finish();
                }
            }
            System.exit(0);
        } catch (Exception e) {
        }
    }

    /**
     * 用户被封禁
     */
    public static Dialog showBanDialog(Context context) {
        // Full-screen and not cancelable, with no click handlers bound, so nothing in this method
        // lets the user close it. Only code holding the returned Dialog can dismiss it.
        BoxTracker.trackEvent("b_ban_dialog_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogBanBinding binding = DialogBanBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static Dialog showSettingDialog(Activity activity,
                                           int level,
                                           double progress,
                                           int showNum,
                                           int maxNum,
                                           BarrageToggleListener listener) {
        // Settings screen. It shows the dialog first, then fills in user info and binds the
        // toggles. level, progress, showNum and maxNum are only used for the level label and
        // forwarded to showUpLevelInfoDialog.
        BoxTracker.trackEvent("b_show_setting", null);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogSettingBinding binding = DialogSettingBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The level is shown as the number followed by a one-character suffix; level 3 becomes 3级.
        binding.tvLevel.setText(level + "级");
        ViewUtils.applyClickEffect(binding.tvMyLevel);
        binding.tvMyLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this settings dialog as parent, so both buttons of the level info dialog
                // close settings too.
                showUpLevelInfoDialog(activity, level, progress, showNum, maxNum, dialog);
            }
        });
        // Avatar falls back to avatar_default while loading or when the URL gives nothing.
        ImageLoader.load(binding.userImg, UserManager.getInstance().getAvatarUrl(), R.drawable.avatar_default);
        binding.userName.setText(UserManager.getInstance().getNickname());
        binding.userId.setText("ID：" + UserManager.getInstance().getUserId());
        // An unset key_barrage_status reads as true, so barrage starts on for a new install.
        if (SpUtils.getBoolean("key_barrage_status", true)) {
            binding.ivBarrage.setBackgroundResource(R.drawable.open_barrage);
        } else {
            binding.ivBarrage.setBackgroundResource(R.drawable.close_barrage);
        }
        binding.ivBarrage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored value again at tap time instead of caching it, so the
                // preference, not the icon, decides which way the toggle goes. It persists the new
                // value before notifying the listener, and the listener may be null.
                if (SpUtils.getBoolean("key_barrage_status", true)) {
                    binding.ivBarrage.setBackgroundResource(R.drawable.close_barrage);
                    SpUtils.putBoolean("key_barrage_status", false);
                    if (listener != null) {
                        listener.onBarrageOff();
                    }
                } else {
                    binding.ivBarrage.setBackgroundResource(R.drawable.open_barrage);
                    SpUtils.putBoolean("key_barrage_status", true);
                    if (listener != null) {
                        listener.onBarrageOn();
                    }
                }
            }
        });
        // The sound toggle uses the same open/close drawables as barrage and has no callback;
        // other code has to read key_sound_status itself to pick up a change.
        if (SpUtils.getBoolean("key_sound_status", true)) {
            binding.ivSound.setBackgroundResource(R.drawable.open_barrage);
        } else {
            binding.ivSound.setBackgroundResource(R.drawable.close_barrage);
        }
        binding.ivSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtils.getBoolean("key_sound_status", true)) {
                    binding.ivSound.setBackgroundResource(R.drawable.close_barrage);
                    SpUtils.putBoolean("key_sound_status", false);
                } else {
                    binding.ivSound.setBackgroundResource(R.drawable.open_barrage);
                    SpUtils.putBoolean("key_sound_status", true);
                }
            }
        });

        // Personalisation follows the same pattern as sound: default true, persisted under
        // key_personalise_status, no callback.
        if (SpUtils.getBoolean("key_personalise_status", true)){
            binding.ivPersonalise.setBackgroundResource(R.drawable.open_barrage);
        }else {
            binding.ivPersonalise.setBackgroundResource(R.drawable.close_barrage);
        }
        binding.ivPersonalise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtils.getBoolean("key_personalise_status",true)){
                    binding.ivPersonalise.setBackgroundResource(R.drawable.close_barrage);
                    SpUtils.putBoolean("key_personalise_status",false);
                }else {
                    binding.ivPersonalise.setBackgroundResource(R.drawable.open_barrage);
                    SpUtils.putBoolean("key_personalise_status",true);

                }
            }
        });
        // Opens buildDebugUrl but records the event as agreement and titles the page with the user
        // agreement title. Whether that page gets the JS bridge depends on the URL matching one of
        // the three URLs checked in showWebDialog.
        binding.tvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "agreement");
                BoxTracker.trackEvent("u_watch_rule", map);
                showWebDialog(activity, AppConstants.buildDebugUrl(), "用户协议");
            }
        });
        binding.tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAboutUsDialog(activity);
            }
        });
        // Opens buildH5Url titled as the privacy policy; the same bridge rule applies.
        binding.tvCustomerRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "privacy");
                BoxTracker.trackEvent("u_watch_rule", map);
                showWebDialog(activity, AppConstants.buildH5Url(), "隐私政策");
            }
        });
        // The help center URL is one of the three bridge URLs, so this page gets the JS bridge.
        binding.tvPersonalKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击了帮助中心
                BoxTracker.trackEvent("b_show_help_center", null);
                showWebDialog(activity, AppConstants.getHelpCenterUrl(), "帮助中心");
            }
        });
        // Clears the stored user, closes settings and opens a non-cancelable login dialog with
        // isAutoLogin false. The empty dismiss listener set afterwards replaces the one
        // showWxLoginDialog installed.
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserManager.getInstance().clearUser(true);
                dialog.dismiss();
                showWxLoginDialog(activity, false,false).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
            }
        });
        binding.tvUnregisterAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the unregister dialog on top without closing settings; a successful
                // unregister closes only its own dialog, so settings is still underneath.
                DialogFactory.showUnregisterDialog(activity);
            }
        });
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The ad entry is hidden on every open.
        binding.tvAd.setVisibility(View.GONE);
        return dialog;
    }

    /**
     * Hosts a URL in a full-screen, non-cancelable dialog with a WebView created in code, so the
     * close icon is the only way out. Each call owns its own WebView: it is added to webViewParent
     * and is removed and destroyed when the dialog is dismissed. The dialog is stored in
     * webDialog. For the app's own three URLs the context must be an Activity, since it is cast to
     * build the bridge.
     */
    public static Dialog showWebDialog(Context context, String url, String title) {
        webDialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWebviewBinding binding = DialogWebviewBinding.inflate(webDialog.getLayoutInflater());
        webDialog.setContentView(binding.getRoot());
        // The immersion bar needs an Activity; with any other Context the system bars are left as
        // they are.
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, webDialog).init();
        }
        Window window = webDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        webDialog.setCanceledOnTouchOutside(false);
        webDialog.setCancelable(false);
        binding.tvTitle.setText(title);
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(v -> {
            onWebClose(v);
        });

        WebView webView = new WebView(context, null);
        // A certificate error cancels the load instead of proceeding, so such a page stays blank.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // JavaScript must stay enabled for the bridge to be callable from the page. Zoom is off,
        // and the wide viewport with overview mode fits the page to the screen width.
        webView.setDrawingCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // The app cache size is set to Long.MAX_VALUE. Cache, database and geolocation data go to
        // private app directories that getDir creates when missing.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.loadUrl(url);
        // Only the app's own pages get the bridge; an outside site, such as the record query, does not.
        if (url.equals(AppConstants.buildRootUrl()) || url.equals(AppConstants.buildChannelUrl()) || url.equals(AppConstants.getHelpCenterUrl())) {
            // Page script reaches the bridge as the global object JSObj. The cast to Activity
            // throws if a non-Activity context is passed with one of these URLs.
            webView.addJavascriptInterface(new JsBridge((Activity) context, webView), "JSObj");
        }
        // The WebView fills its parent container.
        binding.webViewParent.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The WebView is detached from its parent before destroy(), and this runs on every dismiss
        // path, including the close icon.
        webDialog.setOnDismissListener(dialog -> {binding.webViewParent.removeView(webView); webView.destroy();});
        webDialog.show();
        return webDialog;
    }

    /**
     * Dismisses the static webDialog as it stands at tap time, not the dialog that owns this
     * button.
     */
    private static void onWebClose(View v) {
        webDialog.dismiss();
    }

    /**
     * About screen. The version line is a fixed literal passed into a formatted string resource,
     * so it does not follow the build's own version. The channel line is made INVISIBLE, keeping
     * its space, for one channel value and shows the channel name for all others. Tapping tvIcp
     * copies its text, and the query entry opens an outside site in showWebDialog, which gets no
     * bridge since it is not one of the app's URLs.
     */
    public static Dialog showAboutUsDialog(Context context) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogAboutUsBinding binding = DialogAboutUsBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.tvAppVersion.setText(context.getString(R.string.setting_versionname, "1.0.0.3"));
        if ("vivo".equals(ChannelUtils.getChannel(BaseApplication.getContext()))) {
            binding.tvChannel.setVisibility(View.INVISIBLE);
        } else {
            binding.tvChannel.setVisibility(View.VISIBLE);
            binding.tvChannel.setText(context.getString(R.string.setting_channel, ChannelUtils.getChannel(context)));
        }
        // Copies whatever tvIcp currently displays.
        binding.tvIcp.setOnClickListener(v -> {copyIcpToClipboard(context, binding, v);});
        binding.tvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebDialog(context, "https://beian.miit.gov.cn/#/home", "备案查询");
            }
        });
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(v -> {dismissOnClick(dialog, v);});
        return dialog;
    }

    /**
     * Copies the visible tvIcp text as plain text under the clip label "label". No toast or other
     * feedback is shown here.
     */
    private static void copyIcpToClipboard(Context context, DialogAboutUsBinding binding, View v) {
        ClipboardManager clipboardManager = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("label", binding.tvIcp.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Closes only the about dialog; the settings dialog that opened it stays underneath.
     */
    private static void dismissOnClick(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Level info over settings. The progress bar has max 100 and progress is cast to int, which
     * truncates, so a value of 67.9 shows as 67 and callers are expected to pass a percentage.
     * showNum and maxNum are only text, e.g. 3 and 10 give 3/10. Both buttons also dismiss
     * parentDialog, so it must not be null.
     */
    public static Dialog showUpLevelInfoDialog(Context context,
                                               int level,
                                               double progress,
                                               int showNum,
                                               int maxNum,
                                               BaseDialog parentDialog) {
        BoxTracker.trackEvent("u_show_up_level_dialog", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogUplevelInfoBinding binding = DialogUplevelInfoBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        ViewUtils.applyClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentDialog.dismiss();
                dialog.dismiss();
            }
        });
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentDialog.dismiss();
                dialog.dismiss();
            }
        });
        // A level of 4 displays as the label followed by 4 and the level suffix.
        binding.tvLevel.setText("我的等级：" + level + "级");
        binding.tvProgress.setText(showNum + "/" + maxNum);
        binding.lvProgress.setMax(100);
        binding.lvProgress.setProgress((int) progress);
        return dialog;
    }

    /**
     * Posts a custom centered toast only while the current activity exists and is neither
     * finishing nor destroyed; otherwise the message is silently dropped. msg is parsed as HTML,
     * so markup such as font colours renders. Any exception along the way is swallowed.
     */
    public static void showToast(String msg) {
        try {
            if (AppHolder.getInstance().getCurrentActivity() != null &&
                    !AppHolder.getInstance().getCurrentActivity().isDestroyed() &&
                    !AppHolder.getInstance().getCurrentActivity().isFinishing()
            ) {
                // Cancelling the previous toast makes the new message replace it at once instead
                // of waiting for the old one to time out.
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
                // The Toast is built on the application context, while its layout is inflated from
                // the current activity so activity theming applies.
                toast = new Toast(BaseApplication.getContext());
                CenterToastBinding binding = CenterToastBinding.inflate(LayoutInflater.from(AppHolder.getInstance().getCurrentActivity()));
                Spanned spanned = Html.fromHtml(msg);
                // Size depends on visible characters after HTML parsing, not on raw markup. For
                // example, "<b>Saved</b>" has 5 visible characters and gets size 26, while an
                // 11-character message drops to 22.
                if (spanned.length() > 10) {
                    binding.tvDesc.setTextSize(22);
                } else {
                    binding.tvDesc.setTextSize(26);
                }
                binding.tvDesc.setText(spanned);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(binding.getRoot());
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Plays the reward sound on the current activity, then shows a full-screen reward view with
     * three looping light animations. type picks the title art: exactly "lucky" gets the lucky
     * set, anything else the game-over set, and a null type throws. The pulsing ad area calls
     * onReceive(false). The underlined receive text calls onReceive(true) when default_is_odd is
     * set and onClose otherwise.
     */
    public static Dialog showLuckyRewardDialog(Context context, double wxCash, double redCash, String type, boolean default_is_odd, RewardCallback callback){
        SoundPlayer.getInstance().play(AppHolder.getInstance().getCurrentActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogLuckyRewardBinding binding = DialogLuckyRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // The three light animations loop with INFINITE repeat and RESTART mode; nothing in this
        // method stops them.
        binding.lottieLight.setImageAssetsFolder("images_game_over_light");
        binding.lottieLight.setAnimation("data_game_over_light.json");
        binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLight.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieLight.playAnimation();
        binding.lottieLightWx.setImageAssetsFolder("images_light_small");
        binding.lottieLightWx.setAnimation("data_light_small.json");
        binding.lottieLightWx.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLightWx.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieLightWx.playAnimation();
        binding.lottieLightRed.setImageAssetsFolder("images_light_small");
        binding.lottieLightRed.setAnimation("data_light_small.json");
        binding.lottieLightRed.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLightRed.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieLightRed.playAnimation();

        // Comparison with equals on type, so a null type throws NullPointerException before the
        // title art is chosen.
        if (type.equals("lucky")) {
            binding.tvTitle.setBackgroundResource(R.drawable.tv_game_lucky);
            binding.lottieTitle.setImageAssetsFolder("images_game_lucky");
            binding.lottieTitle.setAnimation("data_game_lucky.json");
        } else {
            binding.tvTitle.setBackgroundResource(R.drawable.tv_game_over);
            binding.lottieTitle.setImageAssetsFolder("images_game_over");
            binding.lottieTitle.setAnimation("data_game_over.json");
        }
        binding.lottieTitle.playAnimation();
        // Both amounts are formatted by NumberFormatUtils and shown with the yuan suffix.
        binding.tvWxCash.setText(NumberFormatUtils.formatAmount(wxCash) + "元");
        binding.tvRedCash.setText(NumberFormatUtils.formatAmount(redCash) + "元");
        ViewUtils.applyClickEffect(binding.rlAd);
        // The ad area pulses continuously to draw attention; it also gets the shared press effect.
        ViewAnimUtils.startPulse(binding.rlAd);
        binding.rlAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss; with a null callback the tap just closes the
                // dialog.
                if (callback != null) {
                    callback.onReceive(false);
                }
                dialog.dismiss();
            }
        });
        ViewUtils.applyClickEffect(binding.tvReceive);
        // ORs the underline flag into the existing paint flags, so flags already set such as
        // anti-aliasing are kept.
        binding.tvReceive.setPaintFlags(binding.tvReceive.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // default_is_odd decides whether a plain receive tap counts as an odd reward or as
                // closing.
                if (callback != null) {
                    if (default_is_odd) {
                        callback.onReceive(true);
                    } else {
                        callback.onClose();
                    }
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Guide version of the reward screen. The amount is shown at once, and 500 ms later the big
     * light starts, lay, ivGuide and tvEndTip are revealed and ivGuide bounces. The receive button
     * only closes the dialog and reports nothing back.
     */
    public static Dialog showGuideRewardDialog(Context context, double wxCash) {
        SoundPlayer.getInstance().play(AppHolder.getInstance().getCurrentActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogGuideRewardBinding binding = DialogGuideRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.lottieLightWx.setImageAssetsFolder("images_light_small");
        binding.lottieLightWx.setAnimation("data_light_small.json");
        binding.lottieLightWx.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLightWx.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieLightWx.playAnimation();

        binding.lottieTitle.setImageAssetsFolder("images_game_over");
        binding.lottieTitle.setAnimation("data_game_over.json");
        binding.lottieTitle.playAnimation();
        // Delayed by 500 ms after the title animation starts; RemoteConfigManager.gameLevel is
        // read when this runs, not when the dialog opened.
        binding.lottieTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieLight.setImageAssetsFolder("images_game_over_light");
                binding.lottieLight.setAnimation("data_game_over_light.json");
                binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieLight.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieLight.playAnimation();
                // tvEndTip is made visible here and then set again by the level check below, so
                // the level check decides its final state.
                binding.lay.setVisibility(View.VISIBLE);
                binding.ivGuide.setVisibility(View.VISIBLE);
                binding.tvEndTip.setVisibility(View.VISIBLE);
                ViewAnimUtils.startBounce(binding.ivGuide);
                // Only level 1 plays the extra voice line and keeps the end tip; other levels keep
                // its space but hide it.
                if (RemoteConfigManager.gameLevel == 1) {
                    SoundPlayer.getInstance().play(AppHolder.getInstance().getCurrentActivity(), R.raw.guide_game_over);
                    binding.tvEndTip.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEndTip.setVisibility(View.INVISIBLE);
                }
            }
        }, 500);
        binding.tvWxCash.setText(NumberFormatUtils.formatAmount(wxCash) + "元");
        ViewUtils.applyClickEffect(binding.tvReceive);
        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Shows rate and cash descriptions from bean, which must be non-null, plus the current
     * red-cash balance from UserManager. The only button just closes the dialog.
     */
    public static Dialog showUpCashDialog(Activity activity, SubmitAnswerEntity.DataBean.CashExtractUpInfoBean bean){
        SoundPlayer.getInstance().play(AppHolder.getInstance().getCurrentActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogUpCashBinding binding = DialogUpCashBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.lottieLight.setImageAssetsFolder("images_up_cash");
        binding.lottieLight.setAnimation("data_up_cash.json");
        binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLight.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieLight.playAnimation();

        binding.tvRateDec.setText(bean.getRate_dec());
        binding.tvCashEvDec.setText(bean.getCash_ev_dec());

        double cash = UserManager.getInstance().getRedCash();
        // Balances above 9999 use text size 40 instead of 50: 9999 stays at 50, while 10000.5
        // drops to 40.
        if (cash > 9999) {
            binding.tvBalance.setTextSize(40);
        } else {
            binding.tvBalance.setTextSize(50);
        }
        binding.tvBalance.setText(NumberFormatUtils.formatAmount(cash) + "元");
        ViewUtils.applyClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Records u_guide_12 and fills icon, level title, HTML mark and reward amount from the bean.
     * The button plays a one-shot reward animation whose end dismisses the dialog. Meanwhile a
     * multiplier badge appears and, 1800 ms later, slides out with tv_out_right and is hidden.
     */
    public static Dialog showFundLevelUpDialog(Activity activity, SubmitAnswerEntity.DataBean.FundLevelUpInfoBean upLevelInfoBean) {
        SoundPlayer.getInstance().play(AppHolder.getInstance().getCurrentActivity(), R.raw.show_reward);
        BoxTracker.trackEvent("u_guide_12", null);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogUpLevelBinding binding = DialogUpLevelBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.lottieLight.setImageAssetsFolder("images_up_level_light");
        binding.lottieLight.setAnimation("data_up_level_light.json");
        binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLight.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieLight.playAnimation();

        int level = upLevelInfoBean.getLevel();
        //按等级设置图标
        if (level == 1) {
            binding.icIcon.setBackgroundResource(R.drawable.home_dw_icon_one);
        } else if (level == 2) {
            binding.icIcon.setBackgroundResource(R.drawable.home_dw_icon_two);
        } else if (level == 3) {
            binding.icIcon.setBackgroundResource(R.drawable.home_dw_icon_three);
        } else if (level == 4) {
            binding.icIcon.setBackgroundResource(R.drawable.home_dw_icon_four);
        } else if (level == 5) {
            binding.icIcon.setBackgroundResource(R.drawable.home_dw_icon_five);
        } else {
            binding.icIcon.setBackgroundResource(R.drawable.home_dw_icon_six);
        }
        // Level 2 with a title shows as "LV.2" directly followed by the title text.
        binding.tvLevel.setText("LV." + level + upLevelInfoBean.getTitle());
        // mark is HTML, so tags in it render as styled text.
        binding.tvMark.setText(Html.fromHtml(upLevelInfoBean.getMark()));
        binding.tvRewardTitle.setText(upLevelInfoBean.getTitle() + "奖励");
        binding.tvReward.setText("¥" + NumberFormatUtils.formatAmount(upLevelInfoBean.getAmount()));
        ViewUtils.applyClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and hides the looping light and hides the info block first, so the reward
                // animation plays on an empty stage.
                SoundPlayer.getInstance().play(AppHolder.getInstance().getCurrentActivity(), R.raw.start_game);
                binding.lottieLight.cancelAnimation();
                binding.lottieLight.setVisibility(View.GONE);
                binding.lay.setVisibility(View.INVISIBLE);
                binding.lottieReward.setImageAssetsFolder("images_level_reward");
                binding.lottieReward.setAnimation("data_level_reward.json");
                binding.lottieReward.playAnimation();
                // Only onAnimationEnd acts, closing the dialog once the reward animation finishes;
                // the other three callbacks are empty.
                binding.lottieReward.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                // The badge shows the bean's multiplier followed by the 倍 suffix, e.g. 2 shows as
                // 2倍.
                binding.tvRewardTip.setText(upLevelInfoBean.getMark_reward() + "倍");
                binding.linReward.setVisibility(View.VISIBLE);
                // The slide-out starts 1800 ms after the badge appears.
                binding.linReward.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.tv_out_right);
                        binding.linReward.startAnimation(animation);
                        // The listener is set right after startAnimation; the animation runs on
                        // later frames, so the end callback still arrives and hides the badge.
                        animation.setAnimationListener(new AnimationListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                super.onAnimationEnd(animation);
                                binding.linReward.setVisibility(View.GONE);
                            }
                        });
                    }
                }, 1800);
            }
        });
        return dialog;
    }

    /**
     * Three consent boxes each toggle a check mark between VISIBLE and INVISIBLE, and that
     * visibility is the only state kept. Continue requires all three to be visible, otherwise it
     * shows a toast. On server code 1 the user is cleared, this dialog closes and a non-cancelable
     * login dialog opens with isAutoLogin true. Other codes and network errors leave the dialog
     * open, with errors only logged.
     */
    public static Dialog showUnregisterDialog(Context context) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2, false);
        DialogUnregisterAccountBinding binding = DialogUnregisterAccountBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        ViewUtils.applyClickEffect(binding.ivOneBox);
        binding.ivOneBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests for INVISIBLE, so the layout must start each check mark INVISIBLE; a mark
                // starting GONE would flip to INVISIBLE on the first tap and would pass the
                // Continue check untouched.
                if (binding.ivOneCheck.getVisibility() == View.INVISIBLE) {
                    binding.ivOneCheck.setVisibility(View.VISIBLE);
                } else {
                    binding.ivOneCheck.setVisibility(View.INVISIBLE);
                }
            }
        });
        ViewUtils.applyClickEffect(binding.ivTwoBox);
        binding.ivTwoBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ivTwoCheck.getVisibility() == View.INVISIBLE) {
                    binding.ivTwoCheck.setVisibility(View.VISIBLE);
                } else {
                    binding.ivTwoCheck.setVisibility(View.INVISIBLE);
                }
            }
        });
        ViewUtils.applyClickEffect(binding.ivThreeBox);
        binding.ivThreeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ivThreeCheck.getVisibility() == View.INVISIBLE) {
                    binding.ivThreeCheck.setVisibility(View.VISIBLE);
                } else {
                    binding.ivThreeCheck.setVisibility(View.INVISIBLE);
                }
            }
        });
        ViewUtils.applyClickEffect(binding.tvContinue);
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any one unchecked box blocks the request; all three must be ticked.
                if (binding.ivOneCheck.getVisibility() == View.INVISIBLE
                        || binding.ivTwoCheck.getVisibility() == View.INVISIBLE
                        || binding.ivThreeCheck.getVisibility() == View.INVISIBLE) {
                    Toast.makeText(context, "您需同意所有条款，才能进行账号注销", Toast.LENGTH_SHORT).show();
                } else {
                    // Sends the request with no body and parses the response only in the success
                    // callback.
                    RetrofitHttpManager.post("http://app-server.example/login/user_cancel")
                            .execute(new SimpleCallBack() {
                                @Override
                                public void onSuccess(Object t) {
                                    // SimpleCallBack delivers the body as Object, and it is
                                    // treated as the raw JSON text before parsing.
                                    String result = (String) t;
                                    super.onSuccess(result);
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        int code = jsonObject.optInt("code");
                                        // Only code 1 counts as success; a missing code reads as 0
                                        // through optInt and does nothing.
                                        if (code == 1) {
                                            UserManager.getInstance().clearUser(true);
                                            dialog.dismiss();
                                            // context is cast to Activity here, so this dialog
                                            // must be opened from an Activity for the success path
                                            // to work.
                                            showWxLoginDialog((Activity) context, false, true);
                                        }
                                    } catch (Exception e) {
                                        ErrorLogger.log(e);
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    ErrorLogger.log(e);
                                }
                            });
                }
            }
        });
        // Cancel and the close icon only dismiss, leaving any screen underneath unchanged.
        ViewUtils.applyClickEffect(binding.tvCancel);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 抽红包弹窗
     */
    public static Dialog showRobCashDialog(Activity activity, String avatar, String nickname, OnConfirmListener confirmListener) {
        // Cancelable by back and outside touch, and a tap on the root view also closes it. Tapping
        // open hides the close icon and shows a rewarded ad through AdUtils. On success the open
        // animation plays, and 1300 ms later the amount and current date fill in and the opened
        // panel replaces the closed one. The collect button credits the amount to UserManager and
        // then calls the listener; a failed ad just closes the dialog.
        BoxTracker.trackEvent("b_show_rob_cash", null);
        SoundPlayer.getInstance().play(AppHolder.getInstance().getCurrentActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogRobCashBinding binding = DialogRobCashBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        // The sender avatar and name fill two places, the closed and the opened card, with corner
        // radius 10.
        ImageLoader.loadRounded(binding.ivHead, avatar, 10);
        binding.tvName.setText(nickname + "发出的红包");
        ImageLoader.loadRounded(binding.ivBelleHead, avatar, 10);
        binding.tvBelleName.setText(nickname + "发出的红包");
        UserManager user = UserManager.getInstance();

        // The current user's avatar falls back to small_logo; the sender avatar has no fallback.
        ImageLoader.loadRounded(binding.ivUserHead, user.getAvatarUrl(), 10, R.drawable.small_logo);
        binding.tvUserName.setText(user.getNickname());
        ViewUtils.applyClickEffect(binding.ivOpen);
        binding.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivClose.setVisibility(View.INVISIBLE);
                BoxTracker.trackEvent("b_click_open_cash", null);
                // The ad prompt is an HTML string with a coloured line, and the callback reports
                // whether the ad completed and the amount earned.
                AdUtils.showRewardAd(activity, "chat_group", "看完视频<br><font color='#FF3737'>领取红包</font>", new AdUtils.AdCallback() {
                    @Override
                    public void onResult(boolean isSuccess, double amount) {
                        if (isSuccess) {
                            binding.ivAd.setVisibility(View.GONE);
                            binding.ivOpen.setVisibility(View.INVISIBLE);
                            binding.ivOpenLottie.setVisibility(View.VISIBLE);
                            binding.ivOpenLottie.setImageAssetsFolder("images_open");
                            binding.ivOpenLottie.setAnimation("data_open.json");
                            binding.ivOpenLottie.playAnimation();
                            // The 1300 ms delay lets the open animation play before the result
                            // panel appears.
                            binding.ivOpen.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvTime.setText(DateUtils.getCurrentDate());
                                    binding.tvMoney.setText(NumberFormatUtils.formatAmount(amount));
                                    binding.tvCash.setText(NumberFormatUtils.formatAmount(amount) + " 元");
                                    binding.lay.setVisibility(View.INVISIBLE);
                                    binding.layOpen.setVisibility(View.VISIBLE);
                                    // The panel hops 100 px up and back, 300 ms each way, played
                                    // in sequence for a 600 ms bounce.
                                    ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.rlOpenInfo, "translationY", 0.0F, -100.0F);
                                    anim1.setDuration(300);
                                    ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.rlOpenInfo, "translationY", -100.0F, 0.0F);
                                    anim2.setDuration(300);
                                    AnimatorSet animatorSet = new AnimatorSet();
                                    animatorSet.playSequentially(anim1, anim2);
                                    animatorSet.start();
                                    ViewUtils.applyClickEffect(binding.tvBtn);
                                    binding.tvBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Credits the amount before notifying the listener and
                                            // before closing; the second argument is passed
                                            // straight to addCash.
                                            user.addCash(amount, true);
                                            if (confirmListener != null) {
                                                confirmListener.onConfirm();
                                            }
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }, 1300);
                        } else {
                            // A failed or skipped ad closes the dialog without crediting anything.
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        ViewUtils.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Child views with their own click listeners consume their taps, so only taps on the
        // root's uncovered area reach this handler.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Card-sized variant of showWebDialog. It attaches the JS bridge for every URL passed in and
     * sets no WebViewClient, so certificate errors get the WebView's default handling. It is
     * stored in webDialog and cleaned up on dismiss the same way as showWebDialog.
     */
    public static Dialog showWebNewDialog(Activity activity, String url, String title) {
        webDialog = new BaseDialog(activity, R.style.BaseDialog2, false);
        DialogWebviewNewBinding binding = DialogWebviewNewBinding.inflate(webDialog.getLayoutInflater());
        webDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, webDialog).init();
        Window window = webDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        webDialog.setCanceledOnTouchOutside(false);
        webDialog.setCancelable(false);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlLay.getLayoutParams();
        // title must be non-null. Exactly the account-removal title gets 430 dp; every other title
        // gets 600 dp.
        if (title.equals("账号注销")) {
            // dp2px scales by screen density, so at density 3.0 a height of 430 dp becomes 1290
            // px.
            params.height = DensityUtils.dp2px(activity, 430);
        } else {
            params.height = DensityUtils.dp2px(activity, 600);
        }
        binding.rlLay.setLayoutParams(params);
        binding.titleTv.setText(title);
        // The close icon has no press effect here, unlike the other dialogs.
        binding.ivClose.setOnClickListener(v -> {closeWebNew(v);});

        WebView webView = new WebView(activity, null);
        webView.setDrawingCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(activity.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(activity.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(activity.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.loadUrl(url);
        // The bridge is attached here regardless of which URL was passed in.
        webView.addJavascriptInterface(new JsBridge(activity, webView), "JSObj");
        binding.webViewParent.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // As in showWebDialog, the WebView is removed from its parent and destroyed on dismiss.
        webDialog.setOnDismissListener(dialog -> {binding.webViewParent.removeView(webView); webView.destroy();});
        webDialog.show();
        return webDialog;
    }

    /**
     * Dismisses the static webDialog as it stands at tap time.
     */
    private static void closeWebNew(View v) {
        webDialog.dismiss();
    }

    public static Dialog showNewUserDialog(Activity activity) {
        // New-user intro: plays guide_1, runs the scale-up-then-down animation on the start button
        // and bounces ivGuide. The start tap records u_start_game and closes the dialog.
        SoundPlayer.getInstance().play(AppHolder.getInstance().getCurrentActivity(), R.raw.guide_1);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogNewUserBinding binding = DialogNewUserBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        Animation scale = AnimationUtils.loadAnimation(activity, R.anim.scale_up_then_down);
        binding.tvStart.setVisibility(View.VISIBLE);
        binding.tvStart.startAnimation(scale);
        ViewAnimUtils.startBounce(binding.ivGuide);
        ViewUtils.applyClickEffect(binding.tvStart);
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BoxTracker.trackEvent("u_start_game", null);
                dialog.dismiss();
            }
        });

        return dialog;
    }

    public static Dialog showGuideWithDialog(Activity activity) {
        // Shown after a level clear. The tip embeds RemoteConfigManager.gameLevel, so level 2
        // reads as clearing level 2, and the amount is the user's current wx cash balance. Only
        // level 1 plays the extra voice line and shows the end tip. The start button just closes
        // the dialog.
        SoundPlayer.getInstance().play(AppHolder.getInstance().getCurrentActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogGuideWithBinding binding = DialogGuideWithBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.lottieLight.setImageAssetsFolder("images_guide_with_light");
        binding.lottieLight.setAnimation("data_guide_with_light.json");
        binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLight.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieLight.playAnimation();
        binding.tvTip.setText("恭喜通过第" + RemoteConfigManager.gameLevel + "关，可直接提现");
        binding.tvCash.setText("¥" + NumberFormatUtils.formatAmount(UserManager.getInstance().getWxCash()));
        if (RemoteConfigManager.gameLevel == 1) {
            SoundPlayer.getInstance().play(AppHolder.getInstance().getCurrentActivity(), R.raw.guide_to_with);
            binding.tvEndTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvEndTip.setVisibility(View.INVISIBLE);
        }
        ViewAnimUtils.startBounce(binding.ivGuide);
        ViewUtils.applyClickEffect(binding.tvStart);
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Called from the consent dialog's cancel button while that dialog is still showing; the
     * implementer decides whether to close it or leave the app.
     */
    public interface PrivacyCancelListener {
        void onCancel();
    }

    /**
     * 抽红包弹窗回调
     */
    public interface OnConfirmListener {
        /**
         * Runs after the red packet amount has been credited to UserManager and before the dialog
         * is dismissed.
         */
        void onConfirm();
    }

    /**
     * 弹幕开关回调
     */
    public interface BarrageToggleListener {
        /**
         * Both callbacks run after the new value is saved under key_barrage_status, so reading the
         * preference inside them gives the new state.
         */
        void onBarrageOn();

        void onBarrageOff();
    }

    /**
     * 双按钮
     */
    public interface TwoButtonListener{
        /**
         * Both callbacks run after dismiss() has been requested on the two-button dialog.
         */
        void onLeftClick();
        void onRightClick();
    }

    /**
     * 领取回调
     */
    public interface RewardCallback {
        /**
         * is_odd is false from the ad area, and true from the receive link only when
         * default_is_odd was set.
         */
        void onReceive(boolean is_odd);

        /**
         * Fired by the receive link when default_is_odd is false; the dialog is dismissed right
         * after it returns.
         */
        void onClose();
    }
}
