/*
 * Data for one user of the meet strip: their id and photo URL, read through the two getters.
 */
package net.duohuo.magappx.membermakefriends.model;

/** A recently online user of the meet strip. */
public class MeetUserItem {

    public String user_id;

    public String pic_url;

    public String getUserId() {
        return user_id;
    }

    public String getPicUrl() {
        return pic_url;
    }
}
