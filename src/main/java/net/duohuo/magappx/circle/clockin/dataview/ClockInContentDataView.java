/*
 * Renders one check-in post in a list: the author's head and name, the pictures, text that can
 * expand and collapse, the time, the location, a strip of applaud avatars and up to five of the
 * latest comments. bindView fills these in order. bindApplaud has to run before bindComments,
 * because it sets showApplaoud, and the comment section reads that flag to decide which boxes and
 * which divider to show. User actions (toggling the text, applauding, commenting or replying)
 * change the bound ClockInContentLists through getData() and then call notifyChange(), so bindView
 * redraws the new state. Applauding and commenting both run through UserApi.afterLogin.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.Applauds;
import net.duohuo.magappx.circle.clockin.model.ClockInContentLists;
import net.duohuo.magappx.circle.clockin.model.CommentInfo;
import net.duohuo.magappx.circle.clockin.model.PicsInfo;
import net.duohuo.magappx.circle.show.view.CircleItemPopWin;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ClockInContentDataView extends DataView<ClockInContentLists> {
    private HeadDataView headDataView;
    private UserNameDataView nameDataView;
    private ClockInPicsDataView picsDataView;
    @BindView(net.duohuo.core.R.id.time)
    TextView time;

    @BindView(R.id.applauds)
    LinearLayout applaudbox;
    @BindView(R.id.commentboxtop)
    ImageView commentboxtop;
    @BindView(R.id.applauds_count)
    TextView applaudsCount;
    @BindView(R.id.comment_line)
    View commentLine;

    @BindView(R.id.first_comment)
    TextView firstComment;
    @BindView(R.id.second_comment)
    TextView secondComment;
    @BindView(R.id.third_comment)
    TextView thirdComment;
    @BindView(R.id.forth_comment)
    TextView forthComment;
    @BindView(R.id.fifth_comment)
    TextView fifthComment;
    @BindView(R.id.comment_more)
    TextView commentMore;
    @BindView(R.id.comment_box)
    LinearLayout commentBox;
    @BindView(R.id.ll_box)
    LinearLayout llBox;
    @BindView(R.id.location_box)
    LinearLayout locationBox;
    @BindView(R.id.location_name)
    TextView locationName;

    /**
     * Set by bindApplaud on every bind and read afterwards by bindComments. It is true only when
     * the post has at least one applaud.
     */
    private boolean showApplaoud = false;

    @BindView(net.duohuo.core.R.id.content)
    TextView content;

    @BindView(R.id.content_more)
    TextView contentMore;

    /**
     * Holds the five comment rows in top-to-bottom order, so bindComments can place each comment
     * by slot index.
     */
    TextView[] textVS = new TextView[5];
    /**
     * Avatar cells for the applaud strip, created once in the constructor (one per slot up to
     * applaudMaxCount) and reused on every bind.
     */
    List<ViewGroup> viewGroups = new ArrayList<>();
    /**
     * The number of 32 dp avatar cells that fit across the screen once 83 dp and 33 dp are set
     * aside. It is fixed at construction.
     */
    int applaudMaxCount = 0;

    public ClockInContentDataView(Context context) {
        super(context);
        // Inflated without a parent. The head, name and picture helpers each wrap their own box
        // inside this view.
        View view = LayoutInflater.from(context).inflate(R.layout.clockincontent_item, null);
        headDataView = new HeadDataView(context, view.findViewById(R.id.head_box));
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        picsDataView = new ClockInPicsDataView(context, view.findViewById(R.id.pic_box));
        // The pictures get the display width minus 110 dp.
        picsDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 110));
        setView(view);
        textVS[0] = firstComment;
        textVS[1] = secondComment;
        textVS[2] = thirdComment;
        textVS[3] = forthComment;
        textVS[4] = fifthComment;

        // Comment rows use LinkMovementMethod so their spans can be clicked. The touch override
        // lets a tap on plain text fall through to the row's own click listener.
        for (int i = 0; i < textVS.length; i++) {
            textVS[i].setMovementMethod(LinkMovementMethod.getInstance());
            textVS[i].setOnTouchListener(new LinkMovementMethodOverride());
        }
        // Integer division drops the remainder. For example, if dip2px returns 249, 99 and 96 on a
        // 1080 px wide screen, the result is (1080 - 249 - 99) / 96 = 732 / 96 = 7 cells.
        applaudMaxCount = (IUtil.getDisplayWidth() - IUtil.dip2px(getContext(), 83) - IUtil.dip2px(getContext(), 33)) / IUtil.dip2px(getContext(), 32);
        for (int i = 0; i < applaudMaxCount; i++) {
            ViewGroup viewGroup = (ViewGroup) ViewGroup.inflate(getContext(), R.layout.show_user_head_tagv, null);
            viewGroups.add(viewGroup);
            // Inserting at childCount - 1 keeps the box's last child from the layout at the end,
            // after all the avatar cells, and the cells keep the order they were created in.
            applaudbox.addView(viewGroup, applaudbox.getChildCount() - 1);
        }
    }

    @Override
    public void bindView(ClockInContentLists clockInContentLists) {
        headDataView.setData(clockInContentLists.getUsers());
        nameDataView.setData(clockInContentLists.getUsers());

        // When the post has a video, every picture entry gets the video URL set as its thumbnail.
        // This changes the model list before it is handed to picsDataView.
        String videoUrl = clockInContentLists.getVideoUrl();
        if(!TextUtils.isEmpty(videoUrl)){
            List<PicsInfo> pics_arr = clockInContentLists.getPics_arr();
            if(pics_arr!=null && pics_arr.size()>0){
                for(int i=0;i<pics_arr.size();i++){
                    pics_arr.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }

        picsDataView.setData(clockInContentLists.getPics_arr());
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // Taps on text outside a span are not consumed here, so they reach the content click
        // binding, which opens the detail page.
        content.setOnTouchListener(new LinkMovementMethodOverride());
        CharSequence stringBuilder = TextFaceUtil.parseFaceLink(clockInContentLists.getContent(), true);
        content.setText(stringBuilder);


        // Visibility is judged on the raw model content, not on the parsed text.
        content.setVisibility(TextUtils.isEmpty(clockInContentLists.getContent()) ? View.GONE : View.VISIBLE);

        // needShowMore decides whether the toggle appears at all. readAll, which the content_more
        // click flips, picks either 100 lines with one label or 6 lines with the other. Without
        // the toggle the text is still capped at 6 lines.
        if (clockInContentLists.needShowMore()) {
            contentMore.setVisibility(View.VISIBLE);
            if (clockInContentLists.isReadAll()) {
                content.setMaxLines(100);
                contentMore.setText("收起");
            } else {
                content.setMaxLines(6);
                contentMore.setText("全文");

            }

        } else {
            content.setMaxLines(6);
            contentMore.setVisibility(View.GONE);
        }

        time.setText(clockInContentLists.getCreate_time_str());

        // Must come before bindComments, which reads the showApplaoud flag set here.
        bindApplaud(clockInContentLists);


        locationName.setText(clockInContentLists.getLocation());
        locationBox.setVisibility(TextUtils.isEmpty(clockInContentLists.getLocation()) ? View.GONE : View.VISIBLE);
        bindComments(clockInContentLists);
    }


    /**
     * 绑定评论
     */
    private void bindComments(ClockInContentLists clockInContentLists) {
        List<CommentInfo> comment_list = clockInContentLists.getComment_list();
        boolean showComment = comment_list != null && comment_list.size() > 0;
        // The divider between applauds and comments shows only when both exist. The outer boxes
        // show when either exists.
        commentLine.setVisibility(showComment && showApplaoud ? View.VISIBLE : View.GONE);
        commentBox.setVisibility(showComment || showApplaoud ? View.VISIBLE : View.GONE);
        commentboxtop.setVisibility(showComment || showApplaoud ? View.VISIBLE : View.GONE);
        llBox.setVisibility(showComment || showApplaoud ? View.VISIBLE : View.GONE);
        // All five rows are hidden first, so rows filled by an earlier bind do not stay visible.
        for (int i = 0; i < 5; i++) {
            textVS[i].setVisibility(View.GONE);
        }
        if (comment_list != null) {
            // Shows the last five comments, bottom-aligned across the five slots, at slot i + 5 -
            // n. With n = 7, i runs from 2 to 6 and fills slots 0 to 4. With n = 3, i runs from -2
            // to 2, the negative values are skipped, and comments 0 to 2 land in slots 2 to 4
            // while slots 0 and 1 stay hidden.
            for (int i = (comment_list.size() - 5); i < comment_list.size(); i++) {
                if (i >= 0) {
                    textVS[i + 5 - comment_list.size()].setText(comment_list.get(i).getContentForListSpannable(context));
                    textVS[i + 5 - comment_list.size()].setVisibility(View.VISIBLE);
                    // The CommentInfo stored as the tag is what clickListener replies to.
                    textVS[i + 5 - comment_list.size()].setTag(comment_list.get(i));
                    textVS[i + 5 - comment_list.size()].setOnClickListener(clickListener);
                }
            }
        }

        // This later assignment decides commentBox: it stays visible only when there is at least
        // one comment, whatever showApplaoud is.
        commentBox.setVisibility(comment_list != null && comment_list.size() > 0 ? View.VISIBLE : View.GONE);
        // The total comes from the server count field, not from the list size. The link shows only
        // when has_more_comment is set.
        commentMore.setText("查看全部" + clockInContentLists.getComment_total_count() + "条评论");
        commentMore.setVisibility(clockInContentLists.isHas_more_comment() ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles a tap on a comment row. The CommentInfo read from the row's tag is the comment being
     * replied to.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final CommentInfo origincomment = (CommentInfo) view.getTag();
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    final UserPreference user = Ioc.get(UserPreference.class);
                    Intent intent = new Intent(Ioc.getCurrentActivity(), CommonCommentActivity.class);
                    intent.putExtra("uploadType", "1");
                    // Ownership is decided by comparing names. Replying to your own comment uses
                    // the plain hint, and below it sends no comment_id, so it is posted as a
                    // top-level comment.
                    if (user.getName().equals(origincomment.getName())) {
                        intent.putExtra("hint", "评论");
                    } else {
                        intent.putExtra("hint", "回复" + origincomment.getName());
                    }
                    // Stored in a static field of CommonCommentActivity before the activity is
                    // started. Each new open replaces the callback installed earlier.
                    CommonCommentActivity.commentCallBack=new CommonCommentActivity.CommentCallBack() {
                        @Override
                        public void onCommentSuccess(final String content, String title, String users, int upImgsCount, RichContent.Pic videoImg) {
                            Net net = Net.url("http://app.example/mag/circle/v1/PunchCard/contentAddComment");
                            net.param("content", content);
                            net.param("content_id", getData().getId());
                            if(!TextUtils.isEmpty(users)){
                                net.param("users", users);
                            }
                            if (!origincomment.getName().equals(user.getName())) {
                                net.param("comment_id", origincomment.getId());
                            }
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    // Only on success: clears the cached draft text and at-user
                                    // list, then appends a local copy, with reply fields when
                                    // replying to someone else, so the list updates without a
                                    // reload.
                                    if (result.success()) {
                                        CacheUtils.putString(context, CacheUtils.commentKey, "");
                                        CacheUtils.putString(context, CacheUtils.commentAtUsers,new JSONArray().toJSONString());

                                        UserPreference user = Ioc.get(UserPreference.class);
                                        List<CommentInfo> comment_list = getData().getComment_list();
                                        CommentInfo commentInfo = new CommentInfo();
                                        commentInfo.setName(user.getName());
                                        commentInfo.setUserId(user.getUserId());
                                        commentInfo.setContent(content);
                                        if (!origincomment.getName().equals(user.getName())) {
                                            commentInfo.setReplyName(origincomment.getName());
                                            commentInfo.setReplyId(origincomment.getUserId());
                                        }
                                        comment_list.add(commentInfo);
                                        getData().setComment_total_count(getData().getComment_total_count() + 1);
                                        // has_more_comment follows the local list size. For
                                        // example, adding a sixth comment (size 6 > 5) turns the
                                        // see-all link on.
                                        getData().setHas_more_comment(comment_list.size() > 5);
                                        notifyChange();
                                    }
                                }
                            });
                        }
                    };
                    Ioc.getCurrentActivity().startActivity(intent);
                    Ioc.getCurrentActivity().overridePendingTransition(
                            R.anim.alpha_in, R.anim.alpha_out);
                }
            });

        }
    };


    /**
     * Fills the fixed avatar cells from the applaud list and sets showApplaoud. Cells beyond the
     * list size are hidden, and applauds beyond applaudMaxCount are not drawn. With 7 cells and 3
     * applauds, cells 0 to 2 show and 3 to 6 hide; with 10 applauds only the first 7 appear. When
     * there are no applauds the whole box hides and the cells keep their earlier state.
     */
    private void bindApplaud(ClockInContentLists clockInContentLists) {
        List<Applauds> applauds = clockInContentLists.getApplauds();
        showApplaoud = applauds != null && applauds.size() > 0;
        applaudbox.setVisibility(showApplaoud ? View.VISIBLE : View.GONE);
        if (showApplaoud) {

            for (int i = 0; i < applaudMaxCount; i++) {
                if (i < applauds.size()) {
                    viewGroups.get(i).findViewById(R.id.head_box).setVisibility(View.VISIBLE);
                    FrescoImageView headImageView = (FrescoImageView) viewGroups.get(i).findViewById(R.id.head);
                    FrescoImageView headTagView = (FrescoImageView) viewGroups.get(i).findViewById(R.id.head_tag);

                    headImageView.setVisibility(View.VISIBLE);
                    headTagView.setVisibility(View.VISIBLE);

                    headImageView.loadView(applauds.get(i).getHead(), R.drawable.default_avatar, true);
                    // The certification badge shows only when a badge URL is present.
                    if(TextUtils.isEmpty(applauds.get(i).getCertPicUrl())){
                        headTagView.setVisibility(View.GONE);
                    }else {
                        headTagView.setVisibility(View.VISIBLE);
                        headTagView.loadView(applauds.get(i).getCertPicUrl(), R.color.image_def, true);
                    }
                }else {
                    viewGroups.get(i).findViewById(R.id.head_box).setVisibility(View.GONE);
                    FrescoImageView headImageView = (FrescoImageView) viewGroups.get(i).findViewById(R.id.head);
                    FrescoImageView headTagView = (FrescoImageView) viewGroups.get(i).findViewById(R.id.head_tag);

                    headImageView.setVisibility(View.GONE);
                    headTagView.setVisibility(View.GONE);
                }
            }
            // The label uses the model's applaud_count, which can be larger than the number of
            // avatars shown.
            applaudsCount.setText(clockInContentLists.getApplaud_count() + "赞");
        }
    }


    /**
     * Dispatches the three bound click targets by view id.
     */
    @OnClick({R.id.content_more, R.id.more, R.id.comment_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.content_more: {
                // Flips readAll and rebinds. bindView then switches between the 6-line and
                // 100-line limits.
                getData().setReadAll(!getData().isReadAll());
                notifyChange();
            }
            break;
            case R.id.comment_more:
                // All the comments are on the post's own page.
                itemClick();
                break;
            case R.id.more: {
                // The popup is built with the negation of is_applaud().
                CircleItemPopWin morePopWin = new CircleItemPopWin(context, !getData().is_applaud());
                morePopWin.setOnClickCallback(new CircleItemPopWin.OnClickCallback() {
                    @Override
                    public void praiseCallback(final boolean isPraise) {
                        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                // isPraise picks either the add-applaud or the cancel-applaud
                                // endpoint.
                                Net net = Net.url(isPraise
                                        ? "http://app.example/mag/circle/v1/PunchCard/contentAddApplaud"
                                        : "http://app.example/mag/circle/v1/PunchCard/contentCancelApplaud");
                                net.param("content_id", getData().getId());
                                net.showProgress(false);
                                net.post(new Task<Result>() {
                                    @Override
                                    public void onResult(Result result) {
                                        // Moves the count by one in the chosen direction and adds
                                        // or removes the user's own applaud entry, then rebinds.
                                        // For example, a count of 4 with isPraise true becomes 5.
                                        getData().setApplaud_count(getData().getApplaud_count() + (isPraise ? 1 : -1));
                                        if (isPraise) {
                                            getData().addMyApplaud();
                                        } else {
                                            getData().cancelMyApplaud();
                                        }
                                        notifyChange();
                                    }
                                });
                                // The applaud flag is set as soon as the request is issued,
                                // without waiting for onResult.
                                getData().setApplaud(isPraise);

                            }
                        });

                    }

                    @Override
                    public void commentCallback() {
                        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                Intent intent = new Intent(Ioc.getCurrentActivity(), CommonCommentActivity.class);
                                intent.putExtra("uploadType", "1");
                                // Unlike the reply path, the new comment is appended and the view
                                // rebound before the request is sent, with no reply fields and no
                                // comment_id. When the request succeeds, only the cached draft and
                                // at-user list are cleared.
                                CommonCommentActivity.commentCallBack=new CommonCommentActivity.CommentCallBack() {
                                    @Override
                                    public void onCommentSuccess(final String content, String title, String users, int upImgsCount, RichContent.Pic videoImg) {
                                        UserPreference user = Ioc.get(UserPreference.class);
                                        List<CommentInfo> comment_list = getData().getComment_list();
                                        CommentInfo commentInfo = new CommentInfo();
                                        commentInfo.setName(user.getName());
                                        commentInfo.setContent(content);
                                        commentInfo.setUserId(user.getUserId());
                                        comment_list.add(commentInfo);
                                        getData().setComment_total_count(getData().getComment_total_count() + 1);
                                        getData().setHas_more_comment(comment_list.size() > 5);
                                        notifyChange();

                                        Net net = Net.url("http://app.example/mag/circle/v1/PunchCard/contentAddComment");
                                        net.param("content", content);
                                        net.param("content_id", getData().getId());
                                        if(!TextUtils.isEmpty(users)){
                                            net.param("users", users);
                                        }
                                        net.post(new Task<Result>() {
                                            @Override
                                            public void onResult(Result result) {
                                                if (result.success()) {
                                                    CacheUtils.putString(context, CacheUtils.commentKey, "");
                                                    CacheUtils.putString(context,CacheUtils.commentAtUsers,new JSONArray().toJSONString());
                                                }
                                            }
                                        });
                                    }
                                };
                                Ioc.getCurrentActivity().startActivity(intent);
                                Ioc.getCurrentActivity().overridePendingTransition(
                                        R.anim.alpha_in, R.anim.alpha_out);
                            }
                        });


                    }
                });
                // The popup is anchored to the tapped view.
                morePopWin.show(view);
            }
            break;
        }
    }

    /**
     * Also called for comment_more. It returns early when no data is bound yet; otherwise it opens
     * the post's detail screen by id.
     */
    @OnClick({R.id.item_view, net.duohuo.core.R.id.content})
    public void itemClick() {
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.punchCardContentView(context).id(getData().getId()).go();
    }


    /**
     * A touch listener that maps a touch to a character offset and, when a ClickableSpan lies
     * there, handles it itself. Otherwise it lets the view's normal click handling run.
     */
    public class LinkMovementMethodOverride implements View.OnTouchListener {
        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            TextView widget = (TextView) v;
            Object text = widget.getText();
            if (text instanceof Spanned) {
                Spanned buffer = (Spanned) text;

                int action = event.getAction();

                // Only DOWN and UP are checked; moves and cancels fall through.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Converts view coordinates into text-layout coordinates by removing padding
                    // and adding scroll. For example, a touch at x = 50 with 20 px of left padding
                    // and no scroll maps to layout x = 30.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    // Finds the spans that cover the character at the touch offset.
                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                    // Over a link, both DOWN and UP are consumed so the row's own click listener
                    // does not fire. The link fires on UP, and only the first span is used.
                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            link[0].onClick(widget);
                        }
                        return true;
                    }
                }
            }
            // Returning false lets the normal click handling (reply on a row, item click on the
            // content) run for taps outside links.
            return false;
        }
    }
}
