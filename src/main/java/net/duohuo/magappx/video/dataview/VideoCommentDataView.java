/*
 * Shows one comment row and writes new comments. bindView fills the head, name and text from the
 * comment JSON. write sends the user to the shared comment screen after sign-in, and its callback
 * posts the text and refreshes the given list.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;

/** A comment under a video or a lesson: its writer's head and name, and its text. */
public class VideoCommentDataView extends DataView<JSONObject> {

    public VideoCommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_comment_item, null));
    }

    /**
     * Writes a comment under the video or lesson id (signed in: CommonCommentActivity), posts it to url and shows
     * the comments again.
     */
    public static void write(final Activity activity, final String url, final String id, final DataPageAdapter comments) {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The callback is a static field on CommonCommentActivity, set before the screen
                // starts so the screen can find it. The last write wins, so only the latest
                // caller's url, id and list get the post.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String pics, String users, int inputType, RichContent.Pic pic) {
                        Net net = Net.url(url);
                        net.param("id", id);
                        // Only the text is posted; the pics, users, input type and pic given to
                        // the callback are not sent.
                        net.param("content", content);
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                // Only a successful post refreshes the list; a failed one leaves
                                // it unchanged.
                                if (result.success()) {
                                    comments.refresh();
                                }
                            }
                        });
                    }
                };
                activity.startActivity(new Intent(activity, CommonCommentActivity.class));
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        ((FrescoImageView) getRootView().findViewById(R.id.head)).loadView(SafeJsonUtil.getString(data, "user.head"), R.drawable.default_avatar, true);
        ((TextView) getRootView().findViewById(R.id.name)).setText(SafeJsonUtil.getString(data, "user.name"));
        ((TextView) getRootView().findViewById(R.id.des)).setText(data.getString("content"));
    }
}
