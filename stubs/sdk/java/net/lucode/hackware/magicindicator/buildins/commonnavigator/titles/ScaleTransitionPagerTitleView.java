package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's ScaleTransitionPagerTitleView (not served by any registry): a
 * SimplePagerTitleView drawn smaller while its page is not selected.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private static final float NORMAL_SCALE = 0.85f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(boolean selected) {
        super.onSelected(selected);
        // Jumps on selection; the library scales gradually as pages scroll.
        float scale = selected ? 1f : NORMAL_SCALE;
        setScaleX(scale);
        setScaleY(scale);
    }
}
