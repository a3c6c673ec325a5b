/*
 * bindPgeView fills the row with one ImageView per page and hooks the pager. Every page change
 * then calls check, which gives each dot either checkBg or normalBg.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A row of dots, one a page of a pager, the current page's dot checked. */
public class PageDotView extends LinearLayout {

    /**
     * Used as the margin on all four sides and read only when dots are made, so set it before
     * bindPgeView.
     */
    int dotSize;

    /**
     * Drawable ids read on every check, so a later setCheckBg takes effect at the next page
     * change.
     */
    int checkBg, normalBg;

    public PageDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Space on each side of a dot, in px. */
    public void setDotSize(int dotSize) {
        this.dotSize = dotSize;
    }

    public void setCheckBg(int checkBg, int normalBg) {
        this.checkBg = checkBg;
        this.normalBg = normalBg;
    }

    /** Shows count dots and follows the pager's page (page % count). */
    public void bindPgeView(ViewPager pager, final int count) {
        // Clears the dots from an earlier bind so a rebind does not add to them.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(dotSize, dotSize, dotSize, dotSize);
            addView(dot, params);
        }
        check(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                check(position);
            }
        });
    }

    /**
     * position % count maps a looping pager's position to a dot: position 7 with 3 dots checks dot
     * 1. With no dots the loop never runs, so nothing divides by zero.
     */
    void check(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position % getChildCount() ? checkBg : normalBg);
        }
    }
}
