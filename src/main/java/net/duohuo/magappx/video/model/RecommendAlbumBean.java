/*
 * Holds one recommended album in the home tab's header.
 */
package net.duohuo.magappx.video.model;

/** A recommended album on the video home (its "album" list); a blank one stands for the "more" tile. */
public class RecommendAlbumBean {
    /**
     * Kept as a String, unlike the int album ids of the other models.
     */
    public String albumId;
    public String title;
    public String picUrl;

    public String getAlbumId() {
        return albumId;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
