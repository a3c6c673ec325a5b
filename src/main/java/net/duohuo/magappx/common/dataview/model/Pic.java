/*
 * Three String fields with no logic or checks, each null until set. A reader can tell a plain
 * picture from one that stands for a video by testing videoThumbnail for null.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A picture of a post; videoThumbnail is set to the post's video URL when the picture stands for
 * that video.
 */
public class Pic {
    private String url;
    private String urlSmall;
    private String videoThumbnail;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlSmall() {
        return urlSmall;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
