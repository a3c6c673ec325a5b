/*
 * Builds one HTTP call with OkHttp and hands its outcome to a Task on the main thread. get, post,
 * upload and download only choose the body and the save target, and all of them meet in send. send
 * posts the progress UI, enqueues the call, and passes every outcome through finish, from a bad
 * url to a saved file. The dialog holder is shared by runnables on one main-thread handler, so the
 * one showing the dialog always runs before the one taking it down.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.net.cache.CachePolicy;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One server call: Net.url(url).param(k, v)... then get (params in the query), post (a form),
 * upload (multipart; File params go as files) or download. The Task's callbacks run on the main
 * thread. By default a progress dialog shows on the current activity and a refusal's msg is toasted.
 */
public class Net {

	/** Makes the User-Agent header from the signed-in user's token (null when signed out). */
	public interface UserAgent {
		/**
		 * Called for every request with the current token, so a sign-in or sign-out shows in the
		 * next call's header.
		 */
		String get(String token);
	}

	/** Set by the Application (API.getUserAgent); no header while it is null. */
	public static UserAgent userAgent;

	/** The signed-in user's token, kept here by the app's UserPreference; null when signed out. */
	public static String token;

	/**
	 * One client serves every call, so connections and threads are shared.
	 */
	static final OkHttpClient client = new OkHttpClient();

	static final Handler handler = new Handler(Looper.getMainLooper());

	public String url;

	/**
	 * Insertion order is kept, which fixes the order of query and form fields and the text of the
	 * cache key.
	 */
	public final Map<String, Object> params = new LinkedHashMap<>();

	boolean showProgress = true;

	boolean showToast = true;

	CachePolicy cachePolicy;

	LoadingIcon loadingIcon;

	public static Net url(String url) {
		Net net = new Net();
		net.url = url;
		return net;
	}

	/** A null value takes the param away. */
	public Net param(String key, Object value) {
		if (value == null) {
			params.remove(key);
		} else {
			params.put(key, value);
		}
		return this;
	}

	public void showProgress(boolean showProgress) {
		this.showProgress = showProgress;
	}

	public void showToast(boolean showToast) {
		this.showToast = showToast;
	}

	public void cache() {
		cache(CachePolicy.ON_NET_ERROR);
	}

	public void cache(CachePolicy policy) {
		this.cachePolicy = policy;
	}

	/** The icon spins while the call runs. */
	public void loading(LoadingIcon loadingIcon) {
		this.loadingIcon = loadingIcon;
	}

	public void get(Task task) {
		send(null, task, null);
	}

	public void post(Task task) {
		FormBody.Builder form = new FormBody.Builder();
		for (Map.Entry<String, Object> param : params.entrySet()) {
			// Every value goes as its text, so a File here sends its path rather than its bytes;
			// files need upload.
			form.add(param.getKey(), String.valueOf(param.getValue()));
		}
		send(form.build(), task, null);
	}

	public void upload(Task task) {
		MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
		for (Map.Entry<String, Object> param : params.entrySet()) {
			if (param.getValue() instanceof File) {
				File file = (File) param.getValue();
				body.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
			} else {
				body.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
			}
		}
		send(body.build(), task, null);
	}

	/** GETs the url and saves the body to savePath; onResult gets the file, onProgress the bytes so far. */
	public void download(String savePath, Task<File> task) {
		send(null, task, new File(savePath));
	}

