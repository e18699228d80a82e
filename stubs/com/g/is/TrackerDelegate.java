// Stand-in for the analytics upload SDK: the app's side, asked for ids and user info on every event.
package com.g.is;

public interface TrackerDelegate {

    String getAppId();

    String getAccountId();

    UserInfo getUserInfo();

    /** Called when an upload fails; the stand-in's log write never does. */
    void onLogError(int resultCode, int bytes, String errorMessage, String slsInfo);
}
