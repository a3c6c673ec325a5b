/*
 * Lets the user pick a topic from one circle and returns the chosen name to the caller as the
 * activity result. Topics load page by page into a list, and any non-empty text in the search box
 * switches the same adapter to a keyword search. When the first page of a load says the typed
 * topic does not exist, the header offers it as a new "#text#" topic. Without a circle_id nothing
 * is wired, the adapter stays null, and typing only shows or hides the clear button.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.circle.show.dataview.SearchTopicHeadDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("search_topic")
public class SearchTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder {

    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;
    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClear;
    @BindView(R.id.content)
    EditText contentV;
    @Extra
    String circle_id;
    @Extra(def = "no")
    String isInput;
    @Extra(def = "allTopic")
    String mark;
    @Extra
    String user_id;
    private DataPageAdapter adapter;

    /**
     * Starts true and changes only when a response carries is_exist, otherwise keeping its last
     * value.
     */
    boolean isExist = true;
    private SearchTopicHeadDataView searchTopicHeadDataView;
    private IconName iconName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic);
        setDataList();
    }


    private void setDataList() {
        if (TextUtils.isEmpty(circle_id)) {
            return;
        }
        // A single instance is reused for the header's create-topic row, and each qualifying load
        // overwrites its name.
        iconName = new IconName();
        listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
        searchTopicHeadDataView = new SearchTopicHeadDataView(this);
        listView.addHeaderView(searchTopicHeadDataView.getRootView());
        // Header rows and list rows both go through toShowPost.
        searchTopicHeadDataView.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
               toShowPost(bean);
            }
        });
        adapter = new DataPageAdapter(this, "http://api.example/mag/circle/v1/show/topicPage", "icon_name_line");
        adapter.param("circle_id", circle_id);
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                toShowPost(bean);
            }
        });
        adapter.next();
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);
    }


    // 话题的点击事件处理
    public void toShowPost(Object bean) {
        // Only an IconName puts a name into the result, and any other bean just closes with no
        // result set. The result reuses the launch intent, so its original extras go back too. For
        // example, with isInput "yes", tapping the header row for "cats" returns name "#cats#" and
        // doDeal true.
        if(bean instanceof IconName){
            getIntent().putExtra("name", ((IconName) bean).getName());

            if("yes".equals(isInput)){
                getIntent().putExtra("doDeal", true);
            }
            setResult(RESULT_OK, getIntent());
        }
        finish();
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only page 1 of a successful load touches the header, so later pages leave it as is.
        if (!task.getResult().success()) {
            return;
        }else if(page != 1){
            return;
        }
        JSONObject result = task.getResult().json();
        if (result == null) {
            return;
        }
        // The old suggestion is cleared first, so it disappears even when one of the returns below
        // is taken.
        searchTopicHeadDataView.setData(null);
        if(result.containsKey("is_exist")){
            String is_exist = result.getString("is_exist");
            // Any value other than the exact string "true" counts as not existing.
            isExist = "true".equals(is_exist);
        }
        if(isExist){
            return;//存在的不显示其他话题
        }
        if (TextUtils.isEmpty(contentV.getText().toString())) {
            return;
        }
        iconName.setName("#"+contentV.getText().toString()+"#");
        iconName.setCreateTopic(true);
        searchTopicHeadDataView.setData(iconName);
    }

    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    public void backClick(){
        finish();
    }
    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        searchClear.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE : View.VISIBLE);
        // Null when circle_id was missing and setDataList returned early.
        if (adapter == null) {
            return;
        }
        // An empty box switches back to the plain topic list and refreshes.
        if (TextUtils.isEmpty(contentV.getText().toString())) {
            adapter.setUrl("http://api.example/mag/circle/v1/show/topicPage");
            adapter.hideProgress();
            adapter.setDataBuilder(this);
            adapter.refresh();
        } else {
            toNet();
        }
    }
    /**
     * Runs on every non-empty edit, refreshing with the box's current text as keyword and
     * circle_id sent alongside.
     */
    private void toNet() {
        adapter.setUrl("http://api.example/mag/circle/v1/Show/topicSearch");
        adapter.param("circle_id", circle_id);
        adapter.param("keyword", contentV.getText().toString());
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.refresh();
    }

    @Override
    public List buildList(Result result, int curPage) {
        // Each row becomes an IconName tagged with the link "search_topic_link". A null or empty
        // list is returned unchanged.
        List list = JSON.parseArray(result.getList().toJSONString(), IconName.class);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                IconName iconName = (IconName) list.get(i);
                iconName.setLink("search_topic_link");
            }
        }
        return list;
    }


    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View view) {
        // Reaches the EditText as child index 1 of the clear button's parent. Setting "" fires
        // onTextChanged, which hides the button and reloads the full topic list.
        ViewGroup parent = (ViewGroup) view.getParent();
        EditText title = (EditText) parent.getChildAt(1);
        title.setText("");
    }
    /**
     * Closes without calling setResult, so the caller gets RESULT_CANCELED.
     */
    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View view) {
        finish();
    }

}
