/*
 * Plain holder of two public fields with no behaviour.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/** The user who started a topic, with the topic's name. */
public class InitiatorItem {
    public User user;
    public String topic_name;
}
