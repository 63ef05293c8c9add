/*
 * Converts between the app's SyncInfo objects and the protocol buffer Portfolio and Quote messages
 * sent to the server. The toPortfolio overloads build a Portfolio from one quote, or from one
 * quote per record in a list, setting only the fields their parameters name. formatSyncInfo copies
 * a SyncInfo into the nested message, and toSyncInfo reverses that copy for each quote of a reply.
 */
package com.norribex.meterbox.datasync.service;

import com.norribex.meterbox.datasync.service.DbSyncManager.Portfolio;
import com.norribex.meterbox.datasync.service.DbSyncManager.Quote;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

public class DbSyncManagers {
	
	// 生成 Portfolio
	public static Portfolio toPortfolio(String msgHead, String userName, String resourcesType) {
		Quote quote = Quote.newBuilder().setMsgHead(msgHead).setUserName(userName).setResourcesType(resourcesType).build();
		return Portfolio.newBuilder().addQuote(quote).build();
	}

	public static Portfolio toPortfolio(String msgHead, String userName, String resourcesType, int groupNum) {
		Quote quote = Quote.newBuilder().setMsgHead(msgHead).setUserName(userName).setResourcesType(resourcesType).setGroupNum(groupNum).build();
		return Portfolio.newBuilder().addQuote(quote).build();
	}
	
	public static Portfolio toPortfolio(String msgHead, int returnParams) {
		Quote quote = Quote.newBuilder().setMsgHead(msgHead).setReturnParams(returnParams).build();
		return Portfolio.newBuilder().addQuote(quote).build();
	}

	public static Portfolio toPortfolio(String msgHead, int returnParams, int groupNum) {
		Quote quote = Quote.newBuilder().setMsgHead(msgHead).setReturnParams(returnParams).setGroupNum(groupNum).build();
		return Portfolio.newBuilder().addQuote(quote).build();
	}
	
	public static Portfolio toPortfolio(String msgHead, SyncInfo info) {
		// A null info leaves quote null, and the generated addQuote rejects null with a
		// NullPointerException, which the callers in DbSyncManagerImpl catch and log.
		Quote quote = null;
		if (info != null) {
			Quote.SyncInfo syncInfo = formatSyncInfo(info);
			quote = Quote.newBuilder().setMsgHead(msgHead).setInfo(syncInfo).build();
		}
		return Portfolio.newBuilder().addQuote(quote).build();
	}

	public static Portfolio toPortfolio(String msgHead, SyncInfo info, String sql) {
		Quote quote = null;
		// Both info and sql must be non-null, or the null quote throws as above. The SQL is stored
		// as bytes in the platform default charset.
		if (info != null && sql != null) {
			Quote.SyncInfo syncInfo = formatSyncInfo(info);
			Quote.SqlStatement ss = Quote.SqlStatement.newBuilder().setSql(ByteString.copyFrom((sql+"").getBytes())).build();
			quote = Quote.newBuilder().setMsgHead(msgHead).setInfo(syncInfo).setStatement(ss).build();
		}
		return Portfolio.newBuilder().addQuote(quote).build();
	}

	public static Portfolio toPortfolio(String msgHead, String sql, int returnParams) {
		Quote quote = null;
		if (sql != null) {
			Quote.SqlStatement ss = Quote.SqlStatement.newBuilder().setSql(ByteString.copyFrom((sql + "").getBytes())).build();
			quote = Quote.newBuilder().setMsgHead(msgHead).setReturnParams(returnParams).setStatement(ss).build();
		}
		return Portfolio.newBuilder().addQuote(quote).build();
	}
	
	/**
	 * Builds one quote per record, each carrying the head, in list order. An empty list gives a
	 * Portfolio with no quotes, and a null list throws at info.size().
	 */
	public static Portfolio toPortfolio(String msgHead, List<SyncInfo> info) {
		List<Quote> quoteList = new ArrayList<Quote>();
		if (info.size() > 0) {
			for (int i = 0; i < info.size(); i++) {
				Quote.SyncInfo syncInfo = formatSyncInfo(info.get(i));
				Quote quote = Quote.newBuilder().setMsgHead(msgHead).setInfo(syncInfo).build();
				quoteList.add(quote);
			}
		}
		return Portfolio.newBuilder().addAllQuote(quoteList).build();
	}

