/*
 * Drives the real table classes against files written into the app's files: one UTF-8 CSV per
 * table, then loads and assertions on lookups, keys and misses. Before each test the app's files
 * are routed through ShippedTables.
 */
package com.torlerel.ball.data;

import static org.junit.Assert.*;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.paging.StepRow;
import com.torlerel.ball.storage.FileAccess;

import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The config tables read from the app's files: keys, lookups and their misses. */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: BaseTable keeps the FileAccess it first finds, and the app's tests need theirs.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TablesTest {
	FileAccess files;

	@Before public void host() throws Exception {
		files = ShippedTables.files();
	}

	/**
	 * Writes UTF-8 behind a byte-order mark, replacing any earlier file of that name.
	 */
	void write(String name, String text) throws Exception {
		File file = files.getFile(name);
		try (FileOutputStream os = new FileOutputStream(file)) { os.write(("\uFEFF" + text).getBytes("UTF-8")); }
	}

	/** BaseTable keeps the FileAccess it first finds, so every table is read in one test. */
	@Test public void tablesKeyTheirRowsAndReportMisses() throws Exception {
		write("dict.csv", "group,index,name\n1010,2,中锋\n1010,2,后卫\n1005,1,新人\n1020,3,12\n");
		DictTable dict = new DictTable();
		dict.load();
		// Both 1010 rows share index 2, and the later row is the one getNames returns.
		assertEquals("后卫", dict.getNames(new int[] { 2 })[0]);
		assertEquals("新人", dict.getDefaultName());
		assertArrayEquals(new int[] { 12 }, dict.getValueIds(1020, new int[] { 3 }));
		assertEquals("中锋", ((com.torlerel.ball.paging.DictRow) dict.parseRow("1010,2,中锋")).getName());
		// The key is group times 10000 plus index: 1010 × 10000 + 2 = 10100002; parseRow needs no
		// loaded data.
		assertEquals(10100002, dict.toKey(dict.parseRow("1010,2,x")));

		write("step.csv", "id,steps\n100004,\"401,402\"\n");
		write("errcode.csv", "code,message\n7,金币不足\n");
		StepTable steps = new StepTable();
		steps.load();
		// The quoted field keeps its comma inside, so "401,402" reads as two shorts.
		assertArrayEquals(new short[] { 401, 402 }, ((StepRow) steps.getRow(100004)).getValues());
		ErrCodeTable errors = new ErrCodeTable();
		errors.load();
		assertEquals("金币不足", errors.getErrorMessage((short) 7));
		// A code missing from the table still yields a message, built from the code itself.
		assertEquals("错误码:8", errors.getErrorMessage((short) 8));
		try {
			steps.getRow(100005);
			fail();
		} catch (ServiceException e) {
			assertTrue(e.describe().startsWith("step.csv"));
		}
		// An absent file reads as null rather than throwing.
		assertNull(files.readLines("missing.csv"));
	}
}
