package net.duohuo.magappx.common.activity;

import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.view.RichContent;
import standin.server.Store;

@RunWith(RobolectricTestRunner.class)
public class FileDownLoadActivityTest {

    @Test
    public void downloadsTheAttachmentIntoTheCacheThenTheServerDropsIt() throws Exception {
        File source = File.createTempFile("report", ".pdf");
        byte[] bytes = "%PDF-1.4 报告".getBytes("UTF-8");
        Files.write(source.toPath(), bytes);
        final RichContent.Pic upload = new RichContent.Pic();
        upload.url = source.getAbsolutePath();
        Ioc.get(FileUploader.class).uploadPic(upload);
        waitFor(() -> upload.isUpload);
        final String url = Store.find("attachments", "aid", upload.aid).getString("url");

        final FileDownLoadActivity activity = Robolectric.buildActivity(FileDownLoadActivity.class,
                new Intent().putExtra("url", url).putExtra("filename", "report.pdf").putExtra("encryptAid", upload.aid)).setup().get();
        waitFor(() -> Store.find("attachments", "url", url) == null);

        assertArrayEquals(bytes, Files.readAllBytes(new File(FileUtil.getCacheDir(), MD5Encoder.encode(url) + "report.pdf").toPath()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.open).getVisibility());
        assertNull("delAttachment reached the server", Store.find("attachments", "url", url));
    }
}
