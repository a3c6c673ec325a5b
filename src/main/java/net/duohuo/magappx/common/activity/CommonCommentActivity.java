/*
 * Builds a comment from text, faces, mentions and uploaded media, then passes it to send, which
 * subclasses may replace. Views are bound by MagBaseActivity's setContentView, so nothing may
 * touch them before onCreate calls it. Activity results are told apart by request code; any other
 * code goes to picUploadLayout. onTextChanged runs after every change, so the send button stays
 * enabled only while there is text, a picture or a video.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * Writes a comment or a reply: text with faces, @-mentioned fans (AtFansActivity) and, with the
 * extra picupload "open", pictures (uploaded by PicUploadLayout, uploadType as it takes it) or a
 * video (picked from the device's videos, sent as it is or compressed by VideoTranscodeActivity,
 * uploaded with its first frame by VideoUploadView). Send hands the text, the pictures' aids, the
 * mentioned users (a JSON array of user_id and name), the input type (2 with a video, 1 with
 * pictures, else 0) and the video (its videoAid and thumbAid) to commentCallBack, which the caller
 * sets before it starts the screen and which posts it; extra hint says whom it answers.
 */
public class CommonCommentActivity extends MagBaseActivity {

    /**
     * pic is the video's RichContent.Pic, or null when no video was added.
     */
    public interface CommentCallBack {
        void onCommentSuccess(String content, String pics, String users, int inputType, RichContent.Pic pic);
    }

    /**
     * Static, so it is shared by every instance. Nothing here clears it, so it stays set after the
     * screen closes until a caller replaces it.
     */
    public static CommentCallBack commentCallBack;

    /**
     * Request codes for this screen's own pickers. A result with one of these codes never reaches
     * picUploadLayout.
     */
    static final int code_at = 4098, code_video = 4099, code_transcode = 4100;

    PicUploadLayout picUploadLayout;
    EditText contentV;
    ImageView faceV;
    FaceLayout faceLayout;
    TextView send;
    ImageView picV;
    View videoLayoutV;
    VideoUploadView videoThumbnailV;
    TextView picCountV;
    FrescoImageView headV;
    View rlRecordBoxV;
    ImageView ivRecordV;
    View atV;
    TextView replyNameV;
    String commentHint;

    @Extra
    String uploadType;
    @Extra
    String hint;
    @Extra
    String picupload;

    /**
     * One object per mention picked, sent as a JSON string only when non-empty, otherwise as "".
     */
    JSONArray atUsers = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_comment_activity);
        contentV.setHint(commentHint);
        replyNameV.setText(hint);
        replyNameV.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
        headV.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_avatar, true);
        // Pictures and video are offered only when picupload is exactly "open". The record box
        // follows the picture button's visibility.
        picV.setVisibility("open".equals(picupload) ? View.VISIBLE : View.GONE);
        rlRecordBoxV.setVisibility(picV.getVisibility());
        // Both uploaders get the same uploadType.
        picUploadLayout.setUploadType(uploadType);
        videoThumbnailV.setUploadType(uploadType);
        faceLayout.bindContentView(contentV);
        // Sets the send button's first state: disabled, since nothing has been entered yet.
        onTextChanged();
    }

    public void onTextChanged() {
        // Uses the untrimmed length, so spaces alone enable the button. onSend then trims them and
        // rejects the comment if there is nothing else.
        send.setEnabled(contentV.length() > 0 || !picUploadLayout.getPics().isEmpty() || videoThumbnailV.getPic() != null);
    }

    public void onFace() {
        // The face and picture panels exclude each other: opening one hides the other.
        picUploadLayout.setVisibility(View.GONE);
        faceLayout.setVisibility(faceLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onImg() {
        faceLayout.hide();
        picUploadLayout.setVisibility(picUploadLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onAt() {
        startActivityForResult(new Intent(this, AtFansActivity.class), code_at);
    }

    public void onSend() {
        String content = contentV.getText().toString().trim();
        // Checked in order: nothing entered, then pictures still uploading, then the video still
        // uploading. Each case stops with a toast and sends nothing.
        if (content.isEmpty() && picUploadLayout.getPics().isEmpty() && videoThumbnailV.getPic() == null) {
            showToast("请输入内容");
            return;
        }
        if (!picUploadLayout.isUploadOk()) {
            showToast("图片上传中，请稍候");
            return;
        }
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频上传中，请稍候");
            return;
        }
        String pics = picUploadLayout.getPicAids();
        // A video takes precedence. With a video, inputType is 2 even if pictures are also
        // present. Two pictures and no video give 1, and text only gives 0.
        send(content, pics, atUsers.isEmpty() ? "" : atUsers.toJSONString(), videoThumbnailV.getPic() != null ? 2 : pics.isEmpty() ? 0 : 1);
    }

    /** Hands the comment, with the video if there is one, to the caller's callback and closes. */
    void send(String content, String pics, String users, int inputType) {
        // With no callback the comment is dropped, but the screen still closes.
        if (commentCallBack != null) {
            commentCallBack.onCommentSuccess(content, pics, users, inputType, videoThumbnailV.getPic());
        }
        finish();
    }

    /** The picked video plays. */
    public void videoLayoutClick() {
        // Assumes a video has been added, since getPic() is null otherwise.
        startActivity(new Intent(this, VideoPicActivity.class).putExtra("url", videoThumbnailV.getPic().url));
    }

    /** Picks a video from the device's videos. */
    public void ivRecordClick() {
        // The result comes back as code_video and is then sent through the transcoder before it is
        // shown.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), code_video);
    }

    public void ivRcordLayoutClick() {
        ivRecordClick();
    }

    /** A tap outside the box closes it. */
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == code_at) {
            if (resultCode == RESULT_OK && data != null) {
                // JSONObject(true) keeps insertion order, so each entry serializes as user_id,
                // then name. The picker's extras are read as atUerId and atName.
                atUsers.add(new JSONObject(true).fluentPut("user_id", data.getStringExtra("atUerId")).fluentPut("name", data.getStringExtra("atName")));
                // Inserts "@name " at the cursor. getSelectionStart is -1 when there is no
                // selection, and Math.max turns that into the start of the text.
                contentV.getText().insert(Math.max(contentV.getSelectionStart(), 0), "@" + data.getStringExtra("atName") + " ");
            }
            return;
        }
        if (requestCode == code_video) {
            if (resultCode == RESULT_OK && data != null) {
                // Turns the picked content URI into a file path through the DATA column. The
                // transcoder takes that path as key_video_editer_path.
                Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Video.Media.DATA}, null, null, null);
                cursor.moveToFirst();
                // The path is read before the cursor is closed.
                startActivityForResult(new Intent(this, VideoTranscodeActivity.class).putExtra("key_video_editer_path", cursor.getString(0)), code_transcode);
                cursor.close();
            }
            return;
        }
        if (requestCode == code_transcode) {
            if (resultCode == RESULT_OK && data != null) {
                videoLayoutV.setVisibility(View.VISIBLE);
                // The transcoder's "result" is a JSON array of paths, and only the first is shown.
                videoThumbnailV.displayVideo(new File(JSONArray.parseArray(data.getStringExtra("result")).getString(0)));
                onTextChanged();
            }
            return;
        }
        // Any other request code is passed to picUploadLayout. The picture badge and the send
        // button are then refreshed from its new count.
        picUploadLayout.onActivityResult(requestCode, resultCode, data);
        int count = picUploadLayout.getPics().size();
        picCountV.setText(String.valueOf(count));
        // The count badge hides at zero pictures.
        picCountV.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        onTextChanged();
    }
}
