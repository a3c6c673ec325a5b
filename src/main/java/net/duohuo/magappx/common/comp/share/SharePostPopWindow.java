/*
 * Shows a full-screen popup of share buttons and passes the chosen platform to the Umeng share
 * SDK. The constructor inflates the layout, binds the views through ButterKnife and shows only the
 * buttons whose platform the ShareConfig has set up. setConfig can then hide the header parts or
 * replace the message text. Each button calls share with its platform, which builds a web link
 * from shareConfig.getShare() and reports progress to the host activity through umShareListener.
 * show must be given an Activity, and a tap on the background or the close icon dismisses the
 * popup.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class SharePostPopWindow extends PopupWindow {
    Context mContext;

    @BindViews({R.id.circle_friend, R.id.wx_friend})
    View[] WeiXinVs;
    @BindViews({R.id.qq, R.id.qq_qzone})
    View[] qqVs;
    @BindView(R.id.sina)
    View sinaV;

    private ShareConfig shareConfig;

    /**
     * The width is the display width and the height fills the parent. Binding has to run before
     * the visibility loops below, because WeiXinVs, qqVs and sinaV are only filled by the bind
     * call.
     */
    public SharePostPopWindow(Context context, ShareConfig shareConfig) {
        super(LayoutInflater.from(context)
                .inflate(R.layout.share_post_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this,getContentView());
        mContext = context;
        this.shareConfig = shareConfig;

        // With no config or no share content, the button box is hidden and the constructor returns
        // early, so each platform button keeps the visibility the layout gives it.
        if(shareConfig ==null || shareConfig.getShare() == null){
            View box = getContentView().findViewById(R.id.box);
            if(box != null){
                box.setVisibility(View.GONE);
            }
            return;
        }

        // The two views in WeiXinVs follow one flag and the two in qqVs follow another, so a
        // platform's buttons are shown or hidden together.
        for(int i=0;i< WeiXinVs.length;i++){
            WeiXinVs[i].setVisibility(shareConfig.isHasWxConfig()?View.VISIBLE:View.GONE);
        }

        for(int i=0;i< qqVs.length;i++){
            qqVs[i].setVisibility(shareConfig.isHasQQConfig()?View.VISIBLE:View.GONE);
        }
        sinaV.setVisibility(shareConfig.isHasSinaConfig()?View.VISIBLE:View.GONE);

    }



    /**
     * A mod value of "1" hides the title, the divider and the icon row; any other or absent value
     * leaves them as they are. A non-empty msg replaces the content text, and an empty one keeps
     * the layout's text.
     */
    public void setConfig(JSONObject config){
        String mode = SafeJsonUtil.getString(config,"mod");
        if("1".equals(mode)) {
            getContentView().findViewById(R.id.share_title).setVisibility(View.GONE);
            getContentView().findViewById(R.id.line).setVisibility(View.GONE);
            getContentView().findViewById(R.id.share_icon_view).setVisibility(View.GONE);
        }

        String msg = SafeJsonUtil.getString(config,"msg");
        if(!TextUtils.isEmpty(msg)) {
            ((TextView)getContentView().findViewById(net.duohuo.core.R.id.content)).setText(SafeJsonUtil.getString(config,"msg"));
        }

    }

    @OnClick(R.id.circle_friend)
    public void shareCircleFriend(){
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }
    @OnClick(R.id.wx_friend)
    public void shareWx(){
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq(){
        share(SHARE_MEDIA.QQ);
    }
    @OnClick(R.id.qq_qzone)
    public void shareQqZone(){
        share(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.sina)
    public void shareSina(){
        share(SHARE_MEDIA.SINA);
    }


    /**
     * mContext must be an Activity, because ShareAction needs one, and the config must have held a
     * share at construction. The thumbnail falls back to the bundled icon_256x256 drawable when
     * pic is empty; otherwise it is loaded from the pic value.
     */
    public void share(SHARE_MEDIA media){
        UMWeb web = new UMWeb(shareConfig.getShare().url);
        UMImage image = TextUtils.isEmpty(shareConfig.getShare().pic)? new UMImage(mContext, R.drawable.icon_256x256)
                : new UMImage(mContext, shareConfig.getShare().pic);
        web.setThumb(image);
        web.setDescription(TextUtils.isEmpty("")?"点击查看详情":"");
        web.setTitle(shareConfig.getShare().title);
        new ShareAction((Activity) mContext)
                    .withMedia(web)
                    .setPlatform(media).setCallback(umShareListener).share();
    }


    /**
     * Progress is shown only when the context is a MagBaseActivity. onStart shows it, and
     * onResult, onError and onCancel each hide it. Exceptions from these calls are caught and
     * dropped, so none reaches the SDK's callback path.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            try{
                if (mContext instanceof MagBaseActivity){
                    ((MagBaseActivity) mContext).showProgress("分享中");
                }
            }catch (Exception e){

            }
        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.i("xsx","成功");
            try{
                if (mContext instanceof MagBaseActivity){
                    ((MagBaseActivity) mContext).hideProgress();
                }
            }catch (Exception e){

            }
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            try{
                if (mContext instanceof MagBaseActivity){
                    ((MagBaseActivity) mContext).hideProgress();
                }
            }catch (Exception e){

            }
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            try{
                if (mContext instanceof MagBaseActivity){
                    ((MagBaseActivity) mContext).hideProgress();
                }
            }catch (Exception e){

            }
        }
    };

    /**
     * Centers the popup on the activity's decor view, then fades the R.id.layout view from
     * transparent to opaque over 200 ms.
     */
    public void show(Activity parent){
        showAtLocation(parent.getWindow().getDecorView(), Gravity.CENTER,0,0);
        ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout),"alpha",0,1).setDuration(200).start();
    }


    /**
     * Both the background layer and the close icon dismiss the popup.
     */
    @OnClick({R.id.layout,R.id.iv_close})
    public void sharePostBgClick(){
        dismiss();
    }







}
