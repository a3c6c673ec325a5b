package net.duohuo.magappx.circle.show.model;

/** A friend in a show circle (ShowMultipleFragment keeps a list of them). */
public class ShowCircleFriendInfo {
}
