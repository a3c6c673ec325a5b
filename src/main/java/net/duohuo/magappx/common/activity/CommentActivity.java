package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.text.TextUtils;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * The comment box of a link ("comment"): posts what was written to postUrl itself, the text under
 * contentKey and the pictures' aids under picsKey ("content" and "pics" when not given), or with a
 * video its aid as "video" and its frame's aid under picsKey instead, and answers its caller with
 * RESULT_OK and the server's answer as "result".
 */
@SchemeName("comment")
public class CommentActivity extends CommonCommentActivity {

    @Extra
    String postUrl;
    @Extra
    String contentKey;
    @Extra
    String picsKey;

    @Override
    void send(String content, String pics, String users, int inputType) {
        Net net = Net.url(postUrl);
        net.param(TextUtils.isEmpty(contentKey) ? "content" : contentKey, content);
        String picsName = TextUtils.isEmpty(picsKey) ? "pics" : picsKey;
        if (!pics.isEmpty()) {
            net.param(picsName, pics);
        }
        if (inputType == 2) {
            net.param("video", videoThumbnailV.getPic().videoAid);
            net.param(picsName, videoThumbnailV.getPic().thumbAid);
        }
        if (!users.isEmpty()) {
            net.param("users", users);
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    setResult(RESULT_OK, new Intent().putExtra("result", result.json().toJSONString()));
                    finish();
                }
            }
        });
    }
}
