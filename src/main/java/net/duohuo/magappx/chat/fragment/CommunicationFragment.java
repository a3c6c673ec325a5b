/*
 * Pages the signed-in user's follow list through an adapter keyed by user_id, and a tap opens a
 * one-to-one chat with that user. The id read in onCreateView is kept, so setUserVisibleHint can
 * tell that the signed-in user changed and reload the list with the new id.
 */
package net.duohuo.magappx.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 通讯录: the users that the signed-in user follows; a tap opens the chat with one.
 */
public class CommunicationFragment extends TabFragment {

    DataPageAdapter adapter;

    /**
     * The id the adapter was last loaded with. It is compared against the current preference to
     * detect a switch of user.
     */
    int userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, container, false);
        adapter = new DataPageAdapter(getActivity(), API.Chat.followList, FansData.class, FansShowDataView.class);
        userId = Ioc.get(UserPreference.class).getUserId();
        adapter.param("user_id", userId);
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                // The chat opens as type 1, and the chatter id is the chat core's user prefix
                // followed by the tapped user's user_id.
                UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(getActivity()).type(1);
                chat.data("chatterid", MagappChatCore.user_prefix + ((FansData) bean).getUser_id());
                chat.go();
            }
        });
        // Requests the first page before the list is attached.
        adapter.next();
        MagListView listView = view.findViewById(R.id.listview);
        listView.setAdapter(adapter);
        return view;
    }

    /** The page is made with the message screen, maybe before sign-in: shown for another user, it loads theirs. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // adapter stays null until onCreateView has run, because the hint can arrive before the
        // view exists. This check skips the reload in that case.
        if (isVisibleToUser && adapter != null && userId != Ioc.get(UserPreference.class).getUserId()) {
            userId = Ioc.get(UserPreference.class).getUserId();
            adapter.param("user_id", userId);
            adapter.refresh();
        }
    }
}
