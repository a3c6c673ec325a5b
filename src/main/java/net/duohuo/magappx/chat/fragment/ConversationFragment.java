/*
 * Shows the chat core's conversations in a plain two-line ListView: each row has the conversation
 * name and the content of its last message. show() replaces the whole list from the conversation
 * service. It runs on resume and whenever the chat_msg_come event fires. refresh() only asks the
 * core to pull one-to-one messages, and the new data reaches the list through that event. The
 * listener is registered in onCreateView and removed in onDestroyView, keyed by the class name.
 */
package net.duohuo.magappx.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.util.DelayPullMsgManager;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/**
 * The chat conversations, pinned ones first, then the newest: name and last message; a tap opens
 * the chat. refresh() pulls new one-to-one messages; new messages show as they come.
 */
public class ConversationFragment extends TabFragment {

    /**
     * show() replaces this list instead of editing it in place. The adapter reads the field on
     * every call, so after notifyDataSetChanged it sees the latest list.
     */
    List<MagappChatConversation> conversations = new ArrayList<>();

    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given; otherwise it inflates the platform's
            // two-line item.
            View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            MagappChatConversation conversation = conversations.get(position);
            // A conversation with no messages shows a blank second line. Otherwise the row shows
            // the last message's content, passed through ChatMsgAdapter.text.
            List<JSONObject> messages = conversation.getMessages();
            ((TextView) view.findViewById(android.R.id.text1)).setText(conversation.getName());
            ((TextView) view.findViewById(android.R.id.text2)).setText(messages.isEmpty() ? "" : ChatMsgAdapter.text(messages.get(messages.size() - 1).getString("content")));
            return view;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MagappChatConversation conversation = conversations.get(position);
                // The conversation's own type and id choose which chat opens, so group chats and
                // one-to-one chats share this click path.
                UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(getActivity()).type(conversation.getConversationType());
                chat.data("chatterid", conversation.getId());
                chat.go();
            }
        });
        Ioc.get(EventBus.class).registerListener(API.Event.chat_msg_come, getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                show();
                return false;
            }
        });
        // Starts a pull at creation. The rows themselves fill from onResume and from the message
        // event.
        refresh();
        return listView;
    }

    void show() {
        conversations = MagappChatCore.getInstance().getConversationService().getConversations();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The key must match the one used at registration; otherwise the listener would keep
        // calling show() after the view is gone.
        Ioc.get(EventBus.class).unregisterListener(API.Event.chat_msg_come, getClass().getName());
    }

    @Override
    public void refresh() {
        MagappChatCore.getInstance().pull(DelayPullMsgManager.p2p);
    }
}
