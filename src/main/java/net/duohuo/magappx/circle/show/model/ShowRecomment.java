/*
 * Plain holder with public fields and no behaviour. pic_tburl holds the picture url and videoUrl
 * the video url.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/** A recommended post in a circle's head: its picture, video and applaud state. */
public class ShowRecomment {
    public int id;
    public User user;
    public String pic_tburl;
    public String link;
    public String videoUrl;
    public boolean is_applaud;
}
