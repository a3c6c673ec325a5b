/*
 * Shows a private message thread with one user, given by the uid and name extras, and lets the
 * user send new messages to that user. onCreate builds a single-page adapter that fetches the
 * message list, then starts a timer that reloads the list every five seconds until onDestroy
 * cancels it. Typing shows or hides the send button. A successful send reloads the list after a
 * short delay and scrolls to its last row. The first successful page-1 load also scrolls to the
 * bottom, once only, guarded by hasFresh.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("letterChat")
public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {


    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_bottom_send)
    @ClickAlpha
    TextView chatBottomSend;

    @Extra(name = "uid")
    String uid;

    @Extra(name = "name")
    String name;


    private DataPageAdapter adapter;
    /**
     * Set after the first successful page-1 load has scrolled to the bottom, so the later periodic
     * reloads do not pull the list away from where the user is reading.
     */
    private boolean hasFresh;
    private Timer timer;
    private TimerTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        initView();
        // Must follow initView, because the timer task calls refresh on the adapter that initView
        // creates.
        setRefresh();
    }

    private void setRefresh() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                adapter.refresh();
            }
        };
        // The first reload runs 5000 ms after onCreate, then every 5000 ms; fixed-rate scheduling
        // measures that cadence from the start time rather than from the end of each run.
        timer.scheduleAtFixedRate(task, 5000, 5000);
    }

    private void initView() {
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this, "https://app.letterchat.example/mag/user/v1/UserNotify/userMessageList", LetterChatBean.class, LetterChatDataView.class);
        // uid must be a decimal integer string; a null or non-numeric value makes Integer.valueOf
        // throw NumberFormatException here, before the list is shown.
        adapter.param("uid", Integer.valueOf(uid));
        adapter.param("page", 1);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.singlePage();
        adapter.next();
        mailChatLv.setAdapter(adapter);
        mailChatLv.hideMoreView();
        /**
         *
         * 监听输入框的内容
         */
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is shown only while the field holds at least one character, and
                // is set to GONE, taking no space, once the field is cleared.
                if (s.length() > 0) {
                    chatBottomSend.setVisibility(View.VISIBLE);
                } else {
                    chatBottomSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick(R.id.chat_bottom_send)
    void onClick() {
        String msgContent = mailChatEt.getText().toString();
        // Empty text is skipped; the field is cleared as soon as the request is started, without
        // waiting for its result.
        if (!TextUtils.isEmpty(msgContent)) {
            sendMessage(msgContent, Integer.valueOf(uid));
            mailChatEt.setText("");
        }
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult() != null && task.getResult().success()) {
            // Only the first successful load of page 1 scrolls: the initial fetch sets hasFresh,
            // and the reloads every 5 s after that leave the scroll position alone.
            if (page == 1 && !hasFresh) {
                moveToLast();
                hasFresh = true;
            }
        }
    }

    private void moveToLast() {
        // Selects the last row: with 20 messages the count is 20 and the selection index is 19.
        mailChatLv.setSelection(adapter.getCount() - 1);
    }

    /**
     * 给用户发私信，发送成功后刷新列表并滚动到底部
     */
    private void sendMessage(String msgContent, int uid) {
        Net net = Net.url("https://app.letterchat.example/mag/user/v1/UserNotify/userMessageSendMsg");
        net.param("uid", uid);
        net.param("content", msgContent);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // After a successful send, the reload and the scroll to the last row run 500
                    // ms later; on a failed result nothing is reloaded. moveToLast reads the
                    // adapter count at the moment it runs.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            adapter.refresh();
                            moveToLast();
                        }
                    }, 500);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both stops any further timed reloads from reaching the adapter of the
        // destroyed screen.
        task.cancel();
        timer.cancel();
    }
}