	public static Portfolio toPortfolio(String msgHead, List<SyncInfo> info, int returnParams) {
		List<Quote> quoteList = new ArrayList<Quote>();
		if (info.size() > 0) {
			for (int i = 0; i < info.size(); i++) {
				Quote.SyncInfo syncInfo = formatSyncInfo(info.get(i));
				Quote quote = null;
				// Only the first quote carries returnParams; the rest hold just the head and
				// record, so three records yield returnParams on quote 0 alone.
				if (i == 0) {
					quote = Quote.newBuilder().setMsgHead(msgHead).setReturnParams(returnParams).setInfo(syncInfo).build();
				} else {
					quote = Quote.newBuilder().setMsgHead(msgHead).setInfo(syncInfo).build();
				}
				quoteList.add(quote);
			}
		}
		return Portfolio.newBuilder().addAllQuote(quoteList).build();
	}
	
	/**
	 * Appending an empty string turns a null getter result into the four-letter text null, since
	 * protobuf string setters reject null. A record with no table name is therefore sent as
	 * "null". The server key and return value are copied without that conversion.
	 */
	private static Quote.SyncInfo formatSyncInfo(SyncInfo info) {
		Quote.SyncInfo syncInfo = Quote.SyncInfo.newBuilder()
				.setUserName(info.getUserName() + "")
				.setTableName(info.getTableName() + "")
				.setMd5(info.getMd5() + "")
				.setKeyType(info.getKeyType() + "")
				.setKeyInt(info.getKeyIntServer())
				.setKeyString(info.getKeyStringServer() + "")
				.setCreateTime(info.getCreateTime() + "")
				.setDeleteTime(info.getDeleteTime() + "")
				.setStatus(info.getStatus() + "")
				.setReplicable(info.getReplicable() + "")
				.setReturnParams(info.getReturnValue())
				.setResourcesType(info.getResourcesType() + "")
				.build();
		return syncInfo;
	}
	
	// 解析 Portfolio
	public static List<SyncInfo> toSyncInfo(Portfolio port) {
		// Reply order is kept, one SyncInfo per quote, and a reply with no quotes gives an empty
		// list.
		List<SyncInfo> syncInfoList = new ArrayList<SyncInfo>();
		for (int i = 0; i < port.getQuoteCount(); i++) {
			SyncInfo info = toSyncInfo(port.getQuote(i));
			syncInfoList.add(info);
		}
		return syncInfoList;
	}

	/**
	 * A quote without an info submessage yields protobuf's default instance, so every string field
	 * becomes empty and each number zero. The appended empty strings change nothing here, because
	 * protobuf string getters never return null.
	 */
	public static SyncInfo toSyncInfo(Quote quote) {
		SyncInfo info = new SyncInfo();
		Quote.SyncInfo syncInfo = quote.getInfo();
		info.setUserName(syncInfo.getUserName() + "");
		info.setTableName(syncInfo.getTableName() + "");
		info.setMd5(syncInfo.getMd5() + "");
		info.setKeyType(syncInfo.getKeyType() + "");
		info.setKeyIntServer(syncInfo.getKeyInt());
		info.setKeyStringServer(syncInfo.getKeyString() + "");
		info.setCreateTime(syncInfo.getCreateTime() + "");
		info.setDeleteTime(syncInfo.getDeleteTime() + "");
		info.setStatus(syncInfo.getStatus() + "");
		info.setReplicable(syncInfo.getReplicable() + "");
		info.setReturnValue(syncInfo.getReturnParams());
		info.setResourcesType(syncInfo.getResourcesType() + "");
		return info;
	}
}
