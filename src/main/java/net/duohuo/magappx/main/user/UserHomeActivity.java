/*
 * Builds a user's home screen in two parallel requests: a paged adapter loads the user's posts
 * into the list, while loadHome fetches the home record that fills the header boxes and the follow
 * button. The header boxes start hidden and show() reveals each one only when the home record
 * carries data for it. The home JSON kept in the home field is shared by the click handlers, which
 * read the name, gift link and follow state from it, and attentionClick updates it in place after
 * a follow or an unfollow. A bus listener refreshes the posts and is registered in onCreate and
 * removed in onDestroy under the same key.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.GiftBoxDataView;
import net.duohuo.magappx.main.user.dataview.LabelBoxDataView;
import net.duohuo.magappx.main.user.dataview.MakeFriendBoxDataView;
import net.duohuo.magappx.main.user.dataview.UserForumDataView;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.GiftBean;
import net.duohuo.magappx.main.user.model.MakeFriendBoxBean;

/**
 * A user's home (userId, else the signed-in user): make-friends card, labels and gifts above the user's posts. Another
 * user can be followed or unfollowed, written to and given a gift; the own home offers editing the profile and
 * pinning posts. Seen signed out, a row asks for a sign-in and reloads the home after it. With openBusinessHome (a
 * merchant's row) it opens the merchant's home instead.
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {
    View attentionChatLayoutV;
    TextView attentionTextV;
    ImageView attentionImg;
    View editlayoutV;
    FrameLayout framelayoutV;
    /**
     * Background colour given to the list in onCreate.
     */
    int grey_bg;

    /**
     * Defaults to empty; onCreate then replaces an empty id with the signed-in user's id.
     */
    @Extra(def = "")
    String userId;
    @Extra
    String username;
    @Extra
    String openBusinessHome;
    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;

    /**
     * Pages the user's posts; it is also refreshed by the sign-in hint and by the bus event.
     */
    DataPageAdapter adapter;
    LabelBoxDataView labelBox;
    GiftBoxDataView giftBox;
    MakeFriendBoxDataView makeFriendBox;
    /**
     * Last successful myHome result; it stays null until the first request succeeds, and the
     * handlers check for that.
     */
    JSONObject home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        // The merchant redirect comes before any other setup, so none of the header boxes,
        // adapters or listeners are built for this instance.
        if (!TextUtils.isEmpty(openBusinessHome)) {
            UrlSchemeProxy.userBussinessHome(this).userId(userId).go();
            finish();
            return;
        }
        setTitle(username);
        // An empty id means the home of the signed-in user.
        if (TextUtils.isEmpty(userId)) {
            userId = "" + preference.getUserId();
        }
        // The comparison is done on strings, so "" + getUserId() must match the userId extra
        // exactly. isSelf is stored on the injected preference, so it is shared with other readers
        // and overwritten each time a home opens.
        preference.isSelf = userId.equals("" + preference.getUserId());
        attentionChatLayoutV.setVisibility(preference.isSelf ? View.GONE : View.VISIBLE);
        editlayoutV.setVisibility(preference.isSelf ? View.VISIBLE : View.GONE);
        MagListView listView = (MagListView) framelayoutV.findViewById(R.id.listview);
        listView.setBackgroundColor(grey_bg);
        makeFriendBox = new MakeFriendBoxDataView(this);
        labelBox = new LabelBoxDataView(this);
        labelBox.setUserid(userId);
        giftBox = new GiftBoxDataView(this);
        final UserHintLoginDataView hint = new UserHintLoginDataView(this);
        // The headers are added in the order hint, make-friends, labels, gifts, and all start
        // hidden so that nothing empty shows before the data arrives.
        for (DataView box : new DataView[]{hint, makeFriendBox, labelBox, giftBox}) {
            box.getRootView().setVisibility(View.GONE);
            listView.addHeaderView(box.getRootView());
        }
        // The hint's data is true only when the user is signed out.
        hint.setData(!UserApi.checkLogin());
        hint.setMoreClickListener(new UserHintLoginDataView.MoreClickListener() {
            @Override
            public void onClick() {
                // After a sign-in the hint is hidden, and both the home record and the post list
                // are reloaded, since the follow state and the visible content can depend on the
                // viewer.
                hint.setData(false);
                loadHome();
                adapter.refresh();
            }
        });
        adapter = new DataPageAdapter(this, API.User.userForumOrShowPage, FriendDynamicBean.class, UserForumDataView.class);
        adapter.param("user_id", userId);
        // Digest marks are shown only on the user's own home.
        adapter.set("isShowDigest", preference.isSelf);
        adapter.next();
        listView.setAdapter(adapter);
        loadHome();
        // The key is the class's simple name, and the same key is used to unregister in onDestroy,
        // so only one such listener exists per class name at a time.
        bus.registerListener("refresh_dynamic_userhome", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    /**
     * Fetches API.User.myHome for userId. A failed result is ignored and keeps the previous home
     * and header state. A success replaces home, retitles the screen with the server's name and
     * redraws the follow label and the three boxes.
     */
    void loadHome() {
        Net net = Net.url(API.User.myHome);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                home = result.getData();
                setTitle(home.getString("name"));
                showAttention();
                // A missing key yields null, which hides that box; for example, with no "gift" key
                // the gift box stays GONE.
                show(labelBox, home.getJSONArray("labels"));
                show(giftBox, home.getObject("gift", GiftBean.class));
                show(makeFriendBox, home.getObject("makeFriends", MakeFriendBoxBean.class));
            }
        });
    }

    /**
     * Sets the box to VISIBLE and binds it when data is non-null; for null it hides the box and
     * leaves its old data unbound.
     */
    void show(DataView box, Object data) {
        box.getRootView().setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            box.setData(data);
        }
    }

    /** isFans -1: the signed-in user does not follow this user. */
    void showAttention() {
        // Any value other than -1 counts as followed, including the 0 that attentionClick writes.
        attentionTextV.setText(home.getIntValue("isFans") == -1 ? "关注" : "已关注");
    }

    public void onEdit() {
        startActivityForResult(new Intent(this, UserDetailActivity.class), IntentUtils.code_start_userinfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The home is reloaded on return from the profile editor or the label editor whatever the
        // resultCode, so a cancelled edit also triggers a refetch.
        if (requestCode == IntentUtils.code_start_userinfo || requestCode == LabelBoxDataView.REQUEST_CODE_LABEL) {
            loadHome();
        }
    }

    public void giftLayoutClick() {
        // Reads the nested path gift.giftLink from the last home record.
        UrlScheme.toUrl(this, SafeJsonUtil.getString(home, "gift.giftLink"));
    }

    public void chatLayoutClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The chat title comes from the loaded home name; if home has not arrived yet it
                // falls back to the username extra.
                UrlSchemeProxy.letterChat(getActivity()).uid(userId).name(home == null ? username : home.getString("name")).go();
            }
        });
    }

    public void attentionClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Without a loaded home the current follow state is unknown, so the tap does
                // nothing.
                if (home == null) {
                    return;
                }
                // isFans -1 means the user is not followed yet, so the tap follows; any other
                // value unfollows.
                final boolean follow = home.getIntValue("isFans") == -1;
                Net net = Net.url(follow ? API.User.fansAdd : API.User.fansRemove);
                net.param("user_id", userId);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The new state is written into home only on success, so the next tap
                            // toggles back: after a follow isFans becomes 0 and the label reads
                            // followed, and after an unfollow it becomes -1.
                            home.put("isFans", follow ? 0 : -1);
                            showAttention();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregisterListener("refresh_dynamic_userhome", getClass().getSimpleName());
    }
}
