package com.dalnora.pack.user;

import com.appbox.baseutils.ErrorLogger;
import com.appbox.baseutils.PreferenceUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.fragment.video.entity.TitlePopEntity;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in account (the data of login/user_info or login/wx_login) and its two balances:
 * fund, shown as "wx", and cash, shown as "red". Listeners hear of a new account and of every
 * amount added to a balance.
 */
public class UserManager {

    private static final String TAG = "UserManager";
    private static final String KEY_GUIDE_STEP = "key_guide_step";

    private static UserManager instance;

    /** -1 until the account arrives, then 0 for a normal account and 1 for a review account. */
    public int userType = -1;
    public boolean isRestricted = false;
    /** A VIP account: the cash withdraw dialogs show it no "提升" link and no tips. */
    public boolean isVip = false;
    /** A review account (user_type 1): the money entries, "提升" links and tips are hidden. */
    public boolean isReviewer = false;

    private final List<CashListener> listeners = new ArrayList<>();
    private JSONObject account = new JSONObject();
    private double wxCash = 0;
    private double redCash = 0;

    public interface CashListener {
        void updateAccountInfo();

        void addWxListener(String amount, boolean fly);

        void addRedListener(String amount, boolean fly);

        void updateTitlePopMsg();
    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /** Loads the account from the server and hands it to updateAccount. */
    public void init() {
        RetrofitHttpManager.post("http://app-server.example/login/user_info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optInt("code") == 1) {
                                updateAccount(jsonObject.optJSONObject("data"));
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(TAG, "user_info: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ErrorLogger.log(TAG, "user_info failed: " + e.getMessage());
                    }
                });
    }

    /** Keeps the account (the data of user_info or wx_login) and tells every listener. */
    public void updateAccount(JSONObject data) {
        account = data;
        userType = data.optInt("user_type", 0);
        isRestricted = data.optBoolean("is_restricted");
        isVip = data.optBoolean("is_vip");
        isReviewer = userType == 1;
        wxCash = data.optDouble("fund", 0);
        redCash = data.optDouble("cash", 0);
        if (data.has("guide_step")) {
            PreferenceUtils.putInt(KEY_GUIDE_STEP, data.optInt("guide_step"));
        }
        for (CashListener listener : new ArrayList<>(listeners)) {
            listener.updateAccountInfo();
        }
    }

    /** Logs out: the account and its balances are dropped and isLoggedIn() turns false. */
    public void clearUser(boolean notifyListeners) {
        account = new JSONObject();
        putValue("is_login", false);
        wxCash = 0;
        redCash = 0;
        if (notifyListeners) {
            for (CashListener listener : new ArrayList<>(listeners)) {
                listener.updateAccountInfo();
            }
        }
    }

    public boolean isLoggedIn() {
        return account.optBoolean("is_login");
    }

    public void addListener(CashListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CashListener listener) {
        listeners.remove(listener);
    }

    /** Adds to the fund ("wx") balance; fly asks the listeners to animate it. */
    public void addFund(double amount, boolean fly) {
        wxCash += amount;
        for (CashListener listener : new ArrayList<>(listeners)) {
            listener.addWxListener(String.valueOf(amount), fly);
        }
    }

    /** Adds to the cash ("red") balance; fly asks the listeners to animate it. */
    public void addCash(double amount, boolean fly) {
        redCash += amount;
        for (CashListener listener : new ArrayList<>(listeners)) {
            listener.addRedListener(String.valueOf(amount), fly);
        }
    }

    public double getWxCash() {
        return wxCash;
    }

    public double getRedCash() {
        return redCash;
    }

    /** The account as the home entries read it. */
    public JSONObject getHomeInfo() {
        return account;
    }

    /** Keeps a reply's extract list as the title bar's pops and tells every listener. */
    public void updateExtract(JSONArray extract) {
        putValue("title_pop", extract);
        for (CashListener listener : new ArrayList<>(listeners)) {
            listener.updateTitlePopMsg();
        }
    }

    /** The title bar's pop messages, from the account's title_pop; null when it has none. */
    public List<TitlePopEntity> getTitlePopEntities() {
        JSONArray titlePop = account.optJSONArray("title_pop");
        if (titlePop == null) {
            return null;
        }
        return GsonUtils.getGson().fromJson(titlePop.toString(),
                new TypeToken<List<TitlePopEntity>>() {}.getType());
    }

    /** The new-user guide step: the account's, else the last one kept in preferences. */
    public int getGuideStep() {
        return account.optInt("guide_step", PreferenceUtils.getInt(KEY_GUIDE_STEP, 0));
    }

    public void setGuideStep(int step) {
        putValue("guide_step", step);
        PreferenceUtils.putInt(KEY_GUIDE_STEP, step);
    }

    public String getUserId() {
        return account.optString("user_id");
    }

    public String getNickname() {
        return account.optString("nickname");
    }

    public String getAvatarUrl() {
        return account.optString("avatar");
    }

    public boolean isTravel() {
        return account.optBoolean("is_travel");
    }

    public String getGender() {
        return String.valueOf(account.optInt("gender"));
    }

    public int getLevel() {
        return account.optInt("level");
    }

    public double getSchedule() {
        return account.optDouble("schedule", 0);
    }

    public int getLimit() {
        return account.optInt("limit");
    }

    public int getValue() {
        return account.optInt("value");
    }

    /** The withdraw account shown for confirmation in the lucky dialogs. */
    public String getAccountName() {
        return account.optString("account_name");
    }

    public String getLuckyImage() {
        return account.optString("lucky_image");
    }

    private void putValue(String key, Object value) {
        try {
            account.put(key, value);
        } catch (JSONException e) {
            ErrorLogger.log(TAG, "put " + key + ": " + e.getMessage());
        }
    }
}
