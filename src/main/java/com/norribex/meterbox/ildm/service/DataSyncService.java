/*
 * Runs a background Android service that keeps the current user's thumbnail records in the local
 * database in step with the server. Each start intent carries a task type. The login type starts
 * one looping thread that compares the local and server lists, turns the differences into SyncTask
 * jobs, and sleeps 30 seconds between passes. The add, update and delete types look up one row by
 * its id and queue a single SyncTask. All jobs share the fixed thread pool made in onCreate, and
 * no type does anything unless a user name is stored in the default preferences.
 */
package com.norribex.meterbox.ildm.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.meterbox.ildm.network.entity.ResourcesThumbnails;
import com.norribex.meterbox.ildm.network.impl.DataSyncManagerImpl;
import com.norribex.meterbox.ildm.sqlite.ImageDBHelper;
import com.norribex.meterbox.ildm.sqlite.MeterboxDBHelper;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数据同步服务
 */
public class DataSyncService extends Service {
	private static final String TAG = "DataSyncService";
	
	/**
	 * Values of the SERVICE_TYPE extra read in onStart; any other value, or a missing extra,
	 * starts nothing.
	 */
	public static final int USER_LOGIN = 1; //启动登录数据同步
	public static final int ADD_DATA = 2; //添加数据
	public static final int UPDATE_DATA = 3; //修改数据
	public static final int DELETE_DATA = 4; //删除数据
	
	/**
	 * SERVICE_TYPE selects the task; SERVICE_ROWID names the local database row for the add,
	 * update and delete tasks, which queue nothing when it is absent.
	 */
	public static final String SERVICE_TYPE = "ServiceType"; //任务类型
	public static final String SERVICE_ROWID = "ServiceRowID"; //数据库标识
	
	private SharedPreferencesUtil defaultSPU = null;
	/**
	 * Taken from the main activity's static field in onCreate, so that field must be set before
	 * the service is created.
	 */
	private MeterboxDBHelper db = null;
	
	/**
	 * Shared by the loop's jobs and the single-row tasks; sized cpuNums * POOL_SIZE, e.g. 4 cores
	 * give 12 threads.
	 */
	private ExecutorService exec = null;
	private int cpuNums = Runtime.getRuntime().availableProcessors();
	private int POOL_SIZE = 3;
	
	/**
	 * Volatile so the loop thread sees changes made from other threads; the loop exits at its next
	 * check once this is false.
	 */
	private volatile boolean isRun = false;
	
	private Context context = null;
	
