/*
 * Shows the details of one assistant, identified by the assistantId extra. onCreate sets the
 * layout and title, then requests the detail record without a progress indicator. When the
 * response succeeds, it fills the head image, name, description and button text. The history row
 * opens CommunityHistoryActivity with the same id, and the go button only closes this screen.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("communityInfo")
public class CommunityInfoActivity extends MagBaseActivity {
    @Extra
    String assistantId;
    @BindView(R.id.assistantHead)
    FrescoImageView assistantHeadV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.go)
    TextView goV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_info);
        setTitle("详情");
        Net request = Net.url(API.Chat.assistantDetailInfo);
        request.param("id", assistantId);
        request.showProgress(false);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a failed result nothing is bound, so the views keep their layout contents.
                if(result.success()){
                    bindView(result.getData());
                }
            }
        });
    }

    @OnClick(R.id.history)
    public void toHistory(View view){
        Intent intent = new Intent(getActivity(), CommunityHistoryActivity.class);
        intent.putExtra("assistantId",assistantId);
        startActivity(intent);
    }

    private void bindView(JSONObject extra) {
        assistantHeadV.loadView(extra.getString("pic_url"),R.color.image_def,true);
        titleV.setText(extra.getString("name"));
        desV.setText(extra.getString("des"));
        // The button text is a fixed prefix followed by the name. If the name is missing and
        // getString returns null, string concatenation produces the prefix followed by "null".
        goV.setText("进入"+extra.getString("name"));
    }

    @OnClick(R.id.go)
    public void goClick(){
        // Only closes this activity; no result is set for the caller.
        finish();
    }

}
