/*
 * Renders one video album as a list row. The constructor inflates the row layout, bindView fills
 * the cover, title and description from the item, and a tap on the row opens that album through
 * UrlSchemeProxy with its title and id.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

public class AllVideoAlbumDataView extends DataView<AllVideoAlbumItem> {


    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.des)
    TextView desV;

    public AllVideoAlbumDataView(Context context) {
        super(context);
        // Inflated with a null parent, so the row layout's root layout_* attributes are not
        // applied until the view is attached somewhere.
        setView(LayoutInflater.from(context).inflate(R.layout.all_video_album_list_item,null));
    }

    @Override
    public void bindView(AllVideoAlbumItem data) {
        picV.loadView(data.getCoverPicTburl(), R.color.image_def);
        nameV.setText(data.getTitle());
        desV.setText(data.getDesc());
    }

    @OnClick(R.id.item)
    public void itemClick(){
        // getData() is null until an item has been bound, so a tap before bindView does nothing;
        // adding "" turns the album id into text for albumId.
        if(getData() != null){
            UrlSchemeProxy.videoAlbum(getContext()).title(getData().getTitle()).albumId(getData().getAlbumId() + "").go();
        }
    }
}
