/*
 * Keeps one conversation object per chat id in memory and routes incoming messages into them.
 * received picks the key from the message (the group for type 2, the sender otherwise) and goes
 * through createConversatinIfNotExist, so both paths share one map under this object's lock.
 * getConversations returns a sorted copy, so callers never iterate the live map. Pinned and muted
 * flags are stored as booleans under top_<id> and notice_<id> in the magapp_chat preferences, and
 * deleteAllConversation doesn't touch them.
 */
package net.duohuo.magapp.chat.conversation;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.ioc.Ioc;

/**
 * The conversations of this device: held while the app runs; whether one is pinned (top) or muted
 * (notice) is kept in the chat's preferences.
 */
public class MagappChatConversationService {

	/**
	 * Keyed by the peer's id. A LinkedHashMap keeps arrival order, but getConversations sorts its
	 * copy anyway.
	 */
	final Map<String, MagappChatConversation> conversations = new LinkedHashMap<>();

	static SharedPreferences prefs() {
		return Ioc.getApplicationContext().getSharedPreferences("magapp_chat", 0);
	}

	/** The conversation with a user or group (type 1 or 2), made when there is none. */
	public synchronized MagappChatConversation createConversatinIfNotExist(String id, int type) {
		MagappChatConversation conversation = conversations.get(id);
		if (conversation == null) {
			conversations.put(id, conversation = new MagappChatConversation(id, type));
		}
		return conversation;
	}

	/** A pulled message goes to its conversation: its group's, or its sender's. */
	public void received(JSONObject msg) {
		// Example: {type:2, to:"g7", from:"u3"} lands in conversation g7 as type 2. Any other
		// type, say 1 from u3, lands in u3 as type 1.
		boolean group = msg.getIntValue("type") == 2;
		createConversatinIfNotExist(msg.getString(group ? "to" : "from"), group ? 2 : 1).add(msg);
	}

	/** Pinned ones first, then the one with the newest message first. */
	public synchronized List<MagappChatConversation> getConversations() {
		List<MagappChatConversation> list = new ArrayList<>(conversations.values());
		Collections.sort(list, new Comparator<MagappChatConversation>() {
			@Override
			public int compare(MagappChatConversation a, MagappChatConversation b) {
				// Pin status decides first. Among equals, the larger lastId sorts first: lastIds
				// 40 and 55 give 55, then 40. Integer.compare avoids the overflow a subtraction
				// could hit.
				if (a.isTop() != b.isTop()) {
					return a.isTop() ? -1 : 1;
				}
				return Integer.compare(b.lastId(), a.lastId());
			}
		});
		return list;
	}

	public synchronized void deleteAllConversation() {
		// Each conversation's messages are cleared before the map is emptied, because after
		// clear() they can no longer be reached from here.
		for (MagappChatConversation conversation : conversations.values()) {
			conversation.clearAllMessage();
		}
		conversations.clear();
	}

	public void setNotice(MagappChatConversation conversation) {
		prefs().edit().putBoolean("notice_" + conversation.getId(), true).apply();
	}

	public void clearNotice(MagappChatConversation conversation) {
		prefs().edit().putBoolean("notice_" + conversation.getId(), false).apply();
	}

	public void addTop(MagappChatConversation conversation) {
		prefs().edit().putBoolean("top_" + conversation.getId(), true).apply();
	}

	public void removeTop(MagappChatConversation conversation) {
		prefs().edit().putBoolean("top_" + conversation.getId(), false).apply();
	}
}
