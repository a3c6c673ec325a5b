/*
 * Binds a User to an existing head box: the avatar always, and the badge only when the user has a
 * certification picture.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user's round head with the certification badge, inside a head box (its head and head_tag
 * views).
 */
public class HeadDataView extends DataView<User> {
    FrescoImageView headV;
    FrescoImageView headTagV;

    public HeadDataView(Context context, View view) {
        super(context, view);
        // Looked up once; the box must contain both views.
        headV = (FrescoImageView) view.findViewById(R.id.head);
        headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
    }

    @Override
    public void bindView(User user) {
        // A null user leaves whatever was drawn before.
        if (user == null) {
            return;
        }
        headV.loadView(user.getHead(), R.drawable.default_avatar, true);
        // The badge is hidden when there is no picture, so a reused box does not keep an old
        // badge.
        boolean cert = !TextUtils.isEmpty(user.getCertPicUrl());
        headTagV.setVisibility(cert ? View.VISIBLE : View.GONE);
        if (cert) {
            headTagV.loadView(user.getCertPicUrl(), R.color.image_def);
        }
    }
}
