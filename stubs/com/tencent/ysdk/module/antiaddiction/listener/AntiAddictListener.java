// Stand-in for the YSDK play-time service: receives play-time notices.
package com.tencent.ysdk.module.antiaddiction.listener;

import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

public interface AntiAddictListener {

    /** Called on the main thread when the play time allowed is used up. */
    void onTimeLimitNotify(AntiAddictRet ret);
}
