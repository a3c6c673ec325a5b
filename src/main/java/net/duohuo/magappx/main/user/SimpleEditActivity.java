/*
 * Screen for editing one text value, or, when the title is "举报" or "群聊举报", for composing a post
 * that can carry pictures or a video. Its fields are filled from Intent extras before onCreate.
 * The navigator's action button either validates and sends through toPost (for those two titles)
 * or sends the changed text through toNet. Both send the text under contentKey, plus every pair in
 * commonJsonStr, to url, and on success hand the text back to the caller in the result intent.
 * onActivityResult records the picked media in mediatype, which toPost reads to choose its extra
 * parameters.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

@SchemeName("simple_edit")
public class SimpleEditActivity extends MagBaseActivity {
    @Extra
    String title;
    @Extra(def = "")
    String content;
    @Extra(def = "2140")
    String max;
    @Extra(def = "name")
    String contentKey; //修改 那个参数的key

    @Extra(def = "请输入内容")
    String hint;
    /**
     * When null, toNet returns the text to the caller directly and makes no request.
     */
    @Extra
    String url;
    @Extra(def = "")
    String commonJsonStr;//通用的参数
    @BindView(R.id.content)
    EditText contentV;
    UserPreference preference;
    /**
     * Prevents sending a report twice. toPost clears it before posting and sets it back only on
     * failure or error, so after a success it stays false while the screen finishes.
     */
    boolean canPost = true;
    /**
     * Parsed from commonJsonStr in onCreate; each of its pairs becomes an extra request parameter.
     */
    JSONObject jsonObject = null;

    @BindView(net.duohuo.magapp.R.id.pic_box)
    View picBoxV;
    @BindView(net.duohuo.magapp.R.id.picuploadlayout)
    PicUploadLayout picUploadLayoutV;
    @BindView(net.duohuo.magapp.R.id.video_layout)
    View videoLayoutV;
    @BindView(net.duohuo.magapp.R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;

    int mediatype = 0;// 0 文本 ，1 图片，2 视频
    String videoPath;
    SiteConfig siteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_simple_edit);
        setSwipeBackEnable(false);
        ButterKnife.bind(this);
        setTitle(title);
        IUtil.showSoftInput(contentV);
        preference = Ioc.get(UserPreference.class);
        // An empty incoming content shows the hint instead. Otherwise the text is prefilled and
        // the cursor is placed after its last character.
        if (TextUtils.isEmpty(content)) {
            contentV.setHint(hint);
        } else {
            contentV.setText(content);
            contentV.setSelection(content.length());
        }
        jsonObject = JSON.parseObject(commonJsonStr);
        getNavigator().setActionText("完成", new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The report titles skip the empty and unchanged checks below, because toCheck
                // accepts a post with pictures or a video and no text.
                if ("举报".equals(title) || "群聊举报".equals(title)) {
                    if (toCheck()) {
                        toPost();
                    }
                    return;
                }
                String text = contentV.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    showToast("输入内容不可为空");
                    return;
                }
                // Text identical to the initial content is refused, so the caller gets a result
                // only when something changed.
                if (text.equals(content)) {
                    showToast("没有修改哈!");
                    return;
                }
                toNet(text);
                IUtil.addFilter(contentV);
            }
        });
        // For the report titles the picture box is shown with the picture picker visible and the
        // video area hidden until a video is picked. Both upload views are set to type "1".
        if("举报".equals(title) || "群聊举报".equals(title)){
            siteConfig = Ioc.get(SiteConfig.class);
            picBoxV.setVisibility(View.VISIBLE);
            videoThumbnailV.setUploadType("1");
            picUploadLayoutV.setUploadType("1");
            picUploadLayoutV.setVisibility(View.VISIBLE);
            videoLayoutV.setVisibility(View.GONE);

        }else{
            picBoxV.setVisibility(View.GONE);
        }
    }

    /**
     * Empty text is ignored. Without a url the text goes back to the caller at once with result
     * code -1. With a url it is posted, and the result is returned only if the server reports
     * success; on failure the server's message is shown and the screen stays open.
     */
    private void toNet(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (url == null) {
            Intent intent = getIntent();
            intent.putExtra("content", contentV.getText().toString());
            setResult(-1, intent);
            finish();
            return;
        }
        Net request = Net.url(url);

        request.param(contentKey, contentV.getText().toString());
        // auth is added only when the edited key is "sign" and the partner key string resource is
        // not empty. Its value is whatever FMAgent.onEvent returns.
        if ("sign".equals(contentKey) && !TextUtils.isEmpty(Ioc.getApplicationContext().getString(net.duohuo.magapp.R.string.android_partner_key))) {
            request.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
        }
        if (jsonObject != null) {
            for (String key : jsonObject.keySet()) {
                request.param(key, jsonObject.getString(key));
            }
        }
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Intent intent = getIntent();
                    intent.putExtra("content", contentV.getText().toString());
                    setResult(-1, intent);
                    showToast("已" + title);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }


    /**
     * Sends the report with the same base parameters as toNet, plus media ids chosen by mediatype.
     * With 1, the picture ids from picUploadLayoutV go into pics. With 2, the video id goes into
     * video and its thumbnail id into pics. With 0, no media parameter is sent.
     */
    private void toPost() {
        if (!canPost) {
            return;
        }
        canPost = false;

        Net request = Net.url(url);

        request.param(contentKey, contentV.getText().toString());
        if ("sign".equals(contentKey) && !TextUtils.isEmpty(Ioc.getApplicationContext().getString(net.duohuo.magapp.R.string.android_partner_key))) {
            request.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
        }
        if (jsonObject != null) {
            for (String key : jsonObject.keySet()) {
                request.param(key, jsonObject.getString(key));
            }
        }
        if (mediatype == 1) {
            //图片
            request.param("pics", picUploadLayoutV.getPicAids());
        }

        // The video is sent only once videoThumbnailV has a pic object; otherwise the post goes
        // out without media.
        if (mediatype == 2 && videoThumbnailV.getPic() != null) {
            //视频
            request.param("video", videoThumbnailV.getPic().videoAid);
            request.param("pics", videoThumbnailV.getPic().thumbAid);
        }

        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Intent intent = getIntent();
                    intent.putExtra("content", contentV.getText().toString());
                    setResult(-1, intent);
                    showToast("已" + title);
                    finish();
                } else {
                    showToast(result.msg());
                    canPost = true;
                }
            }

            // A network error also re-enables posting, so the user can tap again.
            @Override
            public void onError() {
                super.onError();
                canPost = true;
            }
        });
    }

    /**
     * Refuses the report when it has no text, no picture and no visible video area, while pictures
     * or a video are still uploading, or while a post is in flight. Every refusal except the last
     * shows a toast.
     */
    private boolean toCheck() {
        if ( TextUtils.isEmpty(contentV.getText().toString()) && picUploadLayoutV.getPics().size() < 1 && videoLayoutV.getVisibility() != View.VISIBLE) {
            showToast("请添加内容或图片!");
            return false;
        }
        if (!picUploadLayoutV.isUploadOk()) {
            showToast("图片上传中…请稍后");
            return false;
        }
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return false;
        }
        if (!canPost) {
            return false;
        }
        return true;
    }

    /**
     * Non-OK results are ignored, and for titles other than the report titles only mediatype is
     * reset to 0. Codes 4097 and 4098 bring either pictures, which are forwarded to
     * picUploadLayoutV, or a mediatype extra of 2; in the second case the first entry of the JSON
     * array in result becomes the video path. Code 4099 can carry a photo, a video or both. With
     * both, the photo first sets mediatype to 1 and shows the picture layout, then the video sets
     * it to 2 and uploadVideo swaps in the video area.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        if(!"举报".equals(title) && !"群聊举报".equals(title)){
            mediatype = 0;
            return;
        }

        if (requestCode == 4097 || requestCode == 4098) {
            if (data == null || data.getIntExtra("mediatype", 0) != 2) {
                mediatype = 1;
                picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
                return;
            }
            videoPath = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
            mediatype = 2;
            uploadVideo();
            return;
        }
        if (requestCode == 4099) {
            String photo = data.getStringExtra("photo");
            if (!TextUtils.isEmpty(photo)) {
                mediatype = 1;
                videoLayoutV.setVisibility(View.GONE);
                picUploadLayoutV.setVisibility(View.VISIBLE);
                picUploadLayoutV.setPicFilePath(photo);
                picUploadLayoutV.addPicFile();
            }
            videoPath = data.getStringExtra("video");
            if (!TextUtils.isEmpty(videoPath)) {
                mediatype = 2;
                uploadVideo();
            }
        }

    }



    /**
     * Opens VideoPicActivity with the local video path. Does nothing until a video has been
     * picked.
     */
    @OnClick(net.duohuo.magapp.R.id.video_layout)
    public void videoLayoutClick() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        Intent intent = new Intent(this, VideoPicActivity.class);
        intent.putExtra("url", videoPath);
        startActivity(intent);
        overridePendingTransition(net.duohuo.magapp.R.anim.zoomin, net.duohuo.magapp.R.anim.alpha_out);
    }

    /**
     * Replaces the picture layout with the video area and passes the local file to
     * videoThumbnailV.displayVideo. toCheck later calls that view's checkUploadVideoOk before
     * allowing a post.
     */
    private void uploadVideo() {

        picUploadLayoutV.setVisibility(View.GONE);
        videoLayoutV.setVisibility(View.VISIBLE);
        videoThumbnailV.displayVideo(new File(videoPath));
    }

}
