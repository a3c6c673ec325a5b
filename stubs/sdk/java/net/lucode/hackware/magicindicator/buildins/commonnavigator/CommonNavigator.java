package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator's CommonNavigator (not served by any registry): a row of the adapter's
 * title views over its indicator, scrolled sideways so that the current title sits at the scroll
 * pivot (0 = left edge, 0.5 = middle, 1 = right edge).
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final List<View> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private float scrollPivotX = 0.5f;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /**
     * Reads the adapter once; the library's navigator also rebuilds when the adapter reports data
     * changes.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        titles.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(context, i);
            titles.add(title);
            row.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            indicator.setTitleViews(titles);
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.removeAllViews();
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.setFillViewport(true);
        onPageSelected(Math.min(selected, Math.max(titles.size() - 1, 0)));
    }

    public void onPageSelected(int position) {
        selected = position;
        // Titles get only onSelected here; the library also sends deselect, enter and leave calls
        // with index and count.
        for (int i = 0; i < titles.size(); i++) {
            ((IPagerTitleView) titles.get(i)).onSelected(i == position);
        }
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
        View current = titles.get(position);
        View next = titles.get(Math.min(position + 1, titles.size() - 1));
        float center = current.getLeft() + current.getWidth() / 2f;
        float nextCenter = next.getLeft() + next.getWidth() / 2f;
        float x = center + (nextCenter - center) * positionOffset;
        scrollView.scrollTo((int) (x - scrollView.getWidth() * scrollPivotX), 0);
    }
}
