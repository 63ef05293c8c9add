/*
 * Checks that setting up the main screen opens the static database and leaves thumbnail dimensions
 * under "ImageWidth" and "ImageHeight" in the "Meterbox_default" preferences. The first test
 * expects a 640x480 picture to come back from the database at exactly that stored size, and the
 * second expects values already stored to survive setup.
 */
package com.norribex.client.Meterbox.iLDM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.norribex.meterbox.ildm.sqlite.BitmapUtils;
import com.norribex.meterbox.ildm.sqlite.DistanceImage;
import com.norribex.meterbox.ildm.sqlite.LogInfo;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeterboxiLDMMainActivityTest {

	@Test
	public void mainScreenOpensTheDatabaseAndWritesTheThumbnailSize() {
		// db is static and outlives a test, so clearing it first makes the assertNotNull prove
		// that this setup opened it.
		MeterboxiLDMMainActivity.db = null;
		Robolectric.buildActivity(MeterboxiLDMMainActivity.class).setup();
		assertNotNull(MeterboxiLDMMainActivity.db);
		SharedPreferencesUtil prefs = new SharedPreferencesUtil(RuntimeEnvironment.getApplication(), "Meterbox_default");
		// parseInt throws NumberFormatException when the activity stored no number, so missing
		// keys also fail the test.
		int width = Integer.parseInt(prefs.get("ImageWidth"));
		int height = Integer.parseInt(prefs.get("ImageHeight"));
		LogInfo log = new LogInfo();
		log.setUserName("ann");
		log.setStartTime("20261217120000");
		DistanceImage image = new DistanceImage();
		image.setImage(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888));
		assertTrue(MeterboxiLDMMainActivity.db.insert(log, image));
		Bitmap thumb = BitmapUtils.Bytes2Bimap(
				MeterboxiLDMMainActivity.db.selectAllDistanceImage("ann").get(0).getImageData());
		// The stored bytes are compared with the preference size, not the 640x480 source, so the
		// insert is expected to scale the image down to the thumbnail size.
		assertEquals(width, thumb.getWidth());
		assertEquals(height, thumb.getHeight());
	}

	@Test
	public void aStoredThumbnailSizeIsKept() {
		SharedPreferencesUtil prefs = new SharedPreferencesUtil(RuntimeEnvironment.getApplication(), "Meterbox_default");
		prefs.put("ImageWidth", "90");
		prefs.put("ImageHeight", "60");
		Robolectric.buildActivity(MeterboxiLDMMainActivity.class).setup();
		assertEquals("90", prefs.get("ImageWidth"));
		assertEquals("60", prefs.get("ImageHeight"));
	}
}
