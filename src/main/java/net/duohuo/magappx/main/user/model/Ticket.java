/*
 * Holds the three strings a ticket row shows: title, description and time.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A used (history) card or a coupon: title, description and the time it was used or expires.
 */
public class Ticket {
    public String title;
    public String des;
    public String time;
}
