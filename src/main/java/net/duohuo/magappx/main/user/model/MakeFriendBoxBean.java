/*
 * Holds the five strings shown by the make-friends card: avatar, title, description, charm and
 * link.
 */
package net.duohuo.magappx.main.user.model;

/**
 * The make-friends card on a user's home: avatar, title, description, charm and the greet link.
 */
public class MakeFriendBoxBean {
    public String head;
    public String title;
    public String des;
    /**
     * Charm is kept as text, not a number.
     */
    public String charm;
    public String link;

    public String getHead() {
        return head;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getCharm() {
        return charm;
    }

    public String getLink() {
        return link;
    }
}
