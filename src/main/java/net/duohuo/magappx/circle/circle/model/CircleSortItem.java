/*
 * Plain holder for one row of CircleSortActivity's list, each public field exposed by a getter of
 * the same name.
 */
package net.duohuo.magappx.circle.circle.model;

/** A circle in the group list of one class: icon, name, description and the link that opens it. */
public class CircleSortItem {
    public String icon;
    public String name;
    public String des;
    public String link;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getLink() {
        return link;
    }
}
