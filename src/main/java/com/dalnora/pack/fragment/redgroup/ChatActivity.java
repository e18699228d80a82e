/*
 * Screen for one chat: onCreate reads the chat_id and name extras, wires the list and the send and
 * close buttons, registers with UserManager and calls loadMessages. Every server call here goes
 * through the static post, which sends a params map as one business_data field and passes only the
 * data object of a code-1 reply to a DataCallback. GroupFragment reuses post for its list.
 * loadMessages replaces the whole list, while send appends the one row the server returns.
 * UserManager cash callbacks run fly; onDestroy unregisters and nulls binding, which the pending
 * animation checks before it touches any view.
 */
package com.dalnora.pack.fragment.redgroup;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.ActivityChatBinding;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.view.StrokeTextView;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One group chat (extras chat_id and name): its messages from the server, the user's own
 * messages, the new-message bar, and the members' red packets, opened through
 * DialogFactory.showRobCashDialog. The title view shows the balances; a reward plays its
 * animation here.
 */
public class ChatActivity extends AppBaseActivity implements UserManager.CashListener {

    /**
     * Receives the data object of a reply whose code is 1. loadMessages, send and GroupFragment
     * each pass one as a lambda.
     */
    public interface DataCallback {
        void onData(JSONObject data);
    }

    private ActivityChatBinding binding;
    private ChatAdapter adapter;
    /**
     * Read once in onCreate and copied into every request by chatParams.
     */
    private String chatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        chatId = getIntent().getStringExtra("chat_id");
        binding.tvName.setText(getIntent().getStringExtra("name"));
        binding.ivClose.setOnClickListener(v -> finish());
        binding.rlNewMsg.setVisibility(View.GONE);
        // Only rows with dot set to true open the red-packet dialog; tapping any other row does
        // nothing. loadMessages is passed as the dialog's callback, so the list can be reloaded
        // from the dialog.
        adapter = new ChatAdapter(item -> {
            if (item.optBoolean("dot")) {
                DialogFactory.showRobCashDialog(this, item.optString("head"), item.optString("name"), this::loadMessages);
            }
        });
        binding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.chatRecyclerView.setAdapter(adapter);
        binding.tvSend.setOnClickListener(v -> send());
        // Paired with removeListener in onDestroy.
        UserManager.getInstance().addListener(this);
        loadMessages();
    }

    /** Shows the chat's messages, newest in view; the bar tells how many are new and leads to the first of them. */
    private void loadMessages() {
        post("http://api.example/group/messages", chatParams(), data -> {
            adapter.setItems(data.optJSONArray("messages"));
            // Scrolls to the last row after the whole list is replaced, so the newest message is
            // in view.
            binding.chatRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
            int unread = data.optInt("unread");
            binding.tvNewMsg.setText(unread + "条新消息");
            // The bar shows only when unread is greater than 0. A count of 0, or a missing key
            // (optInt gives 0), hides it.
            binding.rlNewMsg.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            binding.rlNewMsg.setOnClickListener(v -> {
                // unread is the value captured from this load. With 10 rows and 3 unread, the bar
                // scrolls to row 7, the first of the three newest. Each reload sets a new listener
                // with the new count.
                binding.chatRecyclerView.scrollToPosition(adapter.getItemCount() - unread);
                binding.rlNewMsg.setVisibility(View.GONE);
            });
        });
    }

    private void send() {
        // The text is trimmed, so a message of spaces only counts as empty and is not sent.
        String text = binding.editMsg.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "请输入消息内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // chatParams builds a fresh map on each call, so adding text here does not carry into
        // later requests.
        Map<String, Object> params = chatParams();
        params.put("text", text);
        post("http://api.example/group/send", params, data -> {
            // The box is cleared only after a code-1 reply, so if the request fails the typed text
            // stays for another try.
            binding.editMsg.setText("");
            // The server's returned object is appended as the new row instead of reloading the
            // list, and only that insert at the last index is announced.
            adapter.items.add(data);
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            binding.chatRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        });
    }

    private Map<String, Object> chatParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("chat_id", chatId);
        return params;
    }

    /** Posts params as business_data; the data of a code-1 answer goes to callback, anything else is dropped. */
    static void post(String url, Map<String, Object> params, DataCallback callback) {
        // Gson turns the params map into one JSON string, for example chat_id plus text. That
        // string is sent as the business_data field and is AES-encrypted when the remote config
        // enables encryption.
        String body = new Gson().toJson(params);
        RetrofitHttpManager.post(url)
                .params("business_data", RemoteConfigManager.encryptEnabled ? AesUtils.encrypt(body) : body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        // The try also covers the callback, so an exception thrown inside onData
                        // is logged with the url instead of escaping.
                        try {
                            JSONObject json = new JSONObject(response);
                            // A reply with any other code, or without a data object, produces no
                            // callback and no log entry.
                            if (json.optInt("code") == 1 && json.optJSONObject("data") != null) {
                                callback.onData(json.optJSONObject("data"));
                            }
                        } catch (Exception e) {
                            ErrorLogger.log("ChatActivity", url + ": " + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Transport errors are only logged; the caller's callback never runs.
                        ErrorLogger.log(e);
                    }
                });
    }

    /** The Lottie flies (when asked) and, a moment later, "+X元" rises over the title view. */
    private void fly(LottieAnimationView lottie, String folder, StrokeTextView label, String amount, boolean withLottie) {
        // amount must parse as a number, because a non-numeric string throws NumberFormatException
        // here. A zero or negative amount, or a destroyed screen, shows nothing.
        if (binding == null || Double.parseDouble(amount) <= 0) {
            return;
        }
        if (withLottie) {
            // folder picks the asset set: for example, wx loads the images_fly_wx folder and
            // data_fly_wx.json.
            lottie.setImageAssetsFolder("images_fly_" + folder);
            lottie.setAnimation("data_fly_" + folder + ".json");
            lottie.playAnimation();
        }
        // The label rises 1500 ms later even when withLottie is false. binding is checked again
        // because the activity may have been destroyed during the wait.
        lottie.postDelayed(() -> {
            if (binding == null) {
                return;
            }
            label.setText("+" + NumberFormatUtils.formatAmount(Double.parseDouble(amount)) + "元");
            label.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.cash_up_anim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    // INVISIBLE, not GONE, keeps the label's space in the layout, so the views
                    // around it do not shift.
                    label.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            label.startAnimation(animation);
        }, 1500);
    }

    @Override
    public void addWxListener(String amount, boolean fly) {
        // Cash callback for the wx balance. The fly flag decides whether the Lottie animation
        // plays before the label rises.
        fly(binding.lottieWx, "wx", binding.tvWxAnimation, amount, fly);
    }

    @Override
    public void addRedListener(String amount, boolean fly) {
        // The same path for the red balance, using its own Lottie view and label.
        fly(binding.lottieRed, "red", binding.tvRedAnimation, amount, fly);
    }

    @Override
    public void updateAccountInfo() {
    }

    @Override
    public void updateTitlePopMsg() {
    }

    @Override
    protected void onDestroy() {
        // Removed first. Once binding is null, fly and its delayed step return early instead of
        // touching views.
        UserManager.getInstance().removeListener(this);
        binding = null;
        super.onDestroy();
    }

    @Override
    protected String getPageId() {
        return "p_chat";
    }
}
