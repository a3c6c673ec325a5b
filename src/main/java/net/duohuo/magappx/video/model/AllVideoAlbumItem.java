/*
 * Holds one album from the album list, as AllVideoAlbumDataView binds it.
 */
package net.duohuo.magappx.video.model;

/** An album in the list of all albums (API.Video.albumList). */
public class AllVideoAlbumItem {
    /**
     * A whole number here, while RecommendAlbumBean keeps its id as a String.
     */
    public int albumId;
    public String title;
    public String desc;
    public String coverPicTburl;

    public int getAlbumId() {
        return albumId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCoverPicTburl() {
        return coverPicTburl;
    }
}
