/*
 * Holds two public fields, and its getters return them unchanged.
 */
package net.duohuo.magappx.circle.show.model;

/** A picture of a topic's latest posts, with the post's video when it has one. */
public class NewsContentPics {
    public String pic;
    public String video_url;

    public String getPic() {
        return pic;
    }

    public String getVideo_url() {
        return video_url;
    }
}
