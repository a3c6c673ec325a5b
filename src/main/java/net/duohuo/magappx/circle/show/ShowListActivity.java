/*
 * Hosts a ShowFragment over the whole content area and passes the opening intent's extras on as
 * its arguments, so circleId reaches it.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** A show circle's posts (extra circleId): the show list fragment, filling the screen. */
@SchemeName("showList")
public class ShowListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start: after recreation the fragment manager restores the earlier
        // fragment, and adding another would stack two lists.
        if (savedInstanceState == null) {
            Fragment fragment = new ShowFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
