/*
 * Holds one circle for the circle lists. Most fields arrive with the data, but updateCount is
 * filled in afterwards by CircleFragmentTree from totalcount and the count seen at the last visit.
 * hasNewMsg and updateCount are the only fields with setters.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * A circle as the circle lists show it: icon, name, short description, link, whether the user
 * joined it, new posts (list, totalcount) and the unread count the list works out.
 */
public class CircleItem {
    public int id;
    public String name;
    public String iconSmall;
    public String simpledes;
    /** The description that a show post's circle box shows. */
    public String des;
    public String link;
    /** Joined or not; the rows read it through isjoined() and flip it in place. */
    public boolean joined;
    public boolean hasNewMsg;
    /**
     * Server-side post total that the unread count is measured against.
     */
    public int totalcount;
    /**
     * 0 by default; it holds an unread count only after CircleFragmentTree's data builder has set
     * it.
     */
    public int updateCount;
    /**
     * Titles of new posts, each read through NewContent.getTitle().
     */
    public List<NewContent> list;

    public static class NewContent {
        public String title;

        public String getTitle() {
            return title;
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public String getSimpledes() {
        return simpledes;
    }

    public String getDes() {
        return des;
    }

    public String getLink() {
        return link;
    }

    public boolean isjoined() {
        return joined;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public List<NewContent> getList() {
        return list;
    }
}
