/*
 * Counts one chat call's tries: retry() is true at counts 1 and 2 and false after, which allows
 * two repeats.
 */
package net.duohuo.magapp.chat;

/**
 * The chat's account side: how its calls to the chat host are retried.
 */
public class MagappChatAccount {

	/** A call that fails goes again, three tries in all. */
	public static class NetRetry {

		int tries = 1;

		public boolean retry() {
			return tries++ < 3;
		}
	}
}
