/*
 * Plain data holder for one reminder row. ClockInRemindActivity reads and writes it, with hour and
 * minute taken from its 24-hour time picker.
 */
package net.duohuo.magappx.circle.clockin.model;

/** The daily clock-in reminder of a circle (DhDB row, keyed by circleId). */
public class ClockRemindBean {
    public String circleId;
    public boolean remind;
    public int hour;
    public int minute;

    public boolean isRemind() {
        return remind;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
