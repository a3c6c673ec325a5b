/*
 * Binds a ShowItem whose getWetherFallyItems list holds the two cards of a waterfall row. bindView
 * fills card i's views from item(i). The cover listeners and the head and applaud methods look the
 * card up again through item(card) when tapped, so they act on the data bound at that moment.
 * Applauding goes through ShowItemDataView.applaud, which re-binds this row once the server
 * answers.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;

/**
 * A waterfall row (type "show_waterfally") of two post cards: cover, picture count, play badge,
 * text, author and applauds. A card opens its post, a head its author, the applaud box applauds.
 */
public class ShowCircleVideoDataView extends DataView<ShowItem> {
    View bigPicListTwoV;
    /**
     * Each array is indexed by card: 0 is the first post and 1 the second. The code here never
     * reads past index 1.
     */
    FrescoImageView[] picVs, headVs, headTag;
    TextView[] picNumberVs, userNameVs, applaudsCountVs, des;
    ImageView[] applaudiconVs, iconPlays;

    public ShowCircleVideoDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.show_waterfall_item, null));
        for (int i = 0; i < 2; i++) {
            // Copied into a final local so each listener keeps its own card number rather than the
            // loop variable.
            final int card = i;
            picVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), item(card).link);
                }
            });
        }
    }

    ShowItem item(int card) {
        // Reads from the bound data on every call, so card must be below the size of
        // getWetherFallyItems.
        return getData().getWetherFallyItems().get(card);
    }

    @Override
    public void bindView(ShowItem data) {
        int count = data.getWetherFallyItems().size();
        // INVISIBLE rather than GONE keeps the second card's space in the layout when the row
        // holds only one post.
        bigPicListTwoV.setVisibility(count > 1 ? View.VISIBLE : View.INVISIBLE);
        // Binds at most two cards even when the list is longer. With count 1, only card 0 is
        // bound.
        for (int i = 0; i < count && i < 2; i++) {
            ShowItem item = item(i);
            // A null pics list counts as zero pictures, and loadView then gets a null url with the
            // placeholder colour.
            int pics = item.pics == null ? 0 : item.pics.size();
            picVs[i].loadView(pics == 0 ? null : item.pics.get(0).getUrl(), R.color.image_def);
            // The picture count label appears only from two pictures up. With 3 pictures it shows
            // 3 followed by the suffix.
            picNumberVs[i].setVisibility(pics > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText(pics + "图");
            iconPlays[i].setVisibility(TextUtils.isEmpty(item.video_url) ? View.GONE : View.VISIBLE);
            des[i].setText(item.content);
            headVs[i].loadView(item.user.getHead(), R.drawable.default_avatar, true);
            headTag[i].setVisibility(TextUtils.isEmpty(item.user.getCertPicUrl()) ? View.GONE : View.VISIBLE);
            headTag[i].loadView(item.user.getCertPicUrl(), R.color.image_def);
            userNameVs[i].setText(item.user.getName());
            applaudiconVs[i].setImageResource(item.is_applaud ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
            applaudsCountVs[i].setText(String.valueOf(item.applaud_count));
        }
    }

    void toUser(int card) {
        // Opens the author's home page for the given card through UrlSchemeProxy.
        UrlSchemeProxy.userHome(context).userId(item(card).user.getId()).go();
    }

    public void headClick() {
        toUser(0);
    }

    public void headTwoClick() {
        toUser(1);
    }

    public void applaudboxClick() {
        // Applauds card 0 or takes the applaud back. A successful answer flips is_applaud, moves
        // applaud_count by one and re-binds the whole row.
        ShowItemDataView.applaud(this, item(0));
    }

    public void applaudboxTwoClick() {
        ShowItemDataView.applaud(this, item(1));
    }
}
