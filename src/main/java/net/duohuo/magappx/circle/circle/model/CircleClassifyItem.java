/*
 * Plain holder for one circle class row, each public field exposed by a matching getter; id is
 * numeric while type is kept as text.
 */
package net.duohuo.magappx.circle.circle.model;

/** A class of circles: icon, name, description; type and id pick its circles in the group list. */
public class CircleClassifyItem {
    public int id;
    public String name;
    public String des;
    public String icon_tburl;
    public String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getIcon_tburl() {
        return icon_tburl;
    }

    public String getType() {
        return type;
    }
}
