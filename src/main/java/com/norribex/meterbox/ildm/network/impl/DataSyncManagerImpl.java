/*
 * Client calls that sync measurement records with a server. Every method takes the same steps:
 * DataSyncManagers encodes the arguments into a Portfolio tagged with an operation code, and
 * PublicServer posts the bytes over the shared Singleton.httpClient with that code as a header.
 * The reply is then parsed back into a Portfolio, and the first quote's returnParams decides the
 * outcome. Exceptions never leave these methods; they are caught and logged, and the caller gets
 * null, a map of null entries, or ERROR (0). The class keeps no state between calls.
 */
package com.norribex.meterbox.ildm.network.impl;

import android.util.Log;

import com.norribex.meterbox.ildm.network.entity.MultiMeterData;
import com.norribex.meterbox.ildm.network.entity.ResourcesThumbnails;
import com.norribex.meterbox.ildm.network.entity.WaveInfoData;
import com.norribex.meterbox.ildm.sqlite.DistanceImage;
import com.norribex.meterbox.ildm.sqlite.LogInfo;
import com.norribex.protocolBuf.Datas.DataSyncManager.Portfolio;
import com.norribex.protocolBuf.Datas.DataSyncManagers;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资源中心实现类
 * 
 */
public class DataSyncManagerImpl {
	private static final String TAG = "DataSyncManagerImpl";
	
	/**
	 * Operation codes, each sent both inside the Portfolio and as the MsgHead header. The three
	 * upload methods all use 0220, so only the encoded body tells an image, a multimeter and a
	 * wave upload apart.
	 */
	private static final String PLD_DATASYNC_0100 = "PLD_DATASYNC_0100";
	private static final String PLD_DATASYNC_0200 = "PLD_DATASYNC_0200";
	private static final String PLD_DATASYNC_0201 = "PLD_DATASYNC_0201";
	private static final String PLD_DATASYNC_0220 = "PLD_DATASYNC_0220";
	private static final String PLD_DATASYNC_0221 = "PLD_DATASYNC_0221";
	private static final String PLD_DATASYNC_0300 = "PLD_DATASYNC_0300";
	private static final String PLD_DATASYNC_0310 = "PLD_DATASYNC_0310";
	private static final String PLD_DATASYNC_0360 = "PLD_DATASYNC_0360";
	/**
	 * Keys of the maps built by downloadData and downloadUpdateData. Both put all three keys
	 * before any request, so a lookup never misses a key; it can only find null.
	 */
	public static final String LOG = "Log";
	public static final String DATA = "Data";
	public static final String TYPE = "Type";
	/**
	 * returnParams meanings differ by method. The two download methods accept only 1, getResources
	 * accepts anything but 0, and the upload and delete methods return the raw value, or 0 on
	 * exception.
	 */
	private static final int SUCCESS = 1;
	private static final int ERROR = 0;

	/**
	 * 下载资源缩略图
	 * 
	 * @param userName
	 * @param tableNane
	 * @return
	 */
	
