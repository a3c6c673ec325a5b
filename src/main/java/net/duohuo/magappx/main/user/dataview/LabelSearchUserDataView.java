/*
 * Renders one label-search user row (avatar, optional certification badge, name box, signature and
 * follow button) and handles follow and row taps behind UserApi.afterLogin. The follow state is
 * item.getIsFans(), where -1 means not following. The private bindView(int) turns that state into
 * the button's text and background, and hides the button on the viewer's own row by comparing
 * against myId. A follow tap sends the user id to the relation endpoint, and on success sets both
 * the button and the item to 0.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

public class LabelSearchUserDataView extends DataView<LabelSearchUserItem> {
    /**
     * Read once in the constructor, so a later change of logged-in user is not seen by this
     * instance.
     */
    private int myId;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.sign)
    TextView signV;
    @BindView(R.id.follow)
    TextView followV;
    private boolean isNoAttention;
    /**
     * Given the name_box subview at construction; bindView passes it the whole item.
     */
    UserNameDataView nameDataView;

    public LabelSearchUserDataView(Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.label_search_user_item, null);
        nameDataView = new UserNameDataView(context,inflate.findViewById(R.id.name_box));
        setView(inflate);
        myId = Ioc.get(UserPreference.class).getUserId();
    }


    @Override
    public void bindView(LabelSearchUserItem item) {
        nameDataView.setData(item);
        headV.loadView(item.getHead(), R.drawable.default_avatar, true);
        // An empty cert picture URL hides the badge, so a recycled row does not keep a previous
        // user's badge.
        if(TextUtils.isEmpty(item.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(item.getCertPicUrl(), R.color.image_def);
        }
        signV.setText(item.getDes());
        // Calls the private int overload, which updates the follow button only.
        bindView(item.getIsFans());
    }

    @OnClick(R.id.follow)
    public void followClick() {
        UserApi.afterLogin(((Activity) getContext()), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Re-read from the current item at tap time, so a follow completed earlier updates
                // this decision.
                isNoAttention = -1 == getData().getIsFans();
                if (isNoAttention) {
                    // is_del is false, so remove_his is not sent; mark -1 is what lets the success
                    // handler update the state.
                    attentionToNet("http://app.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                } else {
                    // A user who is already followed is not unfollowed; the tap opens their home
                    // page instead.
                    itemClick();
                }
            }
        });
    }

    /**
     * remove_his is added only when is_del is true, while user_id is always sent. The response
     * changes the UI only on success with mark -1; other marks do nothing.
     */
    public void attentionToNet(final String path, boolean is_del, final int mark) {
        Net net = Net.url(path);
        if (is_del) {
            net.param("remove_his", mark);
        }
        net.param("user_id", getData().getId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result json) {
                if (json.success()) {
                    if (mark == -1) {
                        // 0 is not -1, so the button switches to the followed text and background.
                        // The item is then updated so the next follow tap opens the home page.
                        bindView(0);
                        getData().setIsFans(0);
                    }
                }
            }
        });
    }

    private void bindView(int isFans) {
        isNoAttention = -1 == isFans;

        followV.setText(isNoAttention ? "关注" : "已关注");
        followV.setBackgroundResource(isNoAttention ? R.drawable.shape_rectange_attention : R.drawable.shape_rectange_unattention);
        // Hidden when the row's user id equals the viewer's id captured at construction.
        followV.setVisibility(myId == getData().id ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.item)
    public void itemClick() {
        UserApi.afterLogin(((Activity) getContext()), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The numeric id is turned into a string for the home-page route.
                UrlSchemeProxy.userHome(getContext())
                        .userId(getData().getId() + "")
                        .go();
            }
        });
    }


}
