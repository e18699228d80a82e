/*
 * Drives the group tab end to end through HomeActivity and ChatActivity. A signed-in player opens
 * tab 1, taps the first chat, reads and sends messages, and opens a red packet. groupTab and
 * openChat are the shared path, and each waits for the requests and list rows the next step needs.
 * The home field is set by groupTab and read by openChat and by the tests.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnora.pack.fragment.redgroup.ChatActivity;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.TitleView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The group tab: its chat list, the chat screen, sending, and the members' red packets. */
public class GroupTest extends AppTest {

    /**
     * Set by groupTab; it stays null until a test calls it.
     */
    private HomeActivity home;


    /** A signed-in player at level 3 opens tab 1. */
    private View groupTab() {
        // Level 3 is past the lock on tab 1, which stays shut at level 2 and below.
        server().signIn(3);
        home = launch();
        waitForRequests("/game/start_game", 1);
        ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(1).performClick();
        RecyclerView list = home.findViewById(R.id.rlv_chat);
        // Both counts are needed, because the adapter can hold chats before the RecyclerView has
        // laid out any row that could be clicked.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    /** Taps the first chat of the list and starts what it asks for. */
    private ChatActivity openChat() {
        ((ViewGroup) groupTab()).getChildAt(0).performClick();
        // The tap only records an intent on the activity's shadow; the chat screen is built here
        // from that intent.
        ChatActivity chat = start(ChatActivity.class, shadowOf(home).getNextStartedActivity());
        // Returning only after the first message load means the tests find rows to read.
        waitForRequests("/group/messages", 1);
        return chat;
    }

    @Test
    public void groupTabListsTheChats() {
        View list = groupTab();
        // Tab 1 maps to page 1 of the pager.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
        ViewGroup first = (ViewGroup) ((ViewGroup) list).getChildAt(0);
        // name, last message, unread count, and the dot of an unopened red packet
        assertEquals("3\n[红包]恭喜发财，大吉大利\n红包福利群\n", texts(first));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_dot).getVisibility());
        assertTrue(texts(list).contains("听歌交流群"));
    }

    @Test
    public void chatShowsMessagesAndSendsOne() {
        ChatActivity chat = openChat();
        View screen = chat.findViewById(R.id.chat_recycler_view);
        assertTrue(texts(screen).contains("大家好，今天猜对几首了？\n小林"));
        // The group name is shown in the chat screen's window, outside the message list.
        assertTrue(texts(chat.getWindow().getDecorView()).contains("红包福利群"));
        View bar = chat.findViewById(R.id.rl_new_msg);
        assertEquals("3条新消息\n", texts(bar));
        // Tapping the new-message bar hides it.
        bar.performClick();
        assertEquals(View.GONE, bar.getVisibility());

        ((EditText) chat.findViewById(R.id.edit_msg)).setText("第5关好难");
        chat.findViewById(R.id.tv_send).performClick();
        // the reply clears the input and adds the row; the list scrolls to it
        waitUntil(() -> ((EditText) chat.findViewById(R.id.edit_msg)).getText().length() == 0);
        // The extra 100 ms lets the scroll finish so the last row has a view holder, since
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        idle(100);
        RecyclerView list = (RecyclerView) screen;
        View last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        // The new row ends with the sent text followed by the player's name.
        assertTrue(texts(last).endsWith("第5关好难\n听歌小能手\n"));
    }

    @Test
    public void emptyMessageIsRefused() {
        ChatActivity chat = openChat();
        ((EditText) chat.findViewById(R.id.edit_msg)).setText("   ");
        chat.findViewById(R.id.tv_send).performClick();
        // Half a second gives any send request time to go out, so the missing /group/send path
        // below means none was made.
        idle(500);
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());
        assertFalse(server().paths.contains("/group/send"));
    }

    @Test
    public void redPacketIsOpenedThroughAVideoAndCredited() {
        ChatActivity chat = openChat();
        ViewGroup messages = chat.findViewById(R.id.chat_recycler_view);
        // Child 2 of the message list is the red packet row, and the newest shown dialog is the
        // one its tap opens.
        messages.getChildAt(2).performClick();
        Dialog dialog = shownDialogs().get(shownDialogs().size() - 1);
        assertEquals("晴天发出的红包", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());

        dialog.findViewById(R.id.iv_open).performClick();
        TextView money = dialog.findViewById(R.id.tv_money);
        // the server's amount for this packet, not the video's cpm share (0.3)
        waitUntil(() -> "0.88".contentEquals(money.getText()));
        dialog.findViewById(R.id.tv_btn).performClick();
        assertFalse(dialog.isShowing());
        // The credit reaches UserManager once the dialog's button is tapped. The tolerance of 1e-9
        // absorbs double rounding around 0.88.
        assertEquals(0.88, UserManager.getInstance().getRedCash(), 1e-9);
        TextView balance = ((TitleView) chat.findViewById(R.id.title_view)).binding.tvRedCash;
        waitUntil(() -> "0.88".contentEquals(balance.getText()));
        // The float-up text over the chat shows the credited amount.
        assertEquals("+0.88元", ((StrokeTextView) chat.findViewById(R.id.tv_red_animation)).textView.getText().toString());

        // the packet is opened once: the row says so and a tap opens nothing
        waitForRequests("/group/messages", 2);
        assertTrue(texts(messages).contains("[红包]已领取\n晴天"));
        // Counting dialogs before and after the second tap shows that it opened none.
        int shown = shownDialogs().size();
        messages.getChildAt(2).performClick();
        assertEquals(shown, shownDialogs().size());
    }
}
