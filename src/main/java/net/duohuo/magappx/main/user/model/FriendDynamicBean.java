/*
 * A plain data holder for one timeline entry. Its public fields hold the parsed item, and the
 * getters and setters expose them, some under underscore names such as getType_info and
 * is_applaud. Only the applaud count and the applaud flag have setters, so those are the only
 * values meant to be changed after parsing, as when an applaud is toggled in place.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * One piece of content in a user's or friends' timeline: a forum post, a show or a punch-card, with its author,
 * pictures, counts, the caller's applaud and its share card.
 */
public class FriendDynamicBean {
    /**
     * The entry's id; tid is kept as a separate field.
     */
    public String id;
    public String tid;
    /**
     * Names the kind of entry; typeInfo carries extra text about that kind.
     */
    public String type;
    public String typeInfo;
    public User user;
    public String forumName;
    public String title;
    /**
     * The view count is kept as a string.
     */
    public String click;
    /**
     * A boxed Integer, so unlike applaudCount it can be null when the count is absent.
     */
    public Integer commentCount;
    /**
     * A primitive int that defaults to 0 when absent.
     */
    public int applaudCount;
    public boolean isApplaud;
    /**
     * isTop and digest are the pinned and digest marks; digest is an int, not a boolean.
     */
    public boolean isTop;
    public int digest;
    public String createTimeStr;
    public String videoUrl;
    public String link;
    /**
     * The post's pictures; it can be null when none were given.
     */
    public List<Pic> pics;
    /**
     * shareLinkurl, sharepicurl, shareTitle and shareDes make up the share card.
     */
    public String shareLinkurl;
    public String sharepicurl;
    public String shareTitle;
    public String shareDes;

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getType() {
        return type;
    }

    public String getType_info() {
        return typeInfo;
    }

    public User getUser() {
        return user;
    }

    public String getForumName() {
        return forumName;
    }

    public String getTitle() {
        return title;
    }

    public String getClick() {
        return click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    /**
     * Lets a view change the count in place, for example after an applaud.
     */
    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    /**
     * Exposes isApplaud under the name is_applaud.
     */
    public boolean is_applaud() {
        return isApplaud;
    }

    public void setIs_applaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }

    public boolean isTop() {
        return isTop;
    }

    public int getDigest() {
        return digest;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLink() {
        return link;
    }

    public String getShareLinkurl() {
        return shareLinkurl;
    }

    public String getSharepicurl() {
        return sharepicurl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDes() {
        return shareDes;
    }
}
