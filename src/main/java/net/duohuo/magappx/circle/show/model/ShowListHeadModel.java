/*
 * Holds public fields with getters that return them unchanged. Nothing here creates the lists, so
 * they stay null until set.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.IconName;

/** The head of a circle's show list: the circle, its recommended topics and posts. */
public class ShowListHeadModel {
    public ShowCircleInfo circle;
    public List<IconName> topicRecommend;
    public List<ShowRecomment> recomments;

    public ShowCircleInfo getCircle() {
        return circle;
    }

    public List<IconName> getTopicRecommend() {
        return topicRecommend;
    }

    public List<ShowRecomment> getRecomments() {
        return recomments;
    }
}
