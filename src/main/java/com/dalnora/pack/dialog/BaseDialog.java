package com.dalnora.pack.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialog. topLevel tells a dialog opened on its own (true) from one opened over another
 * dialog or as a web page (false).
 */
public class BaseDialog extends Dialog {

    protected final boolean topLevel;

    public BaseDialog(Context context, int themeResId) {
        this(context, themeResId, true);
    }

    public BaseDialog(Context context, int themeResId, boolean topLevel) {
        super(context, themeResId);
        this.topLevel = topLevel;
    }
}
