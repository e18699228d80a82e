package com.dalnora.pack.web.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.appbox.baseutils.ToastUtils;
import com.dalnora.pack.dialog.DialogFactory;

/**
 * The "JSObj" object of the web dialogs' pages: window.JSObj.close() closes the page, and
 * window.JSObj.showToast(msg) shows a toast. Page calls arrive off the main thread.
 */
public class JsBridge {

    private final Activity activity;
    private final WebView webView;

    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /** Closes the web dialog showing this page. */
    @JavascriptInterface
    public void close() {
        activity.runOnUiThread(() -> {
            // webDialog is the last web dialog opened; close it only if it holds this page.
            if (DialogFactory.webDialog != null
                    && webView.getRootView() == DialogFactory.webDialog.getWindow().getDecorView()) {
                DialogFactory.webDialog.dismiss();
            }
        });
    }

    @JavascriptInterface
    public void showToast(String msg) {
        activity.runOnUiThread(() -> ToastUtils.show(activity, msg, Toast.LENGTH_SHORT));
    }
}
