/*
 * Shares one TXVideoEditer and its video's info between screens through a single static instance.
 * prepare replaces both, the getters return whatever the last prepare left, and clear nulls both,
 * so the getters return null until the next prepare.
 */
package net.duohuo.magappx.video.videoedit;

import android.content.Context;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

/** The video editor, with the video's info, that the screen before VideoEditerActivity (VideoTrimActivity) prepares for it. */
public class VideoEditerWrapper {
    static final VideoEditerWrapper instance = new VideoEditerWrapper();

    TXVideoEditer editer;
    TXVideoEditConstants.TXVideoInfo info;

    public static VideoEditerWrapper getInstance() {
        return instance;
    }

    /** An editor for the video at path, and its info. */
    public void prepare(Context context, String path) {
        editer = new TXVideoEditer(context);
        editer.setVideoPath(path);
        // The info comes from TXVideoInfoReader for the same path, read separately from the
        // editor.
        info = TXVideoInfoReader.getInstance().getVideoFileInfo(path);
    }

    public TXVideoEditer getEditer() {
        return editer;
    }

    public TXVideoEditConstants.TXVideoInfo getTXVideoInfo() {
        return info;
    }

    public void clear() {
        editer = null;
        info = null;
    }
}
