package net.duohuo.magappx.video.videoedit;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

/**
 * The video editor, with the video's info, that the screen before VideoEditerActivity prepares for it. That
 * screen is not part of this app, so nothing here fills it: the editor screen says so and closes.
 */
public class VideoEditerWrapper {
    static final VideoEditerWrapper instance = new VideoEditerWrapper();

    TXVideoEditer editer;
    TXVideoEditConstants.TXVideoInfo info;

    public static VideoEditerWrapper getInstance() {
        return instance;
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
