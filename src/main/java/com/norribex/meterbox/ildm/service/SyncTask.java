/*
 * Carries out one sync job for one thumbnail record on the service's thread pool, with run
 * dispatching on the type code to download, upload, delete or one of the two update paths. Each
 * path first calls ServicesUtil.checkNetwork, which can block about 15 seconds, and does nothing
 * when it returns false. Downloads store the server record in the local database. Uploads read the
 * log, distance image and large image from it and send them. Deletes remove the local row only
 * after the server confirms.
 */
package com.norribex.meterbox.ildm.service;

import android.content.Context;
import android.util.Log;

import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.meterbox.ildm.network.entity.ResourcesThumbnails;
import com.norribex.meterbox.ildm.network.impl.DataSyncManagerImpl;
import com.norribex.meterbox.ildm.sqlite.DistanceImage;
import com.norribex.meterbox.ildm.sqlite.LargeImage;
import com.norribex.meterbox.ildm.sqlite.LogInfo;
import com.norribex.meterbox.ildm.sqlite.MeterboxDBHelper;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import java.util.Map;

public class SyncTask implements Runnable {
	private static final String TAG = "SyncTask";
	
	/** 执行操作类型 */
	public static final int NEED_DOWNLOAD = 1; // 需要下载
	/**
	 * These codes are also what dataCompare returns, where 0 means no job; run ignores any other
	 * code.
	 */
	public static final int NEED_UPLOAD = 2; // 需要上传
	public static final int NEED_DELETE = 3; // 需要删除
	public static final int NEED_UPDATE_UPLOAD = 4; // 需要更新并上传
	public static final int NEED_UPDATE_DOWNLOAD = 5; // 需要更新并下载
	
	private ResourcesThumbnails thumb = null;
	
	/**
	 * Set once in the constructor; run reads it to pick the path.
	 */
	private int type;
	
	private MeterboxDBHelper db = null;
	
	private Context context = null;
	
	private SharedPreferencesUtil defaultSPU;

	public SyncTask(ResourcesThumbnails thumb, int type, Context context) {
		this.thumb = thumb;
		this.type = type;
		this.context = context;
		// Read from the main activity's static field when the task is built.
		db = MeterboxiLDMMainActivity.db;		
		defaultSPU = new SharedPreferencesUtil(context, "Meterbox_default");
	}

	@Override
	public void run() {
		switch (type) {
		case NEED_DOWNLOAD:
			download();
			break;
		case NEED_UPLOAD:
			upload();
			break;
		case NEED_DELETE:
			delete();
			break;
		case NEED_UPDATE_UPLOAD:
			update_upload();
			break;
		case NEED_UPDATE_DOWNLOAD:
			update_download();
			break;
		default:
			break;
		}
	}

	/** 下载操作 */
	private void download() {
		Log.e(TAG, "\u4e0b\u8f7d\u4e00\u6761\u8bb0\u5f55\uff1a" + thumb.getUserName() + "," + thumb.getStartTime() + "," + thumb.getEndTime());
		boolean flag = ServicesUtil.checkNetwork(context, defaultSPU); //网络判断
		if(flag) {
			// The result map carries Log, Type and Data entries; nothing is stored when Log is
			// null.
			Map<String, Object> record = DataSyncManagerImpl.downloadData(thumb);
			 LogInfo log = (LogInfo)record.get("Log");
			 if(log != null) {
				 String meterType = (String)record.get("Type");
				 // Type must be non-null whenever Log is present; only the image type is written
				 // to the database.
				 if(meterType.equals("Multimeter")){ //万用表
					 
				 }else if(meterType.equals("OSC")) { //示波器
					 
				 }else if(meterType.equals("image")) { //图片
					 DistanceImage image = (DistanceImage)record.get("Data");
					 db.insert(log, image, thumb);
				 }
			 }
		}
	}
	
	/** 上传操作 */
	private void upload() {
		Log.e(TAG, "\u4e0a\u4f20\u4e00\u6761\u8bb0\u5f55\uff1a" + thumb.getUserName() + "," + thumb.getStartTime() + "," + thumb.getEndTime());
		boolean flag = ServicesUtil.checkNetwork(context, defaultSPU); //网络判断
		if(flag) {
			LogInfo log = db.selectLogInfo(thumb.getElementRowID());
			// The meter type is the second comma-separated field, e.g. "x,image" gives "image"; a
			// value with no comma makes index 1 out of range.
			String meterType = log.getMeterType().split(",")[1];
			if(meterType.equals("Multimeter")){ //万用表
				
			}else if(meterType.equals("OSC")) { //示波器
				 
			}else if(meterType.equals("image")) { //图片
				// The image bytes sent come from the large-image row found by the distance image's
				// row id.
				DistanceImage image = db.selectDistanceImame(log.getImageUUID());
				LargeImage large = db.selectLargeImage(image.getRowID());
				image.setImageData(large.getImageData());
				DataSyncManagerImpl.uploadData(thumb, log, image);
			}
		}
	}
	
	/** 删除操作 */
	private void delete() {
		Log.e(TAG, "\u5220\u9664\u4e00\u6761\u8bb0\u5f55\uff1a" + thumb.getUserName() + "," + thumb.getStartTime() + "," + thumb.getEndTime());
		boolean flag = ServicesUtil.checkNetwork(context, defaultSPU); //网络判断
		if(flag) {
			int result = DataSyncManagerImpl.deleteResources(thumb);
			// Any result other than 1 leaves the local row in place.
			if(result == 1) { //删除成功
				db.deleteThumbnailsByRow(thumb.getRowID(), thumb.getElementRowID());
			}
		}
	}
	
	/** 更新上传操作 */
	private void update_upload() {
		Log.e(TAG, "\u66f4\u65b0\u4e0a\u4f20\u4e00\u6761\u8bb0\u5f55\uff1a" + thumb.getUserName() + "," + thumb.getStartTime() + "," + thumb.getEndTime());
		boolean flag = ServicesUtil.checkNetwork(context, defaultSPU); //网络判断
		if(flag) {
			// Like upload, reads the log and its meter type field after the network check.
			LogInfo log = db.selectLogInfo(thumb.getElementRowID());
			String meterType = log.getMeterType().split(",")[1];
			if(meterType.equals("Multimeter")){ //万用表
				
			}else if(meterType.equals("OSC")) { //示波器
				
			}else if(meterType.equals("image")) { //图片
				
			}
		}
	}
	
	/** 更新下载操作 */
	private void update_download() {
		Log.e(TAG, "\u66f4\u65b0\u4e0b\u8f7d\u4e00\u6761\u8bb0\u5f55\uff1a" + thumb.getUserName() + "," + thumb.getStartTime() + "," + thumb.getEndTime());
		boolean flag = ServicesUtil.checkNetwork(context, defaultSPU); //网络判断
		if(flag) {
			// Same log and meter type lookup as update_upload.
			LogInfo log = db.selectLogInfo(thumb.getElementRowID());
			String meterType = log.getMeterType().split(",")[1];
			if(meterType.equals("Multimeter")){ //万用表
				
			}else if(meterType.equals("OSC")) { //示波器
				
			}else if(meterType.equals("image")) { //图片
				
			}
		}
	}

}
