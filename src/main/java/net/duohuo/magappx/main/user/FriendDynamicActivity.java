/*
 * Shows a paged list of friend activity for a user. It builds a DataPageAdapter against the
 * userActivityPage endpoint with user_id and type 2, turns each item into a FriendDynamicBean
 * rendered by FriendDynamicDataView, and attaches the adapter to the list view. Without a userId
 * extra, the logged-in user's id from UserPreference is used, and an empty title falls back to a
 * fixed one. An empty view inflated from a stub, with its own image and text, appears when the
 * list has no items.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("friendTimeline")
public class FriendDynamicActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;
    List list = new ArrayList();
    @Extra
    String userId;
    @Extra
    String title;

    @BindColor(R.color.grey_bg)
    int grey_bg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle(TextUtils.isEmpty(title) ? "好友动态" : title);
        listView.setBackgroundColor(grey_bg);
        // The extra takes priority; the stored id is turned into text by concatenation only when
        // none was passed.
        if (TextUtils.isEmpty(userId)) {
            userId = Ioc.get(UserPreference.class).getUserId() + "";
        }
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.site.example/mag/user/v1/User/userActivityPage",
                FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.param("user_id", userId);
        adapter.param("type", 2);
        // Caching is switched on before next requests the first page.
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView empty_image = (ImageView) findViewById(R.id.list_empty_image);
        TextView empty_text = (TextView) emptyView.findViewById(R.id.list_empty_text);
        empty_image.setImageResource(R.drawable.defaultpage_friend_status);
        empty_text.setText("还没有任何好友动态 ");
        listView.setEmptyView(emptyView);
    }
}
