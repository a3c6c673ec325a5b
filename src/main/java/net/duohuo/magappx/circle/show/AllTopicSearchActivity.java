/*
 * Topic search screen: a list backed by a paged adapter on `API.Show.allTopicSearch`, with an
 * `icon_name_line` row style. The first page loads unfiltered on create. A keyword search runs
 * only when the keyboard's search action fires or the cancel button is tapped. Both paths go
 * through `toNet`, which sets the `keyword` parameter and refreshes. Typing only toggles the clear
 * button. Emptying the field, by typing or by the clear button, drops the keyword and refreshes
 * back to the unfiltered list.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.R;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 话题搜索页面
 */
@SchemeName("topicsearch")
public class AllTopicSearchActivity extends MagBaseActivity {

    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;
    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClearV;
    @BindView(R.id.content)
    EditText contentV;

    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `setContentView` must come before any use of the bound views, since `listView` and
        // `contentV` are only set once the layout exists.
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic);
        listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
        // The title row is added as a list header, so adapter positions and list positions differ
        // by one.
        listView.addHeaderView(LayoutInflater.from(this).inflate(net.duohuo.magapp.R.layout.common_title_item, null));
        adapter = new DataPageAdapter(this, API.Show.allTopicSearch, "icon_name_line");
        listView.setAdapter(adapter);
        // `next()` loads the first page with no keyword.
        adapter.next();

        contentV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning false lets the editor's default handling of the action continue after
                // the search is started.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AllTopicSearchActivity.this.toNet();
                }
                return false;
            }
        });
    }


    /**
     * This runs on every text change. For non-empty text it only shows the clear button; the
     * search itself waits for `toNet`.
     */
    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        searchClearV.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(contentV.getText().toString())) {
            // With the field empty, the keyword is set to null and the list refreshes, restoring
            // the unfiltered results. For example, deleting the last character of "ab" triggers
            // this branch.
            adapter.param("keyword", null);
            adapter.hideProgress();
            adapter.refresh();
            return;
        }
    }

    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View view) {
        // Setting empty text fires `onTextChanged`, which performs the reset; this method needs no
        // refresh of its own.
        contentV.setText("");
    }

    private void toNet() {
        // Blank input is ignored here, so pressing search on an empty field does not refresh.
        if (!TextUtils.isEmpty(contentV.getText().toString())) {
            adapter.param("keyword", contentV.getText().toString());
            adapter.refresh();
        }
    }

    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View view) {
        // Despite its label, the cancel button runs the same search as the keyboard action.
        toNet();
    }

    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    public void backClick() {
        finish();
    }

}
