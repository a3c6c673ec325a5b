/*
 * Plain holder for one group member row, bound by GroupMemberDataView. That view loads head as the
 * avatar and hides the cert badge and medal when certPicUrl or medalPicUrl is empty. It uses the
 * int user_id both to open the member's home and in the mute and remove requests.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A member (or manager) of a group; group_ico_src is the level icon.
 */
public class GroupMemberBean {

    /**
     * An int here, while FansData keeps its user id as a string.
     */
    private int user_id;
    private String head;
    private String certPicUrl;
    private String name;
    private String group_ico_src;
    private String medalPicUrl;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }
}
