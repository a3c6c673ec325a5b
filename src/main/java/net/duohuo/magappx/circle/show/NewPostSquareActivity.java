/*
 * Lists the site's latest posts and can share the page itself. Rows come from
 * API.Show.contentNewv2 as FriendDynamicBean items drawn by FriendDynamicDataView, and later pages
 * load automatically. The share action builds a FriendDynamicBean holding only the extras' share
 * fields and shows it through NewPostSquareDataView in a pop-up at the bottom.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.NewPostSquareDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * The latest posts of the site (extras title, des, linkurl, picurl): a list of post rows; the bar's
 * action shares the page (linkurl, picurl, title, des) through the share sheet.
 */
@SchemeName("latestcontentlist")
public class NewPostSquareActivity extends MagBaseActivity {
    @Extra
    String title;
    @Extra
    String des;
    @Extra
    String linkurl;
    @Extra
    String picurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The default heading applies only to the screen; share() still sends the raw title extra,
        // even when it is empty.
        setTitle(TextUtils.isEmpty(title) ? "最新发布" : title);
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.contentNewv2, FriendDynamicBean.class, FriendDynamicDataView.class);
        listView.setAdapter(adapter);
        listView.setAutoLoad();
        // next() asks for the first page; later pages are left to the list's auto-load.
        adapter.next();
        getNavigator().setAction(R.drawable.icon_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    void share() {
        // This bean is not a list row; it only carries the page's share fields to the sheet.
        FriendDynamicBean page = new FriendDynamicBean();
        page.shareLinkurl = linkurl;
        page.sharepicurl = picurl;
        page.shareTitle = title;
        page.shareDes = des;
        NewPostSquareDataView sheet = new NewPostSquareDataView(this);
        sheet.setData(page);
        // Full width and focusable, so the pop-up takes input focus while it is open.
        final PopupWindow popup = new PopupWindow(sheet.getRootView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The sheet's cancel button closes the pop-up through this callback, which is why popup is
        // final.
        sheet.setCancelCallback(new NewPostSquareDataView.CancelCallback() {
            @Override
            public void cancelListener() {
                popup.dismiss();
            }
        });
        // Anchored to the window's decor view at the bottom edge.
        popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
