/*
 * Plain data holder for one picture url and an optional videoThumbnail; ClockInPicsDataView shows
 * a play mark whenever videoThumbnail is non-empty.
 */
package net.duohuo.magappx.circle.clockin.model;

/** A picture of a clock-in post; videoThumbnail is the post's video when it has one. */
public class PicsInfo {
    public String url;
    public String videoThumbnail;

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
