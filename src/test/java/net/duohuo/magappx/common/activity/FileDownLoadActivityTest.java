/*
 * Follows one file from upload to download. FileUploader uploads a small PDF to get a server
 * attachment and its url. A thread page is opened through UrlScheme, and its web view's download
 * listener is fired with that url, which starts FileDownLoadActivity. The test waits for the
 * server to drop the attachment and treats that as the end of the download. It then checks the
 * shown name, the cached bytes and the open button.
 */
package net.duohuo.magappx.common.activity;

import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.web.BaseWebActivity;
import standin.server.Store;

@RunWith(RobolectricTestRunner.class)
public class FileDownLoadActivityTest {

    @Test
    public void anAttachmentLinkInAThreadPageDownloadsTheFileIntoTheCacheThenTheServerDropsIt() throws Exception {
        File source = File.createTempFile("report", ".pdf");
        // The UTF-8 bytes include multibyte characters, so the byte-for-byte comparison below
        // covers more than ASCII.
        byte[] bytes = "%PDF-1.4 报告".getBytes("UTF-8");
        Files.write(source.toPath(), bytes);
        final RichContent.Pic upload = new RichContent.Pic();
        upload.url = source.getAbsolutePath();
        Ioc.get(FileUploader.class).uploadPic(upload);
        // Uploading is asynchronous; aid is set once isUpload turns true.
        waitFor(() -> upload.isUpload);
        final String url = Store.find("attachments", "aid", upload.aid).getString("url");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, "http://app.forum-site.example/mag/circle/v1/forum/threadView?tid=1");
        BaseWebActivity thread = Robolectric.buildActivity(BaseWebActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // the page's attachment link, as the web view hands a file on
        WebView page = (WebView) thread.findViewById(R.id.webView);
        // An empty content disposition and a generic mimetype are passed, so the shown file name
        // does not come from either of them.
        shadowOf(page).getDownloadListener().onDownloadStart(url, "", "", "application/octet-stream", bytes.length);
        Intent download = shadowOf(thread).getNextStartedActivity();
        assertEquals(FileDownLoadActivity.class.getName(), download.getComponent().getClassName());
        final FileDownLoadActivity activity = Robolectric.buildActivity(FileDownLoadActivity.class, download).setup().get();
        // The attachment's record disappearing from the Store marks that the file has been
        // fetched.
        waitFor(() -> Store.find("attachments", "url", url) == null);

        // The name shown is the aid plus the source's .pdf extension; the cache file is the MD5 of
        // the url followed by that name.
        String name = upload.aid + ".pdf";
        assertEquals(name, ((TextView) activity.findViewById(R.id.file_name)).getText().toString());
        assertArrayEquals(bytes, Files.readAllBytes(new File(FileUtil.getCacheDir(), MD5Encoder.encode(url) + name).toPath()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.open).getVisibility());
    }
}
