/*
 * Plain data holder for the clock-in header, parsed in ClockinActivity from the clock-in ring
 * answer, with a getter for each field. No field is checked or derived here: nulls and zeroes pass
 * through exactly as parsed. The nested Article type carries the circle's article links.
 */
package net.duohuo.magappx.circle.clockin.model;

import java.util.List;

/**
 * A clock-in circle as its head shows it: the circle, its mode (card_type 1: ranking), the user's
 * state today (punch_card_status 0 not yet time, 1 can clock in, 2 done), count and rank, its
 * articles and the ranking's first users.
 */
public class ClockInModel {
    public boolean joined;
    public int punch_card_status;
    public int type_value;
    public int punch_card_num;
    public int card_type;
    public int rank_num;
    public int task_num;
    public String time_des;
    public String title_des;
    public String name;
    public String des;
    public String cover_pic_url;
    public String user_head;
    public String user_name;
    public List<Article> article;
    public List<ClockInRankLists> rankListses;

    /**
     * One article entry: a title to show and the link it opens.
     */
    public static class Article {
        public String title;
        public String link;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }

    public boolean isJoined() {
        return joined;
    }

    public int getPunch_card_status() {
        return punch_card_status;
    }

    public int getType_value() {
        return type_value;
    }

    public int getPunch_card_num() {
        return punch_card_num;
    }

    public int getCard_type() {
        return card_type;
    }

    public int getRank_num() {
        return rank_num;
    }

    public int getTask_num() {
        return task_num;
    }

    public String getTime_des() {
        return time_des;
    }

    public String getTitle_des() {
        return title_des;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_name() {
        return user_name;
    }

    public List<Article> getArticle() {
        return article;
    }

    public List<ClockInRankLists> getRankListses() {
        return rankListses;
    }
}
