/*
 * Fills the header of a video detail screen from a VideoDetailItem: title, play count, source with
 * duration, and description. When the item carries album info, it also fills an album card with
 * cover, name and video count. The card and the padding after it are shown or hidden together, and
 * tapping the card opens that album through UrlSchemeProxy.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.model.VideoDetailItem;

public class VideoDetailTopDataView extends DataView<VideoDetailItem> {

    @BindView(R.id.video_title)
    TextView videoTitleV;

    @BindView(R.id.play_num)
    TextView playNumV;

    @BindView(R.id.source)
    TextView sourceV;

    @BindView(R.id.video_des)
    TextView videoDesV;

    @BindView(R.id.padding_one)
    View paddingOneV;

    @BindView(R.id.album_box)
    View albumBoxV;

    @BindView(R.id.album_icon)
    FrescoImageView albumIconv;

    @BindView(R.id.album_name)
    TextView albumNameV;

    @BindView(R.id.album_video_num)
    TextView albumVideoNumV;

    @BindView(R.id.padding_two)
    View paddingTwoV;



    public VideoDetailTopDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_detail_top_view,null));
    }

    @Override
    public void bindView(VideoDetailItem data) {
        // Either part can be null and each is handled on its own; a null info leaves whatever the
        // four text views showed before.
        VideoDetailItem.Info info = data.getInfo();
        VideoDetailItem.AlbumInfo albumInfo = data.getAlbumInfo();
        if(info != null){
            videoTitleV.setText(info.getTitle());
            playNumV.setText(info.getPlayNum() + "");
            // Source and duration are joined by a slash, and the duration's format comes from
            // TimerUtils.getTime.
            sourceV.setText(info.getSource() + "/" + TimerUtils.getTime(info.getDuration()));
            videoDesV.setText(info.getDesc());
        }

        if(albumInfo != null){
            albumIconv.loadView(albumInfo.getCoverPicTburl(),R.color.image_def);
            albumNameV.setText(albumInfo.getTitle());
            // The count is followed by a fixed suffix, so 12 is shown as "12个视频".
            albumVideoNumV.setText(albumInfo.getVideoNum() + "个视频");
            // Visibility is set in both branches, so a reused view never keeps the album card of
            // an earlier item.
            albumBoxV.setVisibility(View.VISIBLE);
            paddingTwoV.setVisibility(View.VISIBLE);
        }else{
            albumBoxV.setVisibility(View.GONE);
            paddingTwoV.setVisibility(View.GONE);
        }


    }


    @OnClick(R.id.album_box)
    public void albumBoxClick(){
        // The card is hidden when album info is null, and this guard also covers a tap before any
        // item is bound.
        if(getData() != null && getData().getAlbumInfo() != null){
            UrlSchemeProxy.videoAlbum(getContext()).title(getData().getAlbumInfo().getTitle()).albumId(getData().getAlbumInfo().getAlbumId() + "").go();
        }
    }




}