	public static List<ResourcesThumbnails> getResources(String userName,String tableNane) {
		try {
			PublicServer server = new PublicServer();
			ResourcesThumbnails data = new ResourcesThumbnails();
			data.setUserName(userName);
			data.setClientTableName(tableNane);
			Portfolio p = DataSyncManagers.toPortfolio(PLD_DATASYNC_0100, data);
			byte[] b = p.toByteArray();
			InputStream input = server.getPostData(Singleton.httpClient,
					PLD_DATASYNC_0100,b);
			Portfolio msg = Portfolio.parseFrom(input);
			// If the post failed, getPostData gives null. A null stream, or a reply without a
			// quote 0, ends in an exception, so the catch runs and the method returns null.
			int returnValue = msg.getQuote(0).getReturnParams();
			// Any non-zero code counts as success here, e.g. 2 returns the thumbnails, whereas
			// downloadData would treat 2 as a failure.
			if (returnValue != ERROR) {
				return DataSyncManagers.toResourcesThumbnails(msg);
			} else {
				Log.e(TAG, "请求资源缩略图失败!");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null covers both a 0 reply and any exception, so callers cannot tell them apart and must
		// null-check.
		return null;
	}

	/**
	 * 下载LogInfo和对应的数据
	 * 
	 * @param mResource
	 * @return
	 */
	public static Map<String, Object> downloadData(ResourcesThumbnails mResource) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(LOG, null);
		map.put(DATA, null);
		map.put(TYPE, null);
		try {
			PublicServer server = new PublicServer();
			Portfolio p = DataSyncManagers.toPortfolio(PLD_DATASYNC_0200,
					mResource);
			byte[] b = p.toByteArray();
			InputStream input = server.getPostData(Singleton.httpClient,
					PLD_DATASYNC_0200,b);
			Portfolio msg = Portfolio.parseFrom(input);
			if (msg.getQuote(0).getReturnParams() == SUCCESS) {
				// 保存服务器返回的LogInfo
				LogInfo logInfo = DataSyncManagers.toLogInfo(msg.getQuote(0));
				// LOG is filled before the type is parsed. If the split below throws, the catch
				// returns a map with LOG set and TYPE and DATA still null.
				map.put(LOG, logInfo);
				// 根据LogInfo里的类型，返回对应的数据
				String meterType = logInfo.getMeterType().split(",")[1];
				 map.put(TYPE, meterType);
				// The comparisons are exact and case-sensitive, so "osc" or "Multimeter " fall
				// through to the error branch.
				if (meterType.equals("Multimeter")) {
					// 返回MultiMeterData
					List<MultiMeterData> data = DataSyncManagers
							.toMultiMeterData(msg);
					map.put(DATA, data);
				} else if (meterType.equals("OSC")) {
					// 返回WaveInfoData
					List<WaveInfoData> data = DataSyncManagers
							.toWaveInfoData(msg);
					map.put(DATA, data);
				} else if (meterType.equals("image")) {
					// 返回DistanceImage
					DistanceImage data = DataSyncManagers
							.toDistanceImage(msg.getQuote(0));
					map.put(DATA, data);
				} else {
					// An unknown type clears LOG but leaves TYPE holding the unrecognised string.
					// A caller can tell this case from a failed request, where TYPE stays null.
					map.put(LOG, null);
					Log.e(TAG, "请求下载资源类型错误! 错误类型:" + meterType);
				}
			} else {
				Log.e(TAG, "请求下载记录失败!");
			}
		} catch (Exception e) {
			// String.valueOf turns a null exception message into the text "null", so something is
			// always logged.
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
		return map;
	}
	/**
	 * 下载更新的LogInfo和对应的MultiMeterData
	 * 
	 * @param mResource
	 * @return
	 */
	public static Map<String, Object> downloadUpdateData(ResourcesThumbnails mResource) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(LOG, null);
		map.put(DATA, null);
		map.put(TYPE, null);
		try {
			PublicServer server = new PublicServer();
			Portfolio p = DataSyncManagers.toPortfolio(PLD_DATASYNC_0201,
					mResource);
			byte[] b = p.toByteArray();
			InputStream input = server.getPostData(Singleton.httpClient,
					PLD_DATASYNC_0201,b);
			Portfolio msg = Portfolio.parseFrom(input);
			int returnValue = msg.getQuote(0).getReturnParams();
			if (returnValue == SUCCESS) {
				// 保存服务器返回的LogInfo
				LogInfo logInfo = DataSyncManagers.toLogInfo(msg.getQuote(0));
				map.put(LOG, logInfo);
				// 根据LogInfo里的类型，返回对应的数据
				String meterType = logInfo.getMeterType().split(",")[1];
				 map.put(TYPE, meterType);
				// Only Multimeter fills DATA. Any other type leaves LOG and TYPE set and DATA
				// null, and unlike downloadData it keeps LOG and logs nothing.
				if (meterType.equals("Multimeter")) {
					// 返回MultiMeterData
					List<MultiMeterData> data = DataSyncManagers
							.toMultiMeterData(msg);
					map.put(DATA, data);
				} 
			} else {
				Log.e(TAG, "请求下载记录失败!");
			}
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
		return map;
	}

	/**
	 * 上传DistanceImage
	 * 
	 * @param mResource
	 * @param uploadData
	 * @return
	 */
	public static int uploadData(ResourcesThumbnails mResource, LogInfo uploadLog, DistanceImage uploadData) {
		// Starts at ERROR so that any exception returns 0; otherwise the server's code is returned
		// unchanged, whatever its value.
		int returnValue = ERROR;
		try {
			PublicServer server = new PublicServer();
			// Java picks the toPortfolio overload at compile time from the DistanceImage argument;
			// the MultiMeterData upload below calls a different overload under the same code.
			Portfolio p = DataSyncManagers.toPortfolio(PLD_DATASYNC_0220,
					mResource, uploadLog, uploadData);
			byte[] b = p.toByteArray();
			InputStream input = server.getPostData(Singleton.httpClient,
					PLD_DATASYNC_0220,b);
			Portfolio msg = Portfolio.parseFrom(input);
			returnValue = msg.getQuote(0).getReturnParams();
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
		return returnValue;
	}

	/**
	 * 上传MultiMeterData
	 * 
	 * @return
	 */
	public static int uploadData(ResourcesThumbnails mResource, LogInfo uploadLog, List<MultiMeterData> uploadData) {
		int returnValue = ERROR;
		try {
			PublicServer server = new PublicServer();
			Portfolio p = DataSyncManagers.toPortfolio(PLD_DATASYNC_0220,
					mResource, uploadLog, uploadData);
			byte[] b = p.toByteArray();
			InputStream input = server.getPostData(Singleton.httpClient,
					PLD_DATASYNC_0220,b);
			Portfolio msg = Portfolio.parseFrom(input);
			returnValue = msg.getQuote(0).getReturnParams();
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
		return returnValue;
	}
	/**
	 * 上传更新MultiMeterData
	 * 
	 * @return
	 */
	public static int uploadUpdateData(ResourcesThumbnails mResource, LogInfo uploadLog, List<MultiMeterData> uploadData) {
		int returnValue = ERROR;
		try {
			PublicServer server = new PublicServer();
			// Same steps as the MultiMeterData upload, but sent under 0221 instead of 0220.
			Portfolio p = DataSyncManagers.toPortfolio(PLD_DATASYNC_0221,
					mResource, uploadLog, uploadData);
			byte[] b = p.toByteArray();
			InputStream input = server.getPostData(Singleton.httpClient,
					PLD_DATASYNC_0221,b);
			Portfolio msg = Portfolio.parseFrom(input);
			returnValue = msg.getQuote(0).getReturnParams();
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
		return returnValue;
	}

	/**
	 * 上传WaveInfoData
	 * 
	 * @return
	 */
	public static int uploadData_Wave(ResourcesThumbnails mResource, LogInfo uploadLog, List<WaveInfoData> uploadData) {
		int returnValue = ERROR;
		try {
			PublicServer server = new PublicServer();
			// 要上传的数据参数
			Portfolio p = DataSyncManagers.toPortfolio_Wave(PLD_DATASYNC_0220,
					mResource, uploadLog, uploadData);
			byte[] b = p.toByteArray();
			InputStream input = server.getPostData(Singleton.httpClient,
					PLD_DATASYNC_0220,b);
			Portfolio msg = Portfolio.parseFrom(input);
			returnValue = msg.getQuote(0).getReturnParams();
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
		return returnValue;
	}

	/**
	 * 删除资源信息
	 * 
	 * @param mResource
	 * @return
	 */
	public static int deleteResources(ResourcesThumbnails mResource) {
		int returnValue = ERROR;
		try {
			PublicServer server = new PublicServer();
			Portfolio msg = null;
			// A single resource goes under 0300; the list overload below uses 0310 for several at
			// once.
			Portfolio p = DataSyncManagers.toPortfolio(PLD_DATASYNC_0300,mResource);
			byte[] b = p.toByteArray();
			InputStream input = server.getPostData(Singleton.httpClient,
					PLD_DATASYNC_0300,b);
			
			msg = Portfolio.parseFrom(input);
			returnValue = msg.getQuote(0).getReturnParams();
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
		return returnValue;
	}
	/**
	 * 删除资源信息
	 * 
	 * @param mResource
	 * @return
	 */
	public static int deleteResources(List<ResourcesThumbnails> mResource) {
		int returnValue = ERROR;
		try {
			PublicServer server = new PublicServer();
			Portfolio p = DataSyncManagers.toPortfolio(PLD_DATASYNC_0310,
					mResource);
			byte[] b = p.toByteArray();
			InputStream input = server.getPostData(Singleton.httpClient,
					PLD_DATASYNC_0310,b);
			Portfolio msg = Portfolio.parseFrom(input);
			returnValue = msg.getQuote(0).getReturnParams();
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
		return returnValue;
	}
	/**
	 * 删除所有资源信息
	 * 
	 * @return
	 */
	public static int deleteAllResources() {
		int returnValue = ERROR;
		try {
			PublicServer server = new PublicServer();
			// The request names no resource or user, only the code 0360 and the literal 0 as
			// payload.
			Portfolio p = DataSyncManagers.toPortfolio(PLD_DATASYNC_0360,0);
			byte[] b = p.toByteArray();
			InputStream input = server.getPostData(Singleton.httpClient,
					PLD_DATASYNC_0360,b);
			Portfolio msg = Portfolio.parseFrom(input);
			returnValue = msg.getQuote(0).getReturnParams();
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
		return returnValue;
	}
}
