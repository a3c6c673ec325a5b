/*
 * Connects ServiceChatActivity to its layout. The constructor fills the activity's seven view
 * fields from the root view and hooks three debounced click listeners to onFaceClick, onSendClick
 * and onChatMoreClick. For the face, send and more views, the same view is kept in a private field
 * here and also cast into the activity's field, so unbind can later detach each listener. unbind
 * nulls all activity view fields, removes the three listeners and clears target; a second call
 * throws IllegalStateException.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;

public class ServiceChatActivity_ViewBinding<T extends ServiceChatActivity> implements Unbinder {
    protected T target;

    /**
     * These view references are held only so unbind can remove their click listeners.
     */
    private View view2131231001;
    private View view2131230996;
    private View view2131231023;

    @UiThread
    public ServiceChatActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mailChatLv = Utils.findRequiredViewAsType(source, R.id.mail_chat_lv, "field 'mailChatLv'", MagListView.class);
        target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
        target.chatLlBottom = Utils.findRequiredViewAsType(source, R.id.chat_ll_bottom, "field 'chatLlBottom'", LinearLayout.class);
        // findRequiredView throws if chat_face is absent from the layout, and castView then checks
        // that it is an ImageView.
        view2131231001 = Utils.findRequiredView(source, R.id.chat_face, "field 'chatFace' and method 'onFaceClick'");
        target.chatFace = Utils.castView(view2131231001, R.id.chat_face, "field 'chatFace'", ImageView.class);
        // A debounced listener, so rapid repeated taps do not each reach onFaceClick.
        view2131231001.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFaceClick();
            }
        });
        // The send view follows the same pattern: one lookup serves both the activity field and
        // the listener.
        view2131230996 = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onSendClick'");
        target.chatBottomSend = Utils.castView(view2131230996, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
        view2131230996.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendClick();
            }
        });
        // The more view is bound the same way, and its click opens the picture picker through
        // onChatMoreClick.
        view2131231023 = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMoreV' and method 'onChatMoreClick'");
        target.chatMoreV = Utils.castView(view2131231023, R.id.chat_more, "field 'chatMoreV'", ImageView.class);
        view2131231023.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChatMoreClick();
            }
        });
        // The face panel has no click handler, so it needs no private reference here.
        target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target serves as the bound flag and is cleared last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mailChatLv = null;
        target.mailChatEt = null;
        target.chatLlBottom = null;
        target.chatFace = null;
        target.chatBottomSend = null;
        target.chatMoreV = null;
        target.facelayout = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity after unbinding.
        view2131231001.setOnClickListener(null);
        view2131231001 = null;
        view2131230996.setOnClickListener(null);
        view2131230996 = null;
        view2131231023.setOnClickListener(null);
        view2131231023 = null;

        this.target = null;
    }
}
