// Stand-in for the analytics upload SDK: the user fields sent with each event.
package com.g.is;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private JSONObject fields = new JSONObject();

    /** Null, empty or malformed JSON gives a UserInfo without fields. */
    public static UserInfo fromJson(String json) {
        UserInfo info = new UserInfo();
        if (!TextUtils.isEmpty(json)) {
            try {
                info.fields = new JSONObject(json);
            } catch (JSONException e) {
                Log.w("TrackerSdk", "bad user info: " + json);
            }
        }
        return info;
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
