/*
 * Binds one comment, either as a list row or as the head above its replies. The row wires the
 * applaud area and the delete button; both take their urls from the CommentInfo stored on the
 * adapter as "commenttag" and, on success, change the bound comment and redraw or drop the row.
 * Whether delete shows depends on the adapter and position the view was given, so the head form,
 * set through setAdapter(adapter), never offers it.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.CommentDetail;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A comment (a row, or the head of its replies): author, time, text ("回复 name：" for a reply),
 * applauds, a delete button on one's own row and the number of its replies. The applaud and
 * delete urls are the adapter's "commenttag" (CommentInfo).
 */
public class CommentDetailDataView extends DataView<CommentDetail> {
    TextView timeV, contentV, applaudCountV, deleteV, replyBoxV;
    ImageView zanV;
    HeadDataView headDataView;
    UserNameDataView nameDataView;
    /**
     * Lets a holder hide the reply count; it is on by default.
     */
    boolean replyBoxVisible = true;

    public CommentDetailDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.show_comment_item, null));
        timeV = (TextView) getRootView().findViewById(R.id.time);
        contentV = (TextView) getRootView().findViewById(R.id.content);
        applaudCountV = (TextView) getRootView().findViewById(R.id.applauds_count);
        deleteV = (TextView) getRootView().findViewById(R.id.delete);
        replyBoxV = (TextView) getRootView().findViewById(R.id.reply_box);
        zanV = (ImageView) getRootView().findViewById(R.id.zan);
        headDataView = new HeadDataView(context, getRootView());
        nameDataView = new UserNameDataView(context, getRootView());
        getRootView().findViewById(R.id.applauds).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applaud();
            }
        });
        deleteV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
    }

    /** The adapter of the list this comment heads (its commenttag). */
    public void setAdapter(IncludeEmptyAdapter adapter) {
        // Position -1 marks the head form: bindView then always hides the delete button.
        setAdapter(adapter, -1);
    }

    public void setReplyBoxVisible(boolean visible) {
        replyBoxVisible = visible;
        // notifyChange rebinds the current comment so the new flag shows at once.
        notifyChange();
    }

    @Override
    public void bindView(CommentDetail data) {
        // A null comment hides the whole view rather than leaving old text in it.
        getRootView().setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        headDataView.setData(data.user);
        nameDataView.setData(data.user);
        timeV.setText(data.time);
        // A reply gets a prefix before faces are parsed, so a reply to A with "hi" shows "回复
        // A：hi".
        contentV.setText(TextFaceUtil.parseFaceLink((data.replyInfo == null ? "" : "回复 " + data.replyInfo.getName() + "：") + data.content));
        zanV.setImageResource(data.is_applaud ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        applaudCountV.setText(String.valueOf(data.applaud_count));
        // Delete shows only when all of these hold: an adapter is set, the position is real (not
        // the head's -1), the comment has a user, and that user is the logged-in one.
        deleteV.setVisibility(getAdapter() != null && getPosition() >= 0 && data.user != null && data.user.getId() == Ioc.get(UserPreference.class).getUserId() ? View.VISIBLE : View.GONE);
        // A reply_count of 3 with the box allowed shows "共3条回复 >"; 0 hides it.
        replyBoxV.setVisibility(replyBoxVisible && data.reply_count > 0 ? View.VISIBLE : View.GONE);
        replyBoxV.setText("共" + data.reply_count + "条回复 >");
    }

    /** Applauds the comment, or takes the applaud back, after login. */
    void applaud() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The comment is fixed when login completes, so the answer updates that comment.
                final CommentDetail comment = getData();
                CommentInfo info = (CommentInfo) get("commenttag");
                // The url follows the current state: cancel when applauded, add when not.
                Net net = Net.url(comment.is_applaud ? info.getCommentApplaudCancelUrl() : info.getCommentApplaudAddUrl());
                net.param("comment_id", comment.id);
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            comment.is_applaud = !comment.is_applaud;
                            // The flag flips first and the count follows it: 5 applauds while not
                            // applauded become 6 once applauded, and undoing from 6 gives 5.
                            comment.applaud_count += comment.is_applaud ? 1 : -1;
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    /** Deletes one's own comment and takes its row out of the list. */
    void delete() {
        // Reachable only from a shown delete button, which bindView shows only on a row with an
        // adapter and a real position.
        Net net = Net.url(((CommentInfo) get("commenttag")).getDeleteComment());
        net.param("comment_id", getData().id);
        // The position is taken before the request and used in the answer to pick the row to
        // remove.
        final int position = getPosition();
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The row is dropped locally only on success; on failure the list stays as it
                    // is.
                    getAdapter().remove(position);
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
