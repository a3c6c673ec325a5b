/*
 * Title data for a thread; ForumDataItem extends it, and a section's pinned threads are lists of
 * it.
 */
package net.duohuo.magappx.circle.forum.model;

import net.duohuo.magappx.common.util.TextFaceUtil;

/** A thread as a title line: its title, its link, and whether it is pinned (top 1) or a digest. */
public class ThreadContent {
    public String title;
    public String link;
    /**
     * top and digest go, along with the title, to TextFaceUtil.parseTopicAndTopLink, which builds
     * the labelled title.
     */
    public int top;
    public int digest;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    /** The title behind its 置顶 / 精华 labels. */
    public CharSequence getTitleSpannable() {
        return TextFaceUtil.parseTopicAndTopLink(title, top, digest);
    }
}
