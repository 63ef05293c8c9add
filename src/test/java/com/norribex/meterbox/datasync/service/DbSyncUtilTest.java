/*
 * Tests DbSyncUtil.getTableInfo, which reads the table name, key and columns from CREATE TABLE
 * text. It also tests a SyncUtilsDBHelper round trip: getInsertSql builds SQL for a row found by
 * its key, the row is deleted, and insertData must restore the same values. The last test also
 * removes a row by a long key through deleteData with a SyncInfo.
 */
package com.norribex.meterbox.datasync.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbSyncUtilTest {
	/**
	 * The extra spaces and a text key that is not autoincrement make this a different parse case
	 * from the LOG text.
	 */
	private static final String CREATE = "Create table  Item ( Code text primary key,  Name text , Count int,Size double)";

	@Test
	public void tableInfoIsReadFromTheCreateText() {
		TableInfo log = DbSyncUtil.getTableInfo("Create table LOG(ID integer primary key autoincrement,Remarks text,ImageFK text)");
		assertEquals("LOG", log.getTableName());
		assertEquals("ID", log.getPrimaryKeyName());
		assertEquals("integer", log.getPrimaryKeyType());
		assertTrue(log.getIsAutoincrement());
		// The column list leaves out the primary key and is wrapped in parentheses with no spaces.
		assertEquals("(Remarks,ImageFK)", log.getColumnNameList());

		TableInfo item = DbSyncUtil.getTableInfo(CREATE);
		assertEquals("Item", item.getTableName());
		assertFalse(item.getIsAutoincrement());
		assertEquals("(Name,Count,Size)", item.getColumnNameList());
		assertEquals("text", item.findType("Code"));
		assertEquals("double", item.findType("Size"));
	}

	@Test
	public void aRowWithATextKeyComesBackFromItsInsertSql() {
		SyncUtilsDBHelper helper = new SyncUtilsDBHelper(RuntimeEnvironment.getApplication(), "Item_db");
		SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL(CREATE);
		// The comma inside 'a, b' checks that values are not split on commas when the SQL is built
		// and run.
		db.execSQL("insert into Item values('k1','a, b',7,2.5)");
		TableInfo item = DbSyncUtil.getTableInfo(CREATE);
		String sql = helper.getInsertSql(item, "k1");
		db = helper.getWritableDatabase();
		db.execSQL("delete from Item");
		// insertData reports failure as -1, so any other value counts as the row going back in.
		assertTrue(helper.insertData(sql, item) != -1);
		try (Cursor c = helper.getReadableDatabase().rawQuery("select * from Item", null)) {
			assertTrue(c.moveToNext());
			assertEquals("k1|a, b|7|2.5", c.getString(0) + "|" + c.getString(1) + "|" + c.getInt(2) + "|" + c.getDouble(3));
		}
	}

	@Test
	public void everyValueComesBackFromItsInsertSqlAndALongKeyDeletesItsRow() {
		String create = "Create table Note ( Id long primary key, Name text, Memo text, Big long, Made date, Last text)";
		SyncUtilsDBHelper helper = new SyncUtilsDBHelper(RuntimeEnvironment.getApplication(), "Note_db");
		helper.getWritableDatabase().execSQL(create);
		// The row holds an underscore, a percent sign, a comma, a null, 5000000000 (above the int
		// maximum of 2147483647), a date and an empty string.
		helper.getWritableDatabase().execSQL("insert into Note values(1,'a_b, c%5F',null,5000000000,'2024-05-01','')");
		TableInfo note = DbSyncUtil.getTableInfo(create);
		String sql = helper.getInsertSql(note, 1);
		helper.getWritableDatabase().execSQL("delete from Note");
		assertTrue(helper.insertData(sql, note) != -1);
		try (Cursor c = helper.getReadableDatabase().rawQuery("select * from Note", null)) {
			assertTrue(c.moveToNext());
			StringBuilder row = new StringBuilder();
			for (int i = 0; i < c.getColumnCount(); i++) {
				row.append(c.getString(i)).append('|');
			}
			// The null Memo shows as "null" because StringBuilder appends a null String that way,
			// and the empty Last column leaves "||" at the end.
			assertEquals("1|a_b, c%5F|null|5000000000|2024-05-01||", row.toString());
		}
		SyncInfo info = new SyncInfo();
		// The key is set as the int 1, while the table's key is declared long; deleteData must
		// still find and remove that row.
		info.setKeyIntLocal(1);
		assertTrue(helper.deleteData(info, note));
		try (Cursor c = helper.getReadableDatabase().rawQuery("select * from Note", null)) {
			assertEquals(0, c.getCount());
		}
	}
}
