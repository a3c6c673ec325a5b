/*
 * Holds four strings: the reply text, the answered post's title, the reply time and the post's
 * link.
 */
package net.duohuo.magappx.main.user.model;

/**
 * One of the user's replies: what was written, the post it answers, when, and the post's link.
 */
public class ReplyModel {
    public String content;
    public String title;
    public String createTimeStr;
    public String link;
}
