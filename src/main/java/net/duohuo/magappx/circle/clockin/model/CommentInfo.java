/*
 * Plain comment data with getters and setters, plus one method that joins the author, an optional
 * reply target and the text into one string. That string is handed to TextFaceUtil so faces inside
 * it are rendered.
 */
package net.duohuo.magappx.circle.clockin.model;

import android.content.Context;
import android.text.TextUtils;

import net.duohuo.magappx.common.util.TextFaceUtil;

/** A comment on a clock-in post, or a reply (reply_name, reply_id: the user replied to). */
public class CommentInfo {
    public int id;
    public int user_id;
    public String name;
    public String content;
    public String reply_name;
    /**
     * reply_id is only stored; the display string is built from reply_name alone.
     */
    public int reply_id;

    /** "name：content", or "name回复reply_name：content", faces shown. */
    public CharSequence getContentForListSpannable(Context context) {
        // With name A, no reply_name and content hi, the string is A：hi; with reply_name B it
        // becomes A回复B：hi. The full-width colon is always placed before the content.
        return TextFaceUtil.parseFaceLink(name + (TextUtils.isEmpty(reply_name) ? "" : "回复" + reply_name) + "：" + content);
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return user_id;
    }

    public void setUserId(int userId) {
        this.user_id = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReplyName(String replyName) {
        this.reply_name = replyName;
    }

    public void setReplyId(int replyId) {
        this.reply_id = replyId;
    }
}
