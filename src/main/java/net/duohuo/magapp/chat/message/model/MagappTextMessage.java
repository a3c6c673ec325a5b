/*
 * Sends plain text as is: the text itself is the content.
 */
package net.duohuo.magapp.chat.message.model;

/**
 * A text message.
 */
public class MagappTextMessage extends MagappMessage {

	public MagappTextMessage(String text) {
		super(text);
	}
}
