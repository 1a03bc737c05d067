/*
 * Stores four times across levels 1 and 2 through one reused record and checks that getMinTime
 * loads each level's lowest.
 */
package com.galvatia.number;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumDBTest {

	@Test
	public void getMinTimeGivesEachLevelItsLowestTime() {
		NumDB db = new NumDB(RuntimeEnvironment.getApplication(), "number.db", null, 1);
		num_record_item record = new num_record_item();
		for (double[] t : new double[][] { {1, 20}, {2, 7}, {1, 12.5}, {2, 9} }) {
			record.add_data((int) t[0], t[1]);
			db.addTime(record);
		}
		db.getMinTime(1, record);
		assertEquals(12.5, record.getTime(), 0);
		db.getMinTime(2, record);
		assertEquals(7, record.getTime(), 0);
		// Level 3 has no rows, so record keeps what the last call loaded: level 2, time 7.
		db.getMinTime(3, record);
		assertEquals(2, record.getlevel());
		assertEquals(7, record.getTime(), 0);
	}
}
