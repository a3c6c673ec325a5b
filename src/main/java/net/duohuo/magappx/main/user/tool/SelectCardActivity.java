/*
 * Shows the user's card list and returns the tapped card through the event bus. onCreate fills the
 * list with show(), which points the adapter's item clicks back at the activity. onItemClick
 * passes the item to picked(), which fires the event and closes the screen. Both helpers are
 * static and take the activity as a parameter.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.view.CardView;

/**
 * Picks one of the user's cards to send (the card wallet in select mode): the chosen card goes out as event
 * "send_card_success" with the card and the caller's "from", and the picker closes.
 */
public class SelectCardActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {
    /**
     * Defaults to empty; it is passed back unchanged with the event so the listener can tell whose
     * request this answers.
     */
    @Extra(def = "")
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择会员卡");
        // Loads API.User.userCardList, mapping each item to a Card and rendering it with CardView.
        show(this, API.User.userCardList, Card.class, CardView.class);
    }

    /** Lists the url's items in the screen's list; a tap picks one. */
    static void show(MagBaseActivity activity, String url, Class bean, Class dataView) {
        DataPageAdapter adapter = new DataPageAdapter(activity, url, bean, dataView);
        // The cast requires the given activity to implement BeanAdapter.OnItemClickListener, or it
        // throws a ClassCastException.
        adapter.setOnItemClickListener((BeanAdapter.OnItemClickListener) activity);
        adapter.next();
        ((MagListView) activity.findViewById(R.id.listview)).setAdapter(adapter);
    }

    @Override
    public void onItemClick(Object item, int position) {
        // The tapped item is not checked for null before it is sent.
        picked(this, item, from);
    }

    static void picked(MagBaseActivity activity, Object item, String from) {
        // The item is converted with JSON.toJSON, so listeners get its JSON form rather than the
        // Card object.
        Ioc.get(EventBus.class).fireEvent("send_card_success", JSON.toJSON(item), from);
        // The screen closes right after the event fires, so only one card can be sent per opening.
        activity.finish();
    }
}
