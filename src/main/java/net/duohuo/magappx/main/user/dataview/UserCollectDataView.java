/*
 * Binds one collection item from raw JSON and handles its tap and long press. bindView picks one
 * of two layouts depending on whether "pic" is empty and writes the title and theme into that
 * layout's views only. A tap follows the item's "link", and a long press asks for confirmation,
 * posts API.Common.cancleCollect with the item's "id" and, on success, removes the row from the
 * owning adapter. The view fields are not assigned here, and they must be bound before bindView
 * runs.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * One collected item: its author, title and circle, with its picture (box1) or without (box2). A tap opens it, a
 * long press offers to take it out of the collection.
 */
public class UserCollectDataView extends DataView<JSONObject> {
    FrescoImageView picV;
    View box1V;
    View box2V;
    TextView title1V;
    TextView theme1V;
    TextView theme2V;
    TextView title2V;
    TextView timeV;
    TextView sparetimeOneV;
    TextView sparetimeTwoV;
    TextView userNameV;
    FrescoImageView headV;
    View collectBoxV;

    public UserCollectDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.user_collect_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        // Reads the keys userHead, userName, time, pic, title and theme; a missing key passes null
        // to the view.
        headV.loadView(data.getString("userHead"), R.drawable.default_avatar, true);
        userNameV.setText(data.getString("userName"));
        timeV.setText(data.getString("time"));
        // A null or empty "pic" selects the text-only box2 layout.
        boolean withPic = !TextUtils.isEmpty(data.getString("pic"));
        box1V.setVisibility(withPic ? View.VISIBLE : View.GONE);
        box2V.setVisibility(withPic ? View.GONE : View.VISIBLE);
        // The picture is loaded even when box1 is hidden.
        picV.loadView(data.getString("pic"), R.color.image_def);
        (withPic ? title1V : title2V).setText(data.getString("title"));
        (withPic ? theme1V : theme2V).setText(data.getString("theme"));
    }

    /**
     * The link is read from the data bound at tap time.
     */
    public void collectBoxClick() {
        UrlScheme.toUrl(getContext(), getData().getString("link"));
    }

    public boolean collectBoxOnLongClick() {
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "是否取消收藏？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button cancels the collection; any other button, or dismissing
                // the dialog, changes nothing.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                Net net = Net.url(API.Common.cancleCollect);
                net.param("id", getData().getString("id"));
                // The position is taken at confirmation time, before the request, and the row at
                // that index is removed when the response arrives.
                final int position = getPosition();
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The row is removed only after the server reports success; then the
                            // list is redrawn.
                            getAdapter().remove(position);
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        // Returning true marks the long press as handled.
        return true;
    }
}
