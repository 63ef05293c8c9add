/*
 * Drives BluetoothView, ConnectThread and CameraViewActivity against a StandInMeter under
 * Robolectric. The tests cover the device list, connecting, renaming, disconnects, decoding frames
 * over the link and the command sent for each mode. setUp gives each test an enabled adapter, a
 * plain activity, the BluetoothDeviceName preferences that map MACs to shown names, a meter at MAC
 * and an empty GetCorrectRecData history. open() then shows the dialog with a callback that
 * collects readings. Reading runs on ConnectedThread threads, so checks go through until(), which
 * idles the main looper between polls.
 */
package com.norribex.client.Meterbox.iLDM.CEMMeter;

import static com.norribex.client.Meterbox.Protocal.ProtocaliLDM.*;
import static com.norribex.stubs.StandInMeter.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.Protocal.ProtocaliLDM;
import com.norribex.client.Meterbox.Protocal.iLDMObj;
import com.norribex.client.Meterbox.iLDM.CameraKit.CameraViewActivity;
import com.norribex.client.Meterbox.iLDM.CameraKit.GetCorrectRecData;
import com.norribex.stubs.StandInCamera;
import com.norribex.stubs.StandInMeter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInMeter.ShadowMeterDevice.class, StandInCamera.class})
public class MeterLinkTest {
	static final String MAC = "00:11:22:33:44:55";
	Activity activity;
	SharedPreferences names;
	StandInMeter meter;
	// Set by open(), or taken from CameraViewActivity in the camera test, so the shared helpers
	// act on that dialog.
	BluetoothView dialog;
	// Every iLDMObj passed to onReadData, in arrival order. Tests count it to see that each frame
	// is delivered once.
	final List<iLDMObj> readings = new ArrayList<iLDMObj>();

	@Before
	public void setUp() {
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		names = activity.getSharedPreferences("BluetoothDeviceName", 0);
		meter = new StandInMeter(MAC, "iLDM-150");
		// The history is read through static calls, so it is emptied here to keep readings from
		// earlier tests out of the list checked in the frames test.
		GetCorrectRecData.clear();
	}

	void open() {
		dialog = new BluetoothView(activity, R.style.Dialog_style);
		// Callback is an inner class of BluetoothView, so it is created through the dialog
		// instance it belongs to.
		dialog.setOnBluetoothCallback(dialog.new Callback() {
			@Override
			public void onReadData(iLDMObj obj) {
				readings.add(obj);
			}
		});
		dialog.show();
	}

	ListView list() {
		return (ListView) dialog.findViewById(R.id.dialog_listview);
	}

	String text(int row, int id) {
		// Asks the adapter for a fresh row view instead of a laid-out child, so the text can be
		// checked before the list is drawn.
		return ((TextView) list().getAdapter().getView(row, null, list()).findViewById(id)).getText().toString();
	}

	void connect(final int row) throws Exception {
		// Clicks the row as the list would, then waits for it to read Connected, since the
		// connection completes off the main thread.
		list().performItemClick(list().getAdapter().getView(row, null, list()), row, row);
		until(() -> "Connected".equals(text(row, R.id.dialoglistviewconnectFlag)));
	}

	void connectSaved() throws Exception {
		// Saving the name first puts the meter in row 0 as soon as the dialog opens, without
		// discovery.
		names.edit().putString(MAC, "iLDM-150").commit();
		open();
		connect(0);
		meter.send(frame(1, 2, UNIT_M, 0, 0, 0, 0, 0, 0, LINE_DISTANCE, 1234));
		until(() -> readings.size() == 1);
	}

