/*
 * Lists the videos of one album, reached through the "videoAlbum" scheme with albumId and title
 * extras. A header view shows album info, and the list below pages through album details, packing
 * videos two per row. The first successful page supplies the header data, the share data and
 * totalList. After each successful page, a videoIds parameter is worked out from totalList for the
 * next request. The navigator's more button opens a share popup once share data exists.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.FilterUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoAlbumListDataView;
import net.duohuo.magappx.video.dataview.VideoAlbumListTopDataView;
import net.duohuo.magappx.video.model.VideoAlbumListItem;
import net.duohuo.magappx.video.model.VideoAlbumListTopItem;

@SchemeName("videoAlbum")
public class VideoAlbumListActivity extends MagBaseActivity {
    /**
     * jsonArray holds the last page's rows after grouping. onLoadSuccess reads it to tell an empty
     * album apart from a missing one.
     */
    IncludeEmptyAdapter adapter ;
    JSONArray jsonArray;
    @BindView(R.id.listview)
    MagListView listView ;
    @Extra(def = "")
    String albumId ;
    @Extra(def = "")
    String title ;
    /**
     * Stays null until the first page arrives with album info. The share button checks it for
     * null.
     */
    Share share ;
    /**
     * Replaced on page 1 by the response's totalList. It feeds FilterUtil on every later page.
     */
    JSONArray totalArray = new JSONArray();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_album_list_activity);
        setTitle("详情");
        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(share == null){
                    showToast("数据加载中，请稍后再试...");
                    return;
                }
                SharePopWindow sharePop = new SharePopWindow(getActivity());
                sharePop.setShare(share);
                sharePop.hideShareCard();
                sharePop.setUserHomeSelfStyle();
                sharePop.hideRefresh();
                sharePop.hideCopyLink();
                sharePop.showWordOfCommand();
                sharePop.show(getActivity());
            }
        });
        init();
    }

    /**
     * The header is added before setAdapter so that it appears above the list rows.
     */
    public void init(){
        VideoAlbumListTopDataView albumListTopDataView = new VideoAlbumListTopDataView(this);
        listView.addHeaderView(albumListTopDataView.getRootView());
        adapter = new IncludeEmptyAdapter(this,API.Video.albumDetail,VideoAlbumListItem.class,VideoAlbumListDataView.class);
        adapter.param("album_id",albumId);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // Returns null when the request failed or the list is empty. Otherwise it returns
                // one VideoAlbumListItem per row of at most two videos.
                if(result.success()){
                    jsonArray = result.json().getJSONArray("list");
                    if(jsonArray.size()>0){
                        JSONArray array = new JSONArray();
                        if(page>1){
                            //老的数据是单个数据，要保证数据不重复的话需要把单个的转到上一个数组
                            try {
                                // If the last row shown has one video, the first new video is
                                // appended to it and removed from this page. Example: page 1 has
                                // five videos, giving rows [a,b] [c,d] [e]. Page 2 brings [f,g,h].
                                // f joins e's row, and [g,h] becomes one new row. If f was the
                                // page's only video, an empty list is returned.
                                if(adapter.getValues().size()>0
                                        &&((VideoAlbumListItem)adapter.getTItem(adapter.getCount()-1).getData()).getAlbumItem().size()==1){
                                    ((VideoAlbumListItem)adapter.getTItem(adapter.getCount()-1).getData()).getAlbumItem().add(JSON.parseObject(jsonArray.getJSONObject(0).toJSONString(), VideoAlbumListItem.AlbumItem.class));
                                    jsonArray.remove(0);
                                }
                            }catch (Exception e){

                            }
                        }
                        // The bound size + size % 2 makes an odd count produce a final single row.
                        // For 3 items the bound is 4, so i takes 0 and 2, and i=2 makes a row with
                        // one item. For 4 items the bound stays 4, giving two full rows.
                        for (int i = 0; i < jsonArray.size()+jsonArray.size()%2; i=i+2) {
                            JSONObject jsonObject = new JSONObject();
                            JSONArray album_item = new JSONArray();
                            array.add(jsonObject);
                            jsonObject.put("album_item",album_item);
                            album_item.add(jsonArray.getJSONObject(i));
                            //两个一组，最后一个可以单独成组
                            if(i+1<jsonArray.size()){
                                album_item.add(jsonArray.getJSONObject(i+1));
                            }
                        }

                        // jsonArray now holds grouped rows, so its size is a row count from here
                        // on.
                        jsonArray = array;
                        return TypeBean.parseList(jsonArray.toJSONString(), VideoAlbumListItem.class);
                    }
                }
                return null ;
            }
        });
        adapter.cache();
        listView.setAdapter(adapter);
        // These empty-state settings apply before the first response; page 1 replaces them.
        adapter.set(adapter.EMPTY_KEY_HINT, "内容找不到了，请查看其他精彩内容");
        adapter.set(adapter.EMPTY_KEY_PIC, R.drawable.content_pic_default);
        adapter.set(adapter.BACK_ROUND, "2");
        listView.setBackgroundResource(R.color.white);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task,int page) {
                if(task.getResult().success()){
                    if(page == 1){
                        JSONObject result = SafeJsonUtil.getJSONObject(task.getResult().json(),"info");
                        // An empty info object with no rows means the album was not found. The
                        // hint stays "not found", the share action is hidden, and the method
                        // returns before videoIds is set.
                        if(result.size() == 0&&(jsonArray==null||jsonArray.size()==0)){
                            adapter.set(adapter.EMPTY_KEY_HINT, "内容找不到了，请查看其他精彩内容");
                            adapter.set(adapter.EMPTY_KEY_PIC, R.drawable.content_pic_default);
                            adapter.set(adapter.BACK_ROUND, "2");
                            setTitle("详情");
                            findViewById(R.id.navi_action).setVisibility(View.GONE);
                            return;
                        }else {
                            adapter.set(adapter.EMPTY_KEY_HINT, "暂无视频");
                            adapter.set(adapter.EMPTY_KEY_PIC, R.drawable.video_pic_default);
                            adapter.set(adapter.BACK_ROUND, "2");
                            findViewById(R.id.navi_action).setVisibility(View.VISIBLE);
                            JSONObject shareInfo = SafeJsonUtil.getJSONObject(task.getResult().json(),"shareInfo");
                            // total is copied into info, so that VideoAlbumListTopItem is parsed
                            // with the header's count alongside the album fields.
                            totalArray = (JSONArray) task.getResult().get("totalList");
                            result.put("total",task.getResult().get("total"));
                            VideoAlbumListTopItem videoListTopItem = JSON.parseObject(result.toJSONString(),VideoAlbumListTopItem.class);
                            albumListTopDataView.setData(videoListTopItem);
                            setShareData(shareInfo);
                            setTitle(TextUtils.isEmpty(videoListTopItem.getTitle())?"详情":videoListTopItem.getTitle());
                        }
                    }
                    // Runs for every successful page except the not-found case. The result becomes
                    // a request parameter for the next load.
                    String videoIds = FilterUtil.filterVideoIds(page,totalArray);
                    adapter.param("videoIds",videoIds);
                }
            }

        });
        adapter.next();
    }
    /**
     * Builds the share payload from shareInfo's share_pic, title, des and share_url. The chat and
     * original links both point back to this screen through the videoAlbum scheme, with the
     * current albumId and title.
     */
    public void setShareData(JSONObject shareInfo){
        share = new Share();
        share.platforms = "ALL" ;
        share.type = 0 ;
        share.pic = shareInfo.getString("share_pic");
        share.title = shareInfo.getString("title");
        share.description = shareInfo.getString("des");
        share.url = shareInfo.getString("share_url");
        share.shareType = share.shareChat ;
        share.typeText = "";
        share.toChatUrl = UrlScheme.appcode+
                "://videoAlbum"+
                "?albumId="+
                albumId+
                "&title="+
                title;
        share.originalUrl = UrlScheme.appcode+
                "://videoAlbum"+
                "?albumId="+
                albumId+
                "&title="+
                title;
    }
}
