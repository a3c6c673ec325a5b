/*
 * A screen for writing a long post in a show circle. Each paragraph is an EditText in
 * richContentBox. Whichever paragraph gains focus becomes focused and is bound to the face panel,
 * so faces and @-names land in the paragraph being edited. The topic and @-users come back through
 * onActivityResult under TOPIC and AT. post() joins the non-empty paragraphs and sends them with
 * the title and topic, then fires "show_post" and shows a share sheet whose dismissal finishes the
 * activity.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.SharePostPopWindow;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.RichContentEditBox;

/**
 * Writes a long post in a show circle (extras circleId, title, topicTitle): a title, paragraphs
 * (addContent adds one), faces and @-users at the cursor of the paragraph in focus, a topic picked
 * from the circle's topics. 发布 posts it; the feeds reload ("show_post") and the new post's share sheet shows;
 * closing it closes the screen.
 */
@SchemeName("longcontentPost")
public class LongContentPostAcitivity extends MagBaseActivity {
    /**
     * Request codes that tell a topic result apart from an @-user result in onActivityResult.
     */
    static final int TOPIC = 1, AT = 2;

    TextView titleV;
    LayoutChangeLayout commentBar;
    FaceLayout facelayout;
    RichContentEditBox richContentBox;
    ImageView arrowV;
    View topicV;
    LinearLayout sortBox;
    View typeLineV;
    TextView showToastV;
    int white, grey_dark;

    @Extra
    String circleId;
    @Extra
    String title;
    @Extra
    String topicTitle;

    /**
     * Set by addRichContent during onCreate, so it is never null when a picker's result arrives.
     */
    EditText focused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_long_post_activity);
        setTitle("发长文");
        // The extra is only the starting text, because post() sends whatever titleV holds at that
        // time.
        titleV.setText(title);
        // "选择话题" is only a label; topicTitle stays as it came and is sent as it is if no topic is
        // picked.
        showToastV.setText(TextUtils.isEmpty(topicTitle) ? "选择话题" : topicTitle);
        // The face panel starts hidden, and onFace shows or hides it.
        facelayout.hide();
        addRichContent();
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
    }

    /** A new paragraph at the end, in focus. */
    public void addRichContent() {
        final EditText paragraph = new EditText(this);
        paragraph.setHint("正文");
        // Keeps focused and the face binding on the paragraph the user moves to; without it, faces
        // and @-names would always go to the last paragraph added.
        paragraph.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focused = paragraph;
                    facelayout.bindContentView(paragraph);
                }
            }
        });
        richContentBox.addView(paragraph);
        // Set directly as well, so focused is right even if requestFocus does not move focus.
        focused = paragraph;
        facelayout.bindContentView(paragraph);
        paragraph.requestFocus();
    }

    public void onFace(View view) {
        if (facelayout.getVisibility() == View.VISIBLE) {
            facelayout.hide();
        } else {
            facelayout.show();
        }
    }

    public void onAt() {
        UrlSchemeProxy.atFans(this).goForResult(AT);
    }

    public void toTopicSelect(View view) {
        Intent intent = new Intent(this, SearchTopicActivity.class).putExtra("circle_id", circleId);
        startActivityForResult(intent, TOPIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing. On RESULT_OK, data is read without a null check.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == TOPIC) {
            // The picked name replaces the label and is the topic that post() sends.
            topicTitle = data.getStringExtra("name");
            showToastV.setText(topicTitle);
        } else if (requestCode == AT) {
            // Inserts at the cursor, and getSelectionStart's -1 becomes 0. Example: with the
            // cursor at 5 in "hello world" and atName "Tom", the text becomes "hello@Tom  world".
            focused.getText().insert(Math.max(focused.getSelectionStart(), 0), "@" + data.getStringExtra("atName") + " ");
        }
    }

    /** The paragraphs that hold text, a blank line between them. */
    String content() {
        StringBuilder content = new StringBuilder();
        // Every child must be an EditText, as addRichContent makes them, or the cast fails.
        for (int i = 0; i < richContentBox.getChildCount(); i++) {
            String text = ((EditText) richContentBox.getChildAt(i)).getText().toString().trim();
            if (!text.isEmpty()) {
                // Example: paragraphs "a", "  " and " b " give "a\n\nb", because the blank one is
                // skipped and no separator goes before the first.
                content.append(content.length() == 0 ? "" : "\n\n").append(text);
            }
        }
        return content.toString();
    }

    void post() {
        String content = content();
        // A title alone is not enough: if every paragraph is blank, nothing is sent.
        if (content.isEmpty()) {
            showToast("请输入正文");
            return;
        }
        Net net = Net.url(API.Show.show_post);
        net.param("circle_id", circleId);
        net.param("title", titleV.getText().toString());
        net.param("content", content);
        net.param("topic", topicTitle);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Fired before the sheet shows, so listening feeds reload while it is open.
                    Ioc.get(EventBus.class).fireEvent("show_post");
                    SharePostPopWindow sheet = new SharePostPopWindow(LongContentPostAcitivity.this,
                            new ShareConfig(SafeJsonUtil.parseBean(result.getData().get("share"), Share.class)));
                    sheet.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // After a successful post, closing the sheet ends the screen.
                            finish();
                        }
                    });
                    sheet.show(LongContentPostAcitivity.this);
                } else {
                    // On failure the server's message shows and the text stays for another try.
                    showToast(result.msg());
                }
            }
        });
    }

    /**
     * Back leaves at once and drops whatever was written.
     */
    public void naviBackClick() {
        finish();
    }
}