	static void until(Callable<Boolean> done) throws Exception {
		// Polls up to 300 times with 10 ms pauses, about three seconds, idling the main looper
		// each time so posted UI updates and broadcasts run.
		for (int i = 0; i < 300 && !done.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// Asserting the last call makes a timeout fail the test instead of passing quietly.
		assertTrue(done.call());
	}

	@Test
	public void listsSavedAndFoundDevicesConnectsAndKeepsFiveNames() throws Exception {
		// Fills the store with five names, so saving a sixth device has to push one out.
		for (int i = 0; i < 5; i++) {
			names.edit().putString("AA:00:00:00:00:0" + i, "Saved" + i).commit();
		}
		open();
		assertEquals(5, list().getAdapter().getCount());
		assertEquals("Not connected", text(0, R.id.dialoglistviewconnectFlag));
		meter.announce(activity);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(6, list().getAdapter().getCount());
		assertEquals("Paired, not connected", text(5, R.id.dialoglistviewconnectFlag));
		connect(5);
		assertFalse(dialog.isShowing());
		// Still five after the new meter is saved under MAC, so one older entry was dropped.
		assertEquals(5, names.getAll().size());
		assertEquals("iLDM-150", names.getString(MAC, null));
	}

	@Test
	public void longPressRenamesTheDeviceAndConnectingKeepsTheName() throws Exception {
		names.edit().putString(MAC, "iLDM-150 A").commit();
		open();
		shadowOf(Looper.getMainLooper()).idle();
		View row = list().getChildAt(0);
		float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		list().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Waiting three long-press timeouts between down and up makes this a long press. It opens
		// the rename prompt without connecting, as the next check shows.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 3));
		list().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Not connected", text(0, R.id.dialoglistviewconnectFlag));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(ask).getView()).setText("Garage meter");
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Garage meter", names.getString(MAC, null));
		assertEquals("Garage meter", ((TextView) row.findViewById(R.id.dialoglistviewName)).getText().toString());
		connect(0);
		// Connecting must not replace the chosen name with the device's own.
		assertEquals("Garage meter", names.getString(MAC, null));
	}

	@Test
	public void onlyTheMetersOwnDisconnectEndsTheLinkAndReopensTheDialog() throws Exception {
		connectSaved();
		// A disconnect from another address comes first and must change nothing. Only the one for
		// MAC ends the link and shows the dialog again.
		for (String mac : new String[] { "00:11:22:33:44:77", MAC }) {
			activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)
					.putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)));
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(mac.equals(MAC), dialog.isShowing());
			assertEquals(!mac.equals(MAC), meter.connected());
		}
	}

	@Test
	public void connectingWhileBluetoothIsOffFails() throws Exception {
		names.edit().putString(MAC, "iLDM-150").commit();
		open();
		// Bluetooth goes off after the saved meter is listed, so the click reaches the connect
		// attempt and reports failure.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
		list().performItemClick(list().getAdapter().getView(0, null, list()), 0, 0);
		until(() -> "Connection failed".equals(text(0, R.id.dialoglistviewconnectFlag)));
	}

	@Test
	public void searchWaitsForBluetoothToBeOnAndReopeningDeliversEachReadingOnce() throws Exception {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(false);
		open();
		// Dismissing and showing again checks that reopening does not deliver data twice: the
		// broadcast below must yield one reading.
		dialog.dismiss();
		dialog.show();
		dialog.findViewById(R.id.dialog_image_search).performClick();
		// Discovery must not start while the adapter is only turning on, and must start once
		// STATE_ON arrives.
		for (int state : new int[] { BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_ON }) {
			shadowOf(adapter).setEnabled(state == BluetoothAdapter.STATE_ON);
			activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(state == BluetoothAdapter.STATE_ON, adapter.isDiscovering());
		}
		activity.sendBroadcast(new Intent(ConnectThread.iLDMupdataAction)
				.putExtra(ConnectThread.iLDMDataObject, new ProtocaliLDM().releasePacket(frame(1, 2, UNIT_M, 0, 0, 0, 0, 0, 0, LINE_DISTANCE, 1234))));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, readings.size());
	}

	@Test
	public void theReaderEndsWhenTheMeterHangsUp() throws Exception {
		// Reader threads left from earlier tests are noted, so only the ones this connection
		// started are watched.
		Set<Thread> before = readers();
		connectSaved();
		Set<Thread> mine = readers();
		mine.removeAll(before);
		meter.hangUp();
		until(() -> mine.stream().noneMatch(Thread::isAlive));
	}

	static Set<Thread> readers() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof ConnectThread.ConnectedThread).collect(Collectors.toSet());
	}

	@Test
	public void switchingMetersOnTheCameraScreenClosesTheFirstLink() throws Exception {
		StandInMeter second = new StandInMeter("00:11:22:33:44:66", "iLDM-150 B");
		names.edit().putString(MAC, "iLDM-150").putString(second.device.getAddress(), "iLDM-150 B").commit();
		StandInCamera.install(activity);
		CameraViewActivity camera = Robolectric.buildActivity(CameraViewActivity.class).setup().get();
		dialog = camera.bluetoothdialog;
		for (StandInMeter each : new StandInMeter[] { meter, second }) {
			camera.findViewById(R.id.bluetoothbutton).performClick();
			// Row order is not assumed; the row whose MAC matches the meter being connected is
			// chosen.
			int row = text(0, R.id.dialoglistviewMac).equals(each.device.getAddress()) ? 0 : 1;
			connect(row);
		}
		// Connecting the second meter must close the first link.
		assertFalse(meter.connected());
		second.send(frame(1, 1, UNIT_M, 0, 0, 0, 0, 0, 0, LINE_DISTANCE, 2345));
		until(() -> "2.345m".equals(((TextView) camera.findViewById(R.id.bluetooth_data4)).getText().toString()));
	}

	@Test
	public void framesWholeSplitJoinedOrAfterABadByteBecomeReadingsAndHistory() throws Exception {
		connectSaved();
		// Sent in 10-byte pieces, this frame must still come out as a single reading.
		meter.sendSplit(frame(1, 2, UNIT_M, 0, 0, 0, 0, LINE_DISTANCE, 1234, LINE_DISTANCE, 2500), 10);
		meter.send(frame(3, 2, UNIT_M, LINE_DISTANCE, 2000, LINE_DISTANCE, 3000, 0, 0, LINE_MEASURING, 0),
				frame(3, 2, UNIT_M, LINE_DISTANCE, 2000, LINE_DISTANCE, 3000, 0, 0, LINE_AREA, 6000));
		// The stray leading byte must be skipped so the frame after it still decodes.
		meter.send(new byte[] {0x11}, frame(1, 2, UNIT_FT, 0, 0, 0, 0, 0, 0, LINE_DISTANCE, 1000));
		until(() -> readings.size() == 5);
		assertEquals("1.234m", readings.get(0).getStrDataline4());
		assertEquals("1.234m", readings.get(1).getStrDataline3());
		assertEquals("- - -", readings.get(2).getStrDataline4());
		assertEquals(3, readings.get(3).getRecMode());
		assertEquals(2, readings.get(3).getMeasureLocation());
		assertEquals("3.281ft", readings.get(4).getStrDataline4());
		assertEquals(Arrays.asList("1.234m", "2.500m", "2.000m;3.000m;6.000m²", "3.281ft"), GetCorrectRecData.Gettotaldatalist());
	}

	@Test
	public void eachModeSendsItsCommand() throws Exception {
		connectSaved();
		for (BluetoothView.MeterMode mode : BluetoothView.MeterMode.values()) {
			ConnectThread.SendMsg(mode);
			// Expects 0xE0 with ordinal + 1 in the low four bits: ordinal 0 gives 0xE1, and
			// ordinal 15 would wrap to 0xE0.
			assertEquals(mode.name(), 0xE0 | (mode.ordinal() + 1) % 16, meter.readCommand());
		}
	}
}
