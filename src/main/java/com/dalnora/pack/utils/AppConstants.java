package com.dalnora.pack.utils;

import com.dalnora.pack.config.RemoteConfigManager;

/**
 * Page URLs opened by the web dialogs, and the tracker's log names. The agreement, privacy and
 * help-centre pages are the ones RemoteConfigManager keeps.
 */
public class AppConstants {

    /** User agreement (login and privacy dialogs). */
    public static String buildRootUrl() {
        return RemoteConfigManager.userAgreementUrl;
    }

    /** Privacy policy (login and privacy dialogs). */
    public static String buildChannelUrl() {
        return RemoteConfigManager.privacyPolicyUrl;
    }

    /** User agreement (settings dialog, review-mode customer service). */
    public static String buildDebugUrl() {
        return RemoteConfigManager.userAgreementUrl;
    }

    /** Privacy policy (settings dialog, review-mode rules). */
    public static String buildH5Url() {
        return RemoteConfigManager.privacyPolicyUrl;
    }

    /** Help centre page. */
    public static String getHelpCenterUrl() {
        return RemoteConfigManager.helpCenterUrl;
    }

    public static String getSlsProject() {
        return "dalnora-pack";
    }

    public static String getSlsLogStore() {
        return "dalnora-pack-events";
    }
}
