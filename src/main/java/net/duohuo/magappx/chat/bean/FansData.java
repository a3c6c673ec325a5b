/*
 * Plain holder for one row of the fans or follows list. FansShowDataView shows head as the avatar
 * image and name beside it. user_id is kept as a string.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A fan or a followed user: a row of the fans and follows lists.
 */
public class FansData {

    private String user_id;
    private String head;
    private String name;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
