/*
 * Runs one save, query and delete cycle through the DhDB from Ioc, storing a class with only
 * public fields.
 */
package net.duohuo.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.ioc.Ioc;

@RunWith(RobolectricTestRunner.class)
public class DhDBTest {

	public static class Remind {
		public String circleId;
		public int hour;
		public boolean remind;
	}

	static Remind remind(String circleId, int hour, boolean on) {
		Remind r = new Remind();
		r.circleId = circleId;
		r.hour = hour;
		r.remind = on;
		return r;
	}

	@Test
	public void savesReplacesByKeyQueriesAndDeletes() {
		DhDB db = Ioc.get(DhDB.class);
		db.save(remind("12", 7, true));
		db.save(remind("12", 9, false));
		db.save(remind("13", 8, true));
		// The second save for circleId 12 replaced the first, and the int 12 still matches the
		// stored value, so hour is 9, not 7.
		Remind found = db.queryFrist(Remind.class, "circleId=?", 12);
		assertEquals(9, found.hour);
		assertTrue(!found.remind);
		assertEquals(2, db.queryList(Remind.class, "hour>?", 0).size());
		// The value full of quotes is bound as a parameter and matches no row.
		assertNull(db.queryFrist(Remind.class, "circleId=?", "x' OR '1'='1"));
		db.deleteAll(Remind.class);
		assertEquals(0, db.queryList(Remind.class, "1=1").size());
	}
}
