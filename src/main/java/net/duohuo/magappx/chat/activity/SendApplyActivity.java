/*
 * Shows the content and des extras in two text views under a fixed title. Pressing the finish
 * button fires the apply_add_group event on the EventBus obtained from Ioc, then closes the
 * activity.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("sendApply")
public class SendApplyActivity  extends MagBaseActivity {

    @Extra
    String title;
    @BindView(R.id.content)
    TextView contentV;
    @Extra
    String content;
    @Extra
    String des;

    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.send_apply_atcivity);
        setTitle("申请已发送");
        contentV.setText(content);
        desV.setText(des);
    }

    @OnClick(net.duohuo.magapp.R.id.finish)
    public void onClick() {
        // The event is fired before finish(), so subscribers receive it while this screen is
        // closing.
        Ioc.get(EventBus.class).fireEvent("apply_add_group");
        finish();
    }
}
