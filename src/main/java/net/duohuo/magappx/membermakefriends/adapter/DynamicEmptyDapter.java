/*
 * Extends IncludeEmptyAdapter so that the row of view type 1 is drawn from a layout id kept on the
 * adapter under "EMPTY_KEY_LAYOUT", with its tv_operate view wired to the registered
 * OnOperateListener; all other rows use the parent's views.
 */
package net.duohuo.magappx.membermakefriends.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;

/**
 * A paged list whose empty row is the layout set under EMPTY_KEY_LAYOUT; its tv_operate button
 * calls the OnOperateListener.
 */
public class DynamicEmptyDapter extends IncludeEmptyAdapter {

    public interface OnOperateListener {
        void onOperate();
    }

    OnOperateListener onOperateListener;

    public DynamicEmptyDapter(Context context, String url, Class beanClass, Class<? extends DataView> dataViewClass) {
        super(context, url, beanClass, dataViewClass);
    }

    public void setOnOperateListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Type 1 is the empty row; every other type is left to the parent.
        if (getItemViewType(position) != 1) {
            return super.getView(position, convertView, parent);
        }
        // Inflated anew on each call, ignoring convertView; the layout id must be stored under
        // that key as an Integer before the empty row is shown, and the layout must contain
        // tv_operate.
        View view = LayoutInflater.from(context).inflate((Integer) get("EMPTY_KEY_LAYOUT"), parent, false);
        view.findViewById(R.id.tv_operate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOperateListener.onOperate();
            }
        });
        return view;
    }
}
