/*
 * Shows a picked video as its first frame and uploads both the video and that frame through
 * FileUploader, keeping the returned aids on one RichContent.Pic. displayVideo starts a fresh Pic,
 * writes the frame to a JPEG in the cache dir and fires one or two uploads. Each answer comes back
 * to done, which counts them down and, after the last one, marks the Pic uploaded only when the
 * video's aid arrived; the view stays at half opacity until then.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magappx.common.service.file.FileUploader;

/**
 * The video attached to a post, shown by its first frame: once given, the video and that frame are
 * uploaded (dimmed until both are there), and getPic holds their aids (videoAid, thumbAid).
 */
public class VideoUploadView extends ImageView {

    String uploadType;

    /**
     * Replaced on every displayVideo; upload callbacks compare against it to ignore answers that
     * belong to an earlier video.
     */
    RichContent.Pic pic;

    /**
     * Uploads still awaited for the current pic: 2 with a frame file, 1 without.
     */
    int uploading;

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** "1": to the app's own server, the one place files go here. */
    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    /** null until a video is given. */
    public RichContent.Pic getPic() {
        return pic;
    }

    /** No video, or its uploads are done. */
    public boolean checkUploadVideoOk() {
        return pic == null || pic.isUpload;
    }

    public void displayVideo(File video) {
        pic = new RichContent.Pic();
        pic.url = video.getAbsolutePath();
        setAlpha(0.5f);
        Bitmap frame = PhotoUtil.getVideoThumbnail(pic.url);
        setImageBitmap(frame);
        // A null frame means no thumbnail file and no frame upload.
        File thumb = frame == null ? null : new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = thumb == null ? null : new FileOutputStream(thumb)) {
            if (out != null) {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        } catch (Exception e) {
            // the video goes without its frame
            thumb = null;
        }
        // Example: the frame was written, so uploading is 2; the first answer leaves 1 and
        // returns, and the second reaches 0 and settles isUpload.
        uploading = thumb == null ? 1 : 2;
        upload(pic.url, true);
        if (thumb != null) {
            upload(thumb.getAbsolutePath(), false);
        }
    }

    void upload(String path, final boolean isVideo) {
        // Captured so that a late answer still knows which video it belongs to after pic has been
        // replaced.
        final RichContent.Pic video = pic;
        RichContent.Pic file = new RichContent.Pic();
        file.url = path;
        file.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic media) {
                if (isVideo) {
                    video.videoAid = media.aid;
                } else {
                    video.thumbAid = media.aid;
                }
                done(video);
            }

            @Override
            public void failed(RichContent.Pic media) {
                done(video);
            }
        });
        Ioc.get(FileUploader.class).uploadPic(file);
    }

    void done(RichContent.Pic video) {
        // an answer for a video that was replaced meanwhile changes nothing
        if (video != pic || --uploading > 0) {
            return;
        }
        // A failed thumbnail alone still counts as uploaded; a failed video leaves isUpload false,
        // so checkUploadVideoOk stays false.
        pic.isUpload = pic.videoAid != null;
        setAlpha(pic.isUpload ? 1f : 0.5f);
    }
}
