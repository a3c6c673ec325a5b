/*
 * Plain holder for a blacklisted user's userId, name and head; only userId has a getter.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A user on the signed-in user's blacklist (User/blacks).
 */
public class BlackAlls {
    public String userId;
    public String name;
    public String head;

    public String getUserId() {
        return userId;
    }
}
