/*
 * Plain data holder for three counters returned after a clock-in, each read through a getter named
 * after its field; nothing is computed here.
 */
package net.duohuo.magappx.circle.clockin.model;

/** The answer to a clock-in: the user's count of clock-ins, gold coins got, rank. */
public class ClockInBack {
    public int punch_card_num;
    public int gold_coins_num;
    public int rank_num;

    public int getPunch_card_num() {
        return punch_card_num;
    }

    public int getGold_coins_num() {
        return gold_coins_num;
    }

    public int getRank_num() {
        return rank_num;
    }
}
