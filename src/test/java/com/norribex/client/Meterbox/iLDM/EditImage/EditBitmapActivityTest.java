/*
 * Runs EditBitmapActivity as the app opens it. A 640x480 JPEG of one colour is written to the
 * files directory, a photo screen is opened on it, and that screen's edit intent builds the edit
 * screen. Touches go through the activity's dispatchTouchEvent in screen coordinates, so the
 * window routes them to whatever lies under them; that lets a reading button be dragged out of its
 * row onto the picture. send stores a reading in GetCorrectRecData and broadcasts the update
 * action, and the screen then rebuilds its reading buttons. The tests cover tools, readings,
 * undo/rubber/hide, memo with save, and export.
 */
package com.norribex.client.Meterbox.iLDM.EditImage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.Protocal.iLDMObj;
import com.norribex.client.Meterbox.iLDM.CEMMeter.ConnectThread;
import com.norribex.client.Meterbox.iLDM.CameraKit.CameraViewActivity;
import com.norribex.client.Meterbox.iLDM.CameraKit.GetCorrectRecData;
import com.norribex.client.Meterbox.iLDM.CameraKit.MeasureActivity;
import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.meterbox.ildm.open.SharePicPopupWindowForEdit;
import com.norribex.meterbox.ildm.sqlite.DistanceImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The edit screen's jobs, opened by the photo screen's edit button on a picked photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditBitmapActivityTest {
	EditBitmapActivity activity;
	DrawImageView view;

	@Before
	public void setUp() throws Exception {
		// The main screen is built first, and the save test reads MeterboxiLDMMainActivity.db
		// afterwards.
		Robolectric.buildActivity(MeterboxiLDMMainActivity.class).setup();
		ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
		new Canvas(picture).drawColor(0xFF336699);
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		Intent photo = new Intent().putExtra(MeasureActivity.selectType, "Photo").putExtra(MeasureActivity.selectBmpPath, file.getPath());
		CameraViewActivity camera = Robolectric.buildActivity(CameraViewActivity.class, photo).setup().get();
		camera.findViewById(R.id.SelectImageEdit).performClick();
		// The edit screen is built from the intent that the photo screen's edit button started,
		// carrying its path and type extras.
		activity = Robolectric.buildActivity(EditBitmapActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
		view = activity.findViewById(R.id.drawimageview);
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		// Idling after every click lets posted work, such as dialogs and toasts, finish before the
		// next step.
		ShadowLooper.idleMainLooper();
	}

	/** Picks a drawing tool and adds its mark with the dimension button. */
	DrawObject addMark(int tool) {
		click(tool);
		click(R.id.top_tb_dimension);
		// The last object in the view is the mark that the dimension button just added.
		return view.getLastObject();
	}

	/** A touch at a point of the view, sent in screen coordinates through the window. */
	void touch(View v, int action, int x, int y) {
		int[] at = new int[2];
		// Adding the view's screen offset makes (x,y) relative to v, whatever view v is.
		v.getLocationOnScreen(at);
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y, 0));
	}

	static Bitmap decode(byte[] jpeg) {
		return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
	}

	LinearLayout readings() {
		return activity.findViewById(R.id.meterdata_button_ll);
	}

	@Test
	public void toolsAddMarksDoubleTapLocksAndLineModeDraws() {
		click(R.id.top_tb_Linemode);
		// Line mode: a drag by (100,50) must draw the first object, with its end x following the
		// finger.
		int x = view.getWidth() / 2 - 90, y = view.getHeight() / 2;
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		touch(view, MotionEvent.ACTION_MOVE, x + 100, y + 50);
		touch(view, MotionEvent.ACTION_UP, x + 100, y + 50);
		assertEquals(x + 100, ((DrawLineObject) view.getPointObject(1)).getEndPoint().x);
		assertTrue(addMark(R.id.top_tb_Line) instanceof DrawLineObject);
		assertTrue(addMark(R.id.top_tb_Angle) instanceof DrawAngleObject);
		assertTrue(addMark(R.id.top_tb_Area) instanceof DrawAreaObject);
		assertTrue(addMark(R.id.top_tb_Volume) instanceof DrawVolumeObject);
		// getPointObject counts from 1, so index 2 is the line mark that was added after the
		// line-mode line.
		DrawObject line = view.getPointObject(2);
		for (int i = 0; i < 3; i++) { // two of three quick taps make a double tap, however slow the first
			touch(view, MotionEvent.ACTION_DOWN, x + 170, y);
			touch(view, MotionEvent.ACTION_UP, x + 170, y);
		}
		assertTrue(line.getLock());
		// Locking must also show the lock-line toast.
		assertEquals(activity.getString(R.string.DrawImageView_LockLine), ShadowToast.getTextOfLatestToast());
	}

	/** A reading handed on as ConnectThread does: lines 1, 2, 3 and 4 of the meter's display. */
	void send(int mode, String... lines) {
		iLDMObj reading = new iLDMObj();
		reading.setRecMode(mode);
		reading.setStrDataline1(lines[0]);
		if (lines.length > 1) {
			reading.setStrDataline2(lines[1]);
			reading.setStrDataline3(lines[2]);
			reading.setStrDataline4(lines[3]);
		}
		// Passing true stores the reading in the shared list, and the broadcast that follows makes
		// the screen refresh its buttons.
		GetCorrectRecData.GetRecData(reading, true);
		activity.sendBroadcast(new Intent(ConnectThread.iLDMupdataAction));
		ShadowLooper.idleMainLooper();
	}

	/** Drags a reading button up out of its row and drops it in the middle of the picture. */
	void drop(View button) {
		// Down on the button, a move 60 pixels above it to leave the row, then up over the
		// picture's centre.
		touch(button, MotionEvent.ACTION_DOWN, 5, 5);
		touch(button, MotionEvent.ACTION_MOVE, 5, -60);
		touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2, view.getHeight() / 2);
	}

	/** The texts that the picture's marks draw. */
	List<String> drawnTexts() {
		List<String> texts = new ArrayList<>();
		// A Canvas subclass records each drawText(String, float, float, Paint) call made during
		// one full draw; other text calls are not caught.
		view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
			}
		});
		return texts;
	}

	@Test
	public void readingsAreShownAutoDimensionedReplacedAndDroppedOnAMark() throws Exception {
		// The screen opens with four reading buttons.
		assertEquals(4, readings().getChildCount());
		// The memo button adds four marks at once. The first is labelled -0.01m and its button is
		// hidden. A second press removes all four.
		click(R.id.top_tb_memo);
		assertEquals(4, view.getDrawObjectLength());
		assertEquals("-0.01m", ((DrawLineObject) view.getPointObject(1)).getMarklable());
		assertEquals(View.GONE, readings().getChildAt(0).getVisibility());
		click(R.id.top_tb_memo);
		assertEquals(0, view.getDrawObjectLength());
		DrawLineObject line = (DrawLineObject) addMark(R.id.top_tb_Line);
		drop(readings().getChildAt(0));
		assertEquals("-0.01m", line.getMarklable());
		// A new reading must add a second button while the used first one stays hidden. The
		// buttons and meter_btn0 keep their text's case.
		send(1, "1.275m");
		assertEquals(2, readings().getChildCount());
		assertEquals(View.GONE, readings().getChildAt(0).getVisibility());
		Button button = (Button) readings().getChildAt(1);
		assertEquals("1.275m", button.getText().toString());
		assertFalse(button.isAllCaps());
		assertFalse(((Button) activity.findViewById(R.id.meter_btn0)).isAllCaps());
		for (int i = 0; i < 3 && ShadowDialog.getLatestDialog() == null; i++) { // a tap is single once 200 ms pass
			touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2, view.getHeight() / 2);
			touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2, view.getHeight() / 2);
			Thread.sleep(250);
			ShadowLooper.idleMainLooper(210, java.util.concurrent.TimeUnit.MILLISECONDS);
		}
		// After the annotate dialog closes, 2.10m is the only text drawn. The second field
		// replaces the dropped -0.01m, and "Door" is not drawn.
		android.app.Dialog annotate = ShadowDialog.getLatestDialog();
		((android.widget.EditText) annotate.findViewById(R.id.annotate_edit1)).setText("Door");
		((android.widget.EditText) annotate.findViewById(R.id.annotate_edit2)).setText("2.10m");
		annotate.findViewById(R.id.annotate_close).performClick();
		assertEquals(Arrays.asList("2.10m"), drawnTexts());
	}

	@Test
	public void undoRedoRubberAndHide() {
		DrawObject line = addMark(R.id.top_tb_Line);
		// Redo must bring back the same object, not a copy.
		click(R.id.bottom_tb_undo);
		assertEquals(0, view.getDrawObjectLength());
		click(R.id.bottom_tb_redo);
		assertSame(line, view.getPointObject(1));
		addMark(R.id.top_tb_Area);
		// With a line and an area present, the first rubber press removes one mark. The second
		// asks for confirmation and, when confirmed, removes the rest.
		click(R.id.bottom_tb_rubber);
		assertEquals(1, view.getDrawObjectLength());
		click(R.id.bottom_tb_rubber);
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(0, view.getDrawObjectLength());
		// The hide button toggles the toolbars: the first press hides the top one, and the second
		// shows the bottom one again.
		click(R.id.btn_hidden);
		assertEquals(View.GONE, activity.findViewById(R.id.top_toolbar_ll).getVisibility());
		click(R.id.btn_hidden);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_toolbar_ll).getVisibility());
		// The area reading becomes button 0 and the volume reading button 1.
		send(3, "2.000m", "1.500m", "", "3.000m²");
		send(4, "2.000m", "1.500m", "2.500m", "7.500m³");
		for (int tool : new int[] { R.id.top_tb_Area, R.id.top_tb_Volume }) {
			addMark(tool);
			View reading = readings().getChildAt(tool == R.id.top_tb_Area ? 0 : 1);
			// Each reading is dropped on its own kind of mark and hidden. The first undo shows the
			// button again and leaves no text drawn, and the second undo removes the mark before
			// the next tool.
			drop(reading);
			assertEquals(View.GONE, reading.getVisibility());
			click(R.id.bottom_tb_undo);
			assertEquals(View.VISIBLE, reading.getVisibility());
			assertEquals(Arrays.asList(), drawnTexts());
			click(R.id.bottom_tb_undo);
		}
	}

	/** Notes a memo, saves through the back key's prompt, then reads the three linked rows. */
	@Test
	public void memoAndBackOnAnUnsavedPictureSaveLinkedRows() throws Exception {
		DrawLineObject line = (DrawLineObject) addMark(R.id.top_tb_Line);
		// The label is set directly so that the saved data point can be predicted.
		line.setMarklable("2.5m");
		click(R.id.editBitmap_Memo);
		android.app.Dialog memo = ShadowDialog.getLatestDialog();
		((android.widget.EditText) memo.findViewById(R.id.editbitmap_dialog_textview)).setText("north wall");
		memo.findViewById(R.id.editbitmap_dialog_close).performClick();
		// Closing the memo dialog with text must show the memo marker.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.editBitmap_MemoOk).getVisibility());
		// Back on an unsaved picture must ask first rather than finish. Confirming saves the
		// picture and finishes the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(ask.isShowing());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
		// Polls up to 100 times, 50 ms apart, until the save button is enabled again, and only
		// then reads the database.
		for (int i = 0; i < 100 && !activity.findViewById(R.id.bottom_tb_save).isEnabled(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		DistanceImage image = MeterboxiLDMMainActivity.db.selectAllDistanceImage("").get(0);
		// The row's image must be a 160-pixel-wide thumbnail, and its data point must be the label
		// followed by a slash.
		assertEquals(160, decode(image.getImageData()).getWidth());
		assertEquals("2.5m/", image.getDataPoint());
		assertTrue(image.getDrawPoints().startsWith("Point(" + line.getStartPoint().x));
		// The linked large image keeps the full width of the view, and the linked log row holds
		// group 1 and the memo text.
		assertEquals(activity.findViewById(R.id.drawimageview).getWidth(), decode(
				MeterboxiLDMMainActivity.db.selectLargeImage(image.getLargeImageUUID()).getImageData()).getWidth());
		assertEquals(1, MeterboxiLDMMainActivity.db.selectLogInfo(image.getUuid()).getGroupNum());
		assertEquals("north wall", MeterboxiLDMMainActivity.db.selectLogInfo(image.getUuid()).getRemarks());
	}

	@Test
	public void exportSharesThroughThePopup() throws Exception {
		addMark(R.id.top_tb_Line);
		// Export must start the share popup and hand it a big image as wide as the view's bitmap.
		click(R.id.bottom_tb_export);
		Intent popup = shadowOf(activity).getNextStartedActivity();
		assertEquals(SharePicPopupWindowForEdit.class.getName(), popup.getComponent().getClassName());
		int width = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
		assertEquals(width, SharePicPopupWindowForEdit.big_Img.getWidth());
		SharePicPopupWindowForEdit share = Robolectric.buildActivity(SharePicPopupWindowForEdit.class, popup).setup().get();
		// The album button must write a file into DCIM/Camera at that same width.
		share.findViewById(R.id.open_albums_btn_photo).performClick();
		File[] album = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera").listFiles();
		assertEquals(width, decode(java.nio.file.Files.readAllBytes(album[0].toPath())).getWidth());
		// The popup is rebuilt from the same intent for each share button. The started intent may
		// be wrapped in a chooser, so it is unwrapped before its ACTION_SEND and its non-empty
		// stream file are checked.
		for (int id : new int[] { R.id.open_tencent_btn_photo, R.id.open_email_btn_photo }) {
			click(R.id.bottom_tb_export);
			share = Robolectric.buildActivity(SharePicPopupWindowForEdit.class, popup).setup().get();
			share.findViewById(id).performClick();
			Intent sent = shadowOf(share).getNextStartedActivity();
			if (sent.getAction().equals(Intent.ACTION_CHOOSER)) sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, sent.getAction());
			assertTrue(new File(((android.net.Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
		}
	}
}
