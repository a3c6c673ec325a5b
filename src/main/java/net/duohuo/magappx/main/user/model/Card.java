/*
 * Holds a card's title, description and link; CardView renders it and SelectCardActivity sends it
 * on.
 */
package net.duohuo.magappx.main.user.model;

/**
 * 会员卡: a usable VIP card of the user (Card/vipCardPage); tapping it opens its link.
 */
public class Card {
    public String title;
    public String des;
    public String link;

    public String getLink() {
        return link;
    }
}
