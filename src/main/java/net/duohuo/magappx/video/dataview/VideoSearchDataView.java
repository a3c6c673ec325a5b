/*
 * Shows one search result in the shared item layout; a tap opens the result's link.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoSearchItem;

/** A video the search found: cover, title, play time and plays; a tap opens it. */
public class VideoSearchDataView extends DataView<VideoSearchItem> {

    public VideoSearchDataView(Context context) {
        super(context);
        // Uses the same layout as the album rows, so pic, name and des carry the cover, title and
        // stats.
        setView(LayoutInflater.from(context).inflate(R.layout.all_video_album_list_item, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The data is read at tap time, so a reused row opens the result it shows now.
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(VideoSearchItem data) {
        ((FrescoImageView) getRootView().findViewById(R.id.pic)).loadView(data.getCover_pic_url(), R.color.image_def);
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getTitle());
        ((TextView) getRootView().findViewById(R.id.des)).setText(data.getDuration() + "  " + data.playNum + "次播放");
    }
}
