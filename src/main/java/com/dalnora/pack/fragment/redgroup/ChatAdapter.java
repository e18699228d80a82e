/*
 * RecyclerView adapter that shows a list of JSONObject rows and reports taps through
 * OnItemClickListener, leaving the caller to decide what a tap does. setItems replaces the whole
 * list from a JSONArray, while ChatActivity appends single rows to items directly and sends the
 * insert notification itself. Missing keys fall back to the optString and optInt defaults: empty
 * text and 0.
 */
package com.dalnora.pack.fragment.redgroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.ChatListItemBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * ChatListItemBinding rows over the server's items {head, name, text, unread, dot}: the group's
 * chats (text is the last message) or the messages of one chat. The count shows the unread
 * messages; the dot marks a red packet not yet opened.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(JSONObject item);
    }

    /**
     * Package-private so that ChatActivity.send can append to it. Whoever changes it must also
     * call the matching notify method.
     */
    final List<JSONObject> items = new ArrayList<>();
    private final OnItemClickListener listener;

    public ChatAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(JSONArray array) {
        items.clear();
        // A null array leaves the list empty instead of throwing.
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(array.optJSONObject(i));
        }
        // Full refresh, because any row may have changed after the list is replaced.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ChatListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject item = items.get(position);
        ChatListItemBinding b = holder.binding;
        // Loads the avatar with a corner argument of 10, falling back to the default avatar
        // drawable.
        ImageLoader.loadRounded(b.ivHead, item.optString("head"), 10, R.drawable.avatar_default);
        b.tvName.setText(item.optString("name"));
        b.tvMessage.setText(item.optString("text"));
        int unread = item.optInt("unread");
        b.tvCount.setText(String.valueOf(unread));
        // The count is hidden at 0, which covers both unread 0 and a missing key; an unread of 5
        // shows 5.
        b.tvCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        b.tvDot.setVisibility(item.optBoolean("dot") ? View.VISIBLE : View.GONE);
        // Set on every bind, so a recycled row reports its current item and not the one it showed
        // before.
        b.getRoot().setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ChatListItemBinding binding;

        ViewHolder(ChatListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
