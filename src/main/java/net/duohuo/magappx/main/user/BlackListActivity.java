/*
 * Shows the blacklist as one page and lets the user remove an entry or open a profile. onCreate
 * sets the title and builds a DataPageAdapter that loads the list endpoint and turns results into
 * rows through buildList. It then wires the click and long-click handlers and inflates an
 * empty-state box that the list shows when it has no rows. A long press asks for confirmation,
 * posts the user id to the delete endpoint, and on success drops the row locally rather than
 * reloading the page.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;

/**
 * 黑名单
 */
public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder {

    /**
     * Created in initAdapter, which runs before setListener, so both list handlers can read items
     * from it.
     */
    private DataPageAdapter adapter;
    @BindView(R.id.listview)
    SlideMagListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        initView();
        initAdapter();
        setListener();
        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        View emptyV = (View) findViewById(R.id.listview_empty);
        TextView emptyTextV = (TextView) emptyV.findViewById(R.id.list_empty_text);
        ImageView emptyImageV = (ImageView) emptyV.findViewById(R.id.list_empty_image);
        emptyTextV.setText("暂无拉黑用户");
        emptyImageV.setImageResource(R.drawable.blacklist);
        listview.setEmptyView(emptyV);

    }

    private void setListener() {

        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Header rows come first in the list, so the adapter index is position minus the
                // header count. For example, with one header, position 3 maps to item 2. A long
                // press on a header gives a negative index, so the handler returns false and
                // leaves the press unconsumed.
                if(position - listview.getHeaderViewsCount() < 0){
                    return false;
                }

                final BlackAlls black = (BlackAlls) adapter.getItem(position - listview.getHeaderViewsCount());
                // The long press is consumed at once by returning true below. The delete request
                // is sent only when the positive button is chosen; the negative button does
                // nothing.
                Ioc.get(IDialog.class).showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:

                                Net request = Net.url("http://portal.example/mag/user/v1/User/blackDelete");
                                // black was read at the time of the long press, so the id sent
                                // belongs to the row that was pressed.
                                request.param("black_id",black.getUserId());
                                request.post(new Task<Result>() {
                                    @Override
                                    public void onResult(Result result) {
                                        if(result.success()){
                                            Toast.makeText(BlackListActivity.this,"移除成功",Toast.LENGTH_SHORT).show();
                                            // The row is dropped locally on success, at its
                                            // adapter index (the list's headers come first).
                                            adapter.remove(position - listview.getHeaderViewsCount());
                                            adapter.refresh();
                                        }else{
                                            // On failure the row stays in the list and nothing
                                            // retries on its own.
                                            Toast.makeText(BlackListActivity.this,"移除失败，请重试",Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }
                });
                return true;
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Uses the same header offset as the long-press handler; taps on headers are
                // ignored.
                if(position - listview.getHeaderViewsCount() < 0){
                    return;
                }
                BlackAlls item = (BlackAlls) adapter.getItem(position - listview.getHeaderViewsCount());

                // Opens the blocked user's home page by id through the URL scheme builder.
                UrlSchemeProxy.userHome(BlackListActivity.this)
                        .userId(item.getUserId())
                        .go();
            }
        });
    }

    private void initAdapter() {

        adapter = new DataPageAdapter(this, "http://portal.example/mag/user/v1/User/blacks", BlackAlls.class, UserBlackListDataView.class);
        // next() asks for page 1 before the data builder and the list are attached. The list is
        // set up as a single page with its load-more footer hidden.
        adapter.next();
        adapter.singlePage();
        adapter.setDataBuilder(this);
        listview.setAdapter(adapter);
        listview.hideMoreView();

    }

    private void initView() {
        getNavigator().setTitle("黑名单");
    }

    @Override
    public List buildList(Result result, int page) {
        // Only a successful first page yields rows; a failed result or any later page returns
        // null. The list is turned into a string and parsed again by fastjson as BlackAlls beans.
        if (result.success() && page == 1) {

            List<BlackAlls> list = JSON.parseArray(result.getList().toString(), BlackAlls.class);
            return list;
        }
        return null;
    }
}
