package net.duohuo.magappx.video.videoedit;

import android.content.Context;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

/** The video editor that the screen before VideoEditerActivity prepares for it, with the video's info. */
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
