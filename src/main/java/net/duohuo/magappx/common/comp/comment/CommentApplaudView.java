/*
 * Renders a comment bar from a CommentInfo: a fixed hint text, the page icon, the applaud icon and
 * its count, the comment count, and a red-packet marker on the share icon. A tap on the applaud
 * icon first waits for login. It then posts to the add or cancel URL, chosen by the current
 * applaud state. On success it flips that state, moves the count by one, calls notifyChange and
 * informs the optional ApplaudCallBck. The click handlers read getData(), so data must be bound
 * before the user can tap.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class CommentApplaudView extends DataView<CommentInfo> {
    @BindView(R.id.comment)
    TextView commentV;
    @BindView(R.id.page)
    @ClickAlpha
    TextView pageV;
    //赞
    @BindView(R.id.applauds_icon)
    @ClickAlpha
    ImageView applaudsIconV;
    @BindView(R.id.icon_share)
    @ClickAlpha
    ImageView iconShareV;
    @BindView(R.id.page_icon)
    ImageView pageIcon;
    @BindView(R.id.zan_number)
    TextView applaudCount;
    CommentActivity.CommentCallBack commentCallBack;
    ApplaudCallBck applaudCallback;
    @BindView(R.id.comment_number)
    TextView commentCount;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;
    @BindString(R.string.content_bottom_comment)
    String contentHint;

    private boolean isApplaudComment;

    public CommentApplaudView(Context context) {
        super(context);
        // Inflates include_comment_bar with no parent; the other constructor wraps a view the
        // caller already has.
        setView(LayoutInflater.from(context).inflate(R.layout.include_comment_bar, null));
    }

    public CommentApplaudView(Context context, View view) {
        super(context, view);
    }

    public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }


    public void setApplaudCallback(ApplaudCallBck applaudCallback) {
        this.applaudCallback = applaudCallback;
    }

    /**
     * Drops taps that OnClickUtil reports as a fast double click. It casts context to Activity, so
     * this view must be built with an Activity context.
     */
    @OnClick({R.id.applauds_icon})
    public void setApplaudIconVClick(View view) {

        if (OnClickUtil.isFastDoubleClick()) {//防重点击工具类
            return;
        }
        //点赞
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The URL follows the current state: an applauded comment posts to
                // applaudCancelUrl, any other posts to applaudAddUrl. The same
                // applaudKey/applaudValue pair is sent either way.
                Net request = Net.url(getData().isApplaud ? getData().applaudCancelUrl : getData().applaudAddUrl);
                request.param(getData().applaudKey, getData().applaudValue);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result r) {
                        if (r.success()) {
                            // The count is adjusted from the old isApplaud before the next line
                            // flips it. For example, count 5 while applauded becomes 4 and then
                            // not applauded. Swapping these two lines would move the count the
                            // wrong way.
                            getData().setApplaudCount(getData().isApplaud() ? getData().getApplaudCount() - 1 : getData().getApplaudCount() + 1);
                            getData().isApplaud = !getData().isApplaud;
                            notifyChange();
                            // Receives true after every successful toggle, for both add and
                            // cancel, not the new applaud state.
                            if (applaudCallback != null)
                                applaudCallback.onApplaudCallBck(true);
                        }
                    }
                });

            }
        });

    }

    @Override
    public void bindView(CommentInfo info) {
        // With null data the views keep whatever the previous bind showed.
        if (info == null) {
            return;
        }
        TextUtils.isEmpty(info.getCommentText());
        // The hint is the same for every item: "C " followed by the content_bottom_comment string,
        // passed through TextFaceUtil.parseCommentHint.
        commentV.setText(TextFaceUtil.parseCommentHint("C " + contentHint));
        pageIcon.setVisibility(info.showPage ? View.VISIBLE : View.GONE);

        info.isShowShare();
        // The share icon is hidden on every bind, whatever the data says.
        iconShareV.setVisibility(View.GONE);

        isApplaudComment = info.isApplaud();
        applaudsIconV.setVisibility(info.isShowApplaud() ? View.VISIBLE : View.GONE);
        applaudsIconV.setImageResource(info.isApplaud() ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
        // A count of 0 hides its number and any other value shows it. For example, 0 is hidden and
        // 3 shows "3".
        applaudCount.setVisibility(info.getApplaudCount() == 0 ? View.GONE : View.VISIBLE);
        applaudCount.setText(info.getApplaudCount() + "");
        commentCount.setVisibility(info.getCommentCount() == 0 ? View.GONE : View.VISIBLE);
        commentCount.setText(info.getCommentCount() + "");
        // The marker shows only when SafeJsonUtil reads true for "has_red_packet" in
        // info.redPacket.
        boolean hasRedPacket = SafeJsonUtil.getBoolean(info.redPacket, "has_red_packet");
        shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);

    }

    @OnClick({R.id.page, R.id.icon_share})
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Bound to share_icon, a different view from icon_share. The tap is ignored when no listener
     * has been set.
     */
    @OnClick(R.id.share_icon)
    public void onShare() {
        if (shareListenClick != null) shareListenClick.shareClick();
    }

    /**
     * Listener set through setShareListen and called on each share_icon tap.
     */
    public interface shareListenClick {
        void shareClick();
    }

    private shareListenClick shareListenClick;

    public void setShareListen(shareListenClick shareListenClick) {
        this.shareListenClick = shareListenClick;
    }

    /**
     * Receives true after each successful applaud toggle.
     */
    public interface ApplaudCallBck {
        void onApplaudCallBck(Boolean isApplaud);
    }
}
