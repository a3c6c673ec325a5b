/*
 * Renders one circle member row, showing the avatar, a certification badge when the member has
 * one, and the name, and opens that user's home page on tap. The constructor inflates the row and
 * shares its root with a UserNameDataView, which bindView then feeds the same ShowMember.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class ShowMemberDataView extends DataView<ShowMember> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;
    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;

    UserNameDataView nameDataView;

    public ShowMemberDataView(Context context) {
        super(context);
        // With a null root, the row is built without a parent; setView hands it to the DataView
        // base.
        View rootView = View.inflate(context, R.layout.circle_member_item, null);
        nameDataView = new UserNameDataView(context, rootView);
        setView(rootView);
    }

    @Override
    public void bindView(ShowMember mData) {
        headV.loadView(mData.getHead(), R.color.grey_bg, true);
        // TextUtils.isEmpty treats both null and "" as having no badge, so the badge is hidden in
        // either case.
        if (TextUtils.isEmpty(mData.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(mData.getCertPicUrl(), R.color.image_def);
        }
        // The name view and sex icon come from the shared root, which UserNameDataView fills from
        // the same model.
        nameDataView.setData(mData);
    }

    @OnClick(R.id.item_member)
    public void memberClick(View view){
        IUtil.touchAlpha(view);
        UrlSchemeProxy.UserHome proxy = UrlSchemeProxy.userHome(context)
                .userId(getData().getUserId());
        proxy.go();
    }

}