	/**
	 * One loop thread per service instance, started by onStart only while isRun is false.
	 */
	private UserLoginTask syncTask = null;
	

	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null means the service can only be started, not bound.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.e(TAG, "onCreate");
		exec = Executors.newFixedThreadPool(cpuNums * POOL_SIZE);
		db = MeterboxiLDMMainActivity.db;
		context = getApplication().getApplicationContext();
		defaultSPU = new SharedPreferencesUtil(context, "Meterbox_default");
		syncTask = new UserLoginTask();
		isRun = false;
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// Every task type is ignored when isSyncData finds no logged-in user.
		if(isSyncData()) {
			// A null intent maps to type 0, which falls to the default case and does nothing.
			int type = intent == null ? 0 : intent.getIntExtra(SERVICE_TYPE, 0);
			switch (type) {
			case USER_LOGIN: //登录
				// The flag stops a second login intent from starting the loop again while it runs.
				if(!isRun) {
					isRun = true;
					syncTask.start();
				}
				break;
			case ADD_DATA: //添加数据
				// Each single-row request gets its own short thread, so the database lookup runs
				// off the main thread before the job goes to the pool.
				new AddDataTask(intent).start();
				break;
			case UPDATE_DATA : //修改数据
				new UpdateDataTask(intent).start();
				break;
			case DELETE_DATA : //删除数据
				new DeleteDataTask(intent).start();
				break;
			default:
				break;
			}
		}
		
	}
	
	/**
	 * 停止同步线程
	 */
	public void stopSync() {
		// Only clears the flag; the loop still finishes its current pass and 30-second sleep, and
		// jobs already queued still run.
		isRun = false;
	}
	
	/**
	 * 恢复同步线程
	 */
	public void resumeSync() {
		// Sets the flag only; it does not start syncTask.
		isRun = true;
	}
	
	@Override
	public void onDestroy() {
		isRun = false;
		// shutdown lets queued SyncTasks finish but makes the pool refuse new ones.
		exec.shutdown();
		stopSelf();
		super.onDestroy();
	}
	
	/**
	 * 是否需要数据同步
	 * @return true 需要；false 不需要
	 */
	private boolean isSyncData() {
		// True only for a non-null, non-empty UserName value.
		boolean flag = false;
		String currUser = defaultSPU.get("UserName");
		if(currUser != null && !currUser.equals("")) {
			flag = true;
		}
		return flag;
	}
	
	/**
	 * 增量同步类
	 */
	private class UserLoginTask extends Thread {
		/**
		 * Refilled on each pass and shared by run, getSyncList, dataCompare and findSameData;
		 * dataCompare removes matched entries from serverList, which is why getSyncList can treat
		 * what is left as downloads.
		 */
		private List<ResourcesThumbnails> localList = null;
		private List<ResourcesThumbnails> serverList = null;
		
		/** 状态封装 */
		private List<Map<String, Object>> syncList = null;
		/**
		 * IS_FIND, IS_UPDATE and POSITION key the maps findSameData returns; ELEMENT and STATUS
		 * key the job maps in syncList.
		 */
		private static final String IS_FIND = "IsFind";
		private static final String IS_UPDATE = "IsUpdate";
		private static final String POSITION = "Position";
		private static final String ELEMENT = "Element";
		private static final String STATUS = "Status";
		
		/**
		 * Status a record carries once it is marked deleted, on either side.
		 */
		private static final String DELETE_STATUS = "D"; //数据库中删除标识
		
		@Override
		public void run() {
			String currUser = defaultSPU.get("UserName");
			db.updateUserName("", currUser);
			
			Log.e(TAG, "run");
			while(isRun) {
				// Re-read on each pass, so a user switch takes effect on the next pass.
				currUser = defaultSPU.get("UserName");
				localList = db.selectAllThumbnailsByName(currUser);
				// A null result counts as a network failure; an empty list means the server has no
				// records for the user.
				serverList = DataSyncManagerImpl.getResources(currUser, ImageDBHelper.SMALL_IMAGE_TABLE);
				if(serverList != null) {
					syncList = getSyncList();
					// At most the first 10 jobs of a pass are queued, e.g. with 25 jobs only items
					// 0 to 9 go to the pool; the list is rebuilt from both sides on the next pass.
					for(int i=0; i<syncList.size() && i<10; i++) {
						Map<String, Object> map = syncList.get(i);
						exec.execute(new SyncTask((ResourcesThumbnails)map.get(ELEMENT), (Integer)map.get(STATUS), context));
					}
					Log.e(TAG, "\u540e\u53f0\u8fdb\u884c\u4e00\u6b21\u6570\u636e\u540c\u6b65,\u540c\u6b65\u8bb0\u5f55\u6570:" + syncList.size());
					/* 释放内存 */
					localList.clear();
					serverList.clear();
					syncList.clear();
				}else { //网络不正常
					// Only the local list can be cleared because serverList is null here.
					localList.clear();
				}
				
				try { //线程休眠
					// isRun is checked only after this sleep; an interrupt just ends the sleep
					// early.
					Thread.sleep(1000 * 30);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * 获取需进行同步操作的缩略图列表
		 * @return 同步操作列表
		 */
		private List<Map<String, Object>> getSyncList() {
			// Four cases: server empty and local not empty queues every local record not marked
			// deleted as an upload and deletes the marked rows right here; local empty and server
			// not empty queues each server record not marked deleted as a download; both not empty
			// compares record by record; both empty returns an empty list.
			List<Map<String, Object>> list = new ArrayList<Map<String,Object>>();
			if(serverList.size() == 0 && localList.size() > 0) { //软件第一次上传数据
				int count = 0;
				for(int i=0; i<localList.size(); i++) {
					ResourcesThumbnails thumb = localList.get(i);
					if(thumb.getStatus().equals(DELETE_STATUS)) { //删除状态，且服务端没有数据的
						db.deleteThumbnailsByRow(thumb.getRowID(), thumb.getElementRowID());
					} else {
						Map<String, Object> map = new HashMap<String, Object>();
						map.put(ELEMENT, thumb);
						map.put(STATUS, SyncTask.NEED_UPLOAD);
						list.add(map);
						count++;
					}
				}
				Log.e(TAG, "\u8f6f\u4ef6\u7b2c\u4e00\u6b21\u4e0a\u4f20\u6570\u636e,\u4e0a\u4f20\u6570\u636e\u91cf:" + count);
			} else if(localList.size() == 0 && serverList.size() > 0) { //软件第一次下载数据
				int count = 0;
				for(int i=0; i<serverList.size(); i++) {
					ResourcesThumbnails thumb = serverList.get(i);
					if(!thumb.getStatus().equals(DELETE_STATUS)) { //非删除状态下载
						Map<String, Object> map = new HashMap<String, Object>();
						map.put(ELEMENT, thumb);
						map.put(STATUS, SyncTask.NEED_DOWNLOAD);
						list.add(map);
						count++;
					}
				}
				Log.e(TAG, "\u8f6f\u4ef6\u7b2c\u4e00\u6b21\u4e0b\u8f7d\u6570\u636e,\u4e0b\u8f7d\u6570\u636e\u91cf:" + count);
			} else if(serverList.size() > 0 && localList.size() > 0) { //列表都不为空，需进行比较
				// This loop must run before the download loop because dataCompare removes each
				// matched server record; e.g. local {A,B} and server {A,C}: A is compared and
				// removed, leaving only C to download.
				for(int i=0; i<localList.size(); i++) {
					int value = dataCompare(i);
					if(value > 0) { //需进行同步操作
						Map<String, Object> map = new HashMap<String, Object>();
						map.put(ELEMENT, localList.get(i));
						map.put(STATUS, value);
						list.add(map);
					}
				}
				
				/* 添加需下载的服务器数据 */
				for(int j=0; j<serverList.size(); j++) {
					if(!serverList.get(j).getStatus().equals(DELETE_STATUS)) { //非删除状态下载
						Map<String, Object> map = new HashMap<String, Object>();
						map.put(ELEMENT, serverList.get(j));
						map.put(STATUS, SyncTask.NEED_DOWNLOAD);
						list.add(map);
					}
				}
				
			}
			return list;
		}
		
		/**
		 * 数据比较方法
		 * @param index 本地缩略图记录索引
		 * @return 同步操作类型
		 */
		private int dataCompare(int index) {
			// Returns 0 for no job, else a SyncTask code. Local deleted: a server match marked
			// deleted, or no match at all, deletes the local row and returns 0, while a live match
			// gives NEED_DELETE. Local live: a match marked deleted deletes the local row, a
			// differing match gives an update code, and no match gives NEED_UPLOAD.
			int type = 0;
			ResourcesThumbnails thumb = localList.get(index);
			Map<String, Object> map = findSameData(thumb);
			if(thumb.getStatus().equals(DELETE_STATUS)) { //本地为要删除的状态
				if((Boolean)map.get(IS_FIND)) { //找到相同的数据
					int position = (Integer)map.get(POSITION);
					if(serverList.get(position).getStatus().equals(DELETE_STATUS)) { //服务端已经删除
						db.deleteThumbnailsByRow(thumb.getRowID(), thumb.getElementRowID());
					} else { //服务端未删除
						type = SyncTask.NEED_DELETE;
					}
					// Removing the match keeps it out of the download list; this shifts later
					// indexes, but each findSameData call searches the shortened list afresh.
					serverList.remove(position);
				}else { //未找到相同的数据
					db.deleteThumbnailsByRow(thumb.getRowID(), thumb.getElementRowID());
				}
			} else { //本地未进行删除操作
				if((Boolean)map.get(IS_FIND)) { //找到相同的数据
					int position = (Integer)map.get(POSITION);
					if(serverList.get(position).getStatus().equals(DELETE_STATUS)) { //服务端已经删除
						db.deleteThumbnailsByRow(thumb.getRowID(), thumb.getElementRowID());
					}else { //服务端未删除
						// IS_UPDATE is absent when findSameData judged the two records the same,
						// which leaves type 0.
						if(map.get(IS_UPDATE) != null) {
							if((Boolean)map.get(IS_UPDATE)) { //进行更新上传操作
								type = SyncTask.NEED_UPDATE_UPLOAD;
							} else { //下载操作
								type = SyncTask.NEED_UPDATE_DOWNLOAD;
							}
						}
					}
					serverList.remove(position);
				} else { //服务端没有该数据
					type = SyncTask.NEED_UPLOAD;
				}
			}
			return type;
		}
		
		/**
		 * 在服务端数据中找相同的数据
		 * @param thumb 本地缩略图对象
		 * @return 标识对象
		 */
		private Map<String, Object> findSameData(ResourcesThumbnails thumb) {
			// Takes the first server record whose start time equals the local one. The pair counts
			// as unchanged when end times match, or when both update start and update end times
			// match; otherwise IS_UPDATE is true only when the local update end time is greater by
			// compareTo, so equal or smaller values give a download.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put(IS_FIND, false);
			for(int i=0; i<serverList.size(); i++) {
				ResourcesThumbnails serverThumb = serverList.get(i);
				if(thumb.getStartTime().equals(serverThumb.getStartTime())) { //找到相同记录
					map.put(IS_FIND, true);
					map.put(POSITION, i);
					
					if(thumb.getEndTime().equals(serverThumb.getEndTime()) 
							|| (thumb.getUpdateStartTime().equals(serverThumb.getUpdateStartTime()) && thumb.getUpdateEndTime().equals(serverThumb.getUpdateEndTime()))){
						break;
					}else {
						if(thumb.getUpdateEndTime().compareTo(serverThumb.getUpdateEndTime()) > 0) { //本地修改时间戳大
							map.put(IS_UPDATE, true);
						}else {
							map.put(IS_UPDATE, false);
						}
						break;
					}
				}
			}
			return map;
		}
	}
	
	/**
	 * 上传一条新记录 
	 */
	private class AddDataTask extends Thread {
		/**
		 * Start intent whose SERVICE_ROWID extra names the local row to send.
		 */
		Intent intent;
		public AddDataTask(Intent intent) {
			this.intent = intent;
		};
		
		@Override
		public void run() {
			// -1 means the extra was missing, so nothing is queued.
			int row = intent.getIntExtra(SERVICE_ROWID, -1);
			if(row != -1) {
				ResourcesThumbnails thumb = db.selectThumbnailsByRow(row);
				exec.execute(new SyncTask(thumb, SyncTask.NEED_UPLOAD, context));
			}
		}
	};
	

	/**
	 * 更新一条记录
	 */
	private class UpdateDataTask extends Thread {
		Intent intent;
		public UpdateDataTask(Intent intent) {
			this.intent = intent;
		};
		
		@Override
		public void run() {
			// Same row lookup as AddDataTask, queued with the update-upload code.
			int row = intent.getIntExtra(SERVICE_ROWID, -1);
			if(row != -1) {
				ResourcesThumbnails thumb = db.selectThumbnailsByRow(row);
				exec.execute(new SyncTask(thumb, SyncTask.NEED_UPDATE_UPLOAD, context));
			}
		}
	};

	/**
	 * 删除数据，将数据干净删除
	 */
	private class DeleteDataTask extends Thread {
		Intent intent;
		public DeleteDataTask(Intent intent) {
			this.intent = intent;
		};
		
		@Override
		public void run() {
			int row = intent.getIntExtra(SERVICE_ROWID, -1);
			if(row != -1) {
				ResourcesThumbnails thumb = db.selectThumbnailsByRow(row);
				// The remote delete runs in SyncTask, which removes the local row only after the
				// server reports success.
				exec.execute(new SyncTask(thumb, SyncTask.NEED_DELETE, context));
			}
		}
	};
}
