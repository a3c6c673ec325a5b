/*
 * Two URL strings for the membership banner, each read through its getter.
 */
package net.duohuo.magappx.membermakefriends.model;

/** The signed-in user's membership offer on the like lists: its banner and the buy link. */
public class MemberAuthorItem {

    public String pic_url;

    public String buy_member_url;

    public String getPicUrl() {
        return pic_url;
    }

    public String getBuyMemberUrl() {
        return buy_member_url;
    }
}
