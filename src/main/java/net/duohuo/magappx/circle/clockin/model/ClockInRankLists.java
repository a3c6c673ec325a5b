/*
 * Plain data holder for one ranking entry: a user id kept as a string and a head picture, read
 * through getters.
 */
package net.duohuo.magappx.circle.clockin.model;

/** A user in a clock-in ranking. */
public class ClockInRankLists {
    public String userid;
    public String user_head;

    public String getUserid() {
        return userid;
    }

    public String getUser_head() {
        return user_head;
    }
}
