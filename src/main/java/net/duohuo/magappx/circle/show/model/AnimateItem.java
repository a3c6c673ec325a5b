/*
 * Plain holder of public fields with no behaviour.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/** A row of a topic's activity ranking: the user, the rank and the number of posts in the topic. */
public class AnimateItem {
    public int rank;
    public User user;
    public int count;
}