	/** A GET when body is null, with the params in the query. */
	void send(RequestBody body, final Task task, final File saveTo) {
		final String cacheKey = url + params;
		// A one-slot holder lets the main-thread runnables share the dialog; it stays null when no
		// dialog was shown.
		final Dialog[] progress = new Dialog[1];
		handler.post(new Runnable() {
			@Override
			public void run() {
				Activity activity = Ioc.getCurrentActivity();
				if (showProgress && activity != null && !activity.isFinishing()) {
					progress[0] = ProgressDialog.show(activity, null, "加载中...");
				}
				if (loadingIcon != null) {
					loadingIcon.loading();
				}
			}
		});
		HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
		if (httpUrl == null) {
			// This goes through finish so that the dialog and icon posted above are still taken
			// down.
			finish(task, progress, Result.failure("网址有误"), null);
			return;
		}
		HttpUrl.Builder query = httpUrl.newBuilder();
		// Only a GET carries the params in the query; post and upload already hold them in the
		// body.
		if (body == null) {
			for (Map.Entry<String, Object> param : params.entrySet()) {
				query.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
			}
		}
		Request.Builder request = new Request.Builder().url(query.build());
		if (body != null) {
			request.post(body);
		}
		if (userAgent != null) {
			request.header("User-Agent", userAgent.get(token));
		}
		client.newCall(request.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// A stored answer is used only when a policy is set, and it then reaches onResult
				// as if it had come now. Otherwise onError runs, with a failure in getResult().
				String cached = cachePolicy == null ? null : CacheManager.get(cacheKey);
				Result result = cached == null ? null : Result.parse(cached);
				finish(task, progress, result == null ? Result.failure("网络不给力，请稍后再试") : result, result);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if (saveTo != null) {
					// A non-2xx status or a failed write both count as a failed download; the File
					// reaches onResult only when saved.
					boolean saved = response.isSuccessful() && save(response, saveTo, task);
					finish(task, progress, saved ? null : Result.failure("下载失败"), saved ? saveTo : null);
					return;
				}
				String text;
				try {
					text = response.body().string();
				} catch (IOException e) {
					// A body that breaks off mid-read is treated like a network failure, so the
					// cache fallback applies to it too.
					onFailure(call, e);
					return;
				}
				Result result = Result.parse(text);
				// Only successful answers are stored, so the fallback never replays a refusal.
				if (result != null && result.success() && cachePolicy != null) {
					CacheManager.put(cacheKey, text);
				}
				// Text that is no JSON object ends in onError; a parsed refusal still goes to
				// onResult.
				finish(task, progress, result == null ? Result.failure("服务器返回的数据有误") : result, result);
			}
		});
	}

	boolean save(Response response, File file, final Task task) {
		// OkHttp gives -1 when the length is unknown, and onProgress then gets -1 as total.
		final long total = response.body().contentLength();
		byte[] buffer = new byte[8192];
		long loaded = 0;
		file.getParentFile().mkdirs();
		try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
			for (int n; (n = in.read(buffer)) != -1; ) {
				out.write(buffer, 0, n);
				final long sofar = loaded += n;
				handler.post(new Runnable() {
					@Override
					public void run() {
						task.onProgress(sofar, total);
					}
				});
			}
			return true;
		} catch (IOException e) {
			// A half-written file is removed so that no partial download stays at savePath.
			file.delete();
			return false;
		}
	}

	/** On the main thread: value (the Result or File) to onResult, or onError when it is null. */
	@SuppressWarnings("unchecked")
	void finish(final Task task, final Dialog[] progress, final Result result, final Object value) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (progress[0] != null && progress[0].isShowing()) {
					progress[0].dismiss();
				}
				if (loadingIcon != null) {
					loadingIcon.stopLoading();
				}
				// This is set before the callbacks, so getResult() already holds the failure
				// inside onError.
				task.result = result;
				// Only refusals that carry a message are toasted, using the application context
				// rather than an activity.
				if (showToast && result != null && !result.success() && !TextUtils.isEmpty(result.msg())) {
					Toast.makeText(Ioc.getApplicationContext(), result.msg(), Toast.LENGTH_SHORT).show();
				}
				if (value == null) {
					task.onError();
				} else {
					// buildResult applies only to Result answers; a download's File goes straight
					// to onResult.
					task.onResult(value instanceof Result ? task.buildResult((Result) value) : value);
				}
			}
		});
	}
}
