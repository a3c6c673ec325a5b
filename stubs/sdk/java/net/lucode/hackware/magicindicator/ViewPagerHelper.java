package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

/** Stand-in for MagicIndicator's ViewPagerHelper (not served by any registry): joins a tab strip to a pager. */
public class ViewPagerHelper {
    public static void bind(final MagicIndicator indicator, ViewPager pager) {
        // Scroll-state changes are not passed on, unlike the library's bind.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }
}
