/*
 * Card wallet screen with entries for membership cards, tickets and a shop coupon page. When type
 * is "select", the card and ticket entries open picker screens and pass from along; the coupon
 * entry is hidden. Otherwise they open the plain lists. While the screen is alive it listens on
 * the shared EventBus for send_card_success. The event's JSON payload is returned to the caller as
 * the cardinfor extra with RESULT_OK, and the screen finishes. The listener is registered in
 * onCreate and removed in onDestroy, keyed by the class name.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity {

    @Extra(name = "type", def = "")
    String type;

    @Extra(name = "from", def = "")
    String from;

    @BindView(R.id.shopping_mall_ticket)
    View shoppingMallTicketV;
    EventBus bus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package);
        setTitle("我的卡包");
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("send_card_success");
        bus.registerListener("send_card_success", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // The first event parameter must be a fastjson JSONObject; anything else throws
                // ClassCastException here.
                JSONObject object = (JSONObject) event.getParams()[0];
                Intent intent = new Intent();
                intent.putExtra("cardinfor", object.toJSONString());
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
        // Hidden in select mode, or when the site config has no coupon URL (null or empty);
        // visible otherwise.
        shoppingMallTicketV.setVisibility("select".equals(type)
                || TextUtils.isEmpty(Ioc.get(SiteConfig.class).mag_shop_coupon_url) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.card)
    public void toCardList() {
        // type defaults to an empty string, so without the extra the plain card list opens.
        if ("select".equals(type)) {
            Intent intent = new Intent(getActivity(), SelectCardActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
        } else {
            UrlSchemeProxy.cardlist(getActivity())
                    .go();
        }
    }

    @OnClick(R.id.ticket)
    public void toTicket() {
        if ("select".equals(type)) {
            Intent intent = new Intent(getActivity(), SelectTicketActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
        } else {
            UrlSchemeProxy.ticketlist(getActivity())
                    .go();
        }
    }

    @OnClick(R.id.shopping_mall_ticket)
    public void shoppingMallTicketClick() {
        // Opens whatever URL the site config holds; this entry is visible only when that URL is
        // non-empty.
        UrlScheme.toUrl(getActivity(), Ioc.get(SiteConfig.class).mag_shop_coupon_url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same name and key used in onCreate, so the bus no longer calls back
        // into the finished activity.
        bus.unregisterListener("send_card_success", getClass().getName());
    }
}
