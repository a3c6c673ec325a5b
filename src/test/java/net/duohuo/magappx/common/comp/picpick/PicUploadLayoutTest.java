/*
 * Feeds PicUploadLayout a picker result with two paths: a real five-byte file and one that was
 * never written. It then checks that the real one reaches the server with its name and size, while
 * the missing one keeps the layout from reporting every upload done.
 */
package net.duohuo.magappx.common.comp.picpick;

import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.Store;

@RunWith(RobolectricTestRunner.class)
public class PicUploadLayoutTest {

    @Test
    public void pickedPicturesAreUploadedToTheServerAndTheirAidsPosted() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built in code with a null AttributeSet, under a bare activity.
        PicUploadLayout layout = new PicUploadLayout(activity, null);
        File picture = File.createTempFile("shot", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        String gone = new File(picture.getParent(), "gone.jpg").getAbsolutePath();

        // Both paths are added as pictures even though gone.jpg does not exist, hence the size of
        // 2.
        layout.onActivityResult(4097, Activity.RESULT_OK,
                new Intent().putExtra("result", JSON.toJSONString(Arrays.asList(picture.getAbsolutePath(), gone))));
        assertEquals(2, layout.getPics().size());
        assertFalse(layout.isUploadOk());
        waitFor(() -> !layout.getPicAids().isEmpty());

        // With only one picture uploaded, the aid string is that single aid and can be used
        // directly as a Store key.
        String aid = layout.getPicAids();
        JSONObject attachment = Store.find("attachments", "aid", aid);
        assertEquals(picture.getName(), attachment.getString("name"));
        assertEquals(5, attachment.getIntValue("size"));
        // The first picture is marked uploaded while the layout as a whole is not, because of the
        // second.
        assertTrue(layout.getPics().get(0).isUpload);
        assertFalse("a file that can't be sent stays not uploaded", layout.isUploadOk());
    }
}
