package com.norribex.client.Meterbox.iLDM.CameraKit;

import static com.norribex.client.Meterbox.Protocal.ProtocaliLDM.*;
import static com.norribex.stubs.StandInMeter.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.client.Meterbox.iLDM.Splash;
import com.norribex.meterbox.ildm.util.ConfigStaticClass;
import com.norribex.stubs.StandInCamera;
import com.norribex.stubs.StandInMeter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInCamera.class, StandInMeter.ShadowMeterDevice.class})
public class CameraScreensTest {
	// Class name that the edit intents must target, compared as text with the started intent's
	// component.
	static final String EDIT = "com.norribex.client.Meterbox.iLDM.EditImage.EditBitmapActivity";
	// Set only by connectedCamera, so it stays null in tests that open the camera with openCamera
	// alone.
	StandInMeter meter;

	// Builds the activity from the very intent the app started, so extras arrive as the app set
	// them. getNextStartedActivity takes the intent off the queue, so a second call checks the
	// next start.
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	// Makes up to 300 tries with a 10 ms sleep and a looper idle after each, about three seconds
	// in all. The condition is checked once more after the loop, so a timeout fails through
	// assertTrue.
	static void until(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 300 && !done.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(done.call());
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Gives the resource id a drawable was created from, so the shown image can be compared with
	// R.drawable values.
	static int resId(android.graphics.drawable.Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	CameraViewActivity openCamera() {
		StandInCamera.install(RuntimeEnvironment.getApplication());
		MeterboxiLDMMainActivity main = Robolectric.buildActivity(MeterboxiLDMMainActivity.class).setup().get();
		main.findViewById(R.id.main_measure).performClick();
		MeasureActivity measure = next(main, MeasureActivity.class);
		measure.findViewById(R.id.Measure_CamreaButton).performClick();
		return next(measure, CameraViewActivity.class);
	}

	CameraViewActivity connectedCamera() throws Exception {
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		meter = new StandInMeter("00:11:22:33:44:55", "iLDM-150");
		CameraViewActivity camera = openCamera();
		// Stores the name under the meter's address before the Bluetooth button is pressed, and
		// the dialog is then expected to list the meter at row 0.
		camera.getSharedPreferences("BluetoothDeviceName", 0).edit().putString("00:11:22:33:44:55", "iLDM-150").commit();
		camera.bluetoothbutton.performClick();
		ListView list = (ListView) camera.bluetoothdialog.findViewById(R.id.dialog_listview);
		// performItemClick on a freshly made row view picks the first device.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		until(() -> "Meter connected".equals(camera.iLDMdata4.getText().toString()));
		// In metres, 1234 must read as 1.234m. The later strip test expects this to be the first
		// cached reading.
		meter.send(frame(1, 1, UNIT_M, 0, 0, 0, 0, 0, 0, LINE_DISTANCE, 1234));
		until(() -> "1.234m".equals(camera.iLDMdata4.getText().toString()));
		return camera;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void shutterSavesAnUprightJpegRetakeDeletesItUseOpensTheEditScreen() throws Exception {
		CameraViewActivity camera = openCamera();
		CameraPreview preview = camera.cameraview;
		// surfaceCreated is called by hand to start the preview on the shadow's fake holder.
		preview.surfaceCreated(shadowOf(preview).getFakeSurfaceHolder());
		camera.photograph.performClick();
		idle();
		File jpeg = new File(preview.getBmpPath());
		// The shot is saved under AppOutFiliePath plus "images", and its name is fourteen digits
		// followed by .jpg.
		assertEquals(new File(ConfigStaticClass.AppOutFiliePath + "images"), jpeg.getParentFile());
		assertTrue(jpeg.getName().matches("\\d{14}\\.jpg"));
		Bitmap shown = ((BitmapDrawable) preview.getBackground()).getBitmap();
		// A portrait shape plus a strong red at three quarters across and one quarter down check
		// the orientation in which the frame is shown.
		assertTrue(shown.getHeight() > shown.getWidth());
		assertTrue(Color.red(shown.getPixel(shown.getWidth() * 3 / 4, shown.getHeight() / 4)) > 200);
		assertEquals(View.GONE, camera.photograph.getVisibility());
		// Retake must delete the file, stop the preview and hide the use button. A second shot
		// then makes a new path, and use must pass that path on.
		camera.Camera_cancal.performClick();
		assertFalse(jpeg.exists());
		assertFalse(preview.isPreview());
		assertEquals(View.GONE, camera.Camera_user.getVisibility());
		camera.photograph.performClick();
		idle();
		String path = preview.getBmpPath();
		camera.Camera_user.performClick();
		Intent edit = shadowOf(camera).getNextStartedActivity();
		assertEquals(EDIT, edit.getComponent().getClassName());
		assertEquals(path, edit.getStringExtra(MeasureActivity.selectBmpPath));
		assertEquals("Camrea", edit.getStringExtra(MeasureActivity.selectType));
	}

	@Test
	public void aReopenedPreviewKeepsOneOrientationListenerAndNoFlashTheCameraLacks() {
		CameraViewActivity camera = openCamera();
		// An accelerometer is added and the supported flash modes are emptied before the preview
		// opens.
		SensorManager sensors = (SensorManager) camera.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		shadowOf(Camera.open(0).getParameters()).setSupportedFlashModes();
		CameraPreview preview = camera.cameraview;
		SurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		preview.surfaceCreated(holder);
		preview.releaseCamera(); // as surfaceDestroyed does; the fake holder has no surface
		preview.surfaceCreated(holder);
		// After open, release and reopen, exactly one sensor listener must remain, and no flash
		// mode may be set on a camera that lists none.
		assertEquals(1, shadowOf(sensors).getListeners().size());
		assertNull(Camera.open(0).getParameters().getFlashMode());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aPickedPhotoShowsAndEditOpensTheEditScreen() throws Exception {
		MeasureActivity measure = Robolectric.buildActivity(MeasureActivity.class).setup().get();
		// The photo button must start an ACTION_GET_CONTENT pick, which is answered below with a
		// content URI served by Gallery.
		measure.findViewById(R.id.Measure_PhotoButton).performClick();
		Intent pick = shadowOf(measure).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		File photo = new File(measure.getCacheDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			// An 800x600 JPEG, which the photo screen must show 200 pixels wide.
			Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		Uri uri = Uri.parse("content://gallery/images/7");
		// Registers Gallery under the authority "gallery", the host of the URI returned as the
		// pick result.
		Gallery gallery = Robolectric.setupContentProvider(Gallery.class, "gallery");
		gallery.path = photo.getPath();
		shadowOf(measure).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		CameraViewActivity view = next(measure, CameraViewActivity.class);
		assertEquals(200, ((BitmapDrawable) view.selectimage.getDrawable()).getBitmap().getWidth());
		view.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		view.SelectImageEdit.performClick();
		Intent edit = shadowOf(view).getNextStartedActivity();
		assertEquals(EDIT, edit.getComponent().getClassName());
		assertEquals(photo.getPath(), edit.getStringExtra(MeasureActivity.selectBmpPath));
		assertEquals("Photo", edit.getStringExtra(MeasureActivity.selectType));
		// With path null, Gallery answers with only a display-name column, and the photo screen is
		// then started with an empty path extra.
		gallery.path = null;
		shadowOf(measure).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		assertEquals("", shadowOf(measure).getNextStartedActivity().getStringExtra(MeasureActivity.selectBmpPath));
	}

	/** Answers the picked picture's _data column, as the media provider does; with no path, as a documents provider does. */
	public static class Gallery extends ContentProvider {
		/**
		 * Value placed in the single row. When it is null, the column is named DISPLAY_NAME
		 * instead of _data.
		 */
		String path;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The column name is chosen by path: DATA when it is set, DISPLAY_NAME when it is
			// null. The one row always holds path itself.
			MatrixCursor row = new MatrixCursor(new String[] {path == null ? MediaStore.MediaColumns.DISPLAY_NAME : MediaStore.Images.Media.DATA});
			row.addRow(new Object[] {path});
			return row;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void helpOpensTheHelpPdf() throws Exception {
		Robolectric.buildActivity(Splash.class).setup();
		// Splash fills helpname asynchronously, and the help button needs the name before it can
		// build its file path.
		until(() -> !Splash.helpname.isEmpty());
		MeasureActivity measure = Robolectric.buildActivity(MeasureActivity.class).setup().get();
		measure.findViewById(R.id.mainhelp).performClick();
		Intent help = shadowOf(measure).getNextStartedActivity();
		// The intent's data must point at help_en.pdf in the files directory, with the type
		// application/pdf.
		assertEquals(new File(measure.getFilesDir(), "help_en.pdf").getPath(), help.getData().getPath());
		assertEquals("application/pdf", help.getType());
	}

	@Test
	public void readingsShowWithModeEdgeLaserAndStrip() throws Exception {
		CameraViewActivity camera = connectedCamera();
		// A measuring frame must blank the display to "- - -", start the laser animation and show
		// the mode icon.
		meter.send(frame(3, 1, UNIT_M, LINE_MEASURING, 0, 0, 0, 0, 0, LINE_MEASURING, 0));
		until(() -> "- - -".equals(camera.iLDMdata1.getText().toString()));
		assertTrue(((AnimationDrawable) camera.Devicestatus_ON.getDrawable()).isRunning());
		assertEquals(View.VISIBLE, camera.RecType.getVisibility());
		// An area frame with sides 2000 and 3000 and area 6000 must show as 2.000m, 3.000m and
		// 6.000m².
		meter.send(frame(3, 1, UNIT_M, LINE_DISTANCE, 2000, LINE_DISTANCE, 3000, 0, 0, LINE_AREA, 6000));
		until(() -> "6.000m²".equals(camera.iLDMdata4.getText().toString()));
		// The strip is checked only after a 600 ms wait and a looper idle. It lists every reading
		// so far, oldest first, each followed by a semicolon.
		Thread.sleep(600);
		idle();
		assertEquals("1.234m;2.000m;3.000m;6.000m²;", camera.iLDMCacheShow.getText().toString());
		assertEquals(R.drawable.measurearea, resId(camera.RecType.getDrawable()));
		assertEquals(R.drawable.measuremetertop, resId(camera.Devicestatus.getBackground()));
		assertEquals(R.drawable.measurelaser2, resId(camera.Devicestatus_ON.getDrawable()));
	}

	@Test
	public void modeButtonsSendTheirCommands() throws Exception {
		CameraViewActivity c = connectedCamera();
		Button[] presses = {c.Mode_Measure, c.Mode_Area, c.Mode_Area, c.Mode_Triangle, c.Mode_Triangle, c.Mode_Triangle,
				c.Mode_Angle, c.Mode_Angle, c.Mode_AddandSub, c.Mode_AddandSub, c.Mode_Timing, c.Mode_MaxandMin, c.Mode_MaxandMin};
		int[] codes = {0xE1, 0xE3, 0xE4, 0xE5, 0xE6, 0xE7, 0xE8, 0xEC, 0xE9, 0xEA, 0xEB, 0xEF, 0xE2};
		for (int i = 0; i < codes.length; i++) {
			presses[i].performClick();
			// The press index in the message shows which step sent the wrong byte.
			assertEquals("press " + i, codes[i], meter.readCommand());
		}
	}
}
