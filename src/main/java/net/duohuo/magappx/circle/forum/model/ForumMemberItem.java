/*
 * A plain holder of one section member's user id, name, head image url and sex code, read only
 * through getters.
 */
package net.duohuo.magappx.circle.forum.model;

/** A member (fan) of a forum section. */
public class ForumMemberItem {
    public String userId;
    public String name;
    public String head;
    public int sex;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public int getSex() {
        return sex;
    }
}
