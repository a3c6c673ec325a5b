/*
 * Fills one forum list row with a thread's title, description, author and read count, time and up
 * to three pictures, and opens the thread's link when the row is tapped. The constructor inflates
 * the row layout and sizes the thumbnails once, and bindView then resets and refills the same
 * views for each item it is given. A picture list of one or two entries shows only the first
 * picture in a single large image view, while three or more fill the row of three thumbnails. Each
 * picture with a video URL also shows a play icon over its image.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.show.dataview.ShowApplaudsDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FroumDataViewStyleNormal extends DataView<ForumDataItem> {
    
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    
    @BindView(R.id.click)
    TextView clickV;
    
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    
    @BindView(R.id.head)
    FrescoImageView headV;
    
    @BindView(R.id.pic_box)
    LinearLayout picBoxV;
    
    @BindView(R.id.pic)
    FrescoImageView bigPicV;
    
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    
    @BindView(R.id.video_play)
    ImageView videoPlay;

    @BindView(R.id.video_play_1)
    ImageView videoPlay1;

    @BindView(R.id.video_play_2)
    ImageView videoPlay2;

    @BindView(R.id.video_play_3)
    ImageView videoPlay3;
    
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;

    /**
     * Size of each thumbnail in pixels, computed once in setPic.
     */
    int width;
    int height;

    /**
     * Indexes 0 to 2 line up with videoPlays and with the first three entries of the item's
     * picture list.
     */
    FrescoImageView[] picVs;

    ImageView[] videoPlays;

    Context contextV;

    MagBaseActivity activity;
    public FroumDataViewStyleNormal(Context context) {
        super(context);
        this.contextV = context;
        this.activity = (MagBaseActivity) context;
        setView(LayoutInflater.from(context).inflate(R.layout.forum_content_item, null));
        // setPic and the two arrays read the bound view fields, so they must run after setView.
        titleV.setMaxLines(5);
        setPic();
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};

        videoPlays = new ImageView[]{videoPlay1, videoPlay2, videoPlay3};
    }
    
    public void setPic() {
        // Three equal columns after 30dp of spacing, at a 95:68 width-to-height ratio; for example
        // a 1080 px display at density 3 gives (1080 - 90) / 3 = 330 wide and (330 / 95) * 68 =
        // 236 high after truncation.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context,30))/3;
        height = (int) ((width / 95f) * 68);

        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);

        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }

    /**
     * Sets the size both on the layout params and through setWidthAndHeight on the Fresco view.
     */
    public void layoutPic(FrescoImageView img, int picWidth, int picHeight) {
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = picWidth;
        params.height = picHeight;
        img.setWidthAndHeight(params.width, params.height);
        img.setLayoutParams(params);
    }

    @Override
    public void bindView(ForumDataItem item) {
        // May be null, which is handled below the same way as an empty list.
        List<ForumDataItem.PicsData> pics = item.getPics();
        int picCount =0;
        // The description view is shown only when the text is non-empty and is removed from the
        // layout otherwise.
        if(!TextUtils.isEmpty(item.getDes())){
            contentV.setMovementMethod(ShowApplaudsDataView.CustomMovementMethod.getInstance());
            contentV.setText(TextFaceUtil.parseFaceLink(item.getDes()));
            contentV.setVisibility(View.VISIBLE);
        }else{
            contentV.setVisibility(View.GONE);
        }
        // An empty click value falls back to the user name followed by a zero read count.
        clickV.setText(TextUtils.isEmpty(item.getClick())? (item.getUserName()+" 0阅读"): (item.getUserName()+" "+item.getClick()));
        timeV.setText(item.getLastpost());
        // The head image is hidden for every item in this style.
        headV.setVisibility(View.GONE);
        // Every bind first clears all three thumbnails and play icons so nothing from an earlier
        // item stays visible; INVISIBLE keeps each thumbnail's space in the row.
        for (int i = 0; i < 3; i++) {
            picVs[i].setVisibility(View.INVISIBLE);
            videoPlays[i].setVisibility(View.GONE);
        }
        titleV.setText(item.getTitleSpannable());
        // With no pictures, the large image, its play icon and the thumbnail row are all hidden.
        if(pics == null||pics.size()==0){
            bigPicV.setVisibility(View.GONE);
            videoPlay.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);
        }else{
            // Caps the count at three; a list of 5 pictures gives picCount 3 and fills thumbnails
            // 0 to 2.
            picCount = pics.size()>3?3:pics.size();
            for (int i = 0; i < picCount; i++) {
                // one or two pictures are shown as a single large image, three in the row of thumbnails
                if(picCount ==1||picCount==2){
                    picBoxV.setVisibility(View.GONE);
                    bigPicV.setVisibility(View.VISIBLE);
                    if(TextUtils.isEmpty(pics.get(0).getVideoUrl())){
                        videoPlay.setVisibility(View.GONE);
                    }else{
                        videoPlay.setVisibility(View.VISIBLE);
                    }
                    // The large image is the first picture, also when there are two.
                    bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
                    picBoxV.setVisibility(View.GONE);
                }else{
                    bigPicV.setVisibility(View.GONE);
                    videoPlay.setVisibility(View.GONE);
                    picBoxV.setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.VISIBLE);
                    picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
                    // Each thumbnail gets its play icon only when that picture has a video URL.
                    if(TextUtils.isEmpty(pics.get(i).getVideoUrl())){
                        videoPlays[i].setVisibility(View.GONE);
                    }else{
                        videoPlays[i].setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        
    }
    
    /**
     * The whole row, both picture areas and the description all lead to the same action.
     */
    @OnClick({R.id.thread_item_layout,R.id.pic_box,R.id.pic,R.id.pic1,R.id.pic2,R.id.pic3,R.id.content})
    public void click(View view){
        // Nothing happens when no item has been bound yet.
        if(getData()==null){
            return;
        }
        // The visit is recorded with the title and link before the link is opened.
        BrowseRecords.browseRecords(getData().getTitle(),getData().getLink());
        UrlScheme.toUrl(context,getData().getLink());
    }

}
