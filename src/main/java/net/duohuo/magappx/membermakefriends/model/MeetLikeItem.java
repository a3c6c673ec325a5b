/*
 * Data for one person of a like list, read by MeetLikeViewHolder.
 */
package net.duohuo.magappx.membermakefriends.model;

/**
 * A person of a like list. One whose profile is not complete (is_perfect_info not "1") shows as a
 * mystical person; is_already_remind "1" once the user reminded them to complete it.
 */
public class MeetLikeItem {

    public String user_id;

    public String pic_url;

    public String nickname;

    public String birthday_age;

    /**
     * Only the exact string "1" counts as complete; null or any other value shows the mystical
     * person.
     */
    public String is_perfect_info;

    public String is_already_remind;

    public void setIsAlreadyRemind(String isAlreadyRemind) {
        this.is_already_remind = isAlreadyRemind;
    }
}
