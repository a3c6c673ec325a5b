/*
 * Plain data holder for one applauding user's id, head picture and cert picture;
 * ClockInContentLists also builds one for the current user.
 */
package net.duohuo.magappx.circle.clockin.model;

/** A user who applauded a clock-in post. */
public class Applauds {
    public int user_id;
    public String head;
    public String certPicUrl;

    public String getHead() {
        return head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }
}
