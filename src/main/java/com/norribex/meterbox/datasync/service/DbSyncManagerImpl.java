/*
 * Runs each client-side step of a database sync exchange with the server as a blocking request and
 * reply. A request Portfolio is built by DbSyncManagers.toPortfolio and serialized to bytes. It is
 * posted through NetworkServer.getPostData on the shared ServiceSingleton.httpClient under the
 * same head constant, and the reply stream is parsed back into a Portfolio. The outcome is read
 * from the returnParams of the reply's first quote, where SUCCESS is 1 and ERROR is 0. Exceptions
 * are caught and logged, so callers see null, or ERROR for the int methods, instead.
 */
package com.norribex.meterbox.datasync.service;

import android.util.Log;

import com.norribex.meterbox.datasync.service.DbSyncManager.Portfolio;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DbSyncManagerImpl{
	private static final String TAG					= "DataSyncManagerImpl";
	
	/**
	 * Each head constant is written into the request quote and also passed to getPostData in the
	 * same call.
	 */
	private static final String PLD_DBSYNC_0100		= "PLD_DBSYNC_0100";
	private static final String PLD_DBSYNC_0101		= "PLD_DBSYNC_0101";
	private static final String PLD_DBSYNC_0200		= "PLD_DBSYNC_0200";
	private static final String PLD_DBSYNC_0201		= "PLD_DBSYNC_0201";
	private static final String PLD_DBSYNC_0220		= "PLD_DBSYNC_0220";
	private static final String PLD_DBSYNC_0221		= "PLD_DBSYNC_0221";
	private static final String PLD_DBSYNC_0300		= "PLD_DBSYNC_0300";
	private static final String PLD_DBSYNC_0310		= "PLD_DBSYNC_0310";
	private static final String PLD_DBSYNC_0360		= "PLD_DBSYNC_0360";
	private static final String PLD_DBSYNC_0400		= "PLD_DBSYNC_0400";
	private static final String PLD_DBSYNC_0401		= "PLD_DBSYNC_0401";
	
	private static final int SUCCESS				= 1;
	private static final int ERROR					= 0;

	/**
	 * Returns the sync records for a user and resource type, fetched in groups. The 0100 reply
	 * gives a group count, then a 0101 request carrying group index i is sent for each i from 0 to
	 * count minus 1. For example, a count of 3 sends groups 0, 1 and 2 and appends their records
	 * in that order. A count of 0 returns an empty list, not null.
	 */
	public static List<SyncInfo> getResources(String userName, String resourcesType) {
		List<SyncInfo> resources = new ArrayList<SyncInfo>();
		try {
			NetworkServer pn = new NetworkServer();
			Portfolio port = DbSyncManagers.toPortfolio(PLD_DBSYNC_0100, userName, resourcesType);
			byte[] bytes = port.toByteArray();
	
			// 发送数据包
			InputStream in = pn.getPostData(ServiceSingleton.httpClient,PLD_DBSYNC_0100,bytes);
			Portfolio portfolio = Portfolio.parseFrom(in);
			int returnValue = portfolio.getQuote(0).getReturnParams();
			// Only a reply of exactly 0 stops here, while each group reply below must equal
			// SUCCESS.
			if (returnValue == 0) {
				Log.e(TAG, "请求同步信息失败!");
				return null;
			}
			int num = portfolio.getQuote(0).getGroupNum();
			for (int i = 0; i < num; i++) {
				Portfolio port1 = DbSyncManagers.toPortfolio(PLD_DBSYNC_0101, userName, resourcesType, i);
				bytes = port1.toByteArray();
				InputStream in1 = pn.getPostData(ServiceSingleton.httpClient, PLD_DBSYNC_0101, bytes);
				Portfolio portfolio1 = Portfolio.parseFrom(in1);
				int returnValue1 = portfolio1.getQuote(0).getReturnParams();
				// A failed group discards the records already gathered from earlier groups, and
				// the whole call returns null.
				if (returnValue1 != SUCCESS) {
					Log.e(TAG, "分组请求同步信息失败!");
					return null;
				}

				List<SyncInfo> group = DbSyncManagers.toSyncInfo(portfolio1);
				resources.addAll(group);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any exception, including a reply with no quotes at getQuote(0), also yields null, so
			// callers cannot tell a network failure from a refusal by the server.
			resources = null;
		}
		return resources;
	}
	
	public static String downloadData(SyncInfo info) {
		String ret = null;
		try {
			NetworkServer ps = new NetworkServer();
			Portfolio port = DbSyncManagers.toPortfolio(PLD_DBSYNC_0200, info);
			byte[] bytes = port.toByteArray();
	
			// 发送数据包
			InputStream in = ps.getPostData(ServiceSingleton.httpClient,PLD_DBSYNC_0200,bytes);
			Portfolio portfolio = Portfolio.parseFrom(in);
			int returnValue = portfolio.getQuote(0).getReturnParams();
			if (returnValue == SUCCESS) {
				// The SQL text comes back as raw bytes and is decoded with the platform default
				// charset, the same charset DbSyncManagers uses when encoding SQL for upload.
				ret = new String(portfolio.getQuote(0).getStatement().getSql().toByteArray());
			} else {
				Log.e(TAG, "请求下载记录失败!");
			}
		} catch (Exception ex) {
			// String.valueOf turns a null exception message into the text null, so the log call
			// always gets a string; the method then returns null.
			Log.e(TAG, String.valueOf(ex.getMessage()));
		}
		return ret;
	}

	public static String downloadUpdateData(SyncInfo info) {
		String ret = null;
		try {
			NetworkServer ps = new NetworkServer();
			Portfolio port = DbSyncManagers.toPortfolio(PLD_DBSYNC_0201, info);
			byte[] bytes = port.toByteArray();

			// 发送数据包
			InputStream in = ps.getPostData(ServiceSingleton.httpClient,PLD_DBSYNC_0201,bytes);
			Portfolio portfolio = Portfolio.parseFrom(in);
			int returnValue = portfolio.getQuote(0).getReturnParams();
			if (returnValue == SUCCESS) {
				ret = new String(portfolio.getQuote(0).getStatement().getSql().toByteArray());
			} else {
				Log.e(TAG, "请求下载更新记录失败!");
			}
		} catch (Exception ex) {
			Log.e(TAG, String.valueOf(ex.getMessage()));
		}
		return ret;
	}

	/**
	 * Sends one SQL statement tied to a sync record and returns the server's returnParams
	 * unchanged, so callers compare it against 1 for success. ERROR is also what comes back when
	 * an exception prevents a reply from being read.
	 */
	public static int uploadData(SyncInfo info, String sql) {
		int returnValue = ERROR;
		try {
			NetworkServer pn = new NetworkServer();
			Portfolio port = DbSyncManagers.toPortfolio(PLD_DBSYNC_0220, info, sql);
			byte[] bytes = port.toByteArray();
	
			// 发送数据包
			InputStream in = pn.getPostData(ServiceSingleton.httpClient,PLD_DBSYNC_0220,bytes);
			Portfolio portfolio = Portfolio.parseFrom(in);
			returnValue = portfolio.getQuote(0).getReturnParams();
		} catch (Exception ex) {
			Log.e(TAG, String.valueOf(ex.getMessage()));
		}
		return returnValue;
	}

	public static int uploadUpdateData(SyncInfo info, String sql) {
		int returnValue = ERROR;
		try {
			NetworkServer pn = new NetworkServer();
			Portfolio port = DbSyncManagers.toPortfolio(PLD_DBSYNC_0221, info, sql);
			byte[] bytes = port.toByteArray();

			// 发送数据包
			InputStream in = pn.getPostData(ServiceSingleton.httpClient,PLD_DBSYNC_0221,bytes);
			Portfolio portfolio = Portfolio.parseFrom(in);
			returnValue = portfolio.getQuote(0).getReturnParams();
		} catch (Exception ex) {
			Log.e(TAG, String.valueOf(ex.getMessage()));
		}
		return returnValue;
	}
	
	public static int deleteData(SyncInfo info) {
		int returnValue = ERROR;
		try {
			NetworkServer pn = new NetworkServer();
			Portfolio port = DbSyncManagers.toPortfolio(PLD_DBSYNC_0300, info);
			byte[] bytes = port.toByteArray();

			// 发送数据包
			InputStream in = pn.getPostData(ServiceSingleton.httpClient,
					PLD_DBSYNC_0300, bytes);
			Portfolio portfolio = Portfolio.parseFrom(in);
			returnValue = portfolio.getQuote(0).getReturnParams();
		} catch (Exception ex) {
			Log.e(TAG, String.valueOf(ex.getMessage()));
		}
		return returnValue;
	}
	
	/**
	 * In this batch form the 0310 request holds one quote per record in list order, and a single
	 * returnParams answers for the whole batch.
	 */
	public static int deleteData(List<SyncInfo> syncInfo) {
		int returnValue = ERROR;
		try {
			NetworkServer pn = new NetworkServer();
			Portfolio port = DbSyncManagers.toPortfolio(PLD_DBSYNC_0310, syncInfo);
			byte[] bytes = port.toByteArray();

			// 发送数据包
			InputStream in = pn.getPostData(ServiceSingleton.httpClient,PLD_DBSYNC_0310,bytes);
			Portfolio portfolio = Portfolio.parseFrom(in);
			returnValue = portfolio.getQuote(0).getReturnParams();
		} catch (Exception ex) {
			Log.e(TAG, String.valueOf(ex.getMessage()));
		}
		return returnValue;
	}

	public static int deleteAllResources() {
		int returnValue = ERROR;
		try {
			NetworkServer pn = new NetworkServer();
			// The (String, int) overload is used with 0, so the request quote holds only the head
			// and a returnParams of 0.
			Portfolio port = DbSyncManagers.toPortfolio(PLD_DBSYNC_0360, 0);
			byte[] bytes = port.toByteArray();

			// 发送数据包
			InputStream in = pn.getPostData(ServiceSingleton.httpClient,PLD_DBSYNC_0360,bytes);
			Portfolio portfolio = Portfolio.parseFrom(in);
			returnValue = portfolio.getQuote(0).getReturnParams();
		} catch (Exception ex) {
			Log.e(TAG, String.valueOf(ex.getMessage()));
		}
		return returnValue;
	}

	// 请求删除数据
	public static List<SyncInfo> getRecoverResources(String userName, String resourcesType) {
		// Unlike getResources, this is a single 0400 request with no grouping, and every quote in
		// the reply becomes one SyncInfo.
		List<SyncInfo> replicableInfo = null;
		try {
			NetworkServer pn = new NetworkServer();
			Portfolio port = DbSyncManagers.toPortfolio(PLD_DBSYNC_0400, userName, resourcesType);
			byte[] bytes = port.toByteArray();

			// 发送数据包
			InputStream in = pn.getPostData(ServiceSingleton.httpClient,PLD_DBSYNC_0400,bytes);
			Portfolio portfolio = Portfolio.parseFrom(in);
			int returnValue = portfolio.getQuote(0).getReturnParams();
			if (returnValue == 0) {
				Log.e(TAG, "请求删除过的同步信息失败!");
				return null;
			}
			replicableInfo = DbSyncManagers.toSyncInfo(portfolio);
		} catch (Exception ex) {
			ex.printStackTrace();
			replicableInfo = null;
		}
		return replicableInfo;
	}

	// 请求删除数据的下载
	public static String downloadRecoverData(SyncInfo syncInfo) {
		// Same single round trip as downloadData but under head 0401; null means a non-SUCCESS
		// reply or an exception, both only logged.
		String ret = null;
		try {
			NetworkServer pn = new NetworkServer();
			Portfolio port = DbSyncManagers.toPortfolio(PLD_DBSYNC_0401, syncInfo);
			byte[] bytes = port.toByteArray();

			// 发送数据包
			InputStream in = pn.getPostData(ServiceSingleton.httpClient,PLD_DBSYNC_0401,bytes);
			Portfolio portfolio = Portfolio.parseFrom(in);
			int returnValue = portfolio.getQuote(0).getReturnParams();
			if (returnValue == SUCCESS) {
				ret = new String(portfolio.getQuote(0).getStatement().getSql().toByteArray());
			} else {
				Log.e(TAG, "请求下载删除过的记录失败!");
			}
		} catch (Exception ex) {
			Log.e(TAG, String.valueOf(ex.getMessage()));
		}
		return ret;
	}
}
