/*
 * Plain holder for one contacts-index row, read by ConcernedUsersDataView. Besides id, head and
 * name it carries two flags that make a row the first of its section, which tells the row view to
 * show the section heading above it.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A row of the contacts index: an official account or a followed user. officialTop and userTop mark
 * the first row of each section; id -1 is the empty user section.
 */
public class ConcernedUsers {

    /**
     * A value of -1 makes this the placeholder row; the view then hides the avatar and puts "暂无关注"
     * in the name slot.
     */
    private int id;
    private String head;
    private String name;
    private boolean officialTop;
    private boolean userTop;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean isOfficialTop() {
        return officialTop;
    }

    public void setOfficialTop(boolean officialTop) {
        this.officialTop = officialTop;
    }

    public boolean isUserTop() {
        return userTop;
    }

    public void setUserTop(boolean userTop) {
        this.userTop = userTop;
    }
}
