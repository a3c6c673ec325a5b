/*
 * Loads one post by its id and pages its comments into a list whose heads are the post, its circle
 * and the comment filter bar. onCreate builds the heads and the comment adapter, asks for the
 * first comment page and then calls load, whose answer fills the post, the author bar and the
 * follow state. The filter bar only changes request parameters on the shared adapter and reloads
 * it. item and isFollow are set by load and read by the author, follow and comment handlers, so
 * those handlers need a finished load first.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.dataview.CommentDetailDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadCircleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.CommentDetail;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A show post with its comments: the author in the bar (follow, and manage for one's own post), the
 * post, its circle, the comment filter (poster only, hot, order) and the comments; the bottom bar
 * jumps to the comments and writes one, as the post's own 评论 does; a comment opens its replies.
 * jumpToComment "1" opens at the comments.
 */
@SchemeName("showView")
public class ShowDetailActivity extends MagBaseActivity {
    MagListView listview;
    FrescoImageView icons;
    FrescoImageView headTag;
    TextView textBack;
    TextView textAttention;
    TextView naviTitle;
    ImageView iconNaviBack;
    View manageV;
    /**
     * Colours read by showFollow to paint the follow button in its two states.
     */
    int white, link, navigatorBg;

    /**
     * Post id, sent as id for the post and for deleting it, and as content_id for its comments and
     * for new comments.
     */
    @Extra
    String id;
    /**
     * Only the value "1" makes load scroll to the comments; any other value, or none, leaves the
     * list at the top.
     */
    @Extra
    String jumpToComment;

