/*
 * Shows and edits the signed-in user's profile. onCreate hides the tag and certification rows
 * according to SiteConfig, then loadUserInfo fetches the profile into the userInfo model and
 * bindView renders it. Birth date and sex edits change userInfo first and then go to the server
 * through toNet, which re-renders from that model on success. A new avatar passes through a chain
 * of activity results (camera or album, then zoom, then upload) that share the temporary path in
 * pictemp. Screens that return here, and finish itself, report RESULT_OK to the caller.
 */
package net.duohuo.magappx.main.user;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailActivity extends MagBaseActivity {

    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;

    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;
    @BindView(R.id.birth_date) @ClickAlpha
    TextView birthDateV;

    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.signature)
    TextView signatureV;
    @BindView(R.id.sex)
    TextView sexV;

    @ClickAlpha
    @BindView(R.id.sex_line)
    View sexLineV;

    @BindView(R.id.avatar_layout) @ClickAlpha
    View avatarLayoutV;

    @BindView(R.id.signature_layout)
    @ClickAlpha
    View signatureLayoutV;

    @BindView(R.id.label)
    TextView labelV;

    @BindView(R.id.other_info)
    TextView otherInfoV;
    @BindView(R.id.label_layout)
    View labelLayoutV;
    @BindView(R.id.padding)
    View paddingV;
    @BindView(R.id.authentication_layout)
    View authenticationLayoutV;
    @BindView(R.id.padding_view)
    View paddingViewV;

    @BindString(R.string.user_sex_boy)
    String boy;
    @BindString(R.string.user_sex_girl)
    String girl;

    /**
     * onCreate reads this directly, so it must already be filled when onCreate runs.
     */
    @Inject
    SiteConfig config;


    /**
     * Resolved in onCreate; it supplies the user_id sent with field updates, the signature editor
     * and the avatar upload.
     */
    UserPreference preference;



    @BindColor(R.color.white)
    int white;

    private boolean isuploadpic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        preference = Ioc.get(UserPreference.class);

        navigatorBar.setVisibility(View.VISIBLE);
        setTitle("个人资料");

        // With both features off, the whole other-info section and its spacers are hidden.
        // Otherwise the header stays and each row follows its own flag together with its spacer;
        // for example, tags on and certification off shows only the tag row.
        if(!config.isOpenMyTag && !config.isOpenCert){
            otherInfoV.setVisibility(View.GONE);
            labelLayoutV.setVisibility(View.GONE);
            paddingV.setVisibility(View.GONE);
            authenticationLayoutV.setVisibility(View.GONE);
            paddingViewV.setVisibility(View.GONE);
        }else{
            otherInfoV.setVisibility(View.VISIBLE);
            labelLayoutV.setVisibility( config.isOpenMyTag ? View.VISIBLE: View.GONE);
            paddingV.setVisibility(config.isOpenMyTag ? View.VISIBLE: View.GONE);
            authenticationLayoutV.setVisibility(config.isOpenCert ? View.VISIBLE: View.GONE);
            paddingViewV.setVisibility(config.isOpenCert ? View.VISIBLE: View.GONE);
        }

        loadUserInfo();

    }

    /**
     * Copies userInfo into the views. It does nothing until the first successful load, and toNet
     * calls it again after each successful update to show the values already written into the
     * model.
     */
    private void bindView() {
        if (userInfo == null) {
            return;
        }
        headV.loadCircleView(userInfo.getHead(), R.drawable.default_avatar,true);
        nameV.setText(userInfo.getName());
        String sign = userInfo.getSign();
        // An empty or null signature shows placeholder text, but the model is set to an empty
        // string, so the placeholder never reaches the model and the signature editor opens with
        // "".
        if(TextUtils.isEmpty(sign)){
            sign = "暂无签名";
            userInfo.setSign("");
        }
        signatureV.setText(sign);
        // Sex codes: "0" shows the secret label, "1" the boy string, and any other value, null
        // included, the girl string.
        if ("0".equals(userInfo.getSex())) {
            sexV.setText("保密");
        } else {
            sexV.setText("1".equals(userInfo.getSex()) ? boy : girl);
        }
        birthDateV.setText(userInfo.getBirth());
        // A tag count of 0 shows the not-set text; any other count, such as 3, is shown inside the
        // selected label.
        if(userInfo.getSelectedTagCount() == 0){
            labelV.setText("未设置");
        }else{
            labelV.setText("已选" + userInfo.getSelectedTagCount() + "个");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Null until loadUserInfo succeeds, so the birth, sex and signature handlers return early
     * while it is null. Edits are written into it before they are sent.
     */
    private UserInfo userInfo;

    /**
     * Asynchronous GET. The data object is turned back into a JSON string and parsed into a new
     * UserInfo, which replaces the model as a whole. It runs at start, after an avatar upload and
     * after the tag or signature screens return OK.
     */
    private void loadUserInfo() {
        Net.url("http://app.example/mag/user/v1/user/myInfo").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    userInfo = JSON.parseObject(result.getData().toJSONString(),UserInfo.class);
                    bindView();
                } else {
                    showToast("error");
                }
            }
        });
    }


    @OnClick(R.id.birth_layout)
    public void birthDateClick(){

        if (userInfo == null) {
            return;
        }

        // The fallback is stored in the model before the dialog opens, not only shown in it.
        if(TextUtils.isEmpty(userInfo.getBirth())){
            userInfo.setBirth("1980-01-01");
        }

        // Expects dash-separated year-month-day text. For example, "1990-07-15" gives year 1990,
        // month 6 (DatePickerDialog months are zero-based) and day 15. Text without two dashes, or
        // with non-digits, throws here.
        String[] birth = userInfo.getBirth().split("-");
        userInfo.year = Integer.parseInt(birth[0]);
        userInfo.month = Integer.parseInt(birth[1])-1;
        userInfo.day = Integer.parseInt(birth[2]);
        DatePickerDialog date = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // The month goes back to one-based and nothing is zero-padded, so 5 March 2000
                // becomes "2000-3-5". SimpleDateFormat parses it for the future check, and the
                // same unpadded text is stored and sent.
                String picked = (year) + "-" + (monthOfYear+1) + "-" + dayOfMonth;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date birth = sdf.parse(picked);
                    Calendar c = Calendar.getInstance();
                    c.setTime(birth);
                    // A date later than now is rejected before any request, and the model keeps
                    // the birth it had.
                    if(Calendar.getInstance().before(c)){
                        showToast("选择时间不能大于当前时间");
                        return;
                    }
                    userInfo.setBirth(picked);
                    toNet("birth",userInfo.getBirth());
                } catch (ParseException e) {
                    // On a parse failure the stack trace is only printed; neither the model nor
                    // the server is touched.
                    e.printStackTrace();
                }
            }

        }, userInfo.year, userInfo.month, userInfo.day);
        date.show();
    }

    @OnClick(R.id.sex_line)
    public void sexLineClick(View v){
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setItems( new String[]{boy, girl});
        actionSheet.show(this);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer type) {
                // first item is boy ("1"), second is girl ("2")
                int sex = type == 0 ? 1 : 0;
                // The guard runs after the choice, so a pick made before the profile has loaded is
                // dropped. The secret code "0" can never be chosen from this sheet.
                if (userInfo == null) {
                    return;
                }
                userInfo.setSex(sex != 0 ? "1" : "2");
                toNet("sex", sex != 0 ? "1" : "2");
            }
        });
    }

    /**
     * Sends one field as a GET carrying the key, its value and user_id; an empty value is never
     * sent. On success it re-renders from the local model, which the caller already changed,
     * instead of reloading from the server.
     */
    private void toNet(String key,String value) {
        if(TextUtils.isEmpty(value)){
            return;
        }
        Net net = Net.url("http://app.example/mag/user/v1/user/updateUser");
        net.param(key, "" + value);
        net.param("user_id", preference.getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("修改成功!");
                    bindView();
                } else {
                    showToast("error,请重试!");
                }
            }
        });
    }

    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick(View v){
        isuploadpic = true;
        ActionSheet a = new ActionSheet(this);
        a.setItems(new String[]{"拍照","手机相册中选择"});
        a.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer param) {
                // Index 0 opens the camera and any other index opens the album. Each starts a
                // request whose answer comes back through onActivityResult.
                boolean fromCamera = param == 0;
                if (fromCamera) {
                    getPicfromCamera(code_head_came);
                } else {
                    getPicFromPhoto(code_head_pick);
                }
            }
        });
        a.show(getActivity());
    }

    @OnClick(R.id.signature_layout)
    public void signatureLayoutClick(View v){
        if (userInfo == null) {
            return;
        }
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("user_id",preference.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Opens a separate editing screen set up with the update endpoint, the sign key, the
        // user_id JSON and the current signature. Its result comes back under
        // IntentUtils.code_start_simple_edit, and onActivityResult handles it in its final branch
        // unless that code equals one of the image codes.
        UrlSchemeProxy.simple_edit(this).url("http://app.example/mag/user/v1/user/updateUser")
                .contentKey("sign")
                .title("修改签名")
                .commonJsonStr(jsonObject.toString())
                .content(userInfo.getSign())
                .goForResult(IntentUtils.code_start_simple_edit);
    }

    /**
     * Absolute path shared by the avatar steps: the camera writes there, an album pick is zoomed
     * into it, and the zoom result is read back from it. Each new capture or pick replaces it.
     */
    String pictemp = "";
    /**
     * Request codes routed by onActivityResult: capture and pick both lead to the zoom code, and
     * the zoom result triggers the upload.
     */
    private static final int code_head_came = 0x1001;
    private static final int code_head_pick = 0x1002;

    private static final int code_image_zoom = 0x1005;

    public void getPicfromCamera(int what) {
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();
        Uri fileUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(
                this, "net.duohuo.magapp.sific.fileprovider", file)
                : Uri.fromFile(file);
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        it.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(it, what);
    }

    public void getPicFromPhoto(int what) {
        // The file is not created here; the path only names where the zoom step will write the
        // chosen image.
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();
        Intent i = new Intent(getActivity(), PicPickAlbumActivity.class);
        // Asks the album for a single image. The answer comes back as a JSON array string under
        // "result".
        i.putExtra("single", true);
        startActivityForResult(i, what);
    }

    @OnClick(R.id.label_layout)
    public void labelLayoutClick(){
        Intent em = new Intent(getActivity(), UserLabelActivity.class);
        // Request code 100 is none of the image codes, so an OK result from the tag screen reaches
        // the reload branch of onActivityResult.
        startActivityForResult(em, 100);
    }

    @OnClick(R.id.authentication_layout)
    public void authenticationLayoutClick(){
        Intent em = new Intent(getActivity(), UserAuthenticationActivity.class);
        // Started without asking for a result, so coming back from it does not reload the profile.
        startActivity(em);
    }


    private static final int REQUESTCODE = 0x1026;



    @Override
    protected void onActivityResult(int what, int resultCode, Intent data) {
        // Cancelled or failed results are dropped before routing, including those from the tag and
        // signature screens, so nothing reloads then.
        if (resultCode != RESULT_OK) return;
        if(what == code_head_came){
            // The camera photo is zoomed in place: source and destination are both pictemp, with
            // compress "30".
            UrlSchemeProxy.image_zoom(this).file(pictemp).topath(pictemp).compress("30").goForResult(code_image_zoom);
        }else if (what == code_head_pick) {
            String path = data.getStringExtra("result");
            try {
                JSONArray array = new JSONArray(path);
                // Only the first path in the array is used. The zoom output goes to pictemp so the
                // next step finds it.
                UrlSchemeProxy.image_zoom(this).file(array.getString(0)).topath(pictemp).compress("30").goForResult(code_image_zoom);
            } catch (Exception e) {}

        } else if(what == code_image_zoom) {
            File pic = PhotoUtil.onPhotoZoom(pictemp, 200, 200,30);
            Bitmap bitmap = PhotoUtil.getLocalImage(pic, 400, 400);
            bitmap = ImageUtil.toRoundCorner(bitmap, bitmap.getWidth() / 2);
            // The zoomed file is shown from disk as the head image right away, before the upload
            // finishes, and is then sent by uploadPic.
            headV.loadLocalImage(pic.getAbsolutePath(), R.drawable.default_avatar);
            this.uploadPic(1, pic);
        } else{
            // Every other request code, such as the tag screen or the signature editor, reloads
            // the profile and marks this screen's own result OK.
            loadUserInfo();
            setResult(RESULT_OK);
        }
    }

    /**
     * Uploads the file through Net.upload together with user_id, with no progress display.
     */
    private void uploadPic(int i, File file) {
        Net net = Net.url("http://app.example/mag/user/v1/user/changUserHead");
        net.param("image", file);
        net.param("user_id",preference.getUserId());
        net.showProgress(false);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("图片上传成功!");
                    // The response data is taken as the new head URL. When present, it is saved to
                    // UserPreference and committed before syncChatInfor reads preference.head, so
                    // this order matters.
                    String headUrl = (String) result.get("data");
                    if(!TextUtils.isEmpty(headUrl)){
                        preference.setHead(headUrl);
                        preference.commit();
                        syncChatInfor();
                    }
                    // The changeUserHead event fires and the profile reloads on every successful
                    // upload, even when no URL came back.
                    Ioc.get(EventBus.class).fireEvent("changeUserHead");
                    loadUserInfo();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /**
     * Sends preference.head as icon_url in a GET whose result is ignored, so a failure here goes
     * unnoticed.
     */
    private void syncChatInfor() {
        Net net = Net.url("http://app.example/mag/easemob/ChatGroups/updateUserInfo");
        net.param("icon_url", preference.head);
        net.get(new Task() {
            @Override
            public void onResult(Object result) {
            }
        });
    }

    @Override
    public void finish() {
        // RESULT_OK is set on every exit, back presses included, so the caller always sees this
        // screen as finished OK.
        setResult(RESULT_OK);
        super.finish();
    }
}
