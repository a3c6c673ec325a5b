/*
 * Carries a listed video as four public strings with matching getters. Nothing parses duration, so
 * the play time stays exactly the text received, such as "2:05".
 */
package net.duohuo.magappx.video.model;

/** A video as lists show it: cover, title, play time ("2:05") and the link that opens it. */
public class VideoListBean {
    public String cover_pic_url;
    public String title;
    public String duration;
    public String link;

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getLink() {
        return link;
    }
}