    ShowItemDataView itemDataView;
    ShowDetailHeadCircleDataView circleDataView;
    IncludeEmptyAdapter adapter;
    /**
     * Set by each successful load and null until then.
     */
    ShowItem item;
    /**
     * Follow state from the last load, flipped after each successful follow or unfollow request;
     * showFollow paints it.
     */
    boolean isFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);
        itemDataView = new ShowItemDataView(this);
        // Wired here because this screen owns the comment adapter that the new comment joins.
        itemDataView.getRootView().findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentClick();
            }
        });
        circleDataView = new ShowDetailHeadCircleDataView(this);
        ShowCommentChoiceDataView choice = new ShowCommentChoiceDataView(this);
        choice.setData("show");
        choice.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            @Override
            public void isPoster(boolean poster) {
                // When poster-only is off, null is passed for is_poster rather than "0"; each
                // change reloads the list with the new parameters.
                adapter.param("is_poster", poster ? "1" : null);
                adapter.refresh();
            }

            @Override
            public void isHot(boolean isHot) {
                adapter.param("sort", "hot");
                adapter.refresh();
            }

            @Override
            public void order(boolean asc) {
                // Ascending sends sort=asc and descending sort=desc; either one overwrites an
                // earlier "hot", since both use the sort key.
                adapter.param("sort", asc ? "asc" : "desc");
                adapter.refresh();
            }
        });
        // Created after the filter callbacks above, which read the adapter field only when a
        // filter is tapped, and by then it is set.
        adapter = new IncludeEmptyAdapter(this, API.Show.commentList, CommentDetail.class, CommentDetailDataView.class);
        adapter.param("content_id", id);
        // Applaud, cancel and delete urls for every comment row; CommentDetailDataView reads them
        // back from the adapter under "commenttag".
        CommentInfo commentInfo = new CommentInfo();
        commentInfo.setCommentApplaudAddUrl(API.Show.applaudComment);
        commentInfo.setCommentApplaudCancelUrl(API.Show.cancelApplaudComment);
        commentInfo.setDeleteComment(API.Show.deleteComment);
        adapter.set("commenttag", commentInfo);
        // Hint and picture shown when the comment list comes back empty.
        adapter.set(IncludeEmptyAdapter.EMPTY_KEY_HINT, "暂无评论");
        adapter.set(IncludeEmptyAdapter.EMPTY_KEY_PIC, R.drawable.comment_replies_pic_default);
        // Heads go in this order: post, circle, filter bar; commentLocation depends on the filter
        // bar being the last one.
        listview.addHeaderView(itemDataView.getRootView());
        listview.addHeaderView(circleDataView.getRootView());
        listview.addHeaderView(choice.getRootView());
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                // A tapped comment is passed to the replies screen as JSON under "headComment".
                startActivity(new Intent(ShowDetailActivity.this, ShowCommentDetailActivity.class).putExtra("headComment", JSON.toJSONString(bean)));
            }
        });
        listview.setAdapter(adapter);
        listview.setAutoLoad();
        // Requests the first comment page at once, independent of the post request in load, so the
        // two answers can arrive in either order.
        adapter.next();
        // The manage button deletes the post straight away; load makes it visible only on one's
        // own post.
        manageV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        load();
    }

    /**
     * Fetches the post together with its circle and the follow flag; a failed answer only shows
     * its message and leaves the screen as it was.
     */
    void load() {
        Net net = Net.url(API.Show.contentView);
        net.param("id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                // readAll is set and link cleared before setData, so the head binds the post in
                // that state.
                item = SafeJsonUtil.parseBean(data.getJSONObject("content"), ShowItem.class);
                item.readAll = true;
                item.link = null;
                itemDataView.setData(item);
                circleDataView.setData(SafeJsonUtil.parseBean(data.getJSONObject("circle"), CircleItem.class));
                naviTitle.setText(item.user.getName());
                icons.loadView(item.user.getHead(), R.drawable.default_avatar, true);
                // The certificate badge is hidden when the author has no certificate picture url.
                headTag.setVisibility(TextUtils.isEmpty(item.user.getCertPicUrl()) ? View.GONE : View.VISIBLE);
                headTag.loadView(item.user.getCertPicUrl(), R.color.image_def);
                // Own post when the author's id equals the logged-in id: author 7 with user 7
                // hides the follow button and shows manage, while author 7 with user 9 does the
                // reverse.
                boolean mine = item.user.getId() == Ioc.get(UserPreference.class).getUserId();
                textAttention.setVisibility(mine ? View.GONE : View.VISIBLE);
                manageV.setVisibility(mine ? View.VISIBLE : View.GONE);
                // A missing is_follow reads as false, so the button then offers to follow.
                isFollow = data.getBooleanValue("is_follow");
                showFollow();
                // The jump is made inside the answer, once the heads hold the post.
                if ("1".equals(jumpToComment)) {
                    commentLocation();
                }
            }
        });
    }

    /**
     * Followed shows "已关注" in the navigator colour on white; not followed shows "+关注" in white on
     * the link colour.
     */
    void showFollow() {
        textAttention.setText(isFollow ? "已关注" : "+关注");
        textAttention.setTextColor(isFollow ? navigatorBg : white);
        textAttention.setBackgroundColor(isFollow ? white : link);
    }

    /** The author's page. */
    public void onClick() {
        // Does nothing until load has set item.
        if (item != null) {
            UrlSchemeProxy.userHome(this).userId(item.user.getId()).go();
        }
    }

    /** Follows the author, or stops following, after login. */
    public void attionV(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The request follows the current state, fansRemove when following and fansAdd
                // when not; the state flips only on success, so a failed request leaves the button
                // unchanged.
                Net net = Net.url(isFollow ? API.User.fansRemove : API.User.fansAdd);
                net.param("user_id", item.user.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            isFollow = !isFollow;
                            showFollow();
                        }
                    }
                });
            }
        });
    }

    /** Scrolls to the comments (the filter bar, the last head). */
    public void commentLocation() {
        // With the three heads added in onCreate the count is 3, so position 2, the filter bar,
        // comes to the top with the first comment below it.
        listview.setSelection(listview.getHeaderViewsCount() - 1);
    }

    /** Writes a comment after login; the new one joins the list. */
    public void commentClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The callback is handed over through a static field set before
                // CommonCommentActivity starts; that activity reports the written text back here,
                // and this screen sends it.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String pics, String users, int inputType, RichContent.Pic pic) {
                        Net net = Net.url(API.Show.commentAdd);
                        net.param("content", content);
                        net.param("content_id", id);
                        // The mentioned users are sent only when there are any.
                        if (!TextUtils.isEmpty(users)) {
                            net.param("users", users);
                        }
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // The saved comment from the answer's "comment" key is added
                                    // to the adapter, the post's count goes up by one, and the
                                    // list jumps to the comments.
                                    adapter.add(SafeJsonUtil.parseBean(result.json().getString("comment"), CommentDetail.class));
                                    item.comment_count++;
                                    commentLocation();
                                }
                            }
                        });
                    }
                };
                startActivity(new Intent(ShowDetailActivity.this, CommonCommentActivity.class).putExtra("uploadType", "1"));
            }
        });
    }

    /** Deletes one's own post; the feeds reload ("show_post"). */
    void delete() {
        // Only a successful delete fires "show_post", the event ShowListFragment reloads on, and
        // closes this screen; on failure nothing changes.
        Net net = Net.url(API.Show.showDel);
        net.param("id", id);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Ioc.get(EventBus.class).fireEvent("show_post");
                    finish();
                }
            }
        });
    }
}
