/*
 * Exercises MeterboxDBHelper through the instance the main activity publishes in its static db
 * field, so each test first sets up that activity. save() stores one log for user anna with a 40 ×
 * 30 image. The tests then read the log cursor, delete a large image, run an update with nothing
 * to change, and list, update and delete thumbnails.
 */
package com.norribex.meterbox.ildm.sqlite;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.graphics.Bitmap;

import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.meterbox.ildm.network.entity.ResourcesThumbnails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeterboxDBHelperTest {
	private MeterboxDBHelper db;

	@Before
	public void openMainScreen() {
		Robolectric.buildActivity(MeterboxiLDMMainActivity.class).setup();
		db = MeterboxiLDMMainActivity.db;
	}

	private boolean save(String time) {
		LogInfo log = new LogInfo();
		log.setUserName("anna");
		log.setStartTime(time);
		DistanceImage image = new DistanceImage();
		image.setImage(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
		return db.insert(log, image);
	}

	@Test
	public void theLogCursorReadsAndALargeImageIsDeletedFromItsOwnTable() {
		assertTrue(save("1"));
		Cursor cursor = db.log_db.selectLogData();
		assertEquals(1, cursor.getCount());
		cursor.close();
		String large = db.selectAllDistanceImage("anna").get(0).getLargeImageUUID();
		db.deleteLargeImage(db.selectLargeImage(large).getRowID());
		assertNull(db.selectLargeImage(large));
		// Deleting the large image leaves the distance image row that pointed to it, so anna still
		// counts one image.
		assertEquals(1, db.getImageCount("anna"));
	}

	@Test
	public void anUpdateWithNothingToChangeLeavesTheNextSaveWorking() {
		assertTrue(save("1"));
		// An empty LogInfo gives the update no columns to set; the next insert must still succeed
		// afterwards.
		db.updateLog(new LogInfo(), 1, "1");
		assertTrue(save("2"));
	}

	@Test
	public void thumbnailsAreListedUpdatedAndDeleted() {
		ResourcesThumbnails thumb = new ResourcesThumbnails();
		thumb.setUserName("anna");
		thumb.setStatus("N");
		// Thumbnails are written through DataSyncDBHelper but read through MeterboxDBHelper, so
		// both must reach the same table.
		DataSyncDBHelper sync = new DataSyncDBHelper(RuntimeEnvironment.getApplication());
		sync.insert(thumb);
		List<ResourcesThumbnails> list = db.selectAllThumbnailsByName("anna");
		assertEquals(1, list.size());
		int row = list.get(0).getRowID();
		// An update with an empty object comes first; the later status change must still apply.
		sync.updateByRowID(new ResourcesThumbnails(), row);
		ResourcesThumbnails change = new ResourcesThumbnails();
		change.setStatus("D");
		sync.updateByRowID(change, row);
		assertEquals("D", db.selectThumbnailsByRow(row).getStatus());
		db.deleteThumbnailsByRow(row, list.get(0).getElementRowID());
		assertTrue(db.selectAllThumbnailsByName("anna").isEmpty());
	}
}
