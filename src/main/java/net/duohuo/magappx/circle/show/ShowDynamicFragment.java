/*
 * Tab page listing the newest posts of one circle in a paged, pull-to-refresh list. onCreateView
 * only inflates and binds. onActivityCreated builds the adapter with the circle_id argument and a
 * data builder that marks "pintu" items with _type before parsing them. It also adds a hidden
 * empty-state header that first-page results show or hide, then starts the first load. refresh()
 * pull-refreshes when the list sits exactly at the top, otherwise it scrolls back to the top.
 */
package net.duohuo.magappx.circle.show;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowDynamicFragment extends TabFragment{
	@BindView(R.id.listview)
	MagListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.include_listview, null);
		ButterKnife.bind(this,v);
		return v;
	}

	DataPageAdapter adapter;
	View emptyView;
	@SuppressLint("InflateParams")
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Pull-to-refresh stays on unless the arguments set "refreshable" to false.
		listView.isRefreshAble(getArguments().getBoolean("refreshable",true));
		adapter = new DataPageAdapter(getActivity(), "http://api.example/mag/circle/v2/show/contentNew", "show_item"){
			@Override
			public void refresh() {
				super.refresh();
			}
		};
		// getArguments() must be non-null here and for the refreshable flag above.
		adapter.param("circle_id",getArguments().getString("circle_id"));
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int total_page) {
				if(result.success()){
					JSONArray json_array = result.json().getJSONArray("list");
					if(json_array.size()>0){
						for(int i = 0; i < json_array.size(); i ++){
							JSONObject camp_items = json_array.getJSONObject(i);
							// Checked for null first, so entries with no style_type get no _type
							// and skip the equals call.
							if(camp_items.getString("style_type")!=null){
								if(camp_items.getString("style_type").equals("pintu")){
									// For example, in a list of three entries where one has
									// style_type "pintu", only that entry gets _type "pintu"; the
									// other two parse unchanged.
									camp_items.put("_type", "pintu");
								}
							}
						}
						List<ShowItem> list = TypeBean.parseList(json_array.toJSONString(), ShowItem.class);
						return list;
					}
				}
				return null;
			}
		});
		listView.setAdapter(adapter);
		// The empty view sits inside a header row, so it appears above any items and starts
		// hidden.
		View emptyParent = LayoutInflater.from(getActivity()).inflate(R.layout.list_empty_view, null);
		emptyView = (LinearLayout) emptyParent.findViewById(R.id.emptylayout);
		ImageView empty_image = (ImageView) emptyView.findViewById(R.id.list_empty_image);
		TextView empty_text = (TextView) emptyView.findViewById(R.id.list_empty_text);
		empty_image.setImageResource(R.drawable.list_empty_img);
		empty_text.setText("还没有动态内容哦~");
		emptyView.setVisibility(View.GONE);
		listView.addHeaderView(emptyParent);
		
		adapter.set("isShowLine", "true");
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int total_page) {
				if(task.getResult().success()){
					// Only the first page decides the empty state; later pages leave it as it is.
					if(total_page==1){
						if(task.getResult().getList()==null||task.getResult().getList().size()==0){
							emptyView.setVisibility(View.VISIBLE);
						}else{
							emptyView.setVisibility(View.GONE);
						}
					}
				}else{
					// A failed first page also shows the empty view, so an error and an empty
					// circle look the same.
					if(total_page == 1){
						emptyView.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		// Starts the first load once the adapter, builder and callbacks are in place.
		adapter.refresh();
		
	}


	
	@Override
	public DataPageAdapter getAdapter() {
		return adapter;
	}
	
	
	
	@Override
	public void refresh() {
		super.refresh();
		// The list counts as at the top only when position 0 is first and its view's top is
		// exactly 0; scrolled 10 px down, that top is -10 and the else branch runs.
		boolean atTop = false;
		if(listView.getFirstVisiblePosition() == 0) {
			final View topChildView = listView.getChildAt(0);
			atTop = topChildView != null && topChildView.getTop() == 0;
		}
		if (atTop) {
			// Only this branch reloads data; the scroll branch does not refresh.
			listView.autoRefresh();
		} else {
			listView.smoothScrollToPosition(0);
			listView.postDelayed(new Runnable() {
				@Override
				public void run() {
					// After the 900 ms smooth scroll, setSelection(0) jumps straight to the top in
					// case the scroll stopped short.
					listView.setSelection(0);
				}
			}, 900);
		}
	}
	
}
