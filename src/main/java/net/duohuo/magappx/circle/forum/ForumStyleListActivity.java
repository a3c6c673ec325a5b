/*
 * Hosts ForumStyleListFragment in the content area and passes the intent extras on unchanged as
 * its arguments.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** A forum section's threads (extras fid, circleId): ForumStyleListFragment, filling the screen. */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second list.
        if (savedInstanceState == null) {
            Fragment fragment = new ForumStyleListFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
