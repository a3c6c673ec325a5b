/*
 * Backs a RecyclerView with paged network data. The constructor builds a Net request for the url
 * and hands it, with this adapter, to a RecycleDataPage, which refresh, next and singlePage drive.
 * Rows live in vaules; subclasses create MagViewHolders, and each bind gives the holder this
 * adapter and its row. params mirrors the non-empty request parameters, and extras stores
 * arbitrary typed values for holders to read. getLRecyclerViewAdapter returns the wrapper to
 * attach to the list view.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.cache.CachePolicy;

public abstract class DataPageRecycleAdapter  extends RecyclerView.Adapter<DataPageRecycleAdapter.MagViewHolder>{
	
	Context mcontext;
	
	Net net;
	
	/**
	 * Serialises changes to vaules in addAll, remove and clear.
	 */
	private final  Object  lock = new Object();
    
	public List<Object> vaules = new ArrayList<Object>();
    
	LRecyclerViewAdapter  lRecyclerViewAdapter;
	
	Map<String,Object>  extras=new HashMap<>();

	RecycleDataPage dataPage;
	
	public HashMap<String, Object> params = new HashMap<String,Object>();
	
	public DataPageRecycleAdapter(Context context,String url){
		this.mcontext = context;
		this.net = Net.url(url);
		net.showProgress(false);
		dataPage = new RecycleDataPage(net,this);
	}


	public DataPageRecycleAdapter(Context context,String url,Class clz){
		this.mcontext = context;
		this.net = Net.url(url);
		net.showProgress(false);
		dataPage = new RecycleDataPage(net,this,clz);
	}


	/**
	 * net always receives the value, even null or empty, but params keeps only usable ones; for
	 * example, param("page", "") forwards "page" to net yet removes it from params.
	 */
	public void param(String key,Object value){
		net.param(key, value);
		if (value == null) {
			params.remove(key);//删除无效的参数项
			return;
		}
		if (value instanceof String && TextUtils.isEmpty((String)value)) {
			params.remove(key);//删除无效的参数项
			return;//空值
		}
		params.put(key, value);
	};
	
	public void setDataBuilder(DataPage.DataBuilder dataBuilder){
		this.dataPage.setDataBuilder(dataBuilder);
	}
	
	public <M> void set(String key,M extra){
		extras.put(key, extra);
	}
	
	/**
	 * Unchecked cast: a stored value of another type fails only where the caller assigns the
	 * result.
	 */
	@SuppressWarnings("unchecked")
	public <M> M get(String key){
		return (M)extras.get(key);
	}
	
	public void cache(){
		net.cache();
	}
	
	public void cache(CachePolicy policy){
		net.cache(policy);
	}
	
	public void singlePage(){
		dataPage.singlePage();
	}
	
	public void refresh() {
		dataPage.refresh();
	}

	public Boolean hasMore() {
		return dataPage.hasMore();
	}

	public void next() {
		dataPage.next();
	}
	
	public void hideProgress(){
		net.showProgress(false);
	}

	public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack back) {
		dataPage.addOnLoadSuccessCallBack(back);
	}

	public void setTempOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack back) {
		dataPage.setTempOnLoadSuccessCallBack(back);
	}


	@Override
	public abstract MagViewHolder onCreateViewHolder ( ViewGroup parent, int viewType );


	@Override
	public void onBindViewHolder ( MagViewHolder holder, int position ){
		holder.setAdapter(this);
		holder.bindValue(vaules.get(position), position);
	}

	/**
	 * Any update carrying payloads is skipped entirely, so only payload-free changes rebind a row.
	 */
	@Override public void onBindViewHolder ( MagViewHolder holder, int position, List<Object> payloads ){
		if(payloads.isEmpty()){
			onBindViewHolder(holder,position);
		}
	}

	@Override
	public int getItemCount ( ){
		return vaules.size();
	}


	public void addAll(List<Object> list){
		if(list==null){
			return;
		}
		// The old size is taken before adding, so the inserted range starts at the old end; with
		// 10 rows, adding 5 gives notifyItemRangeInserted(10, 5).
		int oldpos = vaules.size();
		synchronized (lock) {
			vaules.addAll(list);
			notifyItemRangeInserted(oldpos,list.size());
		}
	}
	
	
	
	public  void remove(int pos){
		synchronized (lock) {
			if(pos<vaules.size()&&pos>=0){
			  vaules.remove(pos);
			}
		}
		notifyItemRemoved(pos);
		//刷新被删除数据，以及其后面的数据
		if(pos != vaules.size()){
			notifyItemRangeChanged(pos, vaules.size()-pos);
		}
	}
	
	
	public void clear(){
		synchronized (lock) {
			vaules.clear();
		}
		notifyDataSetChanged();
	}
	
	/**
	 * 此句句柄，一定要在 setAdapter之前，刷新过非配都使用它
	 */
	public LRecyclerViewAdapter getLRecyclerViewAdapter(){
		// Created lazily once, so every call returns the same wrapper around this adapter.
		if(lRecyclerViewAdapter==null)
		 lRecyclerViewAdapter  = new LRecyclerViewAdapter(this){
			@Override
			public void onViewDetachedFromWindow ( RecyclerView.ViewHolder holder ){
				// Detach is forwarded only for MagViewHolder rows; holders of any other type skip
				// the super call.
				if(getInnerAdapter()!=null) {
					if (holder instanceof DataPageRecycleAdapter.MagViewHolder) {
						super.onViewDetachedFromWindow(holder);
					}
				}
			}
		};
		return lRecyclerViewAdapter;
	}

	/**
	 * Generic row holder: its views are bound in the constructor, and its adapter is set before
	 * every bindValue call.
	 */
	public  static  abstract class MagViewHolder<T> extends RecyclerView.ViewHolder {

		DataPageRecycleAdapter adapter;

		public MagViewHolder ( View itemView ){
			super(itemView);
			ButterKnife.bind(this,itemView);
		}

		public void setAdapter(DataPageRecycleAdapter adapter){
			this.adapter = adapter;
		}

		public DataPageRecycleAdapter getAdapter(){
			return adapter;
		}

		public abstract void bindValue ( T value, int position);

	}



}
