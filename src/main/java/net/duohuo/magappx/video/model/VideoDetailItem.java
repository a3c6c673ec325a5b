/*
 * Parsed from the detail response by SafeJsonUtil.parseBean. The video's fields feed the top
 * block, the bar, the web content, the cover and the player.
 */
package net.duohuo.magappx.video.model;

/** A video's page (API.Video.videoDetail): the video and, when it belongs to one, its album. */
public class VideoDetailItem {
    /**
     * Read right after parsing, so a response without it fails in the detail callback before
     * anything is set.
     */
    public Info info;
    public AlbumInfo albumInfo;

    public Info getInfo() {
        return info;
    }

    public AlbumInfo getAlbumInfo() {
        return albumInfo;
    }

    public static class Info {
        public String title;
        public int playNum;
        public String source;
        /** Seconds. */
        public int duration;
        public String desc;
        public String coverPicUrl;
        /**
         * The source the player uses when the page has no videoPath extra.
         */
        public String videoUrl;
        /**
         * The page loaded into the page's web view under the title block.
         */
        public String contentUrl;
        /**
         * isApplaud, applaudCount and commentCount seed the bottom bar's starting state.
         */
        public boolean isApplaud;
        public int applaudCount;
        public int commentCount;

        public String getTitle() {
            return title;
        }

        public int getPlayNum() {
            return playNum;
        }

        public String getSource() {
            return source;
        }

        public int getDuration() {
            return duration;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * The album a video belongs to, as the page's top block shows it.
     */
    public static class AlbumInfo {
        public int albumId;
        public String title;
        public String coverPicTburl;
        /**
         * The number of videos in that album.
         */
        public int videoNum;

        public int getAlbumId() {
            return albumId;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverPicTburl() {
            return coverPicTburl;
        }

        public int getVideoNum() {
            return videoNum;
        }
    }
}
