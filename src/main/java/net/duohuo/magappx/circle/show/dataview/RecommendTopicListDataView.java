/*
 * A row for a recommended topic: its name, participation and picture counts, an activity badge,
 * and up to three thumbnail slots. The constructor inflates the layout, hooks a GIF listener onto
 * each thumbnail and sizes every slot to a third of the screen width. bindView fills the texts and
 * walks the three slots by index, showing a picture and an optional play badge when the topic has
 * a picture for that slot. A tap on the row goes to the item listener when one is set, otherwise
 * to the topic's link.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.NewsContentPics;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * The three iconTopics, layouts and picLayoutSinglePlays arrays are parallel: index i of each
 * belongs to the same slot.
 */
public class RecommendTopicListDataView extends DataView<IconName> {

    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.pic_layout)
    LinearLayout picLayout;

    @BindView(R.id.participation_count)
    TextView participationCountV;
    @BindView(R.id.pic_count)
    TextView picCountV;
    @BindView(R.id.openParticipation)
    TextView openPartivipationV;

    /**
     * Scratch references reassigned on each loop step in bindView; they carry no state between
     * calls.
     */
    private FrescoImageView iconTopic;
    @BindViews({R.id.icon_topic1, R.id.icon_topic2, R.id.icon_topic3})
    FrescoImageView[] iconTopics;

    @BindViews({R.id.layout1, R.id.layout2, R.id.layout3})
    RelativeLayout[] layouts;

    private ImageView picLayoutSinglePlay;
    @BindViews({R.id.pic_layout_single_play1, R.id.pic_layout_single_play2, R.id.pic_layout_single_play3})
    ImageView[] picLayoutSinglePlays;
    /**
     * Corner radius in pixels for the thumbnails, worked out once from 2dp.
     */
    private int angle;

    /**
     * Slot width is (screen width minus 32dp) divided by 3; on a 1080px wide screen at density 3,
     * 32dp is 96px, so each slot is (1080 - 96) / 3 = 328px.
     */
    public RecommendTopicListDataView(Context context) {
        super(context);

        setView(LayoutInflater.from(context).inflate(R.layout.show_recommend_topic_view, null));

        for (int i = 0; i < iconTopics.length; i++) {
            iconTopics[i].setControllerListener(new GifsControllerListener(iconTopics[i], context));
        }

        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 32 * 1f)) / 3;

        setWidth(width);

        angle = IUtil.dip2px(context, 2f);
    }

    @Override
    public void bindView(IconName data) {
        nameV.setText(TextFaceUtil.parseNoticeLink(data.getName()));

        List<NewsContentPics> new_content_pics = data.getNew_content_pics();
        participationCountV.setText(data.getParticipation_count() + "");
        picCountV.setText(data.getPost_pic_count() + "");

        // The badge shows only when the flag is exactly "1"; null or any other value hides it.
        openPartivipationV.setVisibility("1".equals(data.getIs_open_activity()) ? View.VISIBLE : View.GONE);
        ShapeUtil.shapeRect(openPartivipationV, IUtil.dip2px(context, 2f), "#FF2301");

        for (int i = 0; i < iconTopics.length; i++) {
            iconTopic = iconTopics[i];
            picLayoutSinglePlay = picLayoutSinglePlays[i];

            // Slots beyond the picture count, or all slots when the list is null, are emptied, so
            // a topic with 1 picture fills slot 0 and hides slots 1 and 2.
            if (new_content_pics != null && new_content_pics.size() > i) {
                String video_url = new_content_pics.get(i).getVideo_url();
                String pic = new_content_pics.get(i).getPic();
                iconTopic.asCircle(angle);
                iconTopic.loadView(pic, R.color.image_def);

                boolean hasVideo = !TextUtils.isEmpty(video_url);
                picLayoutSinglePlay.setVisibility(hasVideo ? View.VISIBLE : View.GONE);

                iconTopic.setVisibility(View.VISIBLE);
                // The picture model is kept as the view tag for code that later reads it from the
                // view.
                iconTopic.setTag(new_content_pics.get(i));
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space so the filled slots stay
                // aligned.
                iconTopic.setVisibility(View.INVISIBLE);
                // an empty slot shows no play badge either, also when the row is reused
                picLayoutSinglePlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Container height is width * 75 / 96 with integer division, so 328 gives 24600 / 96 = 256px,
     * while the image itself is sized as a width by width square.
     */
    public void setWidth(int width) {

        for (int i = 0; i < layouts.length; i++) {
            RelativeLayout layout = layouts[i];

            ViewGroup.LayoutParams baseLP = layout.getLayoutParams();
            baseLP.width = width;
            int height = width * 75 / 96;
            baseLP.height = height;

            iconTopics[i].setWidthAndHeight(width, width);

            layout.setLayoutParams(baseLP);

        }
    }


    /**
     * A set item listener takes over the click entirely; only without one does the row open the
     * topic's link through UrlScheme.
     */
    @OnClick(R.id.item_view)
    public void onClick() {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        } else {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
