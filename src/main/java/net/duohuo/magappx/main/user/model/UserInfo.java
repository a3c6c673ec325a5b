/*
 * Holds one user's profile data, read through getters, with setters only for the signature, sex
 * and birth fields the profile screen can edit.
 */
package net.duohuo.magappx.main.user.model;

/**
 * The signed-in user's profile (user/myInfo) and centre (user/myCenter).
 */
public class UserInfo {
    public String head;
    public String name;
    public String sign;
    /**
     * sex and birth are kept as strings.
     */
    public String sex;
    public String birth;
    /**
     * The number of tags the user has chosen.
     */
    public int selectedTagCount;
    /**
     * year, month and day are plain ints, each 0 unless set.
     */
    public int year, month, day;

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getSign() {
        return sign;
    }

    /**
     * sign, sex and birth are the only fields with setters.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public int getSelectedTagCount() {
        return selectedTagCount;
    }
}
