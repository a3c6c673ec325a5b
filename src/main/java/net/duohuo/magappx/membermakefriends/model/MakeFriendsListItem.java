/*
 * Data for one card of the meet stack; all values are kept as strings, and the getters only return
 * the public fields.
 */
package net.duohuo.magappx.membermakefriends.model;

/** A person of the meet card stack. */
public class MakeFriendsListItem {

    /**
     * Sent as target_user_id when the card is liked or passed, and given to the match popup.
     */
    public String user_id;

    /**
     * The photo shown in the match popup and passed on to the meet home.
     */
    public String pic_url;

    public String nickname;

    public String birthday_age;

    public String height;

    public String weight;

    public String distance;

    public String active_time_str;

    public String is_super_like_me;

    public String getUserId() {
        return user_id;
    }

    public String getPicUrl() {
        return pic_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBirthdayAge() {
        return birthday_age;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getDistance() {
        return distance;
    }

    public String getActiveTimeStr() {
        return active_time_str;
    }

    public String getIsSuperLikeMe() {
        return is_super_like_me;
    }
}
