/*
 * Holds a section title and its labels; each Label has a name, a colour, a highlight flag and a
 * link.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * A row of the label (or certificate) search: a section title and up to three labels, each opening its link.
 */
public class InterestSearchUserItem {
    public String title;
    /**
     * The labels of this row; it may be null when none were sent.
     */
    public List<Label> item;

    public String getTitle() {
        return title;
    }

    public List<Label> getItem() {
        return item;
    }

    public static class Label {
        public String name;
        /**
         * The highlight flag is kept as a string, not a boolean.
         */
        public String isHighlight;
        /**
         * The label's colour, kept as a string.
         */
        public String color;
        public String link;

        public String getName() {
            return name;
        }

        public String getIs_highlight() {
            return isHighlight;
        }

        public String getColor() {
            return color;
        }

        public String getLink() {
            return link;
        }
    }
}
