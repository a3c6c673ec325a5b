/*
 * Plain holder for one nearby user, with only getters and setters. It shares several member fields
 * with GroupMemberBean (user_id, head, certPicUrl, name, group_ico_src, medalPicUrl). It also
 * carries distance_info, sex, birth_age and sign.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A user near the signed-in one; sex 1 male, 2 female.
 */
public class NearByUserInfo {

    private int user_id;
    private String head;
    private String certPicUrl;
    private String name;
    /**
     * Held as text exactly as given; nothing here computes it from coordinates.
     */
    private String distance_info;
    /**
     * An int; values other than 1 and 2 are kept as they come, since nothing here checks them.
     */
    private int sex;
    /**
     * A string rather than a number, so it is shown as given and not worked out from a birth date
     * here.
     */
    private String birth_age;
    private String group_ico_src;
    private String medalPicUrl;
    private String sign;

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

    public String getDistance_info() {
        return distance_info;
    }

    public void setDistance_info(String distance_info) {
        this.distance_info = distance_info;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirth_age() {
        return birth_age;
    }

    public void setBirth_age(String birth_age) {
        this.birth_age = birth_age;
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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
