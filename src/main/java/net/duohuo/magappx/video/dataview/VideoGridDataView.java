/*
 * Shows a titled block of up to three videos: one large cover and two smaller tiles side by side,
 * each with a picture, title and duration. The constructor sizes the three pictures from the
 * screen width. bindView fills as many tiles as the list has items, at most three, hides the rest
 * and records that count in maxCount. The click handlers map each tile to an index and open its
 * link only while the index is below maxCount. The album view opens the block's own link.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

public class VideoGridDataView extends DataView<VideoGridHomeItem> {

    /**
     * Count of tiles filled by bindView for a non-empty list, from 1 to 3; it starts at 0, and
     * toVideoDetail uses it to ignore taps on tiles that are not filled.
     */
    private int maxCount;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    /**
     * Index 0 is the large cover, and 1 and 2 are the left and right tiles. titleVs, durationVs
     * and boxVs use the same order, so one index addresses one tile in all four arrays.
     */
    @BindViews({R.id.pic_cover, R.id.pic_small_left, R.id.pic_small_right})
    FrescoImageView[] picCoverVs;

    @BindViews({R.id.pic_cover_title, R.id.pic_left_title, R.id.pic_right_title})
    TextView[] titleVs;

    @BindViews({R.id.pic_cover_duration, R.id.pic_left_duration, R.id.pic_right_duration})
    TextView[] durationVs;

    @BindViews({R.id.cover_box, R.id.pic_left_box, R.id.pic_right_box})
    View[] boxVs;

    public VideoGridDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_video_grid, null));

        // For example, a 1080px screen with 12dp equal to 36px leaves picWidth 1008, so the cover
        // is 1008 wide and 1008*155/290 = 538 high after truncation.
        int picWidth = IUtil.getDisplayWidth();
        int margin = IUtil.dip2px(context, 12);
        picWidth = picWidth - 2 * margin;
        int coverWidth = picWidth;
        // Multiplying before dividing keeps the 290:155 ratio in integer math without losing the
        // fraction early.
        int coverHeight = coverWidth * 155 / 290;
        setParam(picCoverVs[0], coverWidth, coverHeight);

        // The two small tiles share the row with one 12dp gap between them; with the numbers
        // above, each is (1008-36)/2 = 486 wide and 486*100/142 = 342 high.
        int smallMargin = IUtil.dip2px(context, 12);
        int smallWidth = (int) ((picWidth - smallMargin) / 2);
        int smallHeight = smallWidth * 100 / 142;

        setParam(picCoverVs[1], smallWidth, smallHeight);
        setParam(picCoverVs[2], smallWidth, smallHeight);

    }

    /**
     * Sets the size both on the layout params and on the FrescoImageView itself; getLayoutParams
     * must not be null, so picV has to sit inside the inflated layout.
     */
    public void setParam(FrescoImageView picV, int width, int height) {
        ViewGroup.LayoutParams layoutParams = picV.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        picV.setLayoutParams(layoutParams);
        picV.setWidthAndHeight(width, height);
    }


    @Override
    public void bindView(VideoGridHomeItem data) {
        titleV.setText(data.getTitle());
        if (data.getList() != null && !data.getList().isEmpty()) {
            // Capped at three because there are three tiles: a five-item list fills all three,
            // while a two-item list fills tiles 0 and 1 and hides the right one.
            maxCount = data.getList().size() <= 3 ? data.getList().size() : 3;
            for (int i = 0; i < maxCount; i++) {
                VideoListBean videoListBean = data.getList().get(i);
                // A null entry leaves its tile's earlier contents and visibility as they were.
                if (videoListBean != null) {
                    picCoverVs[i].loadView(videoListBean.getCover_pic_url(), R.color.image_def);
                    titleVs[i].setText(videoListBean.getTitle());
                    durationVs[i].setText(videoListBean.getDuration());
                    boxVs[i].setVisibility(View.VISIBLE);
                }
            }
            for (int i = maxCount; i < boxVs.length; i++) {
                boxVs[i].setVisibility(View.GONE);
            }
        }else{
            for(View view : boxVs){
                view.setVisibility(View.GONE);
            }
        }
    }


    @OnClick(R.id.pic_cover)
    public void picCoverClick(){
        toVideoDetail(0);
    }

    /**
     * The left tile's title also opens its video, whereas on the cover only the picture is
     * clickable.
     */
    @OnClick({R.id.pic_small_left,R.id.pic_left_title})
    public void picLeftClick(){
        toVideoDetail(1);
    }

    @OnClick({R.id.pic_small_right,R.id.pic_right_title})
    public void picRightClick(){
        toVideoDetail(2);
    }

    public void toVideoDetail(int i){
        // Indexes at or above maxCount belong to tiles that are not filled, so those taps do
        // nothing; maxCount is raised only inside bindView, so a non-zero value means data was
        // bound.
        if(i < maxCount){
            VideoListBean videoListBean = getData().getList().get(i);
            if (videoListBean != null) UrlScheme.toUrl(context, videoListBean.getLink());
        }
    }


    @OnClick(R.id.album)
    public void albumClick(){
        // Opens the block's own link rather than the link of one video.
        UrlScheme.toUrl(context, getData().getLink());
    }

}
