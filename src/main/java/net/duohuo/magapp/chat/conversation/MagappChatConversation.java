/*
 * Keeps one conversation's messages in memory, sorted by id with no repeats, and talks to the chat
 * host for it. Sent messages and history pass through add, which skips repeats and anything at or
 * below the clear mark kept in the service's preferences. Sends are queued so that only one is on
 * its way at a time, and each answer starts the next send.
 */
package net.duohuo.magapp.chat.conversation;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.API;

/**
 * A conversation with a user (type 1) or a group (type 2): its messages in id order, as the chat
 * host gives them ({id, from, to, type, content, time, from_name, from_head, to_name}).
 */
public class MagappChatConversation {

	public interface OnSendCallback {
		void onSucess();

		void onFail();
	}

	/** The conversation as the chat host names it. */
	public static class Conversation {
		public String conversationId;
	}

	/** Makes the messages that sendMessage takes. */
	public static class MessageCreater {
		public MagappTextMessage createTextMessage(String text) {
			return new MagappTextMessage(text);
		}

		public MagappShareMessage createShareMessage(String shareType, String title, String description, String pic, String coverPicUrl, String typeText, String toChatUrl) {
			return new MagappShareMessage(shareType, title, description, pic, coverPicUrl, typeText, toChatUrl);
		}
	}

	final String id;

	final int type;

	/**
	 * Sorted by ascending id; add and clearAllMessage change it under the object's lock.
	 */
	final List<JSONObject> messages = new ArrayList<>();

	MagappChatConversation(String id, int type) {
		this.id = id;
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public Conversation getConversation() {
		Conversation conversation = new Conversation();
		conversation.conversationId = id;
		return conversation;
	}

	public MessageCreater getMessageCreater() {
		return new MessageCreater();
	}

	public int getConversationType() {
		return type;
	}

	public List<JSONObject> getMessages() {
		return messages;
	}

	/**
	 * Both flags are read from the service's preferences under a prefix plus the id, and are false
	 * when never set.
	 */
	public boolean isNotice() {
		return MagappChatConversationService.prefs().getBoolean("notice_" + id, false);
	}

	public boolean isTop() {
		return MagappChatConversationService.prefs().getBoolean("top_" + id, false);
	}

	/** The group's name, or the other user's, as the last message tells; the id while there is none. */
	public String getName() {
		if (messages.isEmpty()) {
			return id;
		}
		JSONObject last = messages.get(messages.size() - 1);
		// In a one-to-one chat the other user's name is from_name when they sent the last message
		// and to_name when this side did; a group's name is always to_name.
		return type == 1 && id.equals(last.getString("from")) ? last.getString("from_name") : last.getString("to_name");
	}

	public int lastId() {
		// The last message has the highest id, since the list is sorted.
		return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).getIntValue("id");
	}

	/** Adds a message in id order, unless it is there or was cleared. */
	public synchronized void add(JSONObject msg) {
		int msgId = msg.getIntValue("id");
		// fastjson gives 0 for a missing id, so such a message is dropped while the mark is 0 or
		// more.
		if (msgId <= MagappChatConversationService.prefs().getInt("clear_" + id, 0)) {
			return;
		}
		int at = messages.size();
		// Walks back from the end past larger ids to find the slot and stops on an equal id. Ids
		// [3, 5, 9] take 7 at index 2, giving [3, 5, 7, 9], while 5 is found and skipped.
		while (at > 0 && messages.get(at - 1).getIntValue("id") >= msgId) {
			if (messages.get(--at).getIntValue("id") == msgId) {
				return;
			}
		}
		messages.add(at, msg);
	}

	/** Clears the messages; those up to the last one are not shown again. */
	public synchronized void clearAllMessage() {
		// The mark only rises: it is the larger of the last held id and the old mark, so clearing
		// an empty list keeps the old mark.
		MagappChatConversationService.prefs().edit().putInt("clear_" + id, Math.max(lastId(), MagappChatConversationService.prefs().getInt("clear_" + id, 0))).apply();
		messages.clear();
	}

	/** The sends not yet answered, in the order they were made; the first one is on its way. */
	final LinkedList<Runnable> sending = new LinkedList<>();

	/**
	 * Sends a text once the sends before it are answered, so that messages are held in the order sent; the sent
	 * message joins the conversation before task.onResult.
	 */
	public void sendMessage(String content, final Task<Result> task) {
		final Net net = Net.url(API.Chat.sendMsg).param("to", id).param("type", type).param("content", content);
		net.showProgress(false);
		// Refusals reach onResult too, so only a success adds the host's copy of the message, and
		// the queue moves on either way.
		final Task<Result> sent = new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					add(result.getData());
				}
				task.onResult(result);
				sendNext();
			}

			@Override
			public void onError() {
				task.onError();
				sendNext();
			}
		};
		sending.add(new Runnable() {
			@Override
			public void run() {
				net.post(sent);
			}
		});
		// Only a send that finds the queue empty starts here; later ones wait for sendNext.
		if (sending.size() == 1) {
			sending.peek().run();
		}
	}

	void sendNext() {
		// Drops the finished send at the head, then starts the next one if there is one.
		sending.poll();
		if (!sending.isEmpty()) {
			sending.peek().run();
		}
	}

	public void sendMessage(MagappMessage message, final OnSendCallback callback) {
		sendMessage(message.content, new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					callback.onSucess();
				} else {
					callback.onFail();
				}
			}
		});
	}

	/** Loads the messages before the first one held (all the last ones while none is held). */
	public void loadHistory(final Task<Result> task) {
		Net net = Net.url(API.Chat.msgHistory).param("to", id).param("type", type);
		// A null before removes the param, so with nothing held the host is asked without it.
		net.param("before", messages.isEmpty() ? null : messages.get(0).getIntValue("id"));
		net.showProgress(false);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// add sorts and skips repeats, so the older page merges into place.
					for (Object o : result.getList()) {
						add((JSONObject) o);
					}
				}
				task.onResult(result);
			}

			@Override
			public void onError() {
				task.onError();
			}
		});
	}
}
