/*
 * getTabs parses SiteConfig.tabs again with SafeJsonUtil on every call. Each caller therefore gets
 * a fresh list that matches the config at that moment, and edits to that list never reach the
 * config. TabBean's public fields are what the parser fills; its getters only read them back.
 */
package net.duohuo.magappx.common.model;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.SiteConfig;

/**
 * The bottom tabs of the site config (SiteConfig.tabs), in order; a tab's fragment finds its own
 * at the position of its argument "homePosition".
 */
public class TabConfig {

	public static TabConfig getInstance() {
		return Ioc.get(TabConfig.class);
	}

	public List<TabBean> getTabs() {
		List<TabBean> tabs = SafeJsonUtil.parseList(Ioc.get(SiteConfig.class).tabs, TabBean.class);
		// When parsing gives null, an empty list is returned instead, so callers can iterate
		// without a null check.
		return tabs == null ? new ArrayList<TabBean>() : tabs;
	}

	/** One tab: its title, icon and link (the fragment it opens), and how its fragment styles its bar. */
	public static class TabBean {

		public String name;

		public String icon;

		public String link;

		public int style;

		public String navi_color;

		public String navi_title_color;

		public int navi_left;

		public String getName() {
			return name;
		}

		public String getIcon() {
			return icon;
		}

		public String getLink() {
			return link;
		}

		public int getStyle() {
			return style;
		}

		public String getNavi_color() {
			return navi_color;
		}

		public String getNavi_title_color() {
			return navi_title_color;
		}

		public int getNavi_left() {
			return navi_left;
		}
	}
}
