/*
 * Drives the meet card stack. cards holds the people, with the last element as the top card, and
 * both swipes and the like and pass buttons go through operate. operate removes the top card at
 * once and then posts the choice; the response may open the match popup or push a refused card
 * back. load fetches more cards whenever the stack runs empty, and the loading flag keeps it to
 * one request at a time.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.LayoutManager.OverLayCardLayoutManager;
import net.duohuo.magappx.membermakefriends.adapter.CardAdapter;
import net.duohuo.magappx.membermakefriends.model.MakeFriendsListItem;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;

/**
 * Meet: a stack of people's cards (the last one on top). Swiping the top card right or tapping
 * "喜欢" likes them, left or "不喜欢" passes; a like that matched shows the match. A like the server
 * refuses puts the card back and shows why. An empty stack loads the next cards.
 */
@SchemeName("meet")
public class IndexRunIntoSbActivity extends MagBaseActivity {

    /**
     * Shared with CardAdapter, so every change here must be followed by notifyDataSetChanged.
     */
    final List<MakeFriendsListItem> cards = new ArrayList<>();

    CardAdapter adapter;

    /**
     * True while a card request is out; it is set false on both result and error so a later load
     * can run.
     */
    boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_runintosb_activity);
        setTitle("邂逅");
        RecyclerView listV = (RecyclerView) findViewById(R.id.list);
        listV.setLayoutManager(new OverLayCardLayoutManager());
        adapter = new CardAdapter(this, cards);
        listV.setAdapter(adapter);
        // Drag moves are off (0) and only horizontal swipes count; onMove returning false keeps
        // cards from being reordered.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // A right swipe likes (2); any other direction, here only left, passes (1).
                operate(direction == ItemTouchHelper.RIGHT ? 2 : 1);
            }
        }).attachToRecyclerView(listV);
        findViewById(R.id.btn_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operate(2);
            }
        });
        findViewById(R.id.btn_dislike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operate(1);
            }
        });
        load();
    }

    void load() {
        if (loading) {
            return;
        }
        loading = true;
        Net.url(API.MemberMakeFriends.cardList).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loading = false;
                if (result.success()) {
                    // New cards go in at index 0, under the ones still in the stack, so the card
                    // on top stays on top.
                    cards.addAll(0, SafeJsonUtil.parseList(result.getList(), MakeFriendsListItem.class));
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                loading = false;
            }
        });
    }

    /** Likes (2) or passes (1) the top card. */
    void operate(final int optType) {
        // There is nothing to act on when the stack is empty, for example on a tap while the next
        // load is still out.
        if (cards.isEmpty()) {
            return;
        }
        // The top card is removed before the request so the next one shows at once; the local card
        // keeps its data for the response.
        final MakeFriendsListItem card = cards.remove(cards.size() - 1);
        adapter.notifyDataSetChanged();
        Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
        net.param("opt_type", optType);
        net.param("target_user_id", card.getUserId());
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Code "101" opens the match popup with the card's user and photo; any other
                // failure, for a like or a pass, puts the card back on top, where it can be acted
                // on again.
                if ("101".equals(result.code())) {
                    new MeetMatchingPopwindow(getActivity(), card.getUserId(), card.getPicUrl()).show(getActivity());
                } else if (!result.success()) {
                    cards.add(card);
                    adapter.notifyDataSetChanged();
                }
                // Checked after any put-back, so a refused last card does not start a load.
                if (cards.isEmpty()) {
                    load();
                }
            }
        });
    }
}
