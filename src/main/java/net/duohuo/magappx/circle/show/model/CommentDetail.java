/*
 * Holds one comment's data in public fields, with getters for id, content_id and user and a setter
 * for replyInfo. Nothing here checks or derives a value.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A comment of a post, or a reply to one (replyInfo: the user it answers), with its applauds and
 * the number of its replies.
 */
public class CommentDetail {
    public int id;
    public int content_id;
    public User user;
    public String content;
    public String time;
    public int applaud_count;
    public boolean is_applaud;
    public int reply_count;
    public User replyInfo;

    public int getId() {
        return id;
    }

    public int getContentId() {
        return content_id;
    }

    public User getUser() {
        return user;
    }

    public void setReplyInfo(User replyInfo) {
        this.replyInfo = replyInfo;
    }
}
