package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/** A comment under a video or a course: its writer's head and name, and its text. */
public class VideoCommentDataView extends DataView<JSONObject> {

    public VideoCommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_comment_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        ((FrescoImageView) getRootView().findViewById(R.id.head)).loadView(SafeJsonUtil.getString(data, "user.head"), R.drawable.default_avatar, true);
        ((TextView) getRootView().findViewById(R.id.name)).setText(SafeJsonUtil.getString(data, "user.name"));
        ((TextView) getRootView().findViewById(R.id.des)).setText(data.getString("content"));
    }
}
