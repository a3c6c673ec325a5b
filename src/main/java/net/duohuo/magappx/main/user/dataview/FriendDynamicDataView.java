/*
 * Binds one item of a friend activity feed to a list row and handles taps on that row. The
 * constructor inflates the row and builds two helpers, one for the name box and one for the
 * picture box. bindView then fills the views from a FriendDynamicBean, plus extras read with get
 * such as "isShowDigest" and "type". The tap handlers for the row, avatar, like box and digest
 * button read the bound bean through getData, so they assume bindView has run. Likes and pinning
 * go to the server first, and the bean and list change only when the result reports success.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class FriendDynamicDataView extends DataView<FriendDynamicBean> {
    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.typeinfor)
    TextView typeinforV;

    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.digest)
    View digestV;

    int width ;


    User user = new User();
    UserNameDataView nameDataView;
    PicBoxDataView picBoxDataView;

    public FriendDynamicDataView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item, null);
        nameDataView = new UserNameDataView(context,root.findViewById(R.id.name_box));
        setView(root);
        picBoxDataView = new PicBoxDataView(context,root.findViewById(R.id.pic_box));
        // The picture box width is the display width minus IUtil.dip2px(context, 110), so the
        // pictures fit beside the avatar column in the inflated row.
        picBoxDataView.width(IUtil.getDisplayWidth()- IUtil.dip2px(context,110));
    }

    @Override
    public void bindView(FriendDynamicBean mdata) {
        if(mdata == null) return;
        nameDataView.setData(mdata.getUser());
        // The digest button is only switched to VISIBLE, and only when the "isShowDigest" extra is
        // true; this method never hides it again.
        if (get("isShowDigest") != null) {
            if (get("isShowDigest") != null && (Boolean) get("isShowDigest")) {
                digestV.setVisibility(View.VISIBLE);
            }
        }
       User user=mdata.getUser();
       // The avatar loads only when a user is present. The certification badge is hidden when the
       // user or its cert picture URL is missing, and is shown and loaded otherwise.
       if(user!=null){
           headV.loadView(mdata.getUser().getHead(), R.color.image_def,true);
       }
        if(user == null || TextUtils.isEmpty(mdata.getUser().getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(mdata.getUser().getCertPicUrl(), R.color.image_def);
        }
        // Only "show" items in a list whose "type" extra is "newPost" get a two-line title; every
        // other case allows eight lines.
        if ("show".equals(mdata.getType())) {
            String type = (String) get("type");
            if(type!=null&& type.equals("newPost")){
                titleV.setMaxLines(2);
            } else {
                titleV.setMaxLines(8);
            }
        } else {
            titleV.setMaxLines(8);
        }
        themeV.setText(mdata.getForumName());

        // Builds the stats line from the click text and the comment count. With empty click text
        // and a null count it reads "0阅读·0评论". With click text X and a count of 3 it becomes X
        // followed by "·3评论".
        commentCountV.setText((TextUtils.isEmpty(mdata.getClick()) ? "0阅读" : mdata.getClick()  ) + (mdata.getCommentCount()== null ? "·0评论" :  "·" + mdata.getCommentCount() + "评论" ));
        int is_applaud_count=mdata.getApplaudCount();
        // A count of zero shows the text label instead of a number; a count of 5 shows "5".
        applaudsCountV.setText(is_applaud_count== 0 ? "赞" : is_applaud_count + "");
        // The title formatter gets 1 for a pinned item and -1 otherwise, along with the digest
        // value. An empty title hides the title view.
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(mdata.getTitle() , mdata.isTop() ? 1 : -1, mdata.getDigest()));
        titleV.setVisibility(TextUtils.isEmpty(mdata.getTitle()) ? View.GONE : View.VISIBLE);
        timeV.setText(mdata.getCreateTimeStr());
        // When the item has a video URL, every picture gets it as its video thumbnail before the
        // list goes to the picture box, so the bean's own Pic objects are changed in place.
        String videoUrl = mdata.getVideoUrl();
        if(!TextUtils.isEmpty(videoUrl)){
            List<Pic> pics = mdata.pics;
            if(pics != null && pics.size() > 0){
                for (int i=0;i<pics.size();i++){
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }
        picBoxDataView.setData(mdata.pics);
        // The type info text is set only when the host is one of these four activities; elsewhere
        // the view keeps whatever text it already had.
        if(context instanceof UserHomeActivity || context instanceof FriendDynamicActivity  || context instanceof NearByActivity ||  context instanceof NewPostSquareActivity){
            typeinforV.setText(mdata.getType_info());
        }

        // The like state drives both the count colour and the icon, so both follow the same
        // is_applaud value.
        applaudsCountV.setTextColor(context.getResources().getColor(mdata.is_applaud()?R.color.link:R.color.grey_light));
        applaudiconV.setImageResource(mdata.is_applaud()?R.drawable.list_weibo_icon_zan_f:R.drawable.list_weibo_icon_zan_n);
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick(){
        // Does nothing when there is no data or no link; otherwise it records the visit with the
        // title and link, then opens the link.
        FriendDynamicBean friendDynamicBean = getData();
        if(friendDynamicBean == null)return;
        String link = friendDynamicBean.getLink();
        if(TextUtils.isEmpty(link))return;
        BrowseRecords.browseRecords(friendDynamicBean.getTitle(),link);
        UrlScheme.toUrl(context,link);
    }

    @OnClick(R.id.head_box)
    public void headBoxClick() {
        FriendDynamicBean getData = getData();
        if (getData == null) return;
        if (getData.getUser() == null) return;
        // The id is concatenated into a string, so it is never empty and this check never returns;
        // items with no user return above.
        String userId = getData.getUser().getId() + "";
        if (TextUtils.isEmpty(userId)) return;
        UrlSchemeProxy.userHome(context).userId(userId).go();
    }

    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        // Picks the cancel or add endpoint from the current like state and the item type. A type
        // other than punchCard, forum or show sends no request.
        if (getData().is_applaud()) {
            if("punchCard".equals(getData().getType())){
                addApplaud("http://api.portal.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            }else if("forum".equals(getData().getType())){
                addApplaud("http://api.portal.example/mag/circle/v1/Forum/contentCancelApplaud");
            }else if("show".equals(getData().getType())){
                addApplaud("http://api.portal.example/mag/circle/v1/show/contentCancelApplaud");
            }
        } else {
            if("punchCard".equals(getData().getType())){
                addApplaud("http://api.portal.example/mag/circle/v1/PunchCard/contentAddApplaud");
            }else if("forum".equals(getData().getType())){
                addApplaud("http://api.portal.example/mag/circle/v1/Forum/contentAddApplaud");
            }else if("show".equals(getData().getType())){
                addApplaud("http://api.portal.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }

    @OnClick(R.id.digest)
    public void onDigest() {
        // Offers one action, to pin or to unpin depending on isTop. Choosing it asks for
        // confirmation, and only the positive button sends the request.
        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setItems(getData().isTop() ? "取消置顶" :  "置顶" , true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {

            @Override
                    public void onAction(Integer hate) {
                        Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
                            @Override
                            public void onClick(int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // Forum items are identified by tid and all others by id, the
                                    // same rule addApplaud uses for content_id.
                                    Net net = Net.url(getData().isTop() ? "http://api.portal.example/mag/user/v2/User/cancelUserTopRecord" : "http://api.portal.example/mag/user/v2/User/userTopRecord");
                                    net.param("type",getData().getType());
                                    net.param("type_value","forum".equals(getData().getType())?getData().getTid():getData().getId());
                                    net.get(new Task<Result>() {
                                        @Override
                                        public void onResult(Result d) {
                                            // On success the adapter, which must be a
                                            // DataPageAdapter, is refreshed, and the
                                            // "refresh_dynamic_userhome" event is fired for other
                                            // listeners.
                                            if(d.success()){
                                                ((DataPageAdapter)getAdapter()).refresh();
                                                Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                            }
                                        }
                                    });
                                }

                            }

                });
            }
        });
        // getContext() must be an Activity here, or the cast throws ClassCastException.
        actionSheet.show((Activity) getContext());
    }
        /**
         * Posts the like or unlike request and, only on success, flips is_applaud and moves the
         * count by one: an unliked item with 4 likes becomes liked with 5. The request is skipped
         * when isSelf reports a forum post by the logged-in user.
         */
        private void addApplaud(String urlStr) {
        if(isSelf(getData().getType())){
            return ;
        };
        Net net = Net.url(urlStr);
        net.param("content_id", "forum".equals(getData().getType())?getData().getTid():getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(net.duohuo.core.net.Result d) {
                if (d.success()) {
                    getData().setIs_applaud(!getData().is_applaud());
                    if (getData().is_applaud()) {
                        getData().setApplaudCount(getData().getApplaudCount() + 1);
                    } else {
                        getData().setApplaudCount(getData().getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }

    /**
     * Only forum items are checked. When the logged-in user id equals the author id, it shows a
     * toast and returns true; every other type returns false.
     */
    public boolean isSelf(String type){
        if("forum".equals(type)) {
            if (getData().getUser() != null && Ioc.get(UserPreference.class).getUserId() == getData().getUser().getId()) {
                Toast.makeText(context, "不能给自己点赞", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;

    }
}
