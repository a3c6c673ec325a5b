/*
 * Shows a preview card of a Share inside a chat conversation and sends it there. The constructor
 * binds the views, sizes the picture card, reads the current user from UserPreference and sets the
 * note field's hint to the contact's name or the conversation id. show picks one of three card
 * layouts by share.shareType and fills it. sendClick sends the optional note as a text message and
 * then the share as a share message, and both report to onSendCallback.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.common.base.IconImageGet;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShareToChatPopWindow extends PopupWindow {
    Context mContext;
    /**
     * Holds the most recently converted title or description span; it is rebuilt on every
     * getTitleSpannable call.
     */
    private SpannableString contentSpannable;

    String toUserId;
    long tribId;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    /**
     * Badge image URL for the type 2 card; headTag is shown only when this value is non-empty.
     */
    String certPicUrl;
    /**
     * Lets a caller react once sendClick has handed the share to the conversation.
     */
    public interface SendShareCallback{
        void sendSucess();
    }
    public SendShareCallback sendShareCallback;

    public void setmSendShareCallback(SendShareCallback mSendShareCallback){
        sendShareCallback =mSendShareCallback;
    }
    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.view2)
    LinearLayout view2;
    @BindView(R.id.des2)
    TextView des2v;
    @BindView(R.id.title1)
    TextView title1V;
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.view3)
    LinearLayout view3;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(R.id.des)
    EditText desV;
    /**
     * Becomes true on the first tap of the note field, which clears the field; later taps leave
     * the text alone.
     */
    boolean desTouched = false;
    Share share;
    boolean isGroup = false;
    Activity activity;
    MagappChatConversation magappChatConversation;
    String myname;
    String myId;
    String head;



    /**
     * The context must be an Activity, because it is cast to one below. Making the popup
     * focusable, with a background drawable and outside touch turned on, lets it take keyboard
     * input for the note and close on a touch outside it.
     */
    public ShareToChatPopWindow(Context context,
                                Share shareConfig, MagappChatConversation magappChatConversation) {
        super(LayoutInflater.from(context)
                .inflate(R.layout.share_pop_items, null), IUtil.getDisplayWidth(),ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this,getContentView());
        mContext = context;
        share = shareConfig;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        this.setOutsideTouchable(true);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        // The picture card is the display width less 70 dp, at a 2:1 ratio. For a 1080 px display
        // at density 3 that is 1080 − 210 = 870 by 435 px. Both the layout params and the Fresco
        // view receive this size.
        int width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 70);
        ViewGroup.LayoutParams layoutParams = picV.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width / 2;
        picV.setLayoutParams(layoutParams);
        picV.setWidthAndHeight(width, width / 2);

        activity = (Activity) mContext;
        myname = Ioc.get(UserPreference.class).getName();
        head = Ioc.get(UserPreference.class).getHead();
        this.magappChatConversation = magappChatConversation;
        myId = Ioc.get(UserPreference.class).getUserId() + "";

        // conversation type 2 is a group chat; group contacts are looked up with type 2, others with type 1
        Contact contact = MagappChatCore.getInstance().getContactManager().getContact(magappChatConversation.
                getConversation().conversationId,magappChatConversation.getConversationType()== 2?2:1);

        // The field starts in the light grey colour, with a hint naming the recipient; onClick
        // switches it to dark grey.
        desV.setTextColor(ContextCompat.getColor(mContext,R.color.grey_light));
        desV.setHint("发送给" + (contact!=null?contact.showName:magappChatConversation.getConversation().conversationId) + "...");
    }

    @OnClick(R.id.des)
    public void onClick() {
        if (desTouched) return;
        desTouched = true;
        desV.setTextColor(ContextCompat.getColor(mContext,R.color.grey_dark));
        desV.setText("");
    }

    /**
     * Converts HTML in the given text to a span, using IconImageGet to resolve inline images.
     */
    public SpannableString getTitleSpannable(String title) {

        contentSpannable = null;
        if (contentSpannable == null) {
            Spanned spanned = StrUtil.htmlToSpan(title,IconImageGet.instance(), null);
            contentSpannable = new SpannableString(spanned);
        }
        return contentSpannable;
    }

    /**
     * Type 2 fills the header card with title, pic, description and cover. Type 1 fills the link
     * card with title, description and icon. Type 3 fills the large picture card with pic and
     * title. Any other type leaves all three cards hidden, as the constructor set them.
     */
    public void show(Activity parent) {
        showAtLocation(parent.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0, 1).setDuration(200).start();
        if (share.shareType == 2) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            if (share != null){
                nameV.setText(getTitleSpannable(share.title));
                headV.loadView(share.pic, R.drawable.icon_default_link);
                titleV.setText(getTitleSpannable(share.description));
                FrescoResizeUtil.loadPic(sexV,share.coverPicUrl);
                if (TextUtils.isEmpty(certPicUrl)) {
                    headTag.setVisibility(View.GONE);
                } else {
                    headTag.setVisibility(View.VISIBLE);
                    headTag.loadView(certPicUrl,R.color.image_def);
                }
            }
        }
        if (share.shareType == 1) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            if (share != null){
                title1V.setText(getTitleSpannable(share.title));
                des2v.setText(share.description);
                iconV.loadView(share.pic, R.drawable.icon_default_link);
            }
        }
        if (share.shareType == 3) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            if (share != null){
                picV.loadView(share.pic, R.drawable.icon_default_link);
                title2V.setText(getTitleSpannable(share.title));
            }
        }
    }

    @OnClick(R.id.cancel)
    public void cancleClick(View v) {
        dismiss();
    }

    /**
     * The note is sent first, and only when it is non-empty, so the recipient sees it before the
     * share. The "shareChat" event and sendShareCallback fire as soon as the messages are handed
     * to the conversation, not on delivery, and the popup dismisses at once.
     */
    @OnClick(R.id.confirm)
    public void sendClick(View v) {
        if (share != null){
            if (!TextUtils.isEmpty(desV.getText().toString())) {
                MagappTextMessage magappTextMessage = magappChatConversation.getMessageCreater().createTextMessage(desV.getText().toString());
                magappChatConversation.sendMessage(magappTextMessage, onSendCallback);
            }
            MagappShareMessage magappShareMessage = magappChatConversation.getMessageCreater().createShareMessage(share.shareType+"",share.title,share.description,share.pic,share.coverPicUrl,
                    share.typeText,share.toChatUrl);
            magappChatConversation.sendMessage(magappShareMessage,onSendCallback);
            Ioc.get(EventBus.class).fireEvent("shareChat");
            if (sendShareCallback != null){
                sendShareCallback.sendSucess();
            }
            dismiss();
        }
    }

    /**
     * Each sent message reports here, so with a note the toast can show twice. Calling dismiss on
     * a popup that is no longer showing has no effect.
     */
    MagappChatConversation.OnSendCallback onSendCallback = new MagappChatConversation.OnSendCallback() {
        @Override
        public void onSucess() {
            showToast("分享成功");
            dismiss();
        }

        @Override
        public void onFail() {
            showToast("分享失败");
            dismiss();
        }
    };

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(mContext, msg);
    }
}
