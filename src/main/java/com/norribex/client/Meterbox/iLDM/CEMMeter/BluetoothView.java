/*
 * A dialog that lists saved and discovered Bluetooth meters, pairs or connects the one the user
 * taps, and relays connection states and meter readings to one registered callback. Showing it the
 * first time fills the list from saved preferences and registers a broadcast receiver that handles
 * discovery, bonding, link and adapter events. It also handles the status and data broadcasts sent
 * by ConnectThread. A tap on an unpaired device starts bonding, and the bonded event then starts a
 * ConnectThread; a tap on a bonded device starts one at once. dismiss only hides the dialog, while
 * close unregisters the receiver, clears the lists and cancels the connection.
 */
package com.norribex.client.Meterbox.iLDM.CEMMeter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.Protocal.iLDMObj;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BluetoothView extends Dialog {
	public enum MeterMode{
		Single,										//单次测量
		Continuous,									//连续测量
		Area,										//面积测量
		Volume,										//体积测量
		TwoTriangle,								//二点间距离
		ThreeTriangle1,								//三点间距离1
		ThreeTriangle2,								//三点间距离2
		DipDistance,								//倾斜间距离
		Addition,									//加
		subtraction,								//减
		Timing,										//定时测量
		Stakeout,									//跟踪
		AutoHorizontal,								//水平向自动测量
		AutoVertical,								//垂直向自动测量
		AutoThreeTriangle1,							//间接间距（三点间距离1）自动测量
		AutoThreeTriangle2,							//间接间距（三点间距离2）自动测量
	}
	
	/**
	 * States passed to onBluetoothFlag by the receiver and the tap handler, named by the comments
	 * beside each constant.
	 */
	public enum BluetoothFlag{
		connecting,								//连接蓝牙中
		connectSuccess,							//连接成功
		connectDisconnect,						//连接断开
		connectfails,							//连接失败
		searching,								//搜索中
		searchOver,								//搜索完成
		paring,									//配对蓝牙中
		parSuccess,								//配对成功
		openSuccess,							//打开成功
	}
	/**
	 * onReadData receives each reading carried by ConnectThread's data broadcast. onBluetoothFlag
	 * receives a state and the broadcast's EXTRA_DEVICE, which is null for adapter-level events
	 * such as openSuccess and searchOver.
	 */
	public interface OnBluetoothDataCallback{
		void onReadData(iLDMObj ildmobj);
		void onBluetoothFlag(BluetoothFlag valueFlag,BluetoothDevice btdev);
	}
	BluetoothAdapter btAdapt;
	Button search;
	TextView title;
	ListView listview;
	/**
	 * Rows bound by the SimpleAdapter through the keys name, mac and flag; lstDevicesMAC holds the
	 * same MACs in row order and is used for duplicate checks.
	 */
	List<Map<String,Object>> listmap;
	private List<String> lstDevicesMAC;
	/**
	 * At most one connect thread is kept; every path that starts a new one cancels the previous
	 * one first.
	 */
	private ConnectThread conthread;
	private BluetoothDevice bondingDevice;	// the device a list click asked to pair
	/**
	 * Set after any row tap, so further taps are ignored until a connect-status broadcast or a
	 * qualifying disconnect clears it.
	 */
	private boolean chicklistview;
	/**
	 * The row last long-pressed; the rename dialog's OK handler reads its MAC and writes the new
	 * name into it.
	 */
	private View listviewlongVIew;
	public static BluetoothSocket btSocket = null;
	private OnBluetoothDataCallback listener;
	/**
	 * Must be an Activity, because enabling Bluetooth casts it to start an activity for result; it
	 * also owns the receiver registration and the preferences.
	 */
	Context context;
	public BluetoothView(Context context) {
		super(context);
		this.context = context;
	}
	public BluetoothView(Context context,int theme) {
		super(context,theme);
		this.context = context;
	}
	public void setOnBluetoothCallback(OnBluetoothDataCallback listener){
		this.listener = listener;
	}

	/**
	 * A no-op implementation of both callbacks; since it is an inner class, creating one needs a
	 * BluetoothView instance.
	 */
	public class Callback implements OnBluetoothDataCallback{

		@Override
		public void onReadData(iLDMObj ildmobj) {
		}

		@Override
		public void onBluetoothFlag(BluetoothFlag valueFlag,BluetoothDevice btdev) {
		}
	}
	/**
	 * Set by every search tap and cleared only when an adapter STATE_ON broadcast consumes it, so
	 * a search that ran at once leaves it set and a later STATE_ON also starts discovery.
	 */
	private boolean chicksearch = false;
	/**
	 * Preferences file that maps a MAC address key to a display name; it is read to build the list
	 * and written after a connect succeeds or a row is renamed.
	 */
	private String PREFS_NAME = "BluetoothDeviceName";
	/**
	 * Status texts shown in each row's flag column, loaded once in onCreate: connecting,
	 * disconnected, connected, failed, then pairing, paired, unpaired, and saved but not
	 * connected.
	 */
	private String coninfo = "";
	private String coninfo2 = "";
	private String coninfo3 = "";
	private String coninfo4 = "";
	private String parinfo = "";
	private String parinfo2 = "";
	private String parinfo3 = "";
	private String parinfo4 = "";
	private String bluttoothMark = "";
	private String ReNamebluttooth = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Dialog.show runs this on first display, so the views and listmap exist before show()
		// reads listmap.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialoglayout);
		coninfo = RtoString(R.string.Bluetooth_ConnectInfo1);
		coninfo2 = RtoString(R.string.Bluetooth_ConnectInfo2);
		coninfo3 = RtoString(R.string.Bluetooth_ConnectInfo3);
		coninfo4 = RtoString(R.string.Bluetooth_ConnectInfo4);
		parinfo = RtoString(R.string.Bluetooth_Parinfo1);
		parinfo2 = RtoString(R.string.Bluetooth_Parinfo2);
		parinfo3 = RtoString(R.string.Bluetooth_Parinfo3);
		parinfo4 = RtoString(R.string.Bluetooth_Parinfo4);
		bluttoothMark = RtoString(R.string.Bluetooth_Rename1);
		ReNamebluttooth = RtoString(R.string.Bluetooth_Rename2);
		lstDevicesMAC = new ArrayList<String>();
		search = (Button) findViewById(R.id.dialog_image_search);
		search.setOnClickListener(new onchick());
		title = (TextView) findViewById(R.id.Bluetooth_dialogTitle);
		listview = (ListView) findViewById(R.id.dialog_listview);
		listview.setDividerHeight(0);
		listmap = new ArrayList<Map<String,Object>>();
		listview.setOnItemClickListener(new listviewitemchick());
		listview.setOnItemLongClickListener(new listviewlongclick());
		// The adapter keeps listmap itself, so every later change to that list takes effect only
		// through the notify calls that follow it.
		SimpleAdapter listadapter = new SimpleAdapter(getContext(), listmap, R.layout.dialog_listviewitem, new String[]{"name","mac","flag"}, new int[]{R.id.dialoglistviewName,R.id.dialoglistviewMac,R.id.dialoglistviewconnectFlag});
		listview.setAdapter(listadapter);
		// Null on hardware without Bluetooth, in which case show() toasts and closes the window.
		btAdapt = BluetoothAdapter.getDefaultAdapter();
		
	}
	/**
	 * If Bluetooth is off, asks the Activity to enable it with request code 1, and the list is
	 * filled later by the STATE_ON broadcast; if it is on, the list is filled now. The receiver is
	 * registered in both cases.
	 */
	private void showBondedDevice(){
		if(btAdapt != null){
			if (!btAdapt.isEnabled()) {//蓝牙没处于打开状态
				// 打开蓝牙服务
				Intent TurnOnBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
				((Activity)context).startActivityForResult(TurnOnBtIntent, 1);
			}else{
				setbluetoothlistview();
			}
			IntentFilter filter = new IntentFilter();
			filter.addAction(BluetoothDevice.ACTION_FOUND);
			filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
			filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
			filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
			filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
			filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
			filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
			filter.addAction(BluetoothDevice.ACTION_NAME_CHANGED);
			filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
			filter.addAction(ConnectThread.connectflagAction);		//连接状态广播
			filter.addAction(ConnectThread.iLDMupdataAction);			//读取测量结果广播
			// From API 33 a receiver must declare its export state. The ConnectThread actions it
			// listens for are sent from inside the app. A registration left from an earlier show
			// is dropped first, so each broadcast arrives once.
			try {
				context.unregisterReceiver(searchDevices);
			} catch (Exception e) {}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				context.registerReceiver(searchDevices, filter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				context.registerReceiver(searchDevices, filter);
			}
		}
	}
	/**
	 * Rebuilds the list only from saved preferences whose keys contain ':', so bonded devices that
	 * were never saved are not shown. For example, the entry "00:11:22:33:44:55" → "Meter" becomes
	 * a row named Meter with the saved-not-connected flag. Nothing happens unless the adapter is
	 * fully on.
	 */
	private void setbluetoothlistview(){
		if(btAdapt != null && btAdapt.getState() == BluetoothAdapter.STATE_ON){
			listmap.clear();
			lstDevicesMAC.clear();
			SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			Map<String, ?>  maps = settings.getAll();
			Iterator<?> iterator = maps.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, ?> entry = (Map.Entry<String, ?>) iterator.next();
				Object mapKey = entry.getKey();
				Object mapValue = entry.getValue();
				if(mapKey != null && !mapKey.equals("") && mapKey.toString().contains(":")){
					Map<String,Object> map = new HashMap<String,Object>();
					map.put("name",mapValue);
					map.put("mac", mapKey);
					map.put("flag",parinfo4);		//保存的蓝牙未连接
					lstDevicesMAC.add(mapKey.toString());
					listmap.add(map);
				}
			}
			((SimpleAdapter)listview.getAdapter()).notifyDataSetInvalidated();
		}
	}
	/**
	 * Appends a discovered device; the flag reads unpaired for BOND_NONE and paired for both
	 * bonding and bonded.
	 */
	private void addlistview(BluetoothDevice device){
		if(device != null){
				Map<String,Object> map = new HashMap<String,Object>();
				map.put("name",device.getName());
				map.put("mac",device.getAddress());
				if(device.getBondState() == BluetoothDevice.BOND_NONE){
					map.put("flag",parinfo3);//"未配对"
				}else {
					map.put("flag",parinfo2);//"已配对,未连接"
				}
				listmap.add(map);
				lstDevicesMAC.add(device.getAddress());
				((SimpleAdapter)listview.getAdapter()).notifyDataSetChanged();
		}
	}
	
	@Override
	public void show() {
		// The list is rebuilt only while it is empty, so showing the dialog again after a hide
		// keeps the earlier rows and their flags.
		super.show();
		if(btAdapt != null){
			if(listmap.size() == 0){
				showBondedDevice();
			}
		}else{
			Toast.makeText(getContext(), RtoString(R.string.Bluetooth_OpenFail), Toast.LENGTH_LONG).show();
			// Calls the parent's dismiss directly, because this class's dismiss only hides the
			// window.
			super.dismiss();
		}
		
	}
	/**
	 * Hides instead of dismissing so the rows survive for the next show; a successful connection
	 * ends up here.
	 */
	@Override
	public void dismiss() {
		Log.e("======>", "隐藏");
		hide();
	}
	/**
	 * Full teardown. btAdapt is nulled, so any later show() takes the no-adapter branch and closes
	 * again.
	 */
	public void close(){
		super.dismiss();
		btAdapt = null;
		if(listmap != null){
			listmap.clear();	
		}
		// unregisterReceiver throws if the receiver was never registered, for example when the
		// dialog was never shown with an adapter.
		try {
			context.unregisterReceiver(searchDevices);
		} catch (Exception e) {}
		if(lstDevicesMAC != null){
			lstDevicesMAC.clear();	
		}
		cancelConnect();
	}
	public void cancelConnect() {
		if(conthread != null){
			conthread.cancel();
		}
	}
	private String RtoString(int id){
		return getContext().getResources().getString(id);
	}
	/**
	 * Finds the first row whose mac equals deviceMac, sets its flag text and returns its name. It
	 * returns "" when no row matches, when deviceMac is null, or when the row has no name.
	 */
	private String setflagText(String deviceMac,String str){
		String divicename = "";
		for(int i=0;i < listmap.size();i++){
			Map<String, Object> map = listmap.get(i);
			if(map.get("mac").equals(deviceMac)){
				map.put("flag", str);
				((SimpleAdapter)listview.getAdapter()).notifyDataSetChanged();
				if(map.get("name") != null){
					divicename = map.get("name").toString();	
				}
				break;
			}
		}
		return divicename;
	}
	/**
	 * True from a successful connect broadcast until a failure broadcast or a manual-connection
	 * disconnect clears it.
	 */
	public boolean getBTconnectFlag(){
		return BT_connectFlag;
	}
	private boolean BT_connectFlag = false;
	/**
	 * Set only by tapping an already bonded device, not by the automatic connect after pairing, so
	 * only manual connections show "connecting" on link-up and reopen the dialog on disconnect.
	 */
	private boolean handconnect = false;
	 /**
	  * Every registered action arrives here. The extras are logged, then the first branch that
	  * matches the action runs.
	  */
	 private BroadcastReceiver searchDevices = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
        	 String action = intent.getAction();
				Log.d("==============>", "蓝牙信息：" + action);
				Bundle b = intent.getExtras();
				if(b != null){
					Object[] lstName = b.keySet().toArray();
					for (int i = 0; i < lstName.length; i++) {
						String keyName = lstName[i].toString();
						Log.e(keyName, String.valueOf(b.get(keyName)));
					}
				}
				// Null for actions without EXTRA_DEVICE, such as STATE_CHANGED and
				// DISCOVERY_FINISHED.
				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				if (BluetoothDevice.ACTION_FOUND.equals(action)) {
					//找到设备
					if(listener != null){
						listener.onBluetoothFlag(BluetoothFlag.searching, device);
					}
					SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
					Map<String, ?>  maps = settings.getAll();
					// Skips saved devices, which are already listed from preferences, devices
					// already listed, and devices with no name.
					if(!maps.containsKey(device.getAddress()) && lstDevicesMAC.indexOf(device.getAddress()) == -1 && (device.getName() != null && !device.getName().equals(""))){
						addlistview(device);	
					}
				} else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
					switch (device.getBondState()) {
					case BluetoothDevice.BOND_NONE:
						Log.d("BlueToothTestActivity", "取消配对");
						break;
					case BluetoothDevice.BOND_BONDING:
						// Discovery is stopped once bonding starts, and the row shows pairing;
						// return skips the trailing bond-state log.
						if(btAdapt.isDiscovering()){
							btAdapt.cancelDiscovery();
						}
						Log.d("BlueToothTestActivity", "正在配对......");
						if(listener != null){
							listener.onBluetoothFlag(BluetoothFlag.paring, device);
						}
						setflagText(device.getAddress(),parinfo);	//正在配对
						return;
					// Once the device that a list click is pairing completes, a connection starts
					// automatically; another device's pairing only logs. Any previous
					// connect thread is cancelled first so only one thread owns the socket.
					case BluetoothDevice.BOND_BONDED:
						if(!device.equals(bondingDevice)){
							break;
						}
						Log.d("BlueToothTestActivity", "完成配对");
						if(listener != null){
							listener.onBluetoothFlag(BluetoothFlag.parSuccess, device);
						}
						try {
							// Waits 500 ms on the receiver's thread before connecting.
							Thread.sleep(500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						if(conthread != null){
							conthread.cancel();
						}
						// handconnect stays false here, so this automatic connection neither shows
						// "connecting" on link-up nor reopens the dialog when it drops.
						conthread = new ConnectThread(device,btAdapt,context);
						conthread.start();
						return;
					}
					Log.d("BlueToothTestActivity", "蓝牙状态" + device.getBondState());
				} else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action) && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON){
					if(listener != null){
						listener.onBluetoothFlag(BluetoothFlag.openSuccess, device);
					}
					Log.e("=========>", "蓝牙打开成功");
					setbluetoothlistview();
					// A search pressed while Bluetooth was off is deferred until the adapter
					// reports that it is on. It then runs once, and the flag is cleared.
					if(chicksearch){
						btAdapt.startDiscovery();
						title.setText(R.string.Bluetooth_Searching);
						chicksearch = false;
					}
				} else if(BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)){
					title.setText(R.string.Bluetooth_Searched);
					if(listener != null){
						listener.onBluetoothFlag(BluetoothFlag.searchOver, device);
					}
				}else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action) && (!BT_connectFlag || device.equals(conthread.getConnectDevice()))){			//连接断开，读取数据线程也退出
					// While a link is live, only its meter's disconnect counts. Only a manual
					// connection that actually succeeded reopens the dialog and shows a toast.
					// Other disconnects just reset the flags.
					if(handconnect && BT_connectFlag){
						if(listener != null){
							listener.onBluetoothFlag(BluetoothFlag.connectDisconnect, device);
						}
						setflagText(device.getAddress(),coninfo2);	//连接断开
						BT_connectFlag = false;
						conthread.cancel();
						show();		//如果是手动连接，连接断开后显示蓝牙对话框
						Toast.makeText(context, coninfo2, Toast.LENGTH_LONG).show();		//设备连接断开
					}
					// Always cleared so the list accepts clicks again after such a disconnect.
					handconnect = false;
					chicklistview = false;
				}else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)){			//连接成功后，读取数据线程加入
					if(handconnect){		//如需是手动连接的，就将此蓝牙改为连接中
						setflagText(device.getAddress(),coninfo);	//连接中
						if(listener != null){
							listener.onBluetoothFlag(BluetoothFlag.connecting, device);
						}
					}
					
	 			}else if (ConnectThread.connectflagAction.equals(action)){		//连接状态
	 				// A success status carries the address under connectok and the name under
	 				// connectokName; an empty or missing connectok means failure, and the address
	 				// is then read from connectfail.
	 				String deviceaddress = intent.getExtras().getString(ConnectThread.connectok);
	 				String devicename = intent.getExtras().getString(ConnectThread.connectokName);
	 				chicklistview = false;
	 				if(deviceaddress == null || deviceaddress.equals("")){
	 					deviceaddress = intent.getExtras().getString(ConnectThread.connectfail);
	 					setflagText(deviceaddress, coninfo4);	//连接失败
						BT_connectFlag = false;
						if(listener != null){
							listener.onBluetoothFlag(BluetoothFlag.connectfails, device);
						}
	 				}else{
	 					if(listener != null){
							listener.onBluetoothFlag(BluetoothFlag.connectSuccess, device);
						}
	 					// Prefers the name already in the list, which may be a user's rename, over
	 					// the name the thread reports. For example, a row renamed "Site A" is
	 					// saved as "Site A" even if the thread reports "iLDM".
	 					String divicename = setflagText(deviceaddress, coninfo3);	//连接成功
	 					BluetoothView.this.dismiss();
	 					BT_connectFlag = true;
	 					if(divicename != null && !divicename.equals("")){
	 						saveDeviceinfo(deviceaddress, divicename);	
	 					}else{
	 						saveDeviceinfo(deviceaddress, devicename);
	 					}
	 				}
	 			}else if(ConnectThread.iLDMupdataAction.equals(action)){		//返回数据
	 				// The object is read from the data broadcast and passed on as is, so
	 				// onReadData can receive null if the key is absent.
	 				Bundle bundle = intent.getExtras();
	 				if(bundle != null){
	 					iLDMObj ildmobj = (iLDMObj) bundle.getSerializable(ConnectThread.iLDMDataObject);
	 					if(listener != null){
		 					listener.onReadData(ildmobj);
		 				}
	 				}
	 			}
         }
     };
     /**
      * Rename dialog pre-filled with the current name. OK saves the name under the long-pressed
      * row's MAC, updates every listed row with that MAC, and sets the row's text view directly;
      * the second button has no listener and only closes.
      */
     private void inputDeviceName(String str){
 		EditText puttxt = new EditText(context);
 		puttxt.setText(str);
 		puttxt.setHint(bluttoothMark);
 		AlertDialog.Builder dialog =new AlertDialog.Builder(context);
 		dialog.setTitle(ReNamebluttooth);
 		dialog.setView(puttxt);
 		dialog.setPositiveButton(RtoString(R.string.Camera_ok), 
			      new DialogInterface.OnClickListener() {
			          public void onClick(DialogInterface dialog, int which) {
			        	  String newname = puttxt.getText().toString();
			        	  String mac = ((TextView)listviewlongVIew.findViewById(R.id.dialoglistviewMac)).getText().toString();
			        	  saveDeviceinfo(mac,newname);
			        	  for(Map<String,Object> map : listmap) if(map.get("mac").equals(mac)) map.put("name", newname);
			        	  ((TextView)listviewlongVIew.findViewById(R.id.dialoglistviewName)).setText(newname);
			          } 
			      });
 		dialog.setNegativeButton(RtoString(R.string.Camera_retake), 
 			      null);
 		dialog.show();
 	}
     /**
      * Shows msg in an alert whose two buttons both just close it.
      */
     public void ShowMessBox(String msg) {		
    	  AlertDialog.Builder builder2 = new AlertDialog.Builder(context);

    	  builder2.setTitle("Info").setMessage(msg)
    	    
   .setPositiveButton(RtoString(R.string.Camera_ok),        
			      new DialogInterface.OnClickListener() {
			          public void onClick(DialogInterface dialog, int which) {
			        	  dialog.cancel();
			          } 
			      })
			      
   .setNeutralButton(RtoString(R.string.Camera_retake), 
			      new DialogInterface.OnClickListener() {
			          public void onClick(DialogInterface dialog, int which) {
			        	  dialog.cancel();
			          }
			      }).show();

     }
     /**
      * Stores or overwrites the name for a MAC, keeping at most five entries. When a new MAC
      * arrives and five or more are stored, one key is removed first: the last one the map's
      * iterator yields, an order getAll does not tie to age. So six distinct saves still leave
      * five entries. commit writes synchronously, and its result is ignored.
      */
     private void saveDeviceinfo(String deviceMac,String devicename){
 		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
 		Map<String, ?>  maps = settings.getAll();
 		SharedPreferences.Editor editor = settings.edit();
 		if(!maps.containsKey(deviceMac)){
 			if(maps.size() >= 5){
 				Set<String> keys = maps.keySet();
 				Object o = null;
 				if(keys != null){
 					Iterator<String> i = keys.iterator();
 					while(i.hasNext()){
 	 					o = i.next();
 					}
	 				editor.remove(o.toString());
 				}
 				
 			}
 		}
 		editor.putString(deviceMac, devicename);
 		editor.commit();
 	}
     //搜索按钮点击处理事件
     class onchick implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// Marks a search as wanted. If Bluetooth is off, it requests enabling and discovery
			// waits for STATE_ON; otherwise any running discovery is stopped and a new one starts.
			if(v == search){
				//点击搜索，获取蓝牙信息
				chicksearch = true;
				if(btAdapt != null){
					if (!btAdapt.isEnabled()) {//蓝牙没处于打开状态
						// 打开蓝牙服务
						Intent TurnOnBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
						((Activity)context).startActivityForResult(TurnOnBtIntent, 1);
					}else{
						//如果正在搜索，取消搜索
						if(btAdapt.isDiscovering()){
							btAdapt.cancelDiscovery();
						}
						btAdapt.startDiscovery();
						title.setText(R.string.Bluetooth_Searching);
					}
				}
			}
		}
	}
     //列表点击事件处理
     class listviewitemchick implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// An unpaired device is bonded through the reflected createBond, and bondingDevice is
			// recorded so the BOND_BONDED broadcast connects it. A bonded device is connected at
			// once as a manual connection. A device still bonding matches neither branch. In every
			// case the list is then locked against further taps.
			if(!chicklistview){
				String name = ((TextView)arg1.findViewById(R.id.dialoglistviewName)).getText().toString();
				String mac = ((TextView)arg1.findViewById(R.id.dialoglistviewMac)).getText().toString();
				String flag = ((TextView)arg1.findViewById(R.id.dialoglistviewconnectFlag)).getText().toString();
				BluetoothDevice btDev = btAdapt.getRemoteDevice(mac);
				if(btAdapt.isDiscovering()){
					btAdapt.cancelDiscovery();
				}

			    try {
			    	Boolean returnValue = false;
			        if (btDev.getBondState() == BluetoothDevice.BOND_NONE) {
			            //利用反射方法调用BluetoothDevice.createBond(BluetoothDevice remoteDevice);
			            Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
			            bondingDevice = btDev;
			            returnValue = (Boolean) createBondMethod.invoke(btDev);
			            Log.e("============>", "配对返回信息" + returnValue);
			        }else if(btDev.getBondState() == BluetoothDevice.BOND_BONDED){			//配对成功后，连接
			        	if(conthread != null){
							conthread.cancel();
			        	}
						handconnect = true;
						conthread = new ConnectThread(btDev,btAdapt,context);
						conthread.start();
			        	setflagText(btDev.getAddress(),coninfo);	//连接中
			        	if(listener != null){
							listener.onBluetoothFlag(BluetoothFlag.connecting, btDev);
						}
			        }
			    } catch (Exception e){
			    	if(conthread != null){
						conthread.cancel();
		        	}
			        e.printStackTrace();
			    }
				
				chicklistview = true;
			}
		}
		
	 }
     class listviewlongclick implements AdapterView.OnItemLongClickListener{

		@Override
		public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
				int arg2, long arg3) {
			// Returning true consumes the long press, so no item tap follows it.
			listviewlongVIew = arg1;
			String name = ((TextView)arg1.findViewById(R.id.dialoglistviewName)).getText().toString();
			inputDeviceName(name);
			return true;
		}
    	 
     }
}
