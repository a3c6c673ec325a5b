/*
 * Opens the privacy-settings layout and starts BlackListActivity directly by class when the
 * black_list row is tapped, rather than going through a scheme name.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 隐私设置: leads to the blacklist.
 */
@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        setTitle("隐私设置");
        findViewById(R.id.black_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity supplies the context for the explicit intent, because inside the
                // anonymous listener this is the listener.
                startActivity(new Intent(getActivity(), BlackListActivity.class));
            }
        });
    }
}
