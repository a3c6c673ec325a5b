/*
 * Shows one row of up to three square thumbnails taken from a JSON array. A play marker appears on
 * entries that carry a video URL. Tapping a thumbnail opens the picture viewer with the adapter's
 * full "pics" list. It also passes an absolute index built from this row's position and the tapped
 * column. Thumbnail size is fixed once in the constructor from the display width.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.FriendDynamicPicActivity;

public class FriendIndexDynamicDataview extends DataView<JSONArray> {

    @BindViews({R.id.first, R.id.second, R.id.third})
    FrescoImageView[] imageV;

    @BindViews({R.id.play_first, R.id.play_second, R.id.play_third})
    View[] playV;

    public FriendIndexDynamicDataview(Context context){
        super(context);
        View itemView = LayoutInflater.from(context).inflate(R.layout.friend_index_dynamic_item, null);
        setView(itemView);
        // Three equal squares share the display width minus 40dp. With 1080px at density 3 this
        // gives (1080-120)/3=320px each.
        int pic_width = (IUtil.getDisplayWidth() - IUtil.dip2px(context,40))/3;
        for(int i = 0;i<imageV.length;i++){
            ViewGroup.LayoutParams layoutParams = imageV[i].getLayoutParams();
            layoutParams.height = pic_width;
            layoutParams.width = pic_width;
            imageV[i].setLayoutParams(layoutParams);
            // The size goes both into the layout params and into the image view's own width and
            // height setting.
            imageV[i].setWidthAndHeight(pic_width, pic_width);
        }

    }

    @Override
    public void bindView(JSONArray data) {
        // Slot i is filled only when the array has more than i entries. A 2-entry array fills
        // slots 0 and 1 and hides slot 2. INVISIBLE rather than GONE keeps the empty slot's space,
        // so the columns stay aligned.
        for(int i = 0; i< imageV.length; i++){
            if(data.size()>i){
                imageV[i].setVisibility(View.VISIBLE);
                JSONObject jsonObject = SafeJsonUtil.getJSONObjectFromArray(data, i);
                imageV[i].loadView(SafeJsonUtil.getString(jsonObject, "tburl"), R.color.image_def);
                // The play marker shows only when the entry has a non-empty "video_url".
                playV[i].setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(jsonObject,
                        "video_url")) ? View.INVISIBLE:View.VISIBLE);
            }else{
                imageV[i].setVisibility(View.INVISIBLE);
                playV[i].setVisibility(View.INVISIBLE);
            }
        }

    }
    @OnClick({R.id.first, R.id.second, R.id.third})
    public void picClick(View view){
        // Maps the clicked view's id to its column, 0 to 2, with the first thumbnail as the
        // default.
        int position = 0;
        if(view.getId() == R.id.second){
            position = 1;
        }else if(view.getId() == R.id.third){
            position = 2;
        }
        Intent intent = new Intent(context, FriendDynamicPicActivity.class);
        Bundle bundle = new Bundle();
        // The adapter's "pics" value is the full list across all rows and must be an ArrayList to
        // go into the bundle.
        bundle.putSerializable("picList", (ArrayList) this.getAdapter().get("pics"));
        intent.putExtras(bundle);
        // Each row holds three pictures, so the absolute index is row*3+column; row 2, column 1
        // opens picture 7.
        intent.putExtra("position", this.getPosition()*3+position);
        context.startActivity(intent);
        // The zoom transition is applied only when the context really is an Activity.
        if(context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
        }
    }

}
