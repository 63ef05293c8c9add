/*
 * Background service that logs in the first cached account (User0/Pass0) on a worker thread when
 * auto login is enabled in the Meterbox_default preferences and no user is logged in. On success
 * it stores the returned account details, starts DbSyncService and stops itself. On failure it
 * retries every three minutes and gives up after five failed attempts. onDestroy stops the loop
 * through a volatile flag that is checked only at the start of each pass.
 */
package com.norribex.meterbox.ildm.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.norribex.meterbox.datasync.service.DbSyncService;
import com.norribex.meterbox.ildm.network.entity.UserInfo;
import com.norribex.meterbox.ildm.network.impl.UserManagerImpl;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

public class AutoLoginService extends Service {

	private static final String TAG = "AutoLoginService";
	SharedPreferencesUtil defaultSPU = null;
	LoginThread autoLogin = null;
	/**
	 * Counts failed login replies across passes; the thread ends when the count reaches
	 * MAX_ERROR_COUNT.
	 */
	private int errorCount;
	private static final int MAX_ERROR_COUNT = 5;

	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Context context = this.getApplication().getApplicationContext();
		Log.e(TAG, "auto login start");
		defaultSPU = new SharedPreferencesUtil(context, "Meterbox_default");
		try {
			autoLogin = new LoginThread(context);
			autoLogin.start();
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
	}

	@Override
	public void onDestroy() {
		autoLogin.StopThread();
		this.stopSelf();
		super.onDestroy();
	}

	class LoginThread extends Thread {
		Context context;
		/**
		 * volatile so the write from onDestroy on the main thread is seen by the worker; a pass
		 * that is already sleeping finishes its sleep and login attempt first.
		 */
		private volatile boolean isRun = true;

		public LoginThread(Context context) {
			this.context = context;
		}

		public void StopThread() {
			this.isRun = false;
		}

		public void run() {
			while (isRun) {
				if (defaultSPU.get("LoginMode").equals("YES")) {
					// 是否有用自动登录
					String currUser = defaultSPU.get("UserName");
					if (currUser == null || currUser.equals("")) {// 是否有登录过用户
						String userOne = defaultSPU.get("User0");
						if (userOne != null && !userOne.equals("")) {// 缓存中是否有用户列表
							// When offline, the thread waits three minutes once (60*3*1000 =
							// 180000 ms) and then tries to log in whatever the network state.
							if (!ServicesUtil.getNetworkStatus(context)) {
								try {
									Thread.sleep(60 * 3 * 1000);// 3分钟后再进行登录
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
							String passOne = defaultSPU.get("Pass0");
							UserManagerImpl managersImpl = new UserManagerImpl();
							UserInfo userInfo = managersImpl.userLogin(
									"PLD_USER_0100", userOne, passOne);
							userInfo.setUserName(userOne);
							userInfo.setUserPassword(passOne);
							// A return value of 1 marks a successful login; any other value counts
							// as a failure.
							if (userInfo.getReturnParams() == 1) {// 登录成功
								defaultSPU.put("UserName", userInfo
										.getUserName());
								defaultSPU.put("Password", userInfo
										.getUserPassword());
								defaultSPU.put("UserSpace", userInfo
										.getUserSpace());
								defaultSPU.put("UserEmail", userInfo
										.getUserEmail());
								defaultSPU.put("SpacePercent", ""
										+ userInfo.getSpacePercent());
								defaultSPU.put("MeterType", userInfo
										.getMeterType());

								Intent intent = new Intent();
								intent.setClass(context, DbSyncService.class);
								startService(intent);
								// Once a user is logged in and syncing has passed to
								// DbSyncService, this service has nothing left to do.
								stopSelf();
								break;
							} else {
								errorCount++;
								// Example: five failed replies produce four three-minute waits
								// between attempts, about twelve minutes, before the thread ends;
								// the fifth failure exits without waiting.
								if (errorCount == MAX_ERROR_COUNT) {// 达到最大尝试次数关闭服务
									Log.e(TAG,
											"user login fail, stop auto login service");
									break;
								}
								try {
									Thread.sleep(60 * 3 * 1000);// 3分钟后再进行登录
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

						} else {
							Log.e(TAG, "user list is null");
							break;
						}
					} else {
						// A stored UserName means someone is already logged in, so the thread ends
						// without a login attempt.
						break;
					}
				} else {
					Log.e(TAG, "auto login function off");
					break;
				}
			}
			Log.e(TAG, "auto login end");
		}
	}
}
