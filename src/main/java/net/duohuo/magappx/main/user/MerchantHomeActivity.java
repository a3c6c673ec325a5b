/*
 * Shows the business home page of the signed-in user. A BusinessHomeDataView becomes the content
 * view, and its data is fetched from API.Business.businessHomePage using the stored user id.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The signed-in merchant's own home page, as its customers see it.
 */
@SchemeName("sellerService")
public class MerchantHomeActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BusinessHomeDataView home = new BusinessHomeDataView(this);
        setContentView(home.getRootView());
        setTitle("商家服务");
        Net net = Net.url(API.Business.businessHomePage);
        // The id is read from UserPreference; when signed out it is 0, and 0 is what goes to the
        // server.
        net.param("user_id", Ioc.get(UserPreference.class).getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Only a successful answer fills the view; on failure it stays as it was created.
                if (result.success()) {
                    home.setData(result.getData());
                }
            }
        });
    }
}
