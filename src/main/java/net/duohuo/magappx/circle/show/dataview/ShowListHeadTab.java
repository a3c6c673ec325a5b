/*
 * Builds a list header that offers either a two-choice "nearby" bar or a row of up to four
 * labelled tabs, both inflated from one layout, with only one of the two shown. The one-argument
 * constructor shows the nearby pair, while the varargs constructor fills the tab row and tags each
 * tab with its index. Tab clicks report that index to an OnTabChangeListener, store it in `tab`,
 * and repaint through bindTab. The row or the pair can be moved into another parent, for example
 * to pin it, and moved back into tabsBox. isOutParent tells the caller whether tabsBox has slid
 * above its parent's top edge.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.magapp.R;

public class ShowListHeadTab implements View.OnClickListener {
    @BindView(R.id.tabs)
    ViewGroup tabsLayout;
    @BindView(R.id.near_tabs)
    ViewGroup nearTabs;
    @BindView(R.id.nearby_dynamic)
    TextView nearbyDynamic;
    @BindView(R.id.nearby_user)
    TextView nearbyUser;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.list_line_right)
    View listLineRight;
    @BindColor(R.color.grey_dark)
    int grey;
    @BindColor(R.color.grey_shallow)
    int grey_shallow;
    /**
     * The selected tab index; -1 means nothing is chosen yet, and bindTab then paints every tab
     * light.
     */
    private int tab = -1;
    OnScreenListener onScreenListener;
    OnTabChangeListener onTabChangeListener;
    public ViewGroup tabsBox;
    /**
     * Sized to the label count; bindTab uses only its length, to know how many slots to walk.
     */
    TextView[] filterVs;
    View[] filterLines;
    public ShowListHeadTab(Context context) {
        // With a null root, the layout is built unattached, so tabsBox has no parent until a
        // caller adds it somewhere.
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs, null);
        // Binding must happen before any field below is used; until then the @BindView fields are
        // null.
        ButterKnife.bind(this, tabsBox);
        tabsLayout.setVisibility(View.GONE);
        nearTabs.setVisibility(View.VISIBLE);
    }
    public ShowListHeadTab(Context context, String... tabText) {
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs, null);
        ButterKnife.bind(this, tabsBox);
        tabsLayout.setVisibility(View.VISIBLE);
        nearTabs.setVisibility(View.GONE);
        filterVs = new TextView[tabText.length];
        filterLines = new View[filterVs.length];
        // the layout holds four tab slots; the unused ones are removed
        int enableTabCount = 4;
        if (tabText.length <= 4) {
            enableTabCount = tabText.length;
        }
        int delViewCount = 4 - enableTabCount;
        // The list shrinks on each removal, so the front slot is removed each time. With one
        // label, delViewCount is 3 and the first three slots are removed.
        for (int i = 0; i < delViewCount; i++) {
            ViewGroup tabGroup  = (ViewGroup) tabsLayout.getChildAt(0);
            tabsLayout.removeView(tabGroup);
        }
        // After the trimming, the kept slots sit at indices 0 to enableTabCount-1. In each slot,
        // child 0 is the label and child 1 is its underline. The tag i set here is read back in
        // onClick and bindTab.
        for (int i = 0; i < enableTabCount; i++) {
            ViewGroup v = (ViewGroup) tabsLayout.getChildAt(i);
            TextView tab = (TextView) v.getChildAt(0);
            tab.setText(tabText[i]);
            tab.setTag(i);
            tab.setOnClickListener(this);
        }
        // Paints the first slot as selected, but `tab` stays -1 until setTab or a click, so the
        // next bindTab clears this highlight unless index 0 is chosen.
        ViewGroup v = (ViewGroup) tabsLayout.getChildAt(0);
        TextView tab = (TextView) v.getChildAt(0);
        View line = v.getChildAt(1);
        tab.setTextColor(grey);
        line.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.nearby_user)
    public void rightClick() {
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        nearbyDynamic.setTextColor(grey_shallow);
        nearbyUser.setTextColor(grey);
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChange(1);
        }
    }

    @OnClick(R.id.nearby_dynamic)
    public void leftClick() {
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        nearbyDynamic.setTextColor(grey);
        nearbyUser.setTextColor(grey_shallow);
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChange(0);
        }
    }

    /**
     * Forwards taps on the screen view and does nothing when no listener is set.
     */
    @OnClick(R.id.screen)
    public void screenClick() {
        if (onScreenListener != null) {
            onScreenListener.onScreen();
        }
    }

    /**
     * Applies to the whole inflated box, both bars included.
     */
    public void setVisible(int visibility) {
        tabsBox.setVisibility(visibility);
    }


    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }

    /**
     * Compares each slot's tag with `tab`. For example, with three tabs and tab = 2, slot 2 turns
     * dark with a visible underline, and slots 0 and 1 turn light. INVISIBLE keeps the hidden
     * underlines' space, so the labels do not shift.
     */
    public void bindTab() {
        for (int i = 0; i< this.filterVs.length; i++){
            ViewGroup v = (ViewGroup) tabsLayout.getChildAt(i);
            TextView tabV = (TextView) v.getChildAt(0);
            View lineV = v.getChildAt(1);
            int tabPosition =  (int) tabV.getTag();
            if (tab == tabPosition){
                tabV.setTextColor(grey);
                lineV.setVisibility(View.VISIBLE);
            }else {
                tabV.setTextColor(grey_shallow);
                lineV.setVisibility(View.INVISIBLE);
            }
        }
    }
    @Override
    public void onClick(View v) {
        // The listener runs before `tab` is updated, so within onTabChange the stored selection is
        // still the old one.
        int tab = (int) v.getTag();
        if(onTabChangeListener!=null) {
            onTabChangeListener.onTabChange(tab);
        }
        this.tab = (int) v.getTag();
        bindTab();
    }

    /**
     * Selects a tab from code: it repaints but does not call the OnTabChangeListener.
     */
    public void setTab(int i) {
        this.tab = i;
        bindTab();
    }

    /**
     * Returns only the labelled row, not the nearby pair.
     */
    public View getTabs() {
        return tabsLayout;
    }

    public void resetTabs() {
        tabsAddTo(tabsBox);
    }

    /**
     * Takes the row out of its current parent and appends it to `parent`; it returns early when
     * the row is already there.
     */
    public void tabsAddTo(ViewGroup parent) {
        ViewGroup old = (ViewGroup) tabsLayout.getParent();
        if (parent == old) {
            return;
        }
        if (tabsLayout.getHeight() > 0) { // keep the old parent at the tabs' height after they move out
            ViewGroup.LayoutParams params = old.getLayoutParams();
            // For example, tabs 48 px high leave the old parent at 49 px. The check above skips
            // this before the first layout, when the height is still 0.
            params.height = tabsLayout.getHeight() + 1;
            old.setLayoutParams(params);
        }
        old.removeView(tabsLayout);
        parent.addView(tabsLayout);
    }

    /**
     * Moves the nearby pair back into tabsBox.
     */
    public void nearResetTabs() {
        nearTabsAddTo(tabsBox);
    }

    /**
     * The same move as tabsAddTo, applied to the nearby pair.
     */
    public void nearTabsAddTo(ViewGroup parent) {
        ViewGroup old = (ViewGroup) nearTabs.getParent();
        if (parent == old) {
            return;
        }
        if (nearTabs.getHeight() > 0) { // keep the old parent at the tabs' height after they move out
            ViewGroup.LayoutParams params = old.getLayoutParams();
            params.height = nearTabs.getHeight() + 1;
            old.setLayoutParams(params);
        }
        old.removeView(nearTabs);
        parent.addView(nearTabs);;
    }




    public boolean isOutParent() {
        return isOutParent(0);
    }
    /**
     * True once the box's bottom is at most its height - 1 + cilp. For a 100 px box and cilp 0,
     * bottom <= 99 means its top is at -1 or above. A cilp of 20 makes it true 20 px sooner. A box
     * that is not laid out (height 0) is never out.
     */
    public boolean isOutParent(int cilp) {
        return tabsBox.getHeight() > 0 && getRootView().getBottom() <= tabsBox.getHeight() - 1 + cilp;
    }

    public View getRootView() {
        return tabsBox;
    }
    /**
     * Receives the chosen index: 0 or 1 from the nearby pair, or a slot index from the labelled
     * row.
     */
    public interface OnTabChangeListener {
        public void onTabChange(int tab);
    }

    /**
     * Receives taps on the screen view.
     */
    public interface OnScreenListener {
        public void onScreen();
    }
}
