/*
 * Tests the picture grid opened by the main screen's open button. Setup stores four pictures,
 * three for anna and one for bob, with anna as the current user, so the grid starts with three.
 * save() writes a LogInfo with its DistanceImage, start() builds the screen the previous one asked
 * for, confirm() answers the delete popup and returns its result, and rows() counts anna's rows.
 * The tests cover the reload broadcast, a single delete from the full-size viewer, and a delete of
 * several selected pictures.
 */
package com.norribex.meterbox.ildm.open;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.ImageView;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.meterbox.ildm.sqlite.DistanceImage;
import com.norribex.meterbox.ildm.sqlite.LogInfo;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {
	private OpenActivity open;
	private GridView grid;

	@Before
	public void openSavedPictures() {
		MeterboxiLDMMainActivity main = Robolectric.buildActivity(MeterboxiLDMMainActivity.class).setup().get();
		// UserName must be stored before the open click so that the grid lists only anna's
		// pictures.
		new SharedPreferencesUtil(main, "Meterbox_default").put("UserName", "anna");
		save("anna", "1");
		save("bob", "2");
		save("anna", "3");
		save("anna", "4");
		main.findViewById(R.id.main_open).performClick();
		open = start(main, OpenActivity.class);
		grid = (GridView) open.findViewById(R.id.open_grid);
	}

	private static void save(String user, String time) {
		LogInfo log = new LogInfo();
		log.setUserName(user);
		log.setStartTime(time);
		DistanceImage image = new DistanceImage();
		image.setImage(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
		assertTrue(MeterboxiLDMMainActivity.db.insert(log, image));
	}

	/**
	 * Asserts that the launched intent names the expected class before building it, so a wrong
	 * screen fails here.
	 */
	private static <T extends Activity> T start(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** Clicks delete (or cancel) on the popup and hands its result back to from. */
	private void confirm(Activity from, int button) {
		// peekNextStartedActivity leaves the intent for start() to take, and the kept request lets
		// the result be matched to it.
		Intent request = shadowOf(from).peekNextStartedActivity();
		DeletePicPopupWindow popup = start(from, DeletePicPopupWindow.class);
		popup.findViewById(button).performClick();
		assertTrue(popup.isFinishing());
		// receiveResult delivers the popup's result code to from, as the system would after the
		// popup finishes.
		shadowOf(from).receiveResult(request, shadowOf(popup).getResultCode(), null);
	}

	@Test
	public void onlyTheUsersPicturesShowAndASyncReloadsTheGrid() {
		assertEquals(3, grid.getAdapter().getCount());
		save("anna", "5");
		// Idling the main looper delivers this broadcast, after which the grid must show the fifth
		// picture.
		open.sendBroadcast(new Intent("com.norribex.broadcast.ReflashDatabaseData"));
		ShadowLooper.idleMainLooper();
		assertEquals(4, grid.getAdapter().getCount());
	}

	@Test
	public void aPictureOpensFullSizeAndDeleteRemovesItsRows() {
		String before = rows();
		// Clicking position 1 opens that picture in ImageSwitcher; the request is kept so the
		// viewer's result can go back to the grid.
		grid.performItemClick(null, 1, 1);
		Intent request = shadowOf(open).peekNextStartedActivity();
		ImageSwitcher switcher = start(open, ImageSwitcher.class);
		String large = switcher.getIntent().getStringExtra(OpenActivity.LARGE_IMAGE_UUID);
		assertNotNull(((ImageView) switcher.findViewById(R.id.switcher_image)).getDrawable());
		switcher.findViewById(R.id.switcher_delete).performClick();
		// Cancelling must leave the viewer open and both of anna's counts unchanged.
		confirm(switcher, R.id.open_cancel_btn_photo);
		assertFalse(switcher.isFinishing());
		assertEquals(before, rows());
		switcher.findViewById(R.id.switcher_delete).performClick();
		confirm(switcher, R.id.open_delete_btn_photo);
		assertTrue(switcher.isFinishing());
		// The grid drops the picture only once the viewer's result comes back. After that, anna
		// has two logs and two images, and the large image is gone.
		shadowOf(open).receiveResult(request, shadowOf(switcher).getResultCode(), null);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("2 2", rows());
		assertNull(MeterboxiLDMMainActivity.db.selectLargeImage(large));
	}

	@Test
	public void selectedPicturesAreDeletedTogether() {
		// Keeps the picture at index 1 of anna's list, while long clicks select positions 0 and 2;
		// this assumes the grid shows pictures in the same order as selectAllDistanceImage.
		String kept = MeterboxiLDMMainActivity.db.selectAllDistanceImage("anna").get(1).getUuid();
		grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
		grid.getOnItemLongClickListener().onItemLongClick(grid, null, 2, 2);
		// One confirmation must delete both selected pictures, leaving one LOG row and one image.
		open.findViewById(R.id.open_delete).performClick();
		confirm(open, R.id.open_delete_btn_photo);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals(kept, MeterboxiLDMMainActivity.db.selectAllDistanceImage("anna").get(0).getUuid());
		assertEquals("1 1", rows());
	}

	/** anna's LOG and DistanceImage row counts. */
	private static String rows() {
		// Joins both counts as "logs images" text so that one assertEquals checks them together.
		return MeterboxiLDMMainActivity.db.selectAllLog("anna").size() + " " + MeterboxiLDMMainActivity.db.getImageCount("anna");
	}
}
