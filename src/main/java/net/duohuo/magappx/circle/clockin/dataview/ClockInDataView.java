/*
 * Renders a circle's clock-in header from a ClockInModel and handles its taps. The constructor
 * inflates the header layout and fetches the DhDB. bindView then copies the login, join and
 * punch-card state into fields, and uses that state to choose which buttons, rank badges, avatars
 * and reminder text are shown. onCommonClick later reads those same fields, so it acts on the
 * state from the most recent bindView call. It joins or leaves the circle, records a punch for
 * ranking-type activities, or routes to other screens. Article titles and ranking avatars carry
 * their link or user id in the view tag, and onClick and headClick read it back.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.clockin.model.ClockInBack;
import net.duohuo.magappx.circle.clockin.model.ClockInModel;
import net.duohuo.magappx.circle.clockin.model.ClockInRankLists;
import net.duohuo.magappx.circle.clockin.model.ClockRemindBean;
import net.duohuo.magappx.circle.clockin.view.PopuWinClockView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Acts as its own click listener only for the article title rows that bindView builds; the bound
 * views go to onCommonClick instead.
 */
public class ClockInDataView extends DataView<ClockInModel>implements View.OnClickListener {

    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;
    @BindView(net.duohuo.core.R.id.add)
    ImageView add;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.layout_clockin_topics)
    LinearLayout layoutClockinTopics;
    @BindView(R.id.layout_show_list)
    LinearLayout layoutShowList;
    @BindView(R.id.btn_clockin)
    RelativeLayout btnClockin;
    @BindView(R.id.clockin_top_img)
    FrescoImageView clockinTopImg;
    @BindView(R.id.btn_clockined)
    RelativeLayout btnClockined;
    @BindView(R.id.layout_rankList)
    LinearLayout layoutRankList;
    @BindView(R.id.clock_name)
    TextView clockName;
    @BindView(R.id.clock_time)
    TextView clockTime;
    @BindView(R.id.clockIn_des)
    TextView clockInDes;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.isLogin)
    TextView isLogin;
    @BindView(R.id.remind_img)
    ImageView remindImg;
    @BindView(R.id.remind_text)
    TextView remindText;
    @BindView(R.id.remind_layout)
    LinearLayout remindLayout;
    @BindView(R.id.rank1)
    ImageView rank1;
    @BindView(R.id.rank2)
    ImageView rank2;
    @BindView(R.id.rank3)
    ImageView rank3;
    @BindView(R.id.rank4)
    ImageView rank4;
    @BindView(R.id.rank5)
    ImageView rank5;
    @BindView(R.id.rank6)
    ImageView rank6;

    /**
     * Index i shows entry i of the rank list, so the six ids must stay in this order; bindView
     * never touches more than six avatars.
     */
    @BindViews({R.id.user_head1, R.id.user_head2, R.id.user_head3, R.id.user_head4, R.id.user_head5, R.id.user_head6})
    FrescoImageView[] userHeads;
    /**
     * artciLink through tv_clockin_panel are overwritten on each pass of the article loop and hold
     * only the last row afterwards; each row keeps its own link only through its title's tag.
     */
    private String artciLink;
    private String articTitle;
    private View panel_view;
    private TextView tv_clockin_panel;
    /**
     * Forwarded to the clock-in task screen when a non-ranking activity is tapped.
     */
    private int typeValue;
    private String circleId;
    private String taskId;
    private Context context;
    private int cardType;
    /**
     * Passed to the ranking screen as its pushCardNum argument.
     */
    private int rankNum;
    /**
     * Drives both the button swap in bindView and the early exit in the clock-in tap when the
     * status is 0.
     */
    private int pushCardStatus;
    DhDB db;
    private int pushCardNum;
    /**
     * Called only after a ranking-type punch succeeds.
     */
    public interface OnClockListener {
        void clockSuccess();
    }

    /**
     * Cached by bindView, so click handling uses the login and join state from the last bind
     * rather than a fresh check.
     */
    private boolean islogin;
    private boolean isJoined;
    private OnClockListener mOnClockListener;



    /**
     * circleId keys the reminder lookup and every request and route below; the header layout is
     * inflated once here, and bindView only updates its views.
     */
    public ClockInDataView(Context context,String circleId,String taskId) {
        super(context);
        this.context = context;
        this.circleId = circleId;
        this.taskId = taskId;
        View toutView=View.inflate(context, R.layout.clockin_top_view,null);
        setView(toutView);
        db = Ioc.get(DhDB.class);
    }

    @Override
    public void bindView(ClockInModel data) {
        // Logged-out users see the login prompt in place of the ranking list.
        islogin= UserApi.checkLogin();
        isJoined = data.isJoined();
        if(islogin){
            isLogin.setVisibility(View.GONE);
            layoutShowList.setVisibility(View.VISIBLE);
        }else{
            isLogin.setVisibility(View.VISIBLE);
            layoutShowList.setVisibility(View.GONE);
        }

        pushCardStatus = data.getPunch_card_status();//打卡状态 ，0未到打卡时间，1可以打卡，2今日已打卡
        typeValue = data.getType_value();
         pushCardNum = data.getPunch_card_num();//总打卡次数
         cardType = data.getCard_type();//活动类型，1为排名打卡
         rankNum = data.getRank_num();//总排名

        // Ranking activities (cardType 1) show the time text and the rank badges; with pushCardNum
        // 5 and rankNum 3 the rank line reads 累计打卡5次,总榜第3名, while a count of zero shows the
        // no-ranking text.
        if (cardType == 1){
            clockTime.setText(data.getTime_des());
            setRankVisi();
            if (isJoined){
                remindLayout.setVisibility(View.VISIBLE);
                add.setVisibility(View.GONE);
            }else {
                remindLayout.setVisibility(View.GONE);
                add.setVisibility(View.VISIBLE);
            }

            if (pushCardNum == 0){
                tvRank.setText("暂无排名");
            }else {
                tvRank.setText("累计打卡"+pushCardNum+"次"+","+"总榜第"+rankNum+"名");
            }
        }else {
            setRankGone();
            remindLayout.setVisibility(View.GONE);
            if (isJoined){
                remindLayout.setVisibility(View.VISIBLE);
                add.setVisibility(View.GONE);
            }else {
                remindLayout.setVisibility(View.GONE);
                add.setVisibility(View.VISIBLE);
            }
            clockTime.setText(data.getTitle_des());
            if (data.getPunch_card_num() == 0){
                tvRank.setText("暂无排名");
            }else {
                tvRank.setText("已完成"+data.getPunch_card_num()+"/"+data.getTask_num());
            }
        }

        // Only status 2 shows the done button; statuses 0 and 1 both show the clock-in button, and
        // status 0 is rejected when tapped.
        if (pushCardStatus == 2){
            btnClockined.setVisibility(View.VISIBLE);
            btnClockin.setVisibility(View.GONE);
        }else {
            btnClockined.setVisibility(View.GONE);
            btnClockin.setVisibility(View.VISIBLE);
        }
        clockName.setText(data.getName());
        clockInDes.setText(data.getDes());
        clockinTopImg.setImageURI(data.getCover_pic_url());

        LayoutInflater systemService = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        List<ClockInModel.Article> article = data.getArticle();
        // Cleared first because bindView can run again on the same inflated header, and without
        // this a second set of rows would be appended.
        layoutClockinTopics.removeAllViews();
        for(int i = 0;i<article.size();i++){
            articTitle = article.get(i).getTitle();
            artciLink = article.get(i).getLink();
            panel_view = systemService.inflate(R.layout.clockin_panel_item, null);
            tv_clockin_panel = (TextView) panel_view.findViewById(R.id.tv_clockin_panel);
            tv_clockin_panel.setText(articTitle);
            layoutClockinTopics.addView(panel_view);
            // The link is kept on the row's tag so that onClick opens the link of the row that was
            // tapped.
            tv_clockin_panel.setTag(artciLink);
            tv_clockin_panel.setOnClickListener(this);
        }

        icon.setImageURI(data.getUser_head());
        username.setText(data.getUser_name());
        List<ClockInRankLists> rankListses = data.getRankListses();
        int size = rankListses.size();
        // With more than six entries, the first six avatars load with a default placeholder and
        // become tappable through their parent layout, whose tag holds the user id. With six or
        // fewer, each avatar only gets its image and no tap handler, and ranking activities hide
        // the badges again. For example, 4 entries fill heads 1 to 4 and leave heads 5 and 6
        // untouched.
        if(size>6){
            if (cardType == 1){
                setRankVisi();
            }
            for (int i = 0; i < 6; i++) {
                final FrescoImageView view = userHeads[i];
                if (rankListses != null && rankListses.size() > i) {
                    view.loadView(rankListses.get(i).getUser_head(), R.drawable.default_avatar,true);
                    View headLayout = (View) view.getParent();
                    headLayout.setTag(rankListses.get(i).getUserid());
                    headLayout.setOnClickListener(headClick);
                }
            }
        }else{
            if (cardType == 1){
                setRankGone();
            }
            for (int i = 0; i < size; i++) {
                final FrescoImageView view = userHeads[i];
                if (rankListses != null && rankListses.size() > i) {
                    view.setImageURI(rankListses.get(i).getUser_head());
                }
            }
        }
        // Reminder state is stored locally per circle in DhDB; with no row, the reminder views
        // keep their layout defaults. Hour 7 and minute 5 give the text 提醒07:05.
        ClockRemindBean frist = db.queryFrist(ClockRemindBean.class, "circleId=?", circleId);
        if(frist!=null){
            remindImg.setImageResource(frist.isRemind()?R.drawable.icon_reminder_on:R.drawable.icon_reminder_off);
            remindText.setText(frist.isRemind()?"提醒"+ String.format("%02d:%02d",frist.getHour(), frist.getMinute()):"设置提醒");
        }


    }

    private void setRankVisi() {
        rank1.setVisibility(View.VISIBLE);
        rank2.setVisibility(View.VISIBLE);
        rank3.setVisibility(View.VISIBLE);
        rank4.setVisibility(View.VISIBLE);
        rank5.setVisibility(View.VISIBLE);
        rank6.setVisibility(View.VISIBLE);
    }

    private void setRankGone() {
        rank1.setVisibility(View.GONE);
        rank2.setVisibility(View.GONE);
        rank3.setVisibility(View.GONE);
        rank4.setVisibility(View.GONE);
        rank5.setVisibility(View.GONE);
        rank6.setVisibility(View.GONE);
    }
    /**
     * Opens the home page of the user id that bindView stored on the tapped avatar's parent.
     */
    View.OnClickListener headClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UrlSchemeProxy.userHome(context).userId(v.getTag()).go();
        }
    };

    @OnClick({R.id.layout_show_list, R.id.btn_clockin, net.duohuo.core.R.id.add,R.id.btn_clockined,R.id.isLogin,R.id.remind_layout})
    void onCommonClick(View view) {
        switch (view.getId()) {
            // A logged-in user's tap calls the leave endpoint when isJoined, as cached at the last
            // bind, is true, and the join endpoint otherwise.
            case net.duohuo.core.R.id.add:
                if(islogin){
                    String url = isJoined?"http://app.circle.example/mag/circle/v1/show/circleCancleAttention":"http://app.circle.example/mag/circle/v1/show/circleAttention";
                    Net net = Net.url(url);
                    net.param("circle_id",circleId);
                    if(isJoined){
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if(result.success()){
                                    if (cardType == 1){
                                        add.setVisibility(View.GONE);
                                        remindLayout.setVisibility(View.VISIBLE);
                                    }else {
                                        add.setVisibility(View.GONE);
                                    }
                                }
                                // Fires whether or not the leave request succeeded, carrying the
                                // cached join flag.
                                Ioc.get(EventBus.class).fireEvent("circle_join_change",""+circleId,isJoined);
                            }
                        });
                    }else {
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                // The join path stops on failure, so no event is sent in that
                                // case.
                                if (!result.success()){
                                    return;
                                }
                                if (cardType == 1){
                                    add.setVisibility(View.GONE);
                                    remindLayout.setVisibility(View.VISIBLE);
                                }else {
                                    add.setVisibility(View.GONE);
                                }
                                Ioc.get(EventBus.class).fireEvent("circle_join_change",""+circleId,isJoined);

                            }
                        });
                    }
                }else{
                    UrlSchemeProxy.login(context).go();
                }

                break;

            case R.id.isLogin:
                UrlSchemeProxy.login(context).go();
                break;
            case R.id.layout_show_list:
                // Ranking activities open the rank list with rankNum; other activities open the
                // completion list.
                if(cardType==1){
                    UrlSchemeProxy.rankList(context).circleId(circleId).pushCardNum(rankNum).go();
                }else {
                    UrlSchemeProxy.finisList(context).circleId(circleId).go();
                }
                break;
            case R.id.btn_clockin:
                if(islogin){
                    // Status 0 means the clock-in time has not started, so only a toast is shown;
                    // statuses 1 and 2 go on.
                    if (pushCardStatus == 0){
                        Toast.makeText(context,"未到打卡时间",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only ranking activities record the punch here with a GET; others open the
                    // task screen with typeValue.
                    if (cardType == 1){
                        String url = "http://app.circle.example/mag/circle/v1/PunchCard/addPunchCardRecord";
                        Net net = Net.url(url);
                        net.param("circle_id",circleId);
                        net.get(new Task<Result>() {

                            @Override
                            public void onResult(Result result) {
                                // On success the buttons swap without waiting for a rebind. The
                                // response data is parsed into a ClockInBack, whose count, coins
                                // and rank fill the popup text.
                                if(result.success()){
                                    btnClockined.setVisibility(View.VISIBLE);
                                    btnClockin.setVisibility(View.GONE);
                                   ClockInBack clockInBack = JSON.parseObject(result.getData().toJSONString(), ClockInBack.class);
                                    String infoText = "第"+clockInBack.getPunch_card_num()+"次打卡，累计获得"+clockInBack.getGold_coins_num()+",当前总排名"+clockInBack.getRank_num();
                                    PopuWinClockView popuWinClockView = new PopuWinClockView(context,infoText,circleId);
                                    // The root of the attached header view, used only as the
                                    // anchor passed to showAtLocation.
                                    View parent = btnClockined.getRootView();
                                    popuWinClockView.showAtLocation(parent,Gravity.CENTER,0,0);

                                    // The listener is optional; notifyChange runs after it either
                                    // way.
                                    if(mOnClockListener != null){
                                        mOnClockListener.clockSuccess();
                                    }
                                    notifyChange();
                                }else{
                                    Toast.makeText(context,"打卡失败",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }else {
                        UrlSchemeProxy.clockInTask(context).typeV(typeValue).circleId(circleId).go();
                    }
                }else{
                    UrlSchemeProxy.login(context).go();
                }
                break;
            // The done button opens the circle's record post list; the reminder row opens the
            // reminder settings for the same circle.
            case R.id.btn_clockined:
                UrlSchemeProxy.recordPost(context).circleId(circleId).go();
                break;
            case R.id.remind_layout:
                UrlSchemeProxy.clockInRemind(context).circleId(circleId).go();
                break;
        }
    }

    /**
     * Can be set at any time; it is read only when a ranking punch succeeds.
     */
    public void setOnClockListener(OnClockListener listener) {
        this.mOnClockListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Title rows whose tag is null or empty are ignored.
        String url = (String) v.getTag();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        UrlScheme.toUrl(context,url);
    }
}
