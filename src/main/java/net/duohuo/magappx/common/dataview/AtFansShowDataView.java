/*
 * Shows one candidate user (avatar, name and level badge) for picking someone to mention, and on
 * tap returns that user to the hosting Activity and records it in a cached recent list. bindView
 * fills the three views from the bound AtFansData. onClick puts the name and user id on the
 * Activity's own intent, sets RESULT_OK and finishes. It then rewrites the cached JSON array with
 * this user at the front, unless that id is already stored, and trims it once so it holds at most
 * five entries.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class AtFansShowDataView extends DataView<AtFansData> {

    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.friend_fans_name)
    TextView friendFansName;
    @BindView(R.id.level)
    SimpleDraweeView levelV;

    public AtFansShowDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null));
    }

    @Override
    public void bindView(AtFansData atFansData) {
        friendFansAvatar.setImageURI(getData().getHead());
        friendFansName.setText(getData().getName());
        FrescoResizeUtil.loadPic(levelV, atFansData.getLevel());
    }

    @OnClick(R.id.fans_item)
    void onClick () {
        // Only an Activity context can carry the result back. Any other context, or a tap before
        // data is bound, does nothing, and the cache is not written either.
        if (context instanceof Activity && getData() != null) {
            Activity activity = (Activity) context;
            // The extras go onto the Activity's existing launch intent, which is then handed back
            // as the result data, so the caller reads "atName" and "atUerId" from it.
            activity.getIntent().putExtra("atName", getData().getName());
            activity.getIntent().putExtra("atUerId", getData().getUserId());
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            // finish() is called before the cache update, and the rest of this method still runs
            // to the end in the same call.
            activity.finish();
            JSONArray js = null;
            String json = CacheUtils.getString(context, CacheUtils.addAtUsers);
            // An empty cache reads as an empty list, so the first pick is recorded too.
            if (TextUtils.isEmpty(json)) {
                json = "[]";
            }
            if (!TextUtils.isEmpty(json)) {
                //转义成java编码
                try {
                    // The cache is parsed twice. The typed list is used only to compare user ids,
                    // while the raw JSONArray is what gets edited and written back, so stored
                    // entries keep keys that AtFansData may not map.
                    List<AtFansData> array = JSON.parseArray(json, AtFansData.class);
                    js = JSON.parseArray(json);
                    boolean isAdd = true;
                    for (int i = 0; i < array.size(); i++) {
                        AtFansData atFansData = array.get(i);
                        // If the bound user's id is null, equals throws here and control drops
                        // into the empty catch.
                        if (getData().getUserId().equals(atFansData.getUserId())) {
                            isAdd = false;
                            continue;
                        }
                    }
                    if (isAdd) {
                        // New entries are inserted at index 0, so the list stays newest first; the
                        // level is stored under "group_ico_src".
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", getData().getName());
                        jsonObject.put("user_id", getData().getUserId());
                        jsonObject.put("head", getData().getHead());
                        jsonObject.put("group_ico_src", getData().getLevel());
                        js.add(0, jsonObject);
                    }
                } catch (Exception e) {}
            }
            // With an unreadable cache, this writes an empty array, so the user just tapped is
            // not recorded on that pick.
            if (js == null) {
                js = new JSONArray();
            }
            // Only index 5 is removed. Each tap adds at most one entry, so a list of five grows to
            // six and is cut back to five: with A..E stored, picking F gives F,A,B,C,D and E is
            // dropped.
            if(js.size() > 5){
            	js.remove(5);
            }
            CacheUtils.putString(context, CacheUtils.addAtUsers, js.toJSONString());
        }
    }
}
