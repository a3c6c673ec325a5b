/*
 * Shows recommended albums as a horizontal strip that ends in a "more" tile. bindView creates the
 * adapter on its first call; later calls swap the adapter's data and refresh it. The adapter's
 * convert fills each cell and gives it one of two shared click listeners. Album cells open that
 * album through UrlSchemeProxy using the bean stored in the cell's tag, while the "more" tile and
 * the "all" view both open the album list.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.util.FrescoUtils;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.video.model.RecommendAlbumBean;

public class VideoRecommendAlbumDataView extends DataView<List<RecommendAlbumBean>> {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Created on the first bindView and reused afterwards, so the RecyclerView keeps a single
     * adapter.
     */
    private RecyclerCommonAdapter recyclerCommonAdapter;

    public VideoRecommendAlbumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_video_recommend_album,null));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Forces the strip to the full display width whatever width the layout gives it; this
        // needs the recycler view to already have layout params.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.width = IUtil.getDisplayWidth();
        recyclerView.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(List<RecommendAlbumBean> beans) {
        // Appends a blank bean as the placeholder for the trailing "more" tile, to a copy so that
        // the caller's list stays as it was.
        if(beans != null){
            beans = new ArrayList<>(beans);
            beans.add(new RecommendAlbumBean());
        }

        // A null list is not copied and gets no "more" tile; it reaches the adapter as null.
        if(recyclerCommonAdapter == null){
            // convert runs for each position that is bound; it reads context and the two listener
            // fields of this DataView.
            recyclerCommonAdapter = new RecyclerCommonAdapter<RecommendAlbumBean>(context, R.layout.item_dataview_video_recommend_album, beans) {

                @Override
                protected void convert(RecyclerViewHolder holder, final RecommendAlbumBean recommendAlbumBean, int position) {
                    FrescoImageView head = holder.getView(R.id.head);
                    // The last item of the list now shown is the "more" tile.
                    if(position == getItemCount() - 1){
                        holder.setText(R.id.name,"更多专辑");
                        FrescoUtils.loadResPic(context,head, R.drawable.video_album_icon_more);
                        // Cells are recycled, so each branch sets its own listener; the "more"
                        // branch sets no tag because its listener doesn't read one.
                        holder.getConvertView().setOnClickListener(allClickListener);
                    }else{
                        holder.setText(R.id.name,recommendAlbumBean.getTitle());
                        // Album covers are sized to 60dp square before loading, and their URL
                        // passes through API.fixUrl first.
                        head.setWidthAndHeight(IUtil.dip2px(context,60),IUtil.dip2px(context,60));
                        head.loadView(API.fixUrl(recommendAlbumBean.getPicUrl()),R.color.image_def,true);
                        holder.getConvertView().setOnClickListener(itemClickListener);
                        // The tag carries the bean to itemClickListener, which reads it back on a
                        // tap.
                        holder.getConvertView().setTag(recommendAlbumBean);
                    }
                }
            };
            recyclerView.setAdapter(recyclerCommonAdapter);
        }else{
            // Later calls replace the data list and redraw rather than building a new adapter.
            recyclerCommonAdapter.setmDatas(beans);
            recyclerCommonAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Field initialisers run before the constructor body, so both listeners exist before any
     * bindView creates the adapter.
     */
    View.OnClickListener allClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toAllVideoAlbum();
        }
    };

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast relies on convert having set a bean as the tag, which it does for every
            // cell that gets this listener.
            RecommendAlbumBean recommendAlbumBean = (RecommendAlbumBean) v.getTag();
            UrlSchemeProxy.videoAlbum(getContext()).albumId(recommendAlbumBean.getAlbumId()).title(recommendAlbumBean.getTitle()).go();
        }
    };

    @OnClick(R.id.all)
    public void toAllVideoAlbum(){
        // Also reached from the "more" tile through allClickListener.
        UrlSchemeProxy.videoAlbumList(getContext()).go();
    }

}
