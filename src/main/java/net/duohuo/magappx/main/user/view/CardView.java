/*
 * Shows a Card in the same row layout as a coupon by wrapping a TicketView and filling only its
 * title and description.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.main.user.model.Card;

/**
 * A usable VIP card: its name and what it gives (the list opens its link on a tap).
 */
public class CardView extends DataView<Card> {
    TicketView row;

    public CardView(Context context) {
        super(context);
        row = new TicketView(context);
        setView(row.getRootView());
    }

    @Override
    public void bindView(Card data) {
        // Time is null, which a TextView shows as empty text.
        row.show(data.title, data.des, null);
    }
}
