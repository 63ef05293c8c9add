/*
 * Provides static helpers for the sync code: a check whether a service class appears among running
 * services, a network probe that also records the connection type in MeterBoxEntity.NETTYPE, and
 * checkNetwork, which retries that probe and then applies a preference gate for 2G.
 */
package com.norribex.meterbox.ildm.service;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import java.util.ArrayList;

/**
 * 关于服务的工具类
 */
public class ServicesUtil {
	private final static String TAG = "ServicesUtil";
	/**
	 * checkNetwork gives up on the sixth failed probe, after five 3-second waits, about 15
	 * seconds.
	 */
	private final static int MAX_ERROR_COUNT = 5;
	
	/**
	 * 判断某个服务是否在运行
	 * @param context 当前上下文
	 * @param serviceName 服务名
	 * @return true 运行;false 未运行
	 */
	public static boolean isWorked(Context context, String serviceName) {
		boolean flag = false;
		ActivityManager myManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only up to 30 running services are scanned, and the name must match the fully qualified
		// class name.
		ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager.getRunningServices(30);
		for (int i = 0; i<runningService.size(); i++) {
			if (runningService.get(i).service.getClassName().equals(serviceName)) {
				flag = true;
				break;
			}
		}
		return flag;
	}
	
	/**
	 * 获取网络状态
	 * @param context 上下文环境
	 * @return true 网络正常,false 无网络
	 */
	public static boolean getNetworkStatus(Context context) {
		boolean flag = true;
		ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connectManager.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isAvailable()) {
			int alNetType = netInfo.getType();
			// Wi-Fi and mobile map to their labels; any other connected type is recorded as
			// TYPE_2G.
			if (alNetType == ConnectivityManager.TYPE_WIFI) {
				Log.e("ServicesUtil", "TYPE_WIFI");
				MeterBoxEntity.NETTYPE = MeterBoxEntity.TYPE_WIFI;
			} else if (alNetType == ConnectivityManager.TYPE_MOBILE) {
				Log.e("ServicesUtil", "TYPE_3G");
				MeterBoxEntity.NETTYPE = MeterBoxEntity.TYPE_3G;
			} else {
				Log.e("ServicesUtil", "TYPE_2G");
				MeterBoxEntity.NETTYPE = MeterBoxEntity.TYPE_2G;
			}
			flag = true;
		}else {
			Log.e("ServicesUtil", "No_network");
			MeterBoxEntity.NETTYPE = MeterBoxEntity.NONET;
			flag = false;
		}
		return flag;
	}
	
	/**
	 * 检查当前同步是否允许
	 * @param context 上下文
	 * @param defaultSPU 默认的配置文件
	 * @return false 不允许，true允许
	 */
	public static boolean checkNetwork(Context context, SharedPreferencesUtil defaultSPU) {
		// Blocks the calling thread while it retries, so it belongs off the main thread, as in
		// SyncTask on the pool.
		boolean flag = true;
		int errorCount = 0;
		while(!getNetworkStatus(context)) { //检测网络是否连通
			if(++errorCount > MAX_ERROR_COUNT ) {
				Log.e(TAG, "no network");
				flag = false;
				break;
			}else {
				try {
					Thread.sleep(1000 * 3);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		// On a TYPE_2G connection sync is allowed only when Is_Use_2G_Sync holds any non-empty
		// value.
		if(flag && MeterBoxEntity.NETTYPE.equals(MeterBoxEntity.TYPE_2G)) { //2G网络
			String isUse2G = defaultSPU.get("Is_Use_2G_Sync");
			if(isUse2G == null || isUse2G.equals("")) {
				flag = false;
			}
		}
		return flag;
	}
}
