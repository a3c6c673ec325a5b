/*
 * Inflates the user text row and fills its title, description and time from a Ticket; show is
 * public so CardView can fill the same row with other data.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Ticket;

/**
 * A used card or a coupon: title, description, time.
 */
public class TicketView extends DataView<Ticket> {
    TextView titleV;
    TextView desV;
    TextView timeV;

    public TicketView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.user_text_item, null);
        setView(view);
        titleV = (TextView) view.findViewById(R.id.title);
        desV = (TextView) view.findViewById(R.id.des);
        timeV = (TextView) view.findViewById(R.id.time);
    }

    @Override
    public void bindView(Ticket data) {
        show(data.title, data.des, data.time);
    }

    /**
     * Sets all three fields on every call, so a reused row never keeps text from an earlier bean;
     * null values show as empty.
     */
    public void show(String title, String des, String time) {
        titleV.setText(title);
        desV.setText(des);
        timeV.setText(time);
    }
}
