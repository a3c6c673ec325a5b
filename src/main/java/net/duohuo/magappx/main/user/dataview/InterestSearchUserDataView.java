/*
 * Renders one interest-search result row: an optional title plus up to three tappable labels, each
 * of which opens its link through the login gate. bindView reads the "type" extra, then either
 * "tag_group_id" or "cert_id" through get(...), to choose between showing the title and showing
 * the padding view. It then caps the label count at three, sets the two divider lines and colours
 * each label. The click handlers read the current item through getData(), and the i-th click
 * method acts on entry i of item.getItem().
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

public class InterestSearchUserDataView extends DataView<InterestSearchUserItem> {
    /**
     * Held in label_1, label_2, label_3 order, so labels[i] always shows entry i of item.getItem()
     * and matches the click method for that slot.
     */
    @BindViews({R.id.label_1, R.id.label_2, R.id.label_3})
    TextView[] labels;
    @BindView(R.id.item)
    View itemV;
    @BindView(net.duohuo.core.R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(net.duohuo.core.R.id.text)
    TextView title;
    @BindView(R.id.padding_view)
    View paddingView;
    /**
     * Default text colour for labels whose entry is not highlighted.
     */
    @BindColor(R.color.text_link)
    int text_color;

    public InterestSearchUserDataView(Context context) {
        super(context);
        View inflate = View.inflate(context, R.layout.interest_search_user_item, null);
        setView(inflate);
        // Starts hidden; only bindView can reveal it, and only when a tag group or cert id is
        // present and non-empty.
        paddingView.setVisibility(View.GONE);
    }


    @Override
    public void bindView(InterestSearchUserItem item) {
        // A "type" extra must be set before binding, because toString is called on it directly.
        String type = get("type").toString();
        if (TextUtils.isEmpty(item.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(item.getTitle());
            // Only the value "1" takes the tag-group branch; any other type is treated as the
            // certificate branch, keyed by cert_id.
            if ("1".equals(type)) {
                if (get("tag_group_id") != null) {
                    // An empty id keeps the title visible and hides the padding, and a non-empty
                    // id swaps them. An absent key (null) leaves the visibility set earlier in
                    // this method.
                    title.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString()) ? View.VISIBLE : View.GONE);
                    paddingView.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString()) ? View.GONE : View.VISIBLE);
                }
            } else {//证书
                if (get("cert_id") != null) {
                    title.setVisibility(TextUtils.isEmpty(get("cert_id").toString()) ? View.VISIBLE : View.GONE);
                    paddingView.setVisibility(TextUtils.isEmpty(get("cert_id").toString()) ? View.GONE : View.VISIBLE);
                }
            }

        }
        // Caps at the three label slots: 5 entries give 3, 2 entries give 2.
        int lableSize = item.getItem().size() > 3 ? 3 : item.getItem().size();
        itemV.setVisibility(lableSize == 0 ? View.GONE : View.VISIBLE);
        // One label hides line2 but keeps its space. With zero labels the lines are left as they
        // are, since the whole item container is already GONE.
        if (lableSize == 1) {
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
        } else if (lableSize >= 2) {
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }

        // Resets all three slots first, so that slots at or beyond lableSize stay INVISIBLE
        // (keeping their layout space) when a recycled row gets fewer labels.
        for (int i = 0; i < 3; i++) {
            labels[i].setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < lableSize; i++) {
            labels[i].setVisibility(View.VISIBLE);
            labels[i].setText(item.getItem().get(i).getName());
            // Highlighted entries use their own colour string, such as "#FF0000". Color.parseColor
            // throws IllegalArgumentException on an unparseable value; that exception is
            // swallowed, so the label keeps whatever colour it already had.
            if (("1").equals(item.getItem().get(i).getIs_highlight())) {
                try {
                    labels[i].setTextColor(Color.parseColor(item.getItem().get(i).getColor()));
                } catch (IllegalArgumentException e) {

                }
            } else {
                labels[i].setTextColor(text_color);
            }
        }
    }

    @OnClick(R.id.label_1)
    public void label1Click() {
        // Label 1 is only visible when the item has at least one entry, which is what makes get(0)
        // reachable from a tap.
        String link = getData().getItem().get(0).getLink();
        toActivity(link);
    }

    @OnClick(R.id.label_2)
    public void label2Click() {
        // Guards against lists shorter than the slot, because the view could still receive the
        // click.
        if (getData().getItem().size() >= 2) {
            String link = getData().getItem().get(1).getLink();
            toActivity(link);
        }
    }

    @OnClick(R.id.label_3)
    public void label3Click() {
        if (getData().getItem().size() >= 3) {
            String link = getData().getItem().get(2).getLink();
            toActivity(link);
        }
    }

    /**
     * The context must be an Activity for the cast to succeed. The callback given to
     * UserApi.afterLogin opens the link through UrlScheme.toUrl.
     */
    public void toActivity(final String link) {
        UserApi.afterLogin(((Activity) getContext()), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(getContext(), link);
            }
        });
    }

}
