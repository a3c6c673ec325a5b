/*
 * Plain holder with no logic. The int fields default to 0 and the strings to null until set, so a
 * sex of 0 matches neither 1 nor 2, and a null certPicUrl leaves no badge to load.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A user as list rows show one: name, head, sex (1 male, 2 female) and certification badge.
 */
public class User {
    /**
     * An int, so ids above 2147483647 can't be held.
     */
    private int id;
    private String name;
    private String head;
    private int sex;
    private String certPicUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }
}
