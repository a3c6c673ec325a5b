/*
 * Shows or hides a prompt row based on a Boolean. Its "more" button runs the login flow, then
 * calls a listener that the owner can set.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

public class UserHintLoginDataView extends DataView<Boolean> {

    /**
     * Optional; when it is null, a finished login does nothing further.
     */
    private MoreClickListener moreClickListener;

    public UserHintLoginDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_hint_login, null));
    }

    @Override
    public void bindView(Boolean data) {
        // true shows the row; false uses GONE, so the row takes no space in the list.
        getRootView().setVisibility(data ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.more)
    public void moreClick() {
        // The context is cast to Activity, so this view must be created with an Activity. The
        // listener is called only from within the login callback.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (moreClickListener != null) {
                    moreClickListener.onClick();
                }
            }
        });
    }

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public interface MoreClickListener {
        void onClick();
    }
}
