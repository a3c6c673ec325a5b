/*
 * Builds a user's meet home page: a header view with the profile, over a list of picture rows, all
 * filled from one homepage request for userId. Until the request returns, only the caller's picUrl
 * shows in the header placeholder. On success the title, header data and rows are set; a failed
 * request leaves the page as it is.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.dataview.FriendIndexDynamicDataview;
import net.duohuo.magappx.membermakefriends.dataview.FriendIndexHeadDataview;

/**
 * A user's meet home: the profile head (photos, data) over their dynamics, three pictures a row.
 * The photo the caller showed (picUrl) stands in until the home is loaded.
 */
@SchemeName("meetHome")
public class FriendIndexActivity extends MagBaseActivity {

    @Extra
    String userId;

    @Extra
    String picUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_index_activity);
        final FriendIndexHeadDataview head = new FriendIndexHeadDataview(this);
        ((FrescoImageView) head.getRootView().findViewById(R.id.placeholder)).loadView(picUrl, R.color.image_def);
        ListView listV = (ListView) findViewById(R.id.list);
        listV.addHeaderView(head.getRootView());
        // Starts with no items; rows are added only once the homepage returns.
        final BeanAdapter adapter = new BeanAdapter(this, FriendIndexDynamicDataview.class, null);
        listV.setAdapter(adapter);
        Net net = Net.url(API.MemberMakeFriends.makeFriendsHomepage);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                JSONObject data = result.getData();
                setTitle(SafeJsonUtil.getString(data, "nickname"));
                head.setData(data);
                JSONArray pics = SafeJsonUtil.getJSONArray(data, "dynamic_list");
                // The flat picture list is also kept on the adapter under "pics", copied so it
                // stays apart from the row slices built next.
                adapter.set("pics", new ArrayList<>(pics));
                List<JSONArray> rows = new ArrayList<>();
                // Cuts the list into rows of three: seven pictures give rows of 3, 3 and 1, and an
                // empty list adds no rows.
                for (int i = 0; i < pics.size(); i += 3) {
                    rows.add(new JSONArray(pics.subList(i, Math.min(i + 3, pics.size()))));
                }
                adapter.addAll(rows);
            }
        });
    }
}
