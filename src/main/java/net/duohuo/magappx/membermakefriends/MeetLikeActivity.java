/*
 * Hosts three MeetLikeFragment tabs in a ViewPager, each told its index through the "lovePosition"
 * argument, with a row of tab labels that switch pages and are recolored by select. The start page
 * comes from tabType, and activity results are passed on to whichever fragment is on screen.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.fragment.MeetLikeFragment;

/**
 * The match center: who likes me, whom I like, who like each other (a MeetLikeFragment each, its
 * "lovePosition"); tabType (0, 1, 2) is the tab it opens on. Results go to the tab on show.
 */
@SchemeName("meetLike")
public class MeetLikeActivity extends MagBaseActivity {

    @Extra
    String tabType;

    /**
     * The index matches both the pager position and the child index in tabsV, so the tab row must
     * have at least three children.
     */
    final Fragment[] fragments = new Fragment[3];

    ViewPager pagerV;

    ViewGroup tabsV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_like_activity);
        setTitle("配对中心");
        pagerV = (ViewPager) findViewById(R.id.pager);
        tabsV = (ViewGroup) findViewById(R.id.tabs);
        for (int i = 0; i < fragments.length; i++) {
            Bundle args = new Bundle();
            args.putInt("lovePosition", i);
            // After a recreation the FragmentManager already holds the pager's fragments under
            // FragmentPagerAdapter's "android:switcher:<pager id>:<position>" tag; reusing them
            // stops a second copy from being made, and only missing ones are created with their
            // arguments.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
            if (fragments[i] == null) {
                fragments[i] = new MeetLikeFragment();
                fragments[i].setArguments(args);
            }
            final int position = i;
            tabsV.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pagerV.setCurrentItem(position);
                }
            });
        }
        // A limit of 2 keeps all three pages alive, so a tab keeps its loaded list while another
        // is shown.
        pagerV.setOffscreenPageLimit(2);
        pagerV.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        pagerV.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        pagerV.setCurrentItem(SafeJsonUtil.getInteger(tabType));
        // Called directly so the labels are colored even when the pager reports no page change, as
        // when it starts on page 0.
        select(pagerV.getCurrentItem());
    }

    /**
     * Colors the label at position with the link color and every other label grey; each tab child
     * must be a TextView.
     */
    void select(int position) {
        for (int i = 0; i < tabsV.getChildCount(); i++) {
            ((TextView) tabsV.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == position ? R.color.link : R.color.grey_shallow));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the fragment shown now, which is not always the one that started the
        // request.
        fragments[pagerV.getCurrentItem()].onActivityResult(requestCode, resultCode, data);
    }
}
