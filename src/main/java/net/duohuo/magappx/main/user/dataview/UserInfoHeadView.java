/*
 * Inflates the user-centre header, binds a UserInfo's avatar, name and signature into it, and
 * opens the profile screen for a result when tapped.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.user.UserDetailActivity;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * Head of the user centre: avatar, name and signature; a tap opens the profile (UserDetailActivity), whose return
 * reloads the centre.
 */
public class UserInfoHeadView extends DataView<UserInfo> {
    FrescoImageView headV;
    TextView nameV;
    TextView signV;

    public UserInfoHeadView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.user_info_head, null);
        setView(view);
        // The three child views are found once and reused on every bind.
        headV = (FrescoImageView) view.findViewById(R.id.head);
        nameV = (TextView) view.findViewById(R.id.name);
        signV = (TextView) view.findViewById(R.id.sign);
        // The cast requires the view's context to be an Activity. The result returns to that
        // activity's onActivityResult under code_start_userinfo; UserHomeActivity, for one,
        // reloads on that code.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).startActivityForResult(new Intent(getContext(), UserDetailActivity.class), IntentUtils.code_start_userinfo);
            }
        });
    }

    @Override
    public void bindView(UserInfo data) {
        // The avatar falls back to default_avatar while loading or when there is none.
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        nameV.setText(data.getName());
        signV.setText(data.getSign());
    }
}
