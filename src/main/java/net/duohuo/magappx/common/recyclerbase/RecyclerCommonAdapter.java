/*
 * One layout serves every row, so viewType is ignored. Each new holder is wired for taps once
 * through listen, and onBindViewHolder hands convert the item at the bound position.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/** Rows of one layout; the caller fills each in convert. */
public abstract class RecyclerCommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected Context mContext;

    final int layoutId;

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(datas);
        mContext = context;
        this.layoutId = layoutId;
    }

    protected abstract void convert(RecyclerViewHolder holder, T item, int position);

    /** The caller calls notifyDataSetChanged. */
    public void setmDatas(List<T> datas) {
        mDatas = datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the parent's LayoutParams apply to the row, and RecyclerView
        // attaches the row itself.
        RecyclerViewHolder holder = new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
        listen(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Called only for positions below getItemCount, which is 0 when mDatas is null, so mDatas
        // is non-null here.
        convert(holder, mDatas.get(position), position);
    }
}
