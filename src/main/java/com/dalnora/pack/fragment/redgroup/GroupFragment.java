/*
 * Fragment that shows the chat list. onCreateView builds the ChatAdapter with a tap handler that
 * starts ChatActivity with the row's chat_id and name. onResume fetches the list through
 * ChatActivity.post and passes chat_list to setItems. Because the fetch runs in onResume rather
 * than once, the rows are refreshed whenever the user comes back from a chat.
 */
package com.dalnora.pack.fragment.redgroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.databinding.FragmentGroupBinding;

import java.util.HashMap;

/**
 * Page 1 of the home pager: the red-packet group page. It lists the group's chats (reloaded each
 * time the page resumes); tapping one opens it in ChatActivity.
 */
public class GroupFragment extends BaseFragment {

    private FragmentGroupBinding binding;
    private ChatAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGroupBinding.inflate(inflater, container, false);
        // These extras are the keys ChatActivity.onCreate reads. A row without chat_id passes the
        // empty string that optString returns.
        adapter = new ChatAdapter(item -> startActivity(new Intent(getActivity(), ChatActivity.class)
                .putExtra("chat_id", item.optString("chat_id"))
                .putExtra("name", item.optString("name"))));
        binding.rlvChat.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlvChat.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends an empty map, so the request body is Gson's empty JSON object. A reply without
        // chat_list clears the list, since setItems treats a null array as empty.
        ChatActivity.post("http://api.example/group/chat_list", new HashMap<>(),
                data -> adapter.setItems(data.optJSONArray("chat_list")));
    }

    @Override
    protected String getPageId() {
        return "p_group";
    }
}
