/*
 * Opens an RFCOMM serial link to one Bluetooth device on a background thread, reports the outcome
 * by broadcast, then hands the socket to an inner reader thread. The reader gathers incoming bytes
 * and cuts out 25-byte frames that start with 0xD5 and end with 13. It decodes each frame through
 * ProtocaliLDM, passes it to GetCorrectRecData and broadcasts it as a Serializable extra. The
 * reader is held in a static field, so a new connection replaces the old reader, and the static
 * SendMsg writes mode commands through whichever reader is current. cancel() stops both threads.
 */
package com.norribex.client.Meterbox.iLDM.CEMMeter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.norribex.client.Meterbox.Protocal.ProtocaliLDM;
import com.norribex.client.Meterbox.Protocal.iLDMObj;
import com.norribex.client.Meterbox.iLDM.CameraKit.GetCorrectRecData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class ConnectThread extends Thread {

	/**
	 * One broadcast action carries both connect outcomes; receivers tell them apart by whether the
	 * connectok or the connectfail extra is present, each holding the device address.
	 */
	public static String connectflagAction = "BluetoothDevice_Connect_flag";
	public static String connectok = "BluetoothDevice_Connect_ok";
	public static String connectokName = "BluetoothDevice_connectokName";
	public static String connectfail = "BluetoothDevice_Connect_fail";
	public static String iLDMupdataAction = "iLDM_updata_ProtocaData";
	public static String iLDMDataObject = "iLDM_updata_iLDMDataObject";

	/**
	 * Standard Serial Port Profile UUID, used to reach the device's serial RFCOMM service.
	 */
	final String SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";

	private final BluetoothSocket mmSocket;

	private BluetoothDevice mmDevice;
	Context context;

	private BluetoothAdapter btAdapt;

	/**
	 * Static, so it is shared by every ConnectThread: a new successful connection cancels the
	 * previous reader, and SendMsg writes through the latest one.
	 */
	private static ConnectedThread readthread;

	/**
	 * Set true on a successful connect and handed to GetRecData with the next decoded frame, after
	 * which the reader clears it.
	 */
	boolean bluetoothflag = false;

	public ConnectThread(BluetoothDevice dev, BluetoothAdapter btAdapt,
			Context context) {
		BluetoothSocket tmp = null;
		mmDevice = dev;
		this.context = context;
		this.btAdapt = btAdapt;
		try {

			UUID uuid = UUID.fromString(SPP_UUID);

			// Discovery is cancelled first because an active scan slows RFCOMM connects.
			if (btAdapt.isDiscovering()) {
				btAdapt.cancelDiscovery();
			}
			// Insecure (unauthenticated) sockets exist from API level 10 on, and older systems use
			// the secure call. If creation throws, the socket stays null and run() reports a
			// failed connect.
			if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.GINGERBREAD_MR1) {
				tmp = mmDevice.createInsecureRfcommSocketToServiceRecord(uuid);
			} else {
				tmp = dev.createRfcommSocketToServiceRecord(uuid);
			}

		} catch (IOException e) {
		}
		mmSocket = tmp;
	}

	public void run() {

		if (btAdapt.isDiscovering()) {
			btAdapt.cancelDiscovery();
		}
		try {

			Log.d("BlueToothTestActivity", "开始连接...");
			// A socket that could not be created fails like a refused connect.
			if (mmSocket == null) {
				throw new IOException("no socket");
			}
			// Blocks until the link is up or fails; cancel() closing the socket makes it throw.
			mmSocket.connect();

			Intent connectok_intent=new Intent(connectflagAction);
			// cancel() clears mmDevice, so a connect that completes after cancel sends no
			// broadcast.
			if(mmDevice!=null){
				connectok_intent.putExtra(connectok, mmDevice.getAddress());
				connectok_intent.putExtra(connectokName,mmDevice.getName());
				context.sendBroadcast(connectok_intent);
				bluetoothflag=true;
				Log.d("BlueToothTestActivity", "连接成功...");
			}

		} catch (IOException connectException) {

			try {

				Log.d("BlueToothTestActivity", "连接失败..."
						+ connectException.getMessage());
				// No fail broadcast goes out when cancel() has cleared mmDevice, so a deliberate
				// cancel stays silent.
				if(mmDevice!=null){
					Intent connectfail_intent=new Intent(connectflagAction);
					connectfail_intent.putExtra(connectfail,mmDevice.getAddress());
					context.sendBroadcast(connectfail_intent);
					if (mmSocket != null) {
						mmSocket.close();
					}
				}

			} catch (IOException closeException) {
			}
			return;
		}

		// Stops the reader of any earlier link before this socket gets its own.
		if (readthread != null && readthread.isAlive()) {
			readthread.cancel();
		}
		readthread = new ConnectedThread(mmSocket, context);
		readthread.start();

	}

	class ConnectedThread extends Thread {
		private final BluetoothSocket mmSocket;
		private final InputStream mmInStream;
		private final OutputStream mmOutStream;
		byte[] buffer;
		
		Context context;

		boolean readdata = false;
		private ByteArrayList  inputbuffer;
		private ProtocaliLDM iLDM_150Protoca;

		public ConnectedThread(BluetoothSocket socket, Context context) {
			buffer = new byte[1024];
			mmSocket = socket;
			this.context = context;
			InputStream tmpIn = null;
			OutputStream tmpOut = null;
			// Holds partial frames across reads until at least 25 bytes are available.
			inputbuffer = new ByteArrayList(4096);
			iLDM_150Protoca = new ProtocaliLDM();
			try {
				tmpIn = socket.getInputStream();
				tmpOut = socket.getOutputStream();
			} catch (IOException e) {
			}

			mmInStream = tmpIn;
			mmOutStream = tmpOut;
		}

		public void run() {
			readdata = true;			
			// End of stream, an IOException or cancel() ends this loop.
			while (readdata) {
				try {

					// Blocks until data arrives, taking at most 1024 bytes per read.
					int count = mmInStream.read(buffer);
					if(count==-1){
						readdata = false;
						break;
					}
					Log.d("BlueToothTestActivity", "收到数据..." + count);
					inputbuffer.AddRange(buffer, count);

						// Leftovers shorter than a 25-byte frame wait here for the next read.
						while (inputbuffer.size() >= 25) {

								if(inputbuffer.get(0)==(byte)0xD5){//收到的第一个数据判断数据帧头是否正确
									if(13==inputbuffer.get(24)){//判断最后一个数据是否是正确的帧尾巴
										byte[] idm150bytes=inputbuffer.CopyTo(25);	//复制拷贝出去一段给idm150数据包使用
										
										Log.e("=======>", "满足条件的数据："+idm150bytes.length);
									
										iLDMObj ildmobj=iLDM_150Protoca.releasePacket(idm150bytes);
										
										// bluetoothflag is the outer ConnectThread's field, so
										// only the first frame after a connect is passed with
										// true.
										GetCorrectRecData.GetRecData(ildmobj,bluetoothflag);
										bluetoothflag=false;
										Intent updataprotoca=new Intent(iLDMupdataAction);
										Bundle bundle=new Bundle();
										bundle.putSerializable(iLDMDataObject, ildmobj);
										updataprotoca.putExtras(bundle);
										context.sendBroadcast(updataprotoca);
									}else{
										Log.d("BlueToothTestActivity", "数据校验失败，移除数据...");
									// A bad tail drops only the header byte, so a real frame
									// that starts inside these 25 bytes is still found.
									inputbuffer.remove(0);
									continue;
									}
								}else{
									Log.d("BlueToothTestActivity", "数据头失败移除第一个数据...");
									// Dropping one byte at a time lets the loop resynchronise on
									// the next 0xD5 after noise.
									inputbuffer.remove(0);
									continue;
								}

						}
					

				} catch (IOException e) {
					readdata = false;
					break;
				}
			}
			Log.e("================>", "线程终止");
		}
		/**
		 * Formats the first c bytes as two-digit lowercase hex, each followed by a space. For
		 * example, {0x0D} with c=1 gives "0d ", and null or empty input gives null.
		 */
		private String bytesToHexString(byte[] src, int c) {    
			StringBuilder stringBuilder = new StringBuilder("");    
			if (src == null || src.length <= 0) {    
				return null;    
			}    
			for (int i = 0; i < c; i++) {   
		        int v = src[i] & 0xFF;    
			    String hv = Integer.toHexString(v);    
			    if (hv.length() < 2) {    
			        stringBuilder.append(0);    
			     }
			    hv += ' ';
			    stringBuilder.append(hv);    
			  }    
		    return stringBuilder.toString();    
		} 

		/**
		 * Write errors are ignored, so a command sent on a dropped link is lost silently.
		 */
		public void write(byte[] bytes) {
			try {
				mmOutStream.write(bytes);
			} catch (IOException e) {
			}
		}

		/**
		 * Closing the socket unblocks the pending read with an IOException, which ends run().
		 */
		public void cancel() {
			try {
				readdata = false;
				mmSocket.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Builds the command D5 F0 <mode> 0D and sends it through the current reader. For example,
	 * Single gives "D5 F0 E1 0D", which becomes the bytes 0xD5, 0xF0, 0xE1 and 0x0D. Any exception
	 * is swallowed and nothing is sent.
	 */
	public static void SendMsg(BluetoothView.MeterMode mode) {
		try {
			String data="";
			switch(mode){
			case Single:
				data="E1";
				break;
			case Continuous:
				data="E2";
				break;
			case Area:
				data="E3";
				break;
			case Volume:
				data="E4";
				break;
			case TwoTriangle:
				data="E5";
				break;
			case ThreeTriangle1:
				data="E6";
				break;
			case ThreeTriangle2:
				data="E7";
				break;
			case DipDistance:
				data="E8";
				break;
			case Addition:
				data="E9";
				break;
			case subtraction:
				data="EA";
				break;
			case Timing:
				data="EB";
				break;
			case Stakeout:
				data="EC";
				break;
			case AutoHorizontal:
				data="ED";
				break;
			case AutoVertical:
				data="EE";
				break;
			case AutoThreeTriangle1:
				data="EF";
				break;
			case AutoThreeTriangle2:
				data="E0";
				break;
			}
			
			data="D5 F0 "+data+" 0D";
			write(hexStringToByte(data));
		} catch (Exception ex) {

		}
	}
	/**
	 * Removes spaces, then packs each pair of hex digits into one byte, high digit first; a
	 * trailing odd digit is ignored.
	 */
	private static byte[] hexStringToByte(String hex) { 
		hex = hex.replaceAll(" ", ""); 
	
	    int len = (hex.length() / 2); 

	    byte[] result = new byte[len]; 

	    char[] achar = hex.toCharArray(); 

	    for (int i = 0; i < len; i++) { 
	        int pos = i * 2; 

	        result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1])); 
	    } 

	    return result; 
	}
	//把字符转换成为字节数据
	private static byte toByte(char c) { 
		    // Maps only uppercase hex digits, which is what SendMsg builds.
		    return (byte) "0123456789ABCDEF".indexOf(c); 
	}
	/**
	 * Does nothing when no reader is alive, so commands sent before a connect are dropped.
	 */
	private static void write(byte[] date) {
		if (readthread != null && readthread.isAlive()) {
			readthread.write(date);
		}
	}

	/**
	 * Clears mmDevice first so the connect failure this causes in run() sends no broadcast, then
	 * stops the reader and closes this socket.
	 */
	public void cancel() {
		try {
			mmDevice = null;
			if (readthread != null && readthread.isAlive()) {
				readthread.cancel();
			}
			if (mmSocket != null) {
				mmSocket.close();
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Returns null once cancel() has run.
	 */
	public BluetoothDevice getConnectDevice() {
		return this.mmDevice;
	}
}
