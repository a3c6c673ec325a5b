/*
 * Chat screen for a service conversation. It loads the messages as a cached paged list, sorts each
 * page by create_time ascending and scrolls to the last row after a successful load. Typed text is
 * posted as a message. A picked image is first uploaded through FileUploader, and its aid is then
 * posted as a picture message. After any send reply, adapter.refresh() is called 500 ms later. The
 * input watcher swaps the send and more buttons, and the face button toggles between the
 * FaceLayout panel and the soft keyboard.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;

/**
 * 客服聊天
 */
@SchemeName("serviceChat")
public class ServiceChatActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

    /**
     * Supplies the navigation title set in initAdapter.
     */
    @Extra(name = "name")
    String name;

    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;

    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;

    @BindView(R.id.chat_ll_bottom)
    LinearLayout chatLlBottom;

    @BindView(R.id.chat_face)
    ImageView chatFace;

    @BindView(R.id.chat_bottom_send)
    TextView chatBottomSend;

    @BindView(R.id.chat_more)
    ImageView chatMoreV;

    @BindView(R.id.facelayout)
    FaceLayout facelayout;

    private DataPageAdapter adapter;

    /**
     * True means the next tap on chat_face shows the panel and hides the keyboard; each tap flips
     * it.
     */
    boolean isShowFace = true;
    /**
     * Injected, and used only for picture uploads in onActivityResult.
     */
    @Inject
    FileUploader fileUploader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_chat);
        initView();
        initAdapter();
    }

    @OnClick(R.id.chat_face)
    void onFaceClick() {
        if (isShowFace) {
            facelayout.show();
            isShowFace = false;
            IUtil.hideSoftInput(mailChatEt);
        } else {
            facelayout.hide();
            isShowFace = true;
            IUtil.showSoftInput(mailChatEt);
        }
    }

    @OnClick(R.id.chat_bottom_send)
    void onSendClick() {
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
        // The input is cleared only when non-empty text was sent; the panel and keyboard are
        // hidden in either case.
        String content = mailChatEt.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            sendMessage(content, false);
            mailChatEt.setText("");
        }

    }

    @OnClick(R.id.chat_more)
    public void onChatMoreClick() {
        // Opens the album picker for a single image with the iscamera extra set to 1. The pick
        // returns to onActivityResult under request code 4098, which that method checks.
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        intent.putExtra("iscamera",1);
        startActivityForResult(intent, 4098);
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
    }


    private void initView() {
        facelayout.bindContentView(mailChatEt);
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Send shows only when the box has text and more shows only when it is empty, so
                // exactly one of the two is visible.
                boolean sendVisible = charSequence.length() > 0;
                chatBottomSend.setVisibility(sendVisible ? View.VISIBLE : View.GONE);
                chatMoreV.setVisibility(sendVisible ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initAdapter() {
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserNotify/cmsServiceChatPage", ServiceChatBean.class, ServiceChatDataView.class);
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        // Callbacks are set before next(), so the first page passes through buildList and
        // onLoadSuccess.
        adapter.cache();
        adapter.param("step", 100);
        adapter.next();
        mailChatLv.setAdapter(adapter);
    }


    @Override
    public List buildList(Result result, int page) {
        List<ServiceChatBean> beans = JSON.parseArray(result.getList().toJSONString(), ServiceChatBean.class);
        Collections.sort(beans, new Comparator<ServiceChatBean>() {
            @Override
            public int compare(ServiceChatBean serviceChatBean, ServiceChatBean t1) {
                if (t1.getCreate_time() == serviceChatBean.getCreate_time()) {
                    return 0;
                } else if (t1.getCreate_time() < serviceChatBean.getCreate_time()) {
                    return 1;
                }
                return -1;
            }
        });
        return beans;
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            moveToLast();
        }

    }

    /**
     * Because of the ascending sort, the last index holds the newest message.
     */
    private void moveToLast() {
        mailChatLv.setSelection(adapter.getCount() - 1);
    }

    /**
     * Posts content as the message. For pictures, is_pic=true is added and content holds the
     * uploaded aid. The reply is only logged, and whatever it contains, the list is refreshed 500
     * ms later through a Handler bound to the thread that runs onResult.
     */
    private void sendMessage (String content, final boolean isPic) {
        Net net = Net.url("http://app.example/mag/user/v1/UserNotify/cmsServiceChat");
        if (isPic) {
            net.param("is_pic", true);
        }
        net.param("message", content).post(new Task() {

            @Override
            public void onResult(Object data) {
                Log.e("sendResult", data.toString());
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.refresh();
                    }
                }, 500);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under request code 4098 with non-null data is handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4098) {
            if (data != null) {
                String value = data.getStringExtra("result");
                // The result extra is a JSON array of paths; only its first entry is used.
                JSONArray aa = JSONArray.parseArray(value);
                String scol = aa.getString(0);

                File file = new File(scol);
                String upLoadname = null;
                // A .gif extension or GIF content gives a .gif name, and anything else gets .jpg.
                // Shape: pic/<yyyyMMdd>/<millis><r1>_<r2>.<ext>, with r1 and r2 random in 0..999.
                if(file.getAbsolutePath().toLowerCase().endsWith(".gif") || PhotoUtil.isGifFile(file)){
                    upLoadname = "pic/" + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + "/" + System.currentTimeMillis() + ((int) (Math.random() * 1000)) + "_" + ((int) (Math.random() * 1000)) + ".gif";
                }else{
                    upLoadname = "pic/" + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + "/" + System.currentTimeMillis() + ((int) (Math.random() * 1000)) + "_" + ((int) (Math.random() * 1000)) + ".jpg";
                }

                RichContent.Pic pic = new RichContent.Pic();
                pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
                    @Override
                    public void sucess(RichContent.Pic media) {
                        // The uploaded Pic is round-tripped through JSON to read its aid field,
                        // which is then sent as a picture message.
                        String string = JSON.toJSONString(media);
                        JSONObject object = JSON.parseObject(string);
                        String answer = object.getString("aid");
                        sendMessage(answer, true);
                    }

                    @Override
                    public void failed(RichContent.Pic media) {

                    }
                });
                // The Pic starts with isUpload false and the local path as its url before it goes
                // to fileUploader.uploadPic; the callback set above receives the outcome.
                pic.isUpload = false;
                pic.url = scol;
                fileUploader.uploadPic(pic);
            }
            }
        }
    }
}
