/*
 * Stand-in for the Bluetooth laser meter, for tests under Robolectric's Bluetooth shadows. It is a
 * bonded, named device; when the app opens an RFCOMM socket to it (through ShadowMeterDevice, named
 * in the test's @Config(shadows = ...), which gives each connect a socket of its own where
 * Robolectric's shadow shares one among all devices) it takes the newest, sends readings as
 * 25-byte frames in ProtocaliLDM's layout (whole, split or joined), reads back the app's 4-byte
 * mode commands and can hang up. As on a device, no socket is made while Bluetooth is off.
 */
package com.norribex.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StandInMeter {
	private static final Map<String, StandInMeter> meters = new HashMap<String, StandInMeter>();
	public final BluetoothDevice device;
	private volatile BluetoothSocket socket;

	public StandInMeter(String mac, String name) {
		device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
		shadowOf(device).setName(name);
		shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
		meters.put(mac, this);
	}

	/** Whether the app's newest socket to this meter is open. */
	public boolean connected() {
		return socket != null && socket.isConnected();
	}

	/** Answers a discovery the way a visible meter does. */
	public void announce(Context context) {
		context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
	}

	/** One reading: mode, edge, unit and up to four lines given as kind, value pairs. */
	public static byte[] frame(int mode, int location, int unit, int... lines) {
		byte[] f = new byte[25];
		f[0] = (byte) 0xD5;
		f[1] = (byte) mode;
		f[2] = (byte) location;
		for (int i = 0; i < lines.length / 2; i++) {
			int at = 3 + i * 5, v = lines[i * 2 + 1];
			f[at] = (byte) lines[i * 2];
			f[at + 1] = (byte) (v >>> 24);
			f[at + 2] = (byte) (v >>> 16);
			f[at + 3] = (byte) (v >>> 8);
			f[at + 4] = (byte) v;
		}
		f[23] = (byte) unit;
		f[24] = 0x0D;
		return f;
	}

	/** Sends the given bytes joined in one write. */
	public void send(byte[]... parts) throws IOException {
		OutputStream out = shadowOf(socket).getInputStreamFeeder();
		for (byte[] part : parts) {
			out.write(part);
		}
		out.flush();
	}

	/** Closes the meter's end of the link: the app's reads then reach end of stream. */
	public void hangUp() throws IOException {
		shadowOf(socket).getInputStreamFeeder().close();
	}

	/** Sends a frame in two writes, cut at the given index, with a pause between them. */
	public void sendSplit(byte[] frame, int at) throws IOException, InterruptedException {
		send(java.util.Arrays.copyOfRange(frame, 0, at));
		Thread.sleep(100);
		send(java.util.Arrays.copyOfRange(frame, at, frame.length));
	}

	/** Reads one command D5 F0 code 0D and returns its code, or -1 when none comes within 2 s. */
	public int readCommand() throws IOException, InterruptedException {
		InputStream in = shadowOf(socket).getOutputStreamSink();
		for (int i = 0; i < 200 && in.available() < 4; i++) {
			Thread.sleep(10);
		}
		if (in.available() < 4) {
			return -1;
		}
		byte[] c = new byte[4];
		in.read(c);
		return c[0] == (byte) 0xD5 && c[1] == (byte) 0xF0 && c[3] == 0x0D ? c[2] & 0xFF : -1;
	}

	@Implements(BluetoothDevice.class)
	public static class ShadowMeterDevice extends ShadowBluetoothDevice {
		@RealObject
		private BluetoothDevice real;

		/** As on a device, no socket is made while Bluetooth is off. */
		@Implementation
		protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
			if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
				throw new IOException("Bluetooth is off");
			}
			BluetoothSocket s = Shadow.newInstanceOf(BluetoothSocket.class);
			StandInMeter meter = meters.get(real.getAddress());
			if (meter != null) {
				meter.socket = s;
			}
			return s;
		}
	}
}
