/*
 * Holds the three strings one merchant card record shows: title, description and time.
 */
package net.duohuo.magappx.main.user.model;

/**
 * 卡券记录: one record of a merchant card (Card/merchantCardList).
 */
public class CardRecordItem {
    public String title;
    public String des;
    public String time;
}
