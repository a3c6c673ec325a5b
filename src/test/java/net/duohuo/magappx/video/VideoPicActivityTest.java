/*
 * Checks that the picture-video screen asks a signed-out user to sign in and plays a video only
 * after downloading it. A small file is uploaded through Net to get a URL, and the screen is
 * opened with that URL while signed out, expecting a login dialog and no video set. After sign-in,
 * the test waits until the player's URI names a local file whose bytes equal the upload.
 */
package net.duohuo.magappx.video;

import static net.duohuo.magappx.Steps.signIn;
import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoPicActivityTest {

    @Test
    public void playsTheVideoOnceItIsDownloadedAndOnlyForMembersWhenTheSiteSaysSo() throws Exception {
        byte[] bytes = "a short video".getBytes("UTF-8");
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "v.mp4");
        Files.write(picked.toPath(), bytes);
        // A one-slot array lets the anonymous Task store the URL, since it can only capture
        // effectively final locals; waitFor then polls until the callback has filled it.
        final String[] url = new String[1];
        Net upload = Net.url(API.Circle.uploadPicNew);
        upload.param("file", picked);
        upload.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                url[0] = result.getData().getString("url");
            }
        });
        waitFor(() -> url[0] != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPicActivity.class).putExtra("url", url[0]);
        VideoPicActivity signedOut = Robolectric.buildActivity(VideoPicActivity.class, intent).setup().get();
        assertEquals("登录后才能查看，是否去登录？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // No URI on the player shows that nothing is fetched or played before sign-in.
        assertNull(shadowOf((VideoView) signedOut.findViewById(R.id.videoView)).getVideoURIString());
        signedOut.finish();

        signIn(1, "alice");
        VideoPicActivity screen = Robolectric.buildActivity(VideoPicActivity.class, intent).setup().get();
        VideoView player = (VideoView) screen.findViewById(R.id.videoView);
        waitFor(() -> shadowOf(player).getVideoURIString() != null);
        // The URI string is read as a file path, so the player is expected to get a local copy
        // rather than the remote URL. Comparing bytes proves the copy is the uploaded file.
        File cached = new File(shadowOf(player).getVideoURIString());
        assertArrayEquals(bytes, Files.readAllBytes(cached.toPath()));
    }
}
