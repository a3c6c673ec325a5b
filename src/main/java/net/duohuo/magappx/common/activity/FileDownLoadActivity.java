/*
 * Shows a single remote file, downloads it into the app cache, and then lets the user open it with
 * another app. onCreate builds a cache name from the URL's MD5 plus the file name. If a copy is
 * already cached, it compares the copy's size with the server's content length on a background
 * thread and reuses the copy only on an exact match. Otherwise loadFile streams the file to that
 * path and updates the progress bar. On success the open button replaces the bar and a request
 * carrying encryptAid and the URL is posted to API.Download.delAttachment.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.OpenFileUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class FileDownLoadActivity extends MagBaseActivity {
    @BindView(R.id.file_name)
    TextView fileNameV;

    @Extra
    String url;
    @Extra
    String filename;
    @Extra
    String encryptAid;

    @BindView(R.id.down_progress)
    ProgressBar progressBar;

    @BindView(R.id.open)
    TextView openV;

    /**
     * Cache location shared by the size check, the download and openClick; stays null when
     * onCreate returns early.
     */
    private File file;

    /**
     * Last download percentage, -1 until the first progress callback.
     */
    private int percent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_download);
        setTitle("文件");
        // With no URL nothing is downloaded, and the bar and open button keep the state set by the
        // layout.
        if (TextUtils.isEmpty(url))
            return;
        if (TextUtils.isEmpty(filename)) {
            // Without a given name, the URL's last path part is shown, e.g. a URL ending in
            // /docs/report.pdf gives report.pdf.
            filename = StringUtils.substringAfterLast(url, "/");
        }
        fileNameV.setText(filename);
        String pm = filename;
        // 将需求中的网址转换为MD5生成32位字符串
        try {
            // Prefixing the digest keeps two URLs with the same file name from sharing one cache
            // file, while the suffix keeps the original name and extension at the end.
            pm = MD5Encoder.encode(url) + lastPathSegment(filename);
        } catch (Exception e) {
            // If hashing fails, the cache name falls back to the URL's last segment alone,
            // ignoring any given filename.
            pm = lastPathSegment(StringUtils.substringAfterLast(url, "/"));
        }

        file = new File(FileUtil.getCacheDir(), pm);
        if (file.exists()) {
            // 判断本地的文件大小是否等于网络上文件的大小
            new AsyncTask<Void, Void, Long>() {
                @Override
                protected Long doInBackground(Void... params) {
                    return getContentLength(url);
                }

                @Override
                protected void onPostExecute(Long result) {
                    super.onPostExecute(result);
                    // getContentLength returns -1 on any failure, so an unreachable server leads
                    // to a fresh download instead of trusting the cached copy.
                    if (result == file.length()) {
                        progressBar.setVisibility(View.GONE);
                        openV.setVisibility(View.VISIBLE);
                    } else {
                        loadFile();
                    }
                }
            }.execute();
        } else {
            loadFile();
        }

    }

    public void loadFile() {
        Net net = Net.url(url);
        net.showProgress(false);
        net.download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onProgress(long loadedBytes, long totalBytes) {
                super.onProgress(loadedBytes, totalBytes);
                // loadedBytes is a long, so the product is computed in long before the cast: 512
                // of 2048 bytes gives 51200 / 2048 = 25. Values past 100 are clamped.
                percent = (int) (loadedBytes * 100 / totalBytes);
                if (percent > 100) {
                    percent = 100;
                }
                progressBar.setProgress(percent);
            }

            @Override
            public void onResult(File it) {
                // Only a file that exists on disk counts as done, and the delete request is sent
                // only after that.
                if (it != null && it.exists()) {
                    progressBar.setVisibility(View.GONE);
                    openV.setVisibility(View.VISIBLE);
                    toNetDelete();
                }
            }

            @Override
            public void onError() {
                super.onError();
                Toast.makeText(FileDownLoadActivity.this, "稍后请重试！", Toast.LENGTH_SHORT).show();
            }

        });
    }

    private void toNetDelete() {
        Net net = Net.url(API.Download.delAttachment);
        net.showProgress(false);
        net.param("encryptAid", encryptAid);
        net.param("url", url);
        // The response is ignored; nothing on the screen depends on it.
        net.post(new Task() {
            @Override
            public void onResult(Object it) {

            }
        });
    }

    @OnClick(R.id.open)
    public void openClick(View v) {
        try {
            // If the type-specific intent cannot be built or started, a generic intent for the
            // same path is tried, and a second failure is silently dropped.
            Intent intent = OpenFileUtil.openFile(this, file.getAbsolutePath());
            startActivity(intent);
        } catch (Exception e) {
            try {
                startActivity(OpenFileUtil.getAllIntent(this, file.getAbsolutePath()));
            } catch (Exception e1) {
            }
        }
    }

    /**
     * Keeps the text after the last slash or backslash; with neither, lastIndexOf gives -1 and the
     * whole string is kept. "a/b\c.pdf" yields "c.pdf", ".." yields an empty string, and null
     * becomes the text "null".
     */
    private static String lastPathSegment(String name) {
        String value = String.valueOf(name);
        String base = value.substring(Math.max(value.lastIndexOf('/'), value.lastIndexOf('\\')) + 1);
        return ".".equals(base) || "..".equals(base) ? "" : base;
    }

    /**
     * Runs a blocking GET with a fresh client, so it must stay off the main thread. A successful
     * response yields the body length, with 0 turned into -1 so an empty cached file never
     * matches; IO errors and unsuccessful statuses also give -1.
     */
    private long getContentLength(String downloadUrl) {
        Request request = new Request.Builder().url(downloadUrl).build();
        try {
            OkHttpClient client = new OkHttpClient.Builder().build();
            Response response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                return contentLength == 0 ? -1 : contentLength;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
