/*
 * Holds a post in public fields that the row views read in bindView and change in place before
 * re-binding: readAll on a fold toggle, is_applaud and applaud_count after an applaud, comments
 * and comment_count after a new comment.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A post of a show circle: text, pictures or a video, location, circle, topic cover, a goods card,
 * applauds, the first comments and what a share sends. A long post has a title and a cover. A waterfall row
 * ("show_waterfally") holds up to two posts in show_item.
 */
public class ShowItem {
    public int id;
    public User user;
    public String content;
    public String title;
    public String time;
    public List<Pic> pics;
    public String video_url;
    public String location;
    public String circle_name;
    public String circle_link;
    public String topic_cover;
    public Goods goods;
    public int applaud_count;
    public boolean is_applaud;
    public int comment_count;
    public List<Comment> comments;
    public String link;
    public Share share;
    /**
     * Holds the cards of a waterfall row. The waterfall view reads up to two and indexes them
     * directly, so the list must not be null for that row type.
     */
    public List<WetherFallyItem> show_item;
    /** Set when the whole text is shown. */
    public boolean readAll;

    public List<WetherFallyItem> getWetherFallyItems() {
        return show_item;
    }

    /** A post of a waterfall row. */
    public static class WetherFallyItem extends ShowItem {
    }

    public static class Comment {
        public String name;
        public String content;
    }

    public static class Goods {
        public String pic;
        public String title;
        public String like_num;
        public String price;
        public String link;
    }
}
