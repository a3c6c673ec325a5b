/*
 * Extends User with a description and a follow state for one search result, and keeps its own copy
 * of the id.
 */
package net.duohuo.magappx.main.user.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user found by label: the user, a description, and whether the caller follows them (isFans -1: not).
 */
public class LabelSearchUserItem extends User {
    public int id;
    public String des;
    /**
     * Only -1 means not followed; any other value counts as followed. setIsFans lets the row
     * change it after a follow or an unfollow.
     */
    public int isFans;

    /**
     * Both the inherited id and this class's id field get the same value, so whichever one a
     * reader uses stays in step.
     */
    @Override
    public void setId(int id) {
        super.setId(id);
        this.id = id;
    }

    public String getDes() {
        return des;
    }

    public int getIsFans() {
        return isFans;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }
}
