/*
 * Subclasses create and bind the holders. This base keeps the item list and one listener, and
 * wires both tap kinds to that listener through listen, which a subclass calls once for each new
 * holder. The list is held by reference, so edits to it show once the adapter is notified.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/** A RecyclerView adapter over a list of items whose rows report taps. */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    protected List<T> mDatas;

    /**
     * Read at tap time, so it may be set or replaced after holders exist. While it is null, taps
     * do nothing and long presses return false.
     */
    OnItemClickListener onItemClickListener;

    public MultiItemTypeAdapter(List<T> datas) {
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Taps on the row go to the listener with the row's position at that time. */
    protected void listen(final RecyclerViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while a row is being
                    // removed or before a layout pass, so the listener must allow for -1.
                    onItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a listener this returns false, so the long press is not consumed.
                return onItemClickListener != null && onItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
