/*
 * Holds an album's page header data.
 */
package net.duohuo.magappx.video.model;

/** An album's info at the top of its page, with the number of its videos. */
public class VideoAlbumListTopItem {
    public String title;
    public String desc;
    public String coverPicTburl;
    /**
     * The video count shown in the "共N个视频" line.
     */
    public int total;

    public String getTitle() {
        return title;
    }
}
