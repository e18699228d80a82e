package app.startup;

import android.text.TextUtils;

import app.common.callback.listener.StringCallback;
import com.volcengine.mobsecBiz.metasec.ml.u1f9e_2;
import com.volcengine.mobsecBiz.metasec.u3b94.u3b94_2;

public class FirstEnterReporter implements u3b94_2 {


    // Keeps the given value if present, passes it to the callback and reports the "first_enter" event.
    @Override
    public void 㮔(String value) {
        // Any exception is swallowed, so callers never see a failure.
        try {
            // Null or empty input leaves the stored value unchanged, so the callback may get an
            // older value or null.
            if (!TextUtils.isEmpty(value)) {
                StartupState.pendingValue = value;
            }
            StringCallback callback = StartupState.callback;
            if (callback != null) {
                callback.onFirstEnter(StartupState.pendingValue);
            }
            u1f9e_2.㮔(StartupState.context).㮔("first_enter");
        } catch (Exception e) {
        }
    }
}
