/*
 * Section data read by ThreadListHeadDataView. Only joined has a setter: the head flips it after a
 * join or leave request succeeds, so the icon redraws without reloading the section. The types and
 * tops lists may be null, and the head then shows no type row and no pinned threads.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

/**
 * A forum section as its heads show it: the circle (id) and forum (fid) it is, icon, name, info,
 * description, whether the user joined, its moderators and fans (member), its thread types and
 * pinned threads (tops).
 */
public class ThreadCircle {
    /**
     * Sent as circle_id when joining or leaving, and passed on to the info screen.
     */
    public int id;
    /**
     * The forum id handed to the filter screen and the info screen.
     */
    public String fid;
    public String icon;
    public String name;
    public String info;
    public String simpleDes;
    public boolean joined;
    /**
     * A list of groups, each holding its own moderators and fans lists.
     */
    public List<Member> member;
    public List<Type> types;
    /**
     * Each entry is drawn as a pinned-thread row in the section head.
     */
    public List<ThreadContent> tops;

    public int getId() {
        return id;
    }

    public String getFid() {
        return fid;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public List<Member> getMember() {
        return member;
    }

    public static class Member {
        public List<Moderators> moderators;
        public List<FansList> fansList;

        public List<Moderators> getModerators() {
            return moderators;
        }

        public List<FansList> getFansList() {
            return fansList;
        }

        public static class Moderators {
            public String name;
            public String head;

            public String getName() {
                return name;
            }

            public String getHead() {
                return head;
            }
        }

        public static class FansList {
            public String head;

            public String getHead() {
                return head;
            }
        }
    }

    /** A thread type (category) of the section. */
    public static class Type {
        /**
         * Sent as the type_id param when the tab is tapped, and compared with the chosen typeId,
         * so it must not be null.
         */
        public String id;
        public String name;
    }
}
