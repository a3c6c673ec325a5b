/*
 * Holds one clock-in post as parsed from the server, plus local state the list row changes.
 * Applaud state lives in three places: is_applaud, applaud_count and the applauds list.
 * addMyApplaud and cancelMyApplaud touch only the list; the flag and the count are changed
 * separately through their setters. readAll is view state only, marked transient and never filled
 * from the answer's fields.
 */
package net.duohuo.magappx.circle.clockin.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A clock-in post: its user, text, pictures or video, time, place, applauds and its last comments.
 */
public class ClockInContentLists {
    public int id;
    public User users;
    public String videoUrl;
    public List<PicsInfo> pics_arr;
    public String content;
    public String create_time_str;
    public String location;
    public List<CommentInfo> comment_list;
    public int comment_total_count;
    public boolean has_more_comment;
    public List<Applauds> applauds;
    public int applaud_count;
    /** Whether the user applauded it: read by is_applaud(), set by setApplaud. */
    public boolean is_applaud;
    /** The whole text shows (else six lines). */
    transient boolean readAll;

    public int getId() {
        return id;
    }

    public User getUsers() {
        return users;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<PicsInfo> getPics_arr() {
        return pics_arr;
    }

    public String getContent() {
        return content;
    }

    /** A text longer than six lines show (about 100 characters) gets 全文/收起. */
    public boolean needShowMore() {
        // A null content never gets the toggle; the test counts characters, not lines, so 100
        // characters return false and 101 return true.
        return content != null && content.length() > 100;
    }

    public boolean isReadAll() {
        return readAll;
    }

    public void setReadAll(boolean readAll) {
        this.readAll = readAll;
    }

    public String getCreate_time_str() {
        return create_time_str;
    }

    public String getLocation() {
        return location;
    }

    public List<CommentInfo> getComment_list() {
        return comment_list;
    }

    public int getComment_total_count() {
        return comment_total_count;
    }

    public void setComment_total_count(int comment_total_count) {
        this.comment_total_count = comment_total_count;
    }

    public boolean isHas_more_comment() {
        return has_more_comment;
    }

    public void setHas_more_comment(boolean has_more_comment) {
        this.has_more_comment = has_more_comment;
    }

    public List<Applauds> getApplauds() {
        return applauds;
    }

    public int getApplaud_count() {
        return applaud_count;
    }

    public void setApplaud_count(int applaud_count) {
        this.applaud_count = applaud_count;
    }

    public boolean is_applaud() {
        return is_applaud;
    }

    public void setApplaud(boolean applaud) {
        is_applaud = applaud;
    }

    /** The user's head goes first among the applauds. */
    public void addMyApplaud() {
        // The entry is built from UserPreference at call time with only user_id and head set;
        // certPicUrl stays null.
        UserPreference user = Ioc.get(UserPreference.class);
        Applauds mine = new Applauds();
        mine.user_id = user.getUserId();
        mine.head = user.head;
        // A post parsed without applauds gets an empty list first, so the first applaud still has
        // a list to go into.
        if (applauds == null) {
            applauds = new ArrayList<>();
        }
        // Index 0 puts the user ahead of the existing entries; nothing checks for an entry already
        // present, so two calls add two entries.
        applauds.add(0, mine);
    }

    public void cancelMyApplaud() {
        // A null list is left null, and the method then does nothing.
        if (applauds != null) {
            // The iterator's own remove lets entries be dropped during the walk; every entry with
            // the user's id is removed, not just the first.
            for (Iterator<Applauds> i = applauds.iterator(); i.hasNext(); ) {
                if (i.next().user_id == Ioc.get(UserPreference.class).getUserId()) {
                    i.remove();
                }
            }
        }
    }
}
