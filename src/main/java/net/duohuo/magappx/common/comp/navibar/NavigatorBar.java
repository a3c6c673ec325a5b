/*
 * Wraps an activity's top navigation bar. init binds the bar's views from the activity and returns
 * an instance whose chainable setters configure the title, back area, up to three image actions
 * and a text action. A tap on the bar scrolls to the top, through a registered ScollerTopCallback
 * or else the activity's listview, and a tap on back finishes the activity. When the activity has
 * no navigator_bar view, init returns an instance with unbound null fields, so the view methods
 * need a layout that contains the bar.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScollerTopCallback;
import net.duohuo.magappx.common.view.ScrollToTopHelper;

public class NavigatorBar implements ScrollToTopHelper {

    /**
     * Used by finish and by the listview fallback in naviBarClick.
     */
    Activity activity;
    @BindView(R.id.navi_title_more)
    @Nullable
    ImageView naviTitleMoreV;

    @BindView(R.id.navi_back_text)
    TextView naviBackTextV;

    @BindView(R.id.navi_back)
    LinearLayout naviBackV;

    @BindView(R.id.navi_title)
    TextView naviTitleV;

    @BindView(R.id.navi_action)
    ImageView naviActionV;

    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;

    @BindView(R.id.navi_action_second)
    @Nullable
    ImageView naviActionSecondV;

    @BindView(R.id.navi_action_third)
    @Nullable
    ImageView naviActionThirdV;


    @Nullable
    @BindView(R.id.navi_action_text)
    TextView naviActionTextV;

    @BindView(R.id.navi_bar)
    @Nullable
    RelativeLayout naviBarV;

    @BindView(R.id.navigator_bar)
    View navigatorBar;

    @BindView(R.id.navi_line)
    View lineV;
    /**
     * Set in init only when the layout has blank_for_statue; otherwise it stays null.
     */
    View blankForStatueV;
    public static NavigatorBar init(Activity activity){
        NavigatorBar navigatorBar = new NavigatorBar();
        navigatorBar.activity = activity;
        // Binding runs only when navigator_bar exists, because required lookups throw on a missing
        // view.
        if(activity.findViewById(R.id.navigator_bar)!=null){
            ButterKnife.bind(navigatorBar, activity);
            if(activity.findViewById(R.id.blank_for_statue)!=null){
                navigatorBar.blankForStatueV = activity.findViewById(R.id.blank_for_statue);
            }
            IUtil.touchAlpha(navigatorBar.naviActionV);
            IUtil.touchAlpha(navigatorBar.naviBackV);
            IUtil.touchAlpha(navigatorBar.naviActionSecondV);
            IUtil.touchAlpha(navigatorBar.naviActionTextV);
            return navigatorBar;
        }
        return navigatorBar;
    }


    /**
     * A registered callback takes priority. Otherwise R.id.listview is cast to ListView, so that
     * id, when present, must be a ListView.
     */
    @OnClick(R.id.navi_bar)
    public void naviBarClick(){
        if(scollerTopCallback!=null){
            scollerTopCallback.scollToTop();
        }else{
            ListView listView = (ListView) activity.findViewById(R.id.listview);
            if(listView!=null){
                listView.smoothScrollToPosition(0);
            }
        }
    }


    public void show(){
        naviBarV.setVisibility(View.VISIBLE);
    }

    public void hide(){
        naviBarV.setVisibility(View.GONE);
    }
    public void setBackgroundColor(int color){
        navigatorBar.setBackgroundColor(color);
    }

    public String getTitle(){
        return naviTitleV.getText().toString();
    }

    public TextView getNaviBackTextView(){
        return  naviBackTextV;
    }


    /**
     * Only this setter checks naviTitleV for null, so it is a no-op on an unbound bar.
     */
    public NavigatorBar setTitle(CharSequence text){
        if(naviTitleV!=null){
            naviTitleV.setText(text);
        }
        return this;
    }

    /**
     * Hides the title-more icon and then makes the title itself clickable.
     */
    public NavigatorBar setTitleClick(View.OnClickListener titleListener){
        naviTitleMoreV.setVisibility(View.GONE);
        naviTitleV.setOnClickListener(titleListener);
        return this;
    }

    /**
     * Sets the icon, the listener and visibility together; the overload below keeps the icon the
     * layout already shows.
     */
    public NavigatorBar setAction(int res, View.OnClickListener listener){
        naviActionV.setImageResource(res);
        naviActionV.setOnClickListener(listener);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }
    public NavigatorBar setAction(View.OnClickListener listener){
        naviActionV.setOnClickListener(listener);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setSecondAction(int res,View.OnClickListener listener){
        naviActionSecondV.setImageResource(res);
        naviActionSecondV.setOnClickListener(listener);
        naviActionSecondV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setThirdAction(int res,View.OnClickListener listener){
        naviActionThirdV.setImageResource(res);
        naviActionThirdV.setOnClickListener(listener);
        naviActionThirdV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setActionText(String actionMsg, View.OnClickListener listener) {
        naviActionTextV.setText(actionMsg);
        naviActionTextV.setOnClickListener(listener);
        naviActionTextV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setNaviBackTitle(String backTitle) {
        naviBackTextV.setText(backTitle);
        return this;
    }

    /**
     * Casts the layout params to LinearLayout.LayoutParams, so navi_bar must sit directly inside a
     * LinearLayout. The height is in pixels, so 120 sets a 120px bar.
     */
    public NavigatorBar setNaviBarHeight(int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) naviBarV.getLayoutParams();
        layoutParams.height = height;
        naviBarV.setLayoutParams(layoutParams);
        return this;
    }


    /**
     * Bound to navi_back; it finishes the activity given to init.
     */
    @OnClick(R.id.navi_back)
    public void finish() {
        activity.finish();
    }

    public NavigatorBar setIconNaviBack(int res) {
        iconNaviBackV.setImageResource(res);
        return this;
    }

    public NavigatorBar setIconNaviBackVisible(int visible) {
        iconNaviBackV.setVisibility(visible);
        return this;
    }

    public void hideAction() {
        naviActionV.setVisibility(View.GONE);
    }

    public void showAction() {
        naviActionV.setVisibility(View.VISIBLE);
    }

    public void setActionText(String actionMsg) {
        naviActionTextV.setText(actionMsg);
    }

    public void hideBack() {
        naviBackV.setVisibility(View.GONE);
    }

    public void hideLineV(){
        lineV.setVisibility(View.GONE);
    }

    /**
     * The same effect as show or hide, chosen by the flag.
     */
    public void setVisible(boolean visible) {
        naviBarV.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    /**
     * Returns the raw View visibility constant, such as View.VISIBLE or View.GONE.
     */
    public int getNavigatorVisible(){
        return naviBarV.getVisibility();
    }
    public void setNaviLineBackgroundColor(int color){
        lineV.setBackgroundColor(color);
    }

    /**
     * Appends the view only when the bar root is a ViewGroup; otherwise the call does nothing.
     */
    public void addView(View view) {
        if(navigatorBar!=null){
            if(navigatorBar instanceof ViewGroup){
                ((ViewGroup)navigatorBar).addView(view);
            }
        }
    }
    public ImageView getNaviActionV(){
        return naviActionV;
    }


    /**
     * When set, this replaces the listview fallback in naviBarClick.
     */
    ScollerTopCallback scollerTopCallback;

    @Override
    public void setScollerToTopCallback(ScollerTopCallback scollerTopCallback) {
        this.scollerTopCallback = scollerTopCallback;
    }
}
