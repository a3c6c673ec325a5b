/*
 * Shows one circle member as a list row, with an avatar and a name box, and opens that member's
 * home page when the row is tapped. bindView copies the name and sex into a reused User and passes
 * it to a UserNameDataView, which the constructor builds over the name_box view.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;

public class ForumMemeberDataView extends DataView<ForumMemberItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;

    UserNameDataView nameDataView;
    /**
     * This single User is reused for every bind, and each bind overwrites its name and sex.
     */
    User user = new User();

    public ForumMemeberDataView(Context context) {
        super(context);
        ViewGroup v = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_member_item, null);
        setView(v);
        nameDataView = new UserNameDataView(context, v.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(ForumMemberItem data) {
        // A null item leaves the row showing its previous contents.
        if (data == null) return;
        user.setName(data.getName());
        user.setSex(data.getSex());
        nameDataView.setData(user);
        // asCircle(10) is applied on every bind, before the avatar loads.
        headV.asCircle(10);
        headV.loadView(data.getHead(), R.color.image_def);
    }

    @OnClick({R.id.item_member})
    public void memberClick(View view) {
        IUtil.touchAlpha(view);
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
