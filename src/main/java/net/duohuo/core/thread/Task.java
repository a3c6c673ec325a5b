/*
 * Bundles background work with its main-thread follow-up. doInBackground may call transfer any
 * number of times, and each call posts one doInUI, run in posting order.
 */
package net.duohuo.core.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Work for ThreadWorker: doInBackground runs on a worker thread; each transfer(data, code) runs
 * doInUI(data, code) on the main thread, and so does doInUI(null, 0) once doInBackground ends.
 */
public class Task {

	/**
	 * All tasks share this handler, so every doInUI runs on the main thread.
	 */
	static final Handler handler = new Handler(Looper.getMainLooper());

	protected Context context;

	public Task(Context context) {
		this.context = context;
	}

	public void doInBackground() {
	}

	public void doInUI(Object data, Integer transfer) {
	}

	public void transfer(final Object data, final Integer transfer) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				doInUI(data, transfer);
			}
		});
	}
}
