/*
 * A plain holder whose showName ContactManager fills from the conversation's name.
 */
package net.duohuo.magapp.chat.contact.bean;

/**
 * A user or group the chat knows, by the name it shows.
 */
public class Contact {

	public String showName;
}
