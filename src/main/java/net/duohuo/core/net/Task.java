/*
 * Receives one Net call's outcome on the main thread. Net sets result first and then calls exactly
 * one of onResult and onError; for downloads, onProgress calls come before that.
 */
package net.duohuo.core.net;

/**
 * The callbacks of a Net call, on the main thread: onResult with the answer (a Result, or the File of
 * a download), refusals included; onError when no usable answer came. getResult() is the answer.
 */
public abstract class Task<T> {

	Result result;

	public abstract void onResult(T t);

	public void onError() {
	}

	/** Runs before onResult; what it returns goes to onResult (the answer itself by default). */
	public Object buildResult(Result result) {
		return result;
	}

	public void onProgress(long loaded, long total) {
	}

	public Result getResult() {
		return result;
	}
}
