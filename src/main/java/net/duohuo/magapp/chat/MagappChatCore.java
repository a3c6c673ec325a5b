/*
 * Holds the chat's conversations, contacts and pull queue, and runs the message pulls. Every pull
 * goes through the package-level pull: a GET with no dialog or toast whose messages are handed to
 * the conversation service. pulled then tells the pull manager that the key is finished and runs
 * an optional done. All callbacks arrive on the main thread, since Net posts them there.
 */
package net.duohuo.magapp.chat;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.conversation.MagappChatConversationService;
import net.duohuo.magapp.chat.util.DelayPullMsgManager;
import net.duohuo.magappx.API;

/**
 * The app's chat. A conversation is one with a user (user_prefix + the user's id, type 1) or a group
 * (its chat id, type 2); its messages come from the chat host (API.Chat.unReadMsg, groupMsg,
 * msgHistory) and go out by API.Chat.sendMsg. Pulls are asked for through pull(key), which a
 * DelayPullMsgManager runs one at a time per key; each new batch fires API.Event.chat_msg_come.
 */
public class MagappChatCore {

	public static String user_prefix = "user_";

	final MagappChatConversationService conversationService = new MagappChatConversationService();

	final DelayPullMsgManager pullManager = new DelayPullMsgManager();

	final ContactManager contactManager = new ContactManager();

	/** One per app run, in the app's container. */
	public static MagappChatCore getInstance() {
		return Ioc.get(MagappChatCore.class);
	}

	public MagappChatConversationService getConversationService() {
		return conversationService;
	}

	public ContactManager getContactManager() {
		return contactManager;
	}

	/** Asks for the new messages of a key: DelayPullMsgManager.p2p, or a group's chat id. */
	public void pull(String key) {
		pullManager.add(key);
	}

	/** Pulls the one-to-one messages not read yet into their conversations. */
	public void getP2pMsgTrue(MagappChatAccount.NetRetry retry) {
		pull(Net.url(API.Chat.unReadMsg), DelayPullMsgManager.p2p, retry, null);
	}

	/** Pulls the one-to-one messages not read yet now; then (also after a failure) runs done. */
	public void pullP2p(Runnable done) {
		// Each call makes a new NetRetry, so every pullP2p gets three tries.
		pull(Net.url(API.Chat.unReadMsg), DelayPullMsgManager.p2p, new MagappChatAccount.NetRetry(), done);
	}

	/** Pulls a group's messages after the last one that its conversation holds. */
	public void groupMsgTrue(String groupId, MagappChatAccount.NetRetry retry) {
		MagappChatConversation conversation = conversationService.createConversatinIfNotExist(groupId, 2);
		// after is read when the call is built, so repeats of this call ask from the same id even
		// if messages arrived meanwhile.
		pull(Net.url(API.Chat.groupMsg).param("groupid", groupId).param("after", conversation.lastId()), groupId, retry, null);
	}

	/** A failed call goes again while retry allows; then the pull manager is told that the key is done, and done runs. */
	void pull(final Net net, final String key, final MagappChatAccount.NetRetry retry, final Runnable done) {
		// Pulls run unseen, so no dialog or toast appears; failures are handled only by retrying.
		net.showProgress(false);
		net.showToast(false);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// Net sends refusals to onResult, so they are turned onto the error path here and
				// retried like failures.
				if (!result.success()) {
					onError();
					return;
				}
				// The event fires once per non-empty batch, after every message has been handed
				// over.
				if (!result.getList().isEmpty()) {
					for (Object o : result.getList()) {
						conversationService.received((JSONObject) o);
					}
					Ioc.get(EventBus.class).fireEvent(API.Event.chat_msg_come);
				}
				pulled(key, done);
			}

			@Override
			public void onError() {
				if (retry.retry()) {
					// The same Net is sent again with the same params, and retry's count carries
					// over because the object is shared.
					pull(net, key, retry, done);
				} else {
					pulled(key, done);
				}
			}
		});
	}

	void pulled(String key, Runnable done) {
		// This is reached on success and after the last try alike, so the manager hears once of
		// every pull's end.
		pullManager.pulled(key);
		if (done != null) {
			done.run();
		}
	}
}
