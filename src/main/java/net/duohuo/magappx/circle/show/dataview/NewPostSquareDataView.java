/*
 * A share sheet for a post: it shows one button per social platform and, on a tap, hands the bound
 * FriendDynamicBean's share link, title, description and picture to the Umeng ShareAction. At
 * construction, setView hides the buttons of any platform whose app id or secret string resource
 * is empty. Each click handler funnels into share, whose shared umShareListener shows a progress
 * indicator while the share runs and hides it when the share finishes, fails or is cancelled. A
 * tap on cancel only forwards to the CancelCallback that the host has set.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class NewPostSquareDataView extends DataView<FriendDynamicBean>{

    /**
     * Set by the host so it can close the sheet; the view itself never dismisses anything.
     */
    public interface CancelCallback {
        void cancelListener();
    }

    public CancelCallback cancelCallback;

    @BindView(R.id.circle_friend)
    View circleFriendView;
    @BindView(R.id.wx_friend)
    View wxFriendView;
    @BindView(R.id.qq)
    View qqView;
    @BindView(R.id.qq_qzone)
    View qqZoneView;
    @BindView(R.id.sina)
    View sinaView;
    @BindView(R.id.share_titlt_view)
    View shareTitltView;
    @BindView(R.id.share_icon_view)
    View shareIconView;

    /**
     * The layout must be set before setView() runs, because setView reads the bound button fields
     * and they are only filled once the inflated view is in place.
     */
    public NewPostSquareDataView(Context context) {
        super(context);

        setView(LayoutInflater.from(context).inflate(R.layout.share_post_popwindow_item, null));

        setView();
    }

    /**
     * A platform is kept only if both its id and its secret resource are non-empty, so an empty
     * secret alone hides that platform's buttons; WeChat has two buttons, chat and moments, and QQ
     * has two, chat and QZone.
     */
    private void setView() {
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret))) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret))) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret))) {
            sinaView.setVisibility(View.GONE);
        }
    }


    /**
     * Only logs the bean; share() reads everything it needs from getData() at click time, so data
     * must be bound before any share button is tapped.
     */
    @Override
    public void bindView( FriendDynamicBean data) {
        LogUtil.i("xsx", "data: " + data.toString());

    }

    @OnClick(R.id.circle_friend)
    public void shareCircleFriend() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }


    @OnClick(R.id.wx_friend)
    public void shareWx() {
        share(SHARE_MEDIA.WEIXIN);

    }

    @OnClick(R.id.qq)
    public void shareQq() {
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone() {
        share(SHARE_MEDIA.QZONE);
    }

    /**
     * When the check returns false the tap is dropped silently, with no message and no share.
     */
    @OnClick(R.id.sina)
    public void shareSina() {

        boolean isInstall = AppUtil.uninstallSoftware(getContext(), "com.sina.weibo");
        if (!isInstall) {
            return;
        }

        share(SHARE_MEDIA.SINA);
    }


    @OnClick(R.id.cancel)
    public void cancelClick() {
        if (cancelCallback != null) {
            cancelCallback.cancelListener();
        }
    }

    /**
     * Builds one web card from the bound bean and starts the share on the chosen platform; the
     * context must be an Activity, since it is cast to one for ShareAction.
     */
    public void share(SHARE_MEDIA shareMedia) {

        UMWeb web = new UMWeb(getData().getShareLinkurl());


        String shareIcon = getData().getSharepicurl();

        UMImage uMimage;

        // With no share picture URL the thumbnail falls back to the bundled app icon resource, so
        // the card always has an image.
        if (TextUtils.isEmpty(shareIcon)) {
            uMimage = new UMImage(getContext(), R.drawable.icon_256x256);//资源文件
        } else {
            uMimage = new UMImage(getContext(), shareIcon);
        }

        web.setThumb(uMimage);  //缩略图
        // An empty description is replaced by a fixed fallback text; the title is passed as is,
        // even when empty.
        web.setDescription(TextUtils.isEmpty(getData().getShareDes()) ? "点击查看详情" : getData().getShareDes());//描述
        web.setTitle(getData().getShareTitle());//标题


        new ShareAction((Activity) getContext()).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(umShareListener).share();

    }
    /**
     * Shared by every share call; each callback only touches the progress indicator when the
     * context is a MagBaseActivity, and any exception thrown there is swallowed so a finished or
     * closing activity cannot crash the share flow.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "开始");

            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity)getContext()).showProgress("分享中");
                }
            }
            catch (Exception e) {

            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "成功");

            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity)getContext()).hideProgress();
                }
            }
            catch (Exception e) {

            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtil.i("xsx", "失败：" + t.getMessage());

            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity)getContext()).hideProgress();
                }
            }
            catch (Exception e) {

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "取消");

            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity)getContext()).hideProgress();
                }
            }
            catch (Exception e) {

            }
        }
    };


    /**
     * A null value turns cancel taps into no-ops.
     */
    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }
}
