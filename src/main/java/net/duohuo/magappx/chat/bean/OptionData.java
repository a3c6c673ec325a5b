/*
 * Plain holder for three counts, fans, follow and group, which FriendSearchHeaderDataView writes
 * out as decimal text; an unset count stays 0.
 */
package net.duohuo.magappx.chat.bean;

/**
 * The counts in the contacts index header.
 */
public class OptionData {

    private int fans;
    private int follow;
    private int group;

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }
}
