/*
 * onCreate does all the work in one pass. After the base setup it loads the layout, titles the
 * screen, writes the result text and sets the result code, which the opening activity receives in
 * onActivityResult once this screen finishes.
 */
package net.duohuo.magappx.common.pay.wxapi;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The WeChat payment result screen. No payment is made through WeChat here (its SDK is not part
 * of the app), so it reports the order as unpaid and closes with RESULT_CANCELED.
 */
public class UserWXPayEntryActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_wx_pay_entry_activity);
        setTitle("支付结果");
        ((TextView) findViewById(R.id.pay_result)).setText("支付未完成");
        setResult(RESULT_CANCELED);
    }
}
