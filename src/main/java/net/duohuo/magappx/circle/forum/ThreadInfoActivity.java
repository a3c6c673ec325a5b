/*
 * Builds its view in code as a ScrollView wrapping a FroumListHeadDataView. It then asks the forum
 * detail endpoint for circle_id and fid and binds the parsed ThreadCircle to the header. Until the
 * answer arrives, or if it fails, the header stays unbound.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.widget.ScrollView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumListHeadDataView;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A forum section's information (extras circle_id, fid): FroumListHeadDataView with its icon,
 * name, description, join button, moderators and fans (which open its members).
 */
@SchemeName("threadInfo")
public class ThreadInfoActivity extends MagBaseActivity {
    @Extra
    String circle_id;
    @Extra
    String fid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declared final because the anonymous Task binds data to it when the answer arrives.
        final FroumListHeadDataView head = new FroumListHeadDataView(this);
        ScrollView scroll = new ScrollView(this);
        // A ScrollView takes a single child, so the header root is its only content.
        scroll.addView(head.getRootView());
        setContentView(scroll);
        setTitle("版块详情");
        Net net = Net.url(API.Forum.thread_form_detail);
        net.param("circle_id", circle_id);
        net.param("fid", fid);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    head.setData(JSON.parseObject(result.getData().toJSONString(), ThreadCircle.class));
                }
            }
        });
    }
}
