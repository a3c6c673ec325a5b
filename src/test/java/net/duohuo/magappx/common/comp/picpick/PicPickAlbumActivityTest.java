/*
 * Tests the album picker against a content provider registered under MediaStore.AUTHORITY. The
 * provider answers every query with the paths in rows, one per cursor row. Before each test rows
 * is reset to two pictures, newest first. The result helper asserts RESULT_OK and finishing, then
 * parses the "result" extra as a JSON array of paths. The cases cover a single pick behind the
 * camera cell, a multi pick capped by max with a second tap unchecking, and a camera shot.
 */
package net.duohuo.magappx.common.comp.picpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import net.duohuo.magapp.R;

@RunWith(RobolectricTestRunner.class)
public class PicPickAlbumActivityTest {

    /** The device's media store, holding two pictures, the newest first, unless a test puts other files in rows. */
    public static class MediaProvider extends ContentProvider {
        /**
         * The field is static, so it is shared between tests and with CommentScreensTest; it must
         * be set before any query, because a null array makes query throw.
         */
        public static String[] rows;

        public boolean onCreate() {
            return true;
        }

        /**
         * The URI, selection and order are ignored; each path fills a one-value row, so the
         * projection must name exactly one column or MatrixCursor.addRow throws
         * IllegalArgumentException.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String row : rows) {
                cursor.addRow(new Object[]{row});
            }
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void mediaStore() {
        MediaProvider.rows = new String[]{"/sdcard/DCIM/new.jpg", "/sdcard/DCIM/old.jpg"};
        // Creating the provider with the media store authority routes the picker's queries here.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
    }

    PicPickAlbumActivity open(Intent intent) {
        ActivityController<PicPickAlbumActivity> controller = Robolectric.buildActivity(PicPickAlbumActivity.class, intent);
        return controller.setup().get();
    }

    /**
     * The assertions act as preconditions, so calling this before the activity has set a result
     * fails the test.
     */
    static String[] result(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
        return JSON.parseArray(shadow.getResultIntent().getStringExtra("result")).toArray(new String[0]);
    }

    @Test
    public void singlePickReturnsTheTappedPictureBehindTheCameraCell() {
        PicPickAlbumActivity activity = open(new Intent().putExtra("single", true).putExtra("iscamera", 1));
        GridView grid = activity.findViewById(R.id.pick_grid);
        // The camera cell plus two pictures makes 3 items; position 2 is the second picture,
        // old.jpg, one place behind its row index.
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 2, 2);
        assertEquals(Arrays.asList("/sdcard/DCIM/old.jpg"), Arrays.asList(result(activity)));
    }

    @Test
    public void multiPickChecksUpToMaxAndUnchecksOnASecondTap() {
        // max comes as the string "1" and there is no camera cell, so position 0 is new.jpg and 1
        // is old.jpg: tapping 1 checks old, tapping 0 is refused, tapping 1 again unchecks old,
        // and tapping 0 checks new, which confirm returns.
        PicPickAlbumActivity activity = open(new Intent().putExtra("max", "1"));
        GridView grid = activity.findViewById(R.id.pick_grid);
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 0, 0);
        assertTrue("over max nothing more is checked", activity.checked.size() == 1);
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 0, 0);
        activity.findViewById(R.id.navi_action_text).performClick();
        assertEquals(Arrays.asList("/sdcard/DCIM/new.jpg"), Arrays.asList(result(activity)));
    }

    @Test
    public void cameraShotComesBackAsTheResult() throws Exception {
        PicPickAlbumActivity activity = open(new Intent().putExtra("single", true).putExtra("iscamera", 1));
        ((GridView) activity.findViewById(R.id.pick_grid)).performItemClick(null, 0, 0);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI goes through the app's file provider authority.
        assertEquals("net.duohuo.magapp.sific.fileprovider", output.getAuthority());
        // The file at cameraPath must exist before the result comes back; the result intent itself
        // is null.
        new File(activity.cameraPath).createNewFile();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(activity.cameraPath), Arrays.asList(result(activity)));
    }
}
