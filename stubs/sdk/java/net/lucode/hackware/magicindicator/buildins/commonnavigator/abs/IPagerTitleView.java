package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Stand-in for MagicIndicator's title view type (not served by any registry): a View that shows whether its page is selected. */
public interface IPagerTitleView {
    void onSelected(boolean selected);
}
