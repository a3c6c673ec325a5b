/*
 * Plain data holder pairing a user id with its User object, read through two getters; no other
 * logic.
 */
package net.duohuo.magappx.circle.circle.model;

import net.duohuo.magappx.common.dataview.model.User;

/** A user who applauded. */
public class PraiseItem {
    public int user_id;
    public User user;

    public int getUserId() {
        return user_id;
    }

    public User getUser() {
        return user;
    }
}
