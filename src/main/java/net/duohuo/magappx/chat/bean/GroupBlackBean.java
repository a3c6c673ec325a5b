/*
 * Plain holder for a muted member: the member's numeric user_id and name, with only getters and
 * setters.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A member muted in a group.
 */
public class GroupBlackBean {

    private int user_id;
    private String name;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
