/*
 * Searches circles. The adapter over searchCircleInfo is attached without loading, so the list
 * stays empty until the user submits the text field. Each submit hides the keyboard, stores the
 * trimmed text as the keyword parameter and refreshes, so every search replaces the previous
 * results.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Searches circles by name: the keyword goes with the search key, the circles found list below
 * (each can be joined from its row).
 */
@SchemeName("circleSearch")
public class SearchActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_search_activity);
        setTitle("搜索圈子");
        final DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.searchCircleInfo, CircleItem.class, CircleDataView.class);
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        ((EditText) findViewById(R.id.content)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                IUtil.hideSoftInput(v);
                adapter.param("keyword", v.getText().toString().trim());
                adapter.refresh();
                // Returning true consumes the action, so the editor's default handling for it does
                // not run.
                return true;
            }
        });
    }
}
