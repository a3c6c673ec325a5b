/*
 * Wraps a TicketView as the root view and fills it from a CardRecordItem for each row.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * One merchant card record: card, what happened, when.
 */
public class CardRecordItemDataView extends DataView<CardRecordItem> {
    TicketView row;

    public CardRecordItemDataView(Context context) {
        super(context);
        row = new TicketView(context);
        setView(row.getRootView());
    }

    @Override
    public void bindView(CardRecordItem data) {
        // Maps title, des and time onto the three TicketView slots in that order.
        row.show(data.title, data.des, data.time);
    }
}
