/*
 * Stores one visit to a link in the DhDB table as a row with its title and the current time in
 * milliseconds.
 */
package net.duohuo.magappx;

import android.text.TextUtils;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

/**
 * The browse history (a DhDB table): one row a link, with its title and the time of the last visit.
 */
public class BrowseRecords {

	public String link;

	public String title;

	public long time;

	public static void browseRecords(String title, String link) {
		// A null or empty link records nothing.
		if (TextUtils.isEmpty(link)) {
			return;
		}
		BrowseRecords record = new BrowseRecords();
		record.link = link;
		record.title = title;
		record.time = System.currentTimeMillis();
		Ioc.get(DhDB.class).save(record);
	}
}
