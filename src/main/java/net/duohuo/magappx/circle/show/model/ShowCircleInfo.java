/*
 * Holds the circle's data in public fields with getters that return them unchanged.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.comp.share.Share;

/** A show circle as its list header shows it. */
public class ShowCircleInfo {
    public int id;
    public String name;
    public String icon;
    public String info;
    public String coverPicPath;
    public String des;
    public String modifyTime;
    public boolean joined;
    public Share cardShare;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getInfo() {
        return info;
    }

    public String getCoverPicPath() {
        return coverPicPath;
    }

    public String getDes() {
        return des;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public boolean isJoined() {
        return joined;
    }

    /**
     * joined is the only field with a setter, so it is the one value callers can change through a
     * method.
     */
    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public Share getCardShare() {
        return cardShare;
    }
}
