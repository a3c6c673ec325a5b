/*
 * Data for one row of the meet rank list, either a person or an ad; height and weight are ints,
 * while the other values are strings.
 */
package net.duohuo.magappx.membermakefriends.model;

/** A person (or an ad, is_ad "1", opening link) of the meet rank list. */
public class MeetRankListItem {

    public String user_id;

    public String pic_url;

    public String nickname;

    public String birthday_age;

    /**
     * An absent value leaves the Java default of 0.
     */
    public int height;

    public int weight;

    public String distance;

    public String active_time_str;

    /**
     * The only value with a setter, so a row's like state can change after it is parsed.
     */
    public String is_like;

    public String is_ad;

    public String link;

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

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public String getDistance() {
        return distance;
    }

    public String getActiveTimeStr() {
        return active_time_str;
    }

    public String getIsLike() {
        return is_like;
    }

    public void setIsLike(String isLike) {
        this.is_like = isLike;
    }

    public String getIsAd() {
        return is_ad;
    }

    public String getLink() {
        return link;
    }
}
