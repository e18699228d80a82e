// Stand-in for the WeChat app, which this host lacks: it answers the app's sign-in request with an auth code.
package wechatapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.ILog;

import java.util.UUID;

/**
 * The IWXAPI the app gets where the WeChat app is absent. sendReq of a SendAuth.Req is granted at
 * once: as WeChat does, it starts the app's {@code <package>.wxapi.WXEntryActivity} with the
 * SendAuth.Resp (a new auth code, the request's state) in the intent extras, posted on the main
 * thread. handleIntent reads such an intent back and hands the response to the handler's onResp.
 */
public class WeChatApp implements IWXAPI {

    private static final String TAG = "WeChatApp";

    private final Context context;

    public WeChatApp(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean registerApp(String appId, long flags) {
        return true;
    }

    @Override
    public void unregisterApp() {
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.getInt("_wxapi_command_type") != ConstantsAPI.COMMAND_SENDAUTH) {
            return false;
        }
        handler.onResp(new SendAuth.Resp(extras));
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        return 0;
    }

    @Override
    public boolean openWXApp() {
        return false;
    }

    /** Answers a SendAuth.Req (the only request the app sends); any other request is refused. */
    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof SendAuth.Req) || !req.checkArgs()) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = UUID.randomUUID().toString().replace("-", "");
        resp.state = ((SendAuth.Req) req).state;
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String pkg = context.getPackageName();
        Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                .putExtras(extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Log.i(TAG, "sign-in granted, code " + resp.code);
        new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
        return true;
    }

    @Override
    public boolean sendResp(BaseResp resp) {
        return false;
    }

    @Override
    public void detach() {
    }

    @Override
    public void setLogImpl(ILog log) {
    }
}
