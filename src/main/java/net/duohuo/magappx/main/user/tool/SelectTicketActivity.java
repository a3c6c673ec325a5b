/*
 * Shows the user's coupons as a list and returns the tapped one, with the list setup and the
 * picking itself done by SelectCardActivity's static helpers.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * Picks one of the user's coupons to send, as SelectCardActivity does with cards.
 */
public class SelectTicketActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {
    /**
     * Passed unchanged to SelectCardActivity.picked; empty when the caller set no from extra.
     */
    @Extra(def = "")
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择优惠券");
        // Hands the coupon endpoint, the Ticket bean and the TicketView row class to the shared
        // list setup.
        SelectCardActivity.show(this, API.User.couponPage, Ticket.class, TicketView.class);
    }

    @Override
    public void onItemClick(Object item, int position) {
        SelectCardActivity.picked(this, item, from);
    }
}
