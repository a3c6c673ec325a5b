/*
 * Holds one video-home section as public fields with plain getters. getList returns the stored
 * list itself, so callers share it and get null when none was set.
 */
package net.duohuo.magappx.video.model;

import java.util.List;

/** A section of the video home: its title, its first videos and the link of the whole section. */
public class VideoGridHomeItem {
    public String title;
    public String link;
    public List<VideoListBean> list;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public List<VideoListBean> getList() {
        return list;
    }
}
