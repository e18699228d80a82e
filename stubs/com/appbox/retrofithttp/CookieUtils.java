// Replacement for com.appbox.retrofithttp (not served by any registry): keeping the session cookie.
package com.appbox.retrofithttp;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class CookieUtils {

    /** Installs a CookieManager as the default CookieHandler, once, so later calls keep its cookies. */
    public static void init() {
        if (!(CookieHandler.getDefault() instanceof CookieManager)) {
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        }
    }
}
