/*
 * Subclasses ChatMsgAdapter without changing it, passing the message list and self straight on to
 * it.
 */
package net.duohuo.magappx.chat.adapter;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/**
 * The group chat's name for its message list: the same list as ChatMsgAdapter.
 */
public class ChatMessageAdapter extends ChatMsgAdapter {

	public ChatMessageAdapter(List<JSONObject> messages, String self) {
		super(messages, self);
	}
}
