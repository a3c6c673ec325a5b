/*
 * Runs each Task on a shared pool that adds threads as needed. The closing doInUI(null, 0) follows
 * only when doInBackground returns without throwing.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadWorker {

	static final ExecutorService executor = Executors.newCachedThreadPool();

	public static void execute(final Task task) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				task.doInBackground();
				task.transfer(null, 0);
			}
		});
	}
}
