/*
 * Extends DataPageAdapter so an empty list shows a placeholder row rather than nothing. The row
 * appears only after a load has succeeded, so nothing shows while the first page is pending. While
 * showsEmpty holds, the adapter reports a count of one and a second view type. The placeholder's
 * picture, text and background are read with get under the three keys.
 */
package net.duohuo.magappx.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;

/**
 * A paged list that, once a load brought nothing, shows one row saying so: the picture set under
 * EMPTY_KEY_PIC and the text under EMPTY_KEY_HINT, on white when BACK_ROUND is "2".
 */
public class IncludeEmptyAdapter extends DataPageAdapter {

    public static final String EMPTY_KEY_HINT = "EMPTY_KEY_HINT";

    public static final String EMPTY_KEY_PIC = "EMPTY_KEY_PIC";

    public static final String BACK_ROUND = "BACK_ROUND";

    /**
     * Only ever set to true, by a successful load, so the placeholder cannot show before the first
     * answer.
     */
    boolean loaded;

    public IncludeEmptyAdapter(Context context, String url, Class beanClass, Class<? extends DataView> dataViewClass) {
        super(context, url, beanClass, dataViewClass);
        addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                loaded = true;
                // Redraws so the placeholder can appear even when the load added no rows.
                notifyDataSetChanged();
            }
        });
    }

    /** Adds one item at the end (e.g. a reply just sent). */
    public void add(Object item) {
        // Once a row is added, showsEmpty turns false and the placeholder is replaced by the list.
        addAll(Collections.singletonList(item));
    }

    boolean showsEmpty() {
        return loaded && getValues().isEmpty();
    }

    @Override
    public int getCount() {
        return showsEmpty() ? 1 : super.getCount();
    }

    @Override
    public Object getItem(int position) {
        // The placeholder row has no item behind it.
        return showsEmpty() ? null : super.getItem(position);
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep recycled list rows and the placeholder from being mixed up.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmpty() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!showsEmpty()) {
            return super.getView(position, convertView, parent);
        }
        // The placeholder is inflated fresh each time; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.list_empty_view, parent, false);
        Object pic = get(EMPTY_KEY_PIC), hint = get(EMPTY_KEY_HINT);
        // Only an Integer resource id changes the picture; any other value leaves the layout's
        // default.
        if (pic instanceof Integer) {
            ((ImageView) view.findViewById(R.id.list_empty_image)).setImageResource((Integer) pic);
        }
        // Any non-null hint is shown as its toString.
        if (hint != null) {
            ((TextView) view.findViewById(R.id.list_empty_text)).setText(hint.toString());
        }
        // Compared as a String, so only the string "2" matches; an Integer 2 does not.
        if ("2".equals(get(BACK_ROUND))) {
            view.setBackgroundResource(R.color.white);
        }
        return view;
    }
}
