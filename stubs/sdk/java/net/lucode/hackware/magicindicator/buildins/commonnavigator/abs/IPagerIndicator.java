package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Stand-in for MagicIndicator's indicator type (not served by any registry): a View laid over the
 * title row that marks the current page, moving between titles as the pager scrolls.
 */
public interface IPagerIndicator {
    /**
     * The library passes PositionData, not title views.
     */
    void setTitleViews(List<View> titles);

    void onPageScrolled(int position, float positionOffset);
}
