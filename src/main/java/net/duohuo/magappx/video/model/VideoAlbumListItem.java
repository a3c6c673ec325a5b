/*
 * Holds one album-page row, with up to two videos.
 */
package net.duohuo.magappx.video.model;

import java.util.List;

/** A row of an album's page: up to two of its videos. */
public class VideoAlbumListItem {
    public List<AlbumItem> albumItem;

    public List<AlbumItem> getAlbumItem() {
        return albumItem;
    }

    /**
     * Has all its fields from VideoListBean; only the name differs.
     */
    public static class AlbumItem extends VideoListBean {
    }
}
