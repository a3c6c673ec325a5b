/*
 * getView looks each id up once with findViewById and keeps the result in views, so later binds of
 * a reused row skip the search.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** One row of a RecyclerCommonAdapter; finds each of its views once. */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int id) {
        View view = views.get(id);
        // An id that isn't found is cached as null, so it is searched for again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast: asking for the wrong view type fails with a ClassCastException where the
        // result is assigned.
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }

    public void setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }
}
