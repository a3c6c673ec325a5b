/*
 * Holds the content string a message is sent with. Only subclasses in this package can make one.
 */
package net.duohuo.magapp.chat.message.model;

/**
 * A message to send: its content as the chat host keeps it.
 */
public class MagappMessage {

	public final String content;

	MagappMessage(String content) {
		this.content = content;
	}
}
