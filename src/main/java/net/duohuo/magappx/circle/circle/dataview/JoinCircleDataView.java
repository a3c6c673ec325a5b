/*
 * Shows a circle row in a joined-circles list and lets the user follow or unfollow the circle.
 * bindView fills the icon, name and description from a CircleItem and sets the add button and
 * new-message dot. Tapping the row opens the circle link and clears the dot. The add and exit
 * buttons both lead to addClick, which waits for login, posts a follow or unfollow request, flips
 * the item's joined flag and fires circle_join_change once the request returns.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class JoinCircleDataView extends DataView<CircleItem> {

    @BindView(net.duohuo.magapp.R.id.item_view)
    @ClickAlpha
    View itemV;
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDotV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(R.id.add)
    ImageView addV;
    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitV;

    public JoinCircleDataView(Context context) {
        super(context);
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null);
        setView(view);
    }

    @Override
    public void bindView(CircleItem circleItem) {
        // A null item leaves the row showing whatever it was last bound to.
        if (circleItem == null) {
            return;
        }
        iconV.loadView(circleItem.getIconSmall(), net.duohuo.magapp.R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context, 5));
        nameV.setText(circleItem.getName());
        desV.setText(circleItem.getSimpledes());
        // The add button appears only for circles not yet joined. For example, isjoined() false
        // gives VISIBLE and true gives GONE.
        addV.setVisibility(circleItem.isjoined() ? View.GONE : View.VISIBLE);
        msgDotV.setVisibility(circleItem.isHasNewMsg() ? View.VISIBLE : View.GONE);
    }

    @OnClick({net.duohuo.magapp.R.id.item_view})
    public void onClick() {
        // A row without a link ignores the tap and keeps its new-message dot.
        if (TextUtils.isEmpty(getData().getLink())) {
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
        // The flag is cleared on the item itself, so the dot stays hidden whenever this item is
        // bound again. notifyChange is then called to report the change.
        getData().setHasNewMsg(false);
        notifyChange();

    }

    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick() {
        // The request is sent from the onLogin callback, and the cast requires this view's context
        // to be an Activity.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is chosen from the current joined flag: a joined item gets the
                // cancel-attention call and any other item gets the attention call.
                Net net = Net.url(getData().joined ? "http://api.circle-service.example/mag/circle/v1/show/circleCancleAttention" : "http://api.circle-service.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", getData().getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The event is fired for every result this task receives, without
                        // inspecting it.
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }
                });
                // The flag flips right after the post is started, before any reply arrives, so a
                // second tap picks the opposite endpoint.
                getData().joined = !getData().joined;
                notifyChange();
            }
        });
    }
}
