// Replacement for com.appbox.baseutils (not served by any registry): handling refused permissions.
package com.appbox.baseutils.permission;

import com.appbox.baseutils.ErrorLogger;

public class PermissionHelper {

    /** Logs the permissions refused, and whether they were refused for good (never ask again). */
    public static void handlePermissions(boolean neverAskAgain, String[] permissions) {
        for (String permission : permissions) {
            ErrorLogger.log("PermissionHelper", permission + (neverAskAgain ? " refused, never ask again" : " refused"));
        }
    }
}
