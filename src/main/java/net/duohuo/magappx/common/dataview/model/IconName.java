/*
 * Carries one entry for icon lists such as an IconNavigatorScrollItem's items, with counts and a
 * list of NewsContentPics for entries shown with pictures. Every member is a plain field behind
 * setters without checks, so counts default to 0 and the strings and the list stay null until set.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

import net.duohuo.magappx.circle.show.model.NewsContentPics;

/**
 * An icon with a name and a link: a topic, a navigator icon. createTopic marks the entry that
 * offers to create the typed topic.
 */
public class IconName {
    private String name;
    private String iconPath;
    private String link;
    private boolean createTopic;
    private int participation_count;
    private int post_pic_count;
    /**
     * Held as a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    private String is_open_activity;
    /**
     * Null until set, so a reader that iterates it must allow for that.
     */
    private List<NewsContentPics> new_content_pics;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCreateTopic(boolean createTopic) {
        this.createTopic = createTopic;
    }

    public int getParticipation_count() {
        return participation_count;
    }

    public void setParticipation_count(int participation_count) {
        this.participation_count = participation_count;
    }

    public int getPost_pic_count() {
        return post_pic_count;
    }

    public void setPost_pic_count(int post_pic_count) {
        this.post_pic_count = post_pic_count;
    }

    public String getIs_open_activity() {
        return is_open_activity;
    }

    public void setIs_open_activity(String is_open_activity) {
        this.is_open_activity = is_open_activity;
    }

    public List<NewsContentPics> getNew_content_pics() {
        return new_content_pics;
    }

    public void setNew_content_pics(List<NewsContentPics> new_content_pics) {
        this.new_content_pics = new_content_pics;
    }
}
