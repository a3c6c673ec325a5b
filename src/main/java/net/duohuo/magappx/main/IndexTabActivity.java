/*
 * Builds the bottom tab bar once the config request settles, whether it succeeds or fails, then
 * swaps fragments in one container by hiding all but the chosen one. Fragments are made lazily,
 * one per position, and kept in an array parallel to tabs, so switching back shows the same
 * instance with its state. current tracks the shown position, so a repeat tap becomes a refresh
 * instead of a switch.
 */
package net.duohuo.magappx.main;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.fragment.MessageFragment;
import net.duohuo.magappx.chat.fragment.MessageFromIconFragment;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The start screen: loads the site config (API.Common.config, kept in SiteConfig; the kept one when
 * no answer comes) and shows one bottom tab per TabConfig entry. A tab shows the fragment of its
 * link, with the link's query and "homePosition" as arguments; tapping the shown tab again
 * refreshes it. The extra "toUrl" is a link to open once started.
 */
@SchemeName("mainIndex")
public class IndexTabActivity extends FragmentActivity {

	/**
	 * Holds one inflated item per tab, in tab order, so child i is tab i when select sets the
	 * highlight.
	 */
	ViewGroup tabsV;

	List<TabConfig.TabBean> tabs;

	/**
	 * Indexed like tabs; an entry stays null until that tab is first shown.
	 */
	Fragment[] fragments;

	/**
	 * Starts at -1 so that the first select(0) is a switch and not a repeat tap.
	 */
	int current = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index_tab_activity);
		tabsV = (ViewGroup) findViewById(R.id.index_tabs);
		Net net = Net.url(API.Common.config);
		net.showProgress(false);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed answer keeps whatever config SiteConfig already holds; the tabs are
				// shown either way.
				if (result.success()) {
					Ioc.get(SiteConfig.class).setConfig(result.getData());
				}
				showTabs();
			}

			@Override
			public void onError() {
				showTabs();
			}
		});
		// Runs right away, without waiting for the config or the tabs.
		UrlScheme.toUrl(this, getIntent().getStringExtra("toUrl"));
	}

	void showTabs() {
		tabs = TabConfig.getInstance().getTabs();
		fragments = new Fragment[tabs.size()];
		for (int i = 0; i < tabs.size(); i++) {
			View tabV = LayoutInflater.from(this).inflate(R.layout.index_tab_item, tabsV, false);
			((TextView) tabV.findViewById(R.id.title)).setText(tabs.get(i).getName());
			((FrescoImageView) tabV.findViewById(R.id.icon)).loadView(tabs.get(i).getIcon(), R.drawable.index_tab_icon);
			final int position = i;
			tabV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					select(position);
				}
			});
			tabsV.addView(tabV);
		}
		// With no tabs, select(0) returns at its size check.
		select(0);
	}

	/** The tab's fragment, made on its first show; a link that names no fragment opens as a link. */
	void select(int position) {
		// Guards against an empty tab list and positions past its end.
		if (position >= tabs.size()) {
			return;
		}
		if (position == current) {
			// Only TabFragment subclasses refresh; any other fragment ignores the repeat tap.
			if (fragments[position] instanceof TabFragment) {
				((TabFragment) fragments[position]).refresh();
			}
			return;
		}
		String link = tabs.get(position).getLink();
		Class fragmentClass = TextUtils.isEmpty(link) ? null : UrlSchemeProxy.urlToFragment(Uri.parse(link).getHost());
		if (fragmentClass == MessageFromIconFragment.class) {
			// the message link opened as a tab: the tab variant, without the back arrow
			fragmentClass = MessageFragment.class;
		}
		// A link with no fragment opens elsewhere and leaves current untouched, so the previous
		// tab stays shown and highlighted.
		if (fragmentClass == null) {
			UrlScheme.toUrl(this, link);
			return;
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (fragments[position] == null) {
			try {
				// Needs a public no-argument constructor; any failure is rethrown unchecked, with
				// the link in the message.
				fragments[position] = (Fragment) fragmentClass.newInstance();
			} catch (Exception e) {
				throw new IllegalStateException("cannot make the fragment of " + link, e);
			}
			// The Bundle carries the link's query values, and homePosition tells the fragment
			// which tab it sits in.
			Bundle arguments = UrlScheme.getParamMap(link);
			arguments.putInt("homePosition", position);
			fragments[position].setArguments(arguments);
			transaction.add(R.id.index_tab_content, fragments[position]);
		}
		// The other fragments are hidden, not removed, so each keeps its views and state.
		for (int i = 0; i < fragments.length; i++) {
			if (fragments[i] != null && i != position) {
				transaction.hide(fragments[i]);
			}
		}
		transaction.show(fragments[position]).commit();
		// Example: with three tabs and position 1, items 0 and 2 drop to half opacity and item 1
		// is at full.
		for (int i = 0; i < tabsV.getChildCount(); i++) {
			tabsV.getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
		}
		// Set only after a real switch.
		current = position;
	}
}
