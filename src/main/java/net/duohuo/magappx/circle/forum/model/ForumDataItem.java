/*
 * Holds one thread from a forum list. It adds author, picture, applaud and reply fields to the
 * title, link and flags it inherits from ThreadContent. The fields are public;
 * FroumFriendsDataView reads them and, after posting a reply, changes replies and replyCount in
 * place.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

/**
 * A thread in a forum's list: its author (head, name, level, medal, cert), text, pictures, reads,
 * applauds and its first replies; tid names it to the applaud and reply endpoints.
 */
public class ForumDataItem extends ThreadContent {
    public int tid;
    public String userId;
    public String userName;
    public String userHead;
    public String group_ico_src;
    public String medal;
    public String certPicUrl;
    public String des;
    public String lastpost;
    public String click;
    /**
     * May be null, and the card treats null as no pictures.
     */
    public List<PicsData> pics;
    public int applaudCount;
    public boolean isApplaud;
    /**
     * The server's total, which may be larger than replies.size(); the card compares the two to
     * decide whether to show "查看全部".
     */
    public int replyCount;
    /**
     * May be null. reply() creates the list when it is null before adding a just-posted reply.
     */
    public List<Reply> replies;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public String getDes() {
        return des;
    }

    public String getLastpost() {
        return lastpost;
    }

    public String getClick() {
        return click;
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public static class PicsData {
        public String tburl;
        /**
         * A non-empty value marks the picture as a video, drawn with a play mark.
         */
        public String videoUrl;

        public String getTburl() {
            return tburl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }

    public static class Reply {
        public String name;
        public String content;
    }
}
