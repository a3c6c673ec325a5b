/*
 * Shows a paged list of videos from the video search endpoint and reloads it with a new keywords
 * parameter each time a search is triggered. The adapter is built and first loaded once in
 * onCreate, using the box's current text. After that, search() only swaps its keywords parameter
 * and the heading text and then calls refresh(). The keyboard search action, the cancel-labelled
 * button and the clear button all funnel into search(). The clear icon is shown only while the box
 * has text.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

@SchemeName("videoSearch")
public class VideoSearchActivity extends MagBaseActivity {

    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;

    @BindView(R.id.search_clear)
    View searchClearV;

    @BindView(R.id.reecommend_title)
    TextView reecommendTitleV;

    @BindView(R.id.listview)
    MagListView listView;

    @BindView(R.id.empty_box)
    ViewStub stub;

    /**
     * Shared state: onCreate creates it and loads the first page, and search() later changes its
     * keywords parameter, so search() must not run before onCreate has set it.
     */
    DataPageAdapter adapter;
    private String edInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_search_activity);

        // Starts hidden; onTextChanged shows it once the box holds any text.
        searchClearV.setVisibility(View.GONE);

        // A ViewStub can be inflated only once; the view it returns replaces the stub and becomes
        // the list's empty view.
        View emptyV = stub.inflate();
        ImageView emptyImgV = (ImageView) emptyV.findViewById(R.id.list_empty_image);
        TextView emptyTextV = (TextView) emptyV.findViewById(R.id.list_empty_text);
        emptyImgV.setImageResource(R.drawable.content_pic_default);
        emptyTextV.setText("暂无内容");
        listView.setEmptyView(emptyV);

        adapter = new DataPageAdapter(this, API.Video.videoSearch, VideoSearchItem.class, VideoSearchDataView.class);
        adapter.param("keywords", shortSearchEdit.getText().toString());
        listView.setAdapter(adapter);
        // Loads the first page with the keywords parameter set just above.
        adapter.next();

        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
    }

    @OnClick(R.id.icon_navi_back)
    public void cancel(){
        finish();
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged(){
        searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.search_clear)
    public void onClear(View view){
        shortSearchEdit.setText("");
        // The box is now empty, so search() takes its empty branch and reloads with an empty
        // keyword and the recommended heading.
        search();
    }

    @OnClick(R.id.short_search_cancel)
    public void onSearch(View view){
        search();
    }

    /**
     * Emptiness is tested on the untrimmed text, so a box holding only spaces still counts as a
     * query. The untrimmed text is what gets sent and quoted in the heading: typing " cat " sends
     * " cat ", while edInput keeps "cat".
     */
    public void search() {
        if (TextUtils.isEmpty(shortSearchEdit.getText().toString())) {
            adapter.param("keywords", "");
            reecommendTitleV.setText("推荐视频");
        } else {
            reecommendTitleV.setText("与“" + shortSearchEdit.getText().toString() + "”相关的");
            edInput = shortSearchEdit.getText().toString().trim();
            adapter.param("keywords", shortSearchEdit.getText().toString());
        }
        adapter.refresh();
    }
}
