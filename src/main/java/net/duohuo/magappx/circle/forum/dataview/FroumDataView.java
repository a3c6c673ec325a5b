/*
 * Binds a list of up to two ForumDataItem entries into a two-card row, using parallel view arrays
 * in which index 0 is the left card and index 1 the right. The click methods map each card's parts
 * to its own item. applaud() is also used by other row views. It asks for login, then posts either
 * the add or the cancel call depending on the item's current state. On success it flips that state
 * locally and redraws the row.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Two threads side by side in the big-picture style (list style "3"): each card shows the first
 * picture (with the number of pictures and a video mark), the title, the author and the applauds.
 * A card opens its thread, a head the author's home, the applaud box applauds or takes it back.
 */
public class FroumDataView extends DataView<List<ForumDataItem>> {
    View bigPicListTwoV;
    FrescoImageView[] picVs;
    TextView[] picNumberVs;
    FrescoImageView[] headVs;
    TextView[] userNameVs;
    ImageView[] applaudiconVs;
    TextView[] applaudsCountVs;
    TextView[] des;
    FrescoImageView[] headTag;
    ImageView[] iconPlays;

    public FroumDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.forum_big_pic_item, null));
    }

    @Override
    public void bindView(List<ForumDataItem> items) {
        // A single item hides the right card with INVISIBLE rather than GONE, so the card still
        // takes its space and the left card keeps its place.
        bigPicListTwoV.setVisibility(items.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // Math.min caps the loop at two cards even if the list holds more; an empty list binds
        // nothing.
        for (int i = 0; i < Math.min(2, items.size()); i++) {
            ForumDataItem item = items.get(i);
            int count = item.pics == null ? 0 : item.pics.size();
            // With no pictures, loadView gets a null url together with the image_def default.
            picVs[i].loadView(count > 0 ? item.pics.get(0).tburl : null, R.color.image_def);
            picNumberVs[i].setText(count + "图");
            // The count label shows only from two pictures up: 1 picture hides it, and 3 pictures
            // show 3图.
            picNumberVs[i].setVisibility(count > 1 ? View.VISIBLE : View.GONE);
            // The play mark follows the first picture only; count > 0 guards the get(0) call.
            iconPlays[i].setVisibility(count > 0 && !TextUtils.isEmpty(item.pics.get(0).videoUrl) ? View.VISIBLE : View.GONE);
            headVs[i].loadView(item.userHead, R.drawable.default_avatar, true);
            headTag[i].setVisibility(TextUtils.isEmpty(item.certPicUrl) ? View.GONE : View.VISIBLE);
            headTag[i].loadView(item.certPicUrl, R.color.image_def);
            userNameVs[i].setText(item.userName);
            des[i].setText(item.getTitleSpannable());
            applaudiconVs[i].setImageResource(item.isApplaud ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
            applaudsCountVs[i].setText(String.valueOf(item.applaudCount));
        }
    }

    public void itemClick() {
        UrlScheme.toUrl(context, getData().get(0).link);
    }

    /**
     * Reads index 1, so it relies on the right card having been bound, which is visible only when
     * there are two items.
     */
    public void itemTwoClick() {
        UrlScheme.toUrl(context, getData().get(1).link);
    }

    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(0).userId).go();
    }

    public void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(1).userId).go();
    }

    public void applaudboxClick() {
        applaud(this, getData().get(0));
    }

    public void applaudboxTwoClick() {
        applaud(this, getData().get(1));
    }

    /** After login: applauds the thread, or takes the applaud back; the row shows the new count. */
    static void applaud(final DataView row, final ForumDataItem item) {
        // The cast requires that the row was created with an Activity context.
        UserApi.afterLogin((Activity) row.getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is chosen from the state before the request: an applauded item is
                // cancelled, any other is applauded.
                Net net = Net.url(item.isApplaud ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
                net.param("content_id", item.tid);
                // Progress display is turned off for this post, so the tap shows nothing until the
                // answer arrives.
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The count changes before the flag because it reads the old state: a
                            // count of 5 with isApplaud true becomes 4 with false. On failure
                            // neither changes.
                            item.applaudCount += item.isApplaud ? -1 : 1;
                            item.isApplaud = !item.isApplaud;
                            // notifyChange binds the row again, so both cards redraw with the new
                            // icon and count.
                            row.notifyChange();
                        }
                    }
                });
            }
        });
    }
}
