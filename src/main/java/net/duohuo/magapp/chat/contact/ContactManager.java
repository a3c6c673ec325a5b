/*
 * Gives a Contact built from a conversation's name.
 */
package net.duohuo.magapp.chat.contact;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.contact.bean.Contact;

/**
 * The chat's contacts: the users and groups its conversations have names for.
 */
public class ContactManager {

	/** The contact of a user or group (type 1 or 2) whose name a message told, else null. */
	public Contact getContact(String id, int type) {
		// The conversation is created when none exists yet, so asking for a contact also registers
		// one.
		MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, type);
		// getName gives the id while no message is held, so no name is known and null is returned.
		if (id.equals(conversation.getName())) {
			return null;
		}
		Contact contact = new Contact();
		contact.showName = conversation.getName();
		return contact;
	}
}
