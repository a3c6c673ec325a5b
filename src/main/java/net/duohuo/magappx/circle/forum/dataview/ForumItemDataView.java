/*
 * Renders one forum thread as a list row and turns taps on the row into navigation, photo viewing,
 * applause, profile and share actions. The constructor inflates the row layout, sizes the three
 * grid thumbnails and attaches a GIF badge listener to each picture view. bindView fills the row
 * from a ForumDataItem and keeps that item in threadContent, which click, thumbsUp and share read
 * later. click dispatches on the tapped view's id. Its share branch fills the share and collect
 * fields, which share() then hands to a SharePopWindow.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView extends DataView<ForumDataItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.pic_zan)
    ImageView zanV;

    /**
     * Side length in pixels of each grid thumbnail; height equals width, so the three boxes are
     * square.
     */
    int width;
    int height;

    Activity activity;
    Share share;
    Collect collect;
    ForumDataItem threadContent;
    SharePopWindow window;
    /**
     * Holds the last link converted by toUrl; it is static, so every row instance shares it.
     */
    private static String preLink = "";
    @Inject
    UserPreference preference;

    public ForumItemDataView(Context context) {
        super(context);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here. activity is later passed to the login checks and the share
        // window.
        this.activity = (Activity) context;
        LayoutInflater mInflater = LayoutInflater.from(context);
        ViewGroup v = (ViewGroup) mInflater.inflate(R.layout.weibo_style_show, null);
        setView(v);
        // The three equal boxes fill the screen width minus 30dp for margins and gaps. On a
        // 1080-px screen where 30dp is 90px, each side is (1080 - 90) / 3 = 330 px.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }

    /**
     * Applies the size to the layout params, which the parent layout reads, and also to the image
     * view through setWidthAndHeight. The view must already have layout params, or params is null
     * here.
     */
    public void layoutPic(FrescoImageView imageView, int width, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setWidthAndHeight(width, height);
        imageView.setLayoutParams(params);
    }

    @Override
    public void bindView(ForumDataItem data) {
        this.threadContent = data;
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        userNameV.setText(data.getUserName());
        FrescoResizeUtil.loadPic(sexV, API.fixUrl(data.getGroup_ico_src()));
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());

        List<ForumDataItem.PicsData> pics = data.getPics();

        // One or two pictures show only the first picture, large. Three or more switch to the
        // grid, which shows the first three. A null or empty list hides both.
        boolean hasBigPicV = pics != null && pics.size() > 0 && pics.size() < 3;

        if (hasBigPicV) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            // Each tag holds the picture's index in pics; click reads it to open the photo pager
            // at that position.
            bigPicV.setTag(0);
        }
        bigPicV.setVisibility(hasBigPicV ? View.VISIBLE : View.GONE);

        boolean hasPicV = pics != null && pics.size() > 2;
        if (hasPicV) {
            pic1V.loadView(pics.get(0).getTburl(), R.color.image_def);
            pic2V.loadView(pics.get(1).getTburl(), R.color.image_def);
            pic3V.loadView(pics.get(2).getTburl(), R.color.image_def);
            pic1V.setTag(0);
            pic2V.setTag(1);
            pic3V.setTag(2);
        }
        picBoxV.setVisibility(hasPicV ? View.VISIBLE : View.GONE);

        clickNumberV.setText(data.getClick());
        applaudsCountV.setText(String.valueOf(data.applaudCount));
        // The filled icon marks that the current user has already applauded this thread.
        zanV.setImageResource(data.isApplaud ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }

    @OnClick({R.id.thumbs_up, R.id.share, R.id.pic_box, R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3, R.id.comment, R.id.head, R.id.layout, net.duohuo.core.R.id.top})
    public void click(View view) {
        // Every branch works on threadContent, the item from the latest bindView.
        List<ForumDataItem.PicsData> pics = threadContent.getPics();
        switch (view.getId()) {
            case R.id.share:
                LogUtil.i("xsx", "分享");
                try {
                    share = new Share();
                    share.platforms = "ALL";
                    // A null or empty picture list shares without a picture.
                    if (pics != null && pics.size() > 0) {
                        share.pic = pics.get(0).getTburl();
                    } else {
                        share.pic = null;
                    }
                    share.type = 0;
                    // The link goes through toUrl, which also overwrites the shared static
                    // preLink.
                    share.url = toUrl(getData().getLink());
                    share.title = getData().getTitle();
                    share.shareType = share.shareChat;
                    share.typeText = "";
                    // The Collect carries fixed values; none of them come from the thread.
                    collect = new Collect();
                    collect.setPic("");
                    collect.setUserId("");
                    collect.setLink("");
                    collect.setTitle("嘿嘿");
                    collect.setValue("");

                } catch (Exception e) {
                    LogUtil.i("xsx", "error: " + e.getMessage());
                }
                // This runs even when building the share failed; share() then checks for a Share
                // that was never assigned.
                share();
                break;
            case R.id.comment:
            case R.id.layout:
            case net.duohuo.core.R.id.top:
                // The comment button, the row body and the top area all open the thread's link
                // through the app's URL scheme router.
                UrlScheme.toUrl(context, getData().getLink());
                LogUtil.i("xsx", "进入详情");
                break;
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.pic_layout_single_pic:
            case R.id.pic_box:
                LogUtil.i("xsx", "查看大图");
                try {
                    // A view without an Integer tag makes this cast throw, and so does a null pics
                    // list below; the catch then opens the thread link instead of the pager. With
                    // four pictures and pic3 tapped, the pager gets all four thumbnail URLs and
                    // index 2.
                    int position = (int) view.getTag();
                    LogUtil.i("xsx", "参数：" + position);
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    // The pager receives the thumbnail URL (getTburl) of every picture, not only
                    // the up to three shown in the row.
                    String[] picUris = new String[pics.size()];
                    for (int index = 0; index < pics.size(); index++) {
                        picUris[index] = pics.get(index).getTburl();
                    }
                    intent.putExtra("pics", picUris);
                    intent.putExtra("index", position);
                    context.startActivity(intent);
                } catch (Exception e) {
                    UrlScheme.toUrl(context, getData().getLink());
                }
                break;
            case R.id.thumbs_up:
                LogUtil.i("xsx", "点赞");
                // Applause and the author's profile both run only after UserApi.afterLogin calls
                // back with a logged-in user.
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        thumbsUp();
                    }
                });
                break;
            case R.id.head:
                LogUtil.i("xsx", "进入用户主页");
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                    }
                });
                break;
        }
    }

    private void thumbsUp() {
        // Delegates the applause to FroumDataView.applaud, passing this row and the bound item.
        FroumDataView.applaud(this, threadContent);
    }

    private String toUrl(String link) {
        // Swaps the magdemoappInfo substring for magapp, then normalizes the result with
        // API.fixUrl. The call on link means a null link throws.
        preLink = link.replace("magdemoappInfo", "magapp");
        preLink = API.fixUrl(preLink);
        return preLink;
    }

    private void share() {
        // share stays null only if click never assigned it, for example when the share branch has
        // not run.
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        LogUtil.i("xsx", "shareData: " + share);
        window = new SharePopWindow(activity);
        window.setShare(share);
        window.setCollect(collect);
        // The delete action is offered only when the thread's author id equals the logged-in
        // user's id, compared as strings.
        if (threadContent.getUserId().equals(Ioc.get(UserPreference.class).getUserId() + "")) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelte() {
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？", new DialogCallBack() {
                        @Override
                        public void onClick(int i) {
                            // The toast appears only when the dialog reports -1; any other result
                            // does nothing.
                            if (i == -1) {
                                showToast("删除成功");
                            }
                        }
                    }).show();
                }
            });
        }
        // preference is injected through @Inject; its isManage flag adds the manage action, which
        // opens ManageComp for the thread's author.
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, threadContent.getUserId());
                }
            });
        }
        window.show(activity);
    }

    /**
     * Marks animated pictures. Once Fresco sets the final image, a non-null Animatable means the
     * image animates, so the GIF badge drawable is laid over the view.
     */
    class GifsControllerListener implements ControllerListener {

        SimpleDraweeView draweeView;
        Context context;

        public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
            this.draweeView = draweeView;
            this.context = context;
        }

        @Override
        public void onSubmit(String s, Object o) {
        }

        @Override
        public void onFinalImageSet(String s, Object imageInfo, Animatable animatable) {
            if (animatable != null) {
                draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
            }
        }

        @Override
        public void onIntermediateImageSet(String s, Object o) {
        }

        @Override
        public void onIntermediateImageFailed(String s, Throwable throwable) {
        }

        @Override
        public void onFailure(String s, Throwable throwable) {
        }

        @Override
        public void onRelease(String s) {
        }
    }

    /**
     * Shows a short toast through the IDialog service obtained from Ioc.
     */
    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(context, msg);
    }
}
