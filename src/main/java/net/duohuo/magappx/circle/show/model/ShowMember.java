/*
 * Extends User with one more field, user_id, which getUserId returns.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/** A member of a show circle. */
public class ShowMember extends User {
    public int user_id;

    public int getUserId() {
        return user_id;
    }
}
