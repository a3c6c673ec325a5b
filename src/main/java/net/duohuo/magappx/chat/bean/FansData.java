package net.duohuo.magappx.chat.bean;

/**
 * A fan or a followed user: a row of the fans and follows lists.
 */
public class FansData {

    private String head;
    private String name;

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
