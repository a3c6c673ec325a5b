/*
 * Draws one row of an album's page as two boxes, left and right, each with a cover, title and
 * duration. The four id arrays are parallel: index 0 is the left box and index 1 the right. A tap
 * on a box opens the link of the video at that index in the row's current data.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoAlbumListItem;

/** A row of an album's page: two videos side by side (the last row may hold one); a tap opens one. */
public class VideoAlbumListDataView extends DataView<VideoAlbumListItem> {

    /**
     * All four arrays must keep the same length, because both loops index them with the same i.
     */
    static final int[] boxes = {R.id.pic_left_box, R.id.pic_right_box};
    static final int[] pics = {R.id.pic_small_left, R.id.pic_small_right};
    static final int[] titles = {R.id.pic_left_title, R.id.pic_right_title};
    static final int[] durations = {R.id.pic_left_duration, R.id.pic_right_duration};

    public VideoAlbumListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_album_list_item, null));
        // The listeners are set once here, and each keeps its own index. The data is read at tap
        // time, so a reused row opens the video it shows now.
        for (int i = 0; i < boxes.length; i++) {
            final int index = i;
            getRootView().findViewById(boxes[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a visible box can be tapped, and a box is visible only while index <
                    // items.size(), so the lookup stays in range.
                    UrlScheme.toUrl(getContext(), getData().getAlbumItem().get(index).getLink());
                }
            });
        }
    }

    @Override
    public void bindView(VideoAlbumListItem data) {
        List<VideoAlbumListItem.AlbumItem> items = data.getAlbumItem();
        for (int i = 0; i < boxes.length; i++) {
            View box = getRootView().findViewById(boxes[i]);
            // INVISIBLE keeps the empty right box's space, so a lone video keeps its half width.
            // For example, 3 videos give rows of 2 and 1, and the second row's right box is
            // hidden.
            box.setVisibility(i < items.size() ? View.VISIBLE : View.INVISIBLE);
            if (i < items.size()) {
                ((FrescoImageView) box.findViewById(pics[i])).loadView(items.get(i).getCover_pic_url(), R.color.image_def);
                ((TextView) box.findViewById(titles[i])).setText(items.get(i).getTitle());
                ((TextView) box.findViewById(durations[i])).setText(items.get(i).getDuration());
            }
        }
    }
}
