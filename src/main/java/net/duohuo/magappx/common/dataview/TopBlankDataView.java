/*
 * Shows or hides the blank view from a component's top_blank value.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.dataview.DataView;

/**
 * The blank above a page component: shown when the component's top_blank is "1".
 */
public class TopBlankDataView extends DataView<String> {

    public TopBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(String topBlank) {
        // Any value but "1", including null, hides the blank.
        getRootView().setVisibility("1".equals(topBlank) ? View.VISIBLE : View.GONE);
    }
}
