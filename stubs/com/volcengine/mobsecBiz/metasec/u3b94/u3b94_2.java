// Stand-in for the device-security SDK: the app's receiver of the device token.
package com.volcengine.mobsecBiz.metasec.u3b94;

public interface u3b94_2 {

    /** Gets the device token once the SDK has started, on the main thread. */
    void 㮔(String value);
}
