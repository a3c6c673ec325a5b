/*
 * Holds a user's gift summary for the gift box on the home screen, together with the links to the
 * full gift page and to the ranking.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * The gifts a user received (one entry per gift kind, with its count) and the fans ranking.
 */
public class GiftBean {
    /**
     * A raw List: its element type is not fixed by this class.
     */
    public List rankList;
    public List<Gift> giftList;
    public String rankLink;
    /**
     * UserHomeActivity opens this link from the gift box through the JSON path gift.giftLink.
     */
    public String giftLink;

    public List getRankList() {
        return rankList;
    }

    public List<Gift> getGiftList() {
        return giftList;
    }

    public String getRank_link() {
        return rankLink;
    }

    public String getGift_link() {
        return giftLink;
    }

    /**
     * One gift kind: its picture and the number of users who gave it.
     */
    public static class Gift {
        public String picUrl;
        public int countGiftUser;

        public String getPic_url() {
            return picUrl;
        }

        public int getCount_gift_user() {
            return countGiftUser;
        }
    }
}
