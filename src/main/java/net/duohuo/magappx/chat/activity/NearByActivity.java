/*
 * Hosts NearByFragment in a FrameLayout built in code, so no layout file is needed. The frame gets
 * the id content_frame so the fragment transaction can find it.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 附近的人, as a screen: it shows NearByFragment.
 */
@SchemeName("nearby")
public class NearByActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.content_frame);
        setContentView(content);
        setTitle("附近的人");
        // Adds the fragment only on first creation; after a restore the fragment manager brings
        // back the old one, and adding again would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, new NearByFragment()).commit();
        }
    }
}
