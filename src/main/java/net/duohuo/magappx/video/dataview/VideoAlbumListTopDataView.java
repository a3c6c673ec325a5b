/*
 * Shows an album's cover, title, and a line that gives the video count followed by the
 * description.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.model.VideoAlbumListTopItem;

/** The top of an album's page: its cover, title, number of videos and description. */
public class VideoAlbumListTopDataView extends DataView<VideoAlbumListTopItem> {

    public VideoAlbumListTopDataView(Context context) {
        super(context);
        // Uses the same item layout as the album and search rows (pic, name, des).
        setView(LayoutInflater.from(context).inflate(R.layout.all_video_album_list_item, null));
    }

    @Override
    public void bindView(VideoAlbumListTopItem data) {
        ((FrescoImageView) getRootView().findViewById(R.id.pic)).loadView(data.coverPicTburl, R.color.image_def);
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getTitle());
        ((TextView) getRootView().findViewById(R.id.des)).setText("共" + data.total + "个视频  " + data.desc);
    }
}
