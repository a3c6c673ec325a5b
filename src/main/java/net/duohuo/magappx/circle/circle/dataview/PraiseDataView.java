/*
 * Shows one user who praised something. bindView loads the avatar and, when the user has a
 * certification picture, a tag image. It then passes the user to a UserNameDataView built on the
 * same inflated layout. Tapping the row opens that user's home page.
 */
package net.duohuo.magappx.circle.circle.dataview;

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
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class PraiseDataView extends DataView<PraiseItem> {
    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;

    /**
     * Created from the same inflated view as this row and handed the praise item's user on each
     * bind.
     */
    UserNameDataView nameDataView;

    public PraiseDataView(Context context) {
        super(context);
        View inflate = View.inflate(context, R.layout.circle_member_item, null);
        nameDataView = new UserNameDataView(context, inflate);
        setView(inflate);
    }

    @Override
    public void bindView(PraiseItem data) {
        // A row with no praise item, or with an item that has no user, is left showing its last
        // content.
        if (data == null || data.getUser() == null)
            return;
        headV.loadView(data.getUser().getHead(), R.color.grey_bg, true);
        // A null or empty certification URL hides the tag. Otherwise the tag is made visible and
        // loaded from that URL.
        if (TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
        }
        nameDataView.setData(data.getUser());
    }

    @OnClick(R.id.item_member)
    public void memberClick(View view) {
        IUtil.touchAlpha(view);
        // The user id comes from the praise item itself, not from the object returned by
        // getUser().
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
