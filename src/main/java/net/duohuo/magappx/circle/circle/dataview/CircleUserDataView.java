package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;

/**
 * Row for a circle the user has joined: icon, name, a flipper cycling through recent post titles,
 * and an unread count badge. A long press offers pin-to-top or leave.
 */
public class CircleUserDataView extends DataView<CircleItem> {
    @BindView(R.id.item_view)
    View itemV;
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.flipper)
    ViewFlipper fiipperV;
    @BindView(R.id.updatecount)
    TextView updatecountV;

    public CircleUserDataView(Context context) {
        super(context);
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_item_user, null);
        setView(view);
    }


    @Override
    public void bindView(CircleItem circleItem) {

        // Icon corners are rounded with a radius of 5dp converted to pixels for the device
        // density.
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(circleItem.getIconSmall(), R.color.image_def);
        nameV.setText(circleItem.getName());
        //闪动设置
        fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
        fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
        List<CircleItem.NewContent> list = circleItem.getList();
        if (list != null && list.size() > 0) {
            // Only as many flipper children as there are titles are filled; with 3 children and 2
            // titles the third keeps whatever text it last showed.
            for (int i = 0; i < fiipperV.getChildCount(); i++) {
                TextView textview = (TextView) fiipperV.getChildAt(i);
                if (i < list.size()) {
                    textview.setText(TextFaceUtil.parseFaceLink(list.get(i).getTitle()));
                }
            }
            fiipperV.startFlipping();
        } else {
            // With no recent posts, only the visible child shows the short description, and
            // flipping stops so it stays on screen.
            TextView currentView = (TextView) fiipperV.getCurrentView();
            currentView.setText(TextFaceUtil.parseFaceLink(circleItem.getSimpledes()));
            fiipperV.stopFlipping();
        }
        // Zero or negative counts hide the badge; counts above 99 show as "99+", so 150 displays
        // "99+" and 7 displays "7".
        updatecountV.setVisibility(circleItem.getUpdateCount() <= 0 ? View.GONE : View.VISIBLE);
        updatecountV.setText(circleItem.getUpdateCount() > 99 ? "99+" : ("" + circleItem.getUpdateCount()));
    }

    @OnClick({R.id.item_view})
    public void onClick() {
        // A nonzero horizontal scroll means the row is swiped open, so a tap there must not open
        // the circle.
        if (getRootView().getScrollX() != 0) {
            return;
        }
        if (TextUtils.isEmpty(getData().getLink())) {
            return;
        }
        // Stores the circle's current total count locally under its id, so the unread badge can be
        // computed from the difference later; the record is created on first open.
        DhDB db = Ioc.get(DhDB.class);
        CircleUpdateCount frist = db.queryFrist(CircleUpdateCount.class, "catid=?", getData().getId());
        if (frist == null) {
            frist = new CircleUpdateCount();
            frist.catid = getData().getId() + "";
        }
        frist.count = getData().getTotalcount();
        db.save(frist);
        // The badge is cleared in memory at once and notifyChange redraws the row, so it hides
        // before the list reloads.
        getData().setUpdateCount(0);
        UrlScheme.toUrl(context, getData().getLink());
        notifyChange();
    }

    @OnLongClick(R.id.item_view)
    public boolean onLongClick() {
        ActionSheet actionSheet = new ActionSheet(context);
        actionSheet.setItems(new String[]{"置顶", "退出圈子"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                switch (action) {
                    case 0:
                        onTop();
                        break;
                    case 1:
                        onQuit();
                        break;
                }
            }
        });
        // The context must be an Activity, since it is cast here to show the sheet.
        actionSheet.show((Activity) context);
        // The long press is consumed, so letting go does not also open the circle under the sheet.
        return true;
    }

    /**
     * Asks the server to pin this circle to the top, then reloads the whole page so the new order
     * appears. The adapter must be a DataPageAdapter.
     */
    public void onTop() {
        Net net = Net.url("http://api.circle-service.example/mag/circle/v1/circle/toTopMyCircle");
        net.param("circle_id", getData().getId());
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    DataPageAdapter pageAdapter = (DataPageAdapter) getAdapter();
                    pageAdapter.refresh();
                }
            }
        });
    }

    /**
     * Leaves the circle only after the user confirms. The list reloads only on success, but the
     * server's message is shown either way.
     */
    public void onQuit() {
        IDialog dialog = Ioc.get(IDialog.class);
        dialog.showDialog(context,
                "提示",
                "确定退出圈子？",
                new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == Dialog.BUTTON_POSITIVE) {
                            Net net = Net.url("http://api.circle-service.example/mag/circle/v1/show/circleCancleAttention");
                            net.param("circle_id", getData().getId());
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        DataPageAdapter pageAdapter = (DataPageAdapter) getAdapter();
                                        pageAdapter.refresh();
                                    }
                                    Ioc.get(IDialog.class).showToastShort(context, result.msg());
                                }
                            });
                        }
                    }
                }
        );
    }
}
