/*
 * Shows a making-friends card with a circular avatar, title, description and charm value, and
 * opens the card's link through UrlScheme when the greet view is tapped.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.MakeFriendBoxBean;

public class MakeFriendBoxDataView extends DataView<MakeFriendBoxBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.open_making_friends)
    TextView desV;
    @BindView(R.id.charm_vlaue)
    TextView charmV;

    public MakeFriendBoxDataView(Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.include_making_friends, null);
        setView(inflate);
        // Set once here, before any loadView, so every avatar this view loads is drawn as a
        // circle.
        headV.asCircle();
    }


    @Override
    public void bindView(MakeFriendBoxBean item) {
        headV.loadView(item.getHead(), R.color.image_def);
        titleV.setText(item.getTitle());
        desV.setText(item.getDes());
        // The prefix is followed by two spaces and then the value, so a charm of 12 shows as "魅力值
        // 12".
        charmV.setText("魅力值  " + item.getCharm());
    }

    @OnClick(R.id.greet)
    public void onGreet(View view) {
        // The link is read from the bound item at tap time.
        UrlScheme.toUrl(getContext(), getData().getLink());
    }


}
