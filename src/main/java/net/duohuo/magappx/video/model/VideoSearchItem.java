/*
 * Adds an int play count to the listed-video fields it inherits.
 */
package net.duohuo.magappx.video.model;

/** A video found by the video search (API.Video.videoSearch). */
public class VideoSearchItem extends VideoListBean {
    public int playNum;
}
