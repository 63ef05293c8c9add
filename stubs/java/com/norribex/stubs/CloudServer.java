/*
 * Stand-in for the app's cloud servers (NOT the real service): one HTTP server on 127.0.0.1 that
 * answers the PublicServer calls (PLD_USER_*) and the NetworkServer calls (PLD_DBSYNC_*), picked by
 * the MsgHead header, reading and writing the app's own protobuf Portfolios. It keeps accounts,
 * feedback and sync records in memory. start() points the app's "PublicServer" and
 * "NetworkServer" settings (system properties) at it.
 */
package com.norribex.stubs;

import com.norribex.meterbox.datasync.service.DbSyncManager;
import com.norribex.meterbox.datasync.service.DbSyncManagers;
import com.norribex.meterbox.datasync.service.SyncInfo;
import com.norribex.protocolBuf.Datas.UserManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CloudServer {
	/** Records per PLD_DBSYNC_0101 page. */
	public static final int PAGE_SIZE = 2;

	/** Sync records by user, table and key, in upload order. */
	private final Map<String, Record> records = new LinkedHashMap<String, Record>();
	/** Accounts by name. */
	private final Map<String, UserManager.Quote.UserInfo> accounts = new HashMap<String, UserManager.Quote.UserInfo>();
	/** The feedback texts sent, in order. */
	public final List<String> feedback = new ArrayList<String>();
	/** How many requests came with each MsgHead. */
	private final Map<String, Integer> calls = new HashMap<String, Integer>();
	private HttpServer server;

	static class Record {
		SyncInfo info;
		String sql;
	}

	public static CloudServer start() throws Exception {
		CloudServer cloud = new CloudServer();
		cloud.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		cloud.server.createContext("/", cloud::handle);
		cloud.server.start();
		String url = "http://127.0.0.1:" + cloud.server.getAddress().getPort() + "/";
		System.setProperty("PublicServer", url);
		System.setProperty("NetworkServer", url);
		return cloud;
	}

	public void stop() {
		server.stop(0);
	}

	public synchronized int calls(String head) {
		return calls.getOrDefault(head, 0);
	}

	/** The stored records of a user, each with its status and SQL. */
	public synchronized List<SyncInfo> records(String user) {
		List<SyncInfo> list = new ArrayList<SyncInfo>();
		for (Record r : records.values()) {
			if (r.info.getUserName().equals(user)) {
				list.add(r.info);
			}
		}
		return list;
	}

	private void handle(HttpExchange exchange) {
		try {
			String head = exchange.getRequestHeaders().getFirst("MsgHead");
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			in.transferTo(body);
			byte[] reply;
			synchronized (this) {
				calls.merge(head, 1, Integer::sum);
				reply = head.startsWith("PLD_DBSYNC_") ? sync(head, body.toByteArray()) : user(head, body.toByteArray());
			}
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			exchange.close();
		}
	}

	private byte[] sync(String head, byte[] body) throws Exception {
		DbSyncManager.Quote q = DbSyncManager.Portfolio.parseFrom(body).getQuote(0);
		String code = head.substring("PLD_DBSYNC_".length());
		if (code.equals("0100") || code.equals("0101")) {
			List<SyncInfo> list = records(q.getUserName());
			if (code.equals("0100")) {
				return DbSyncManagers.toPortfolio(head, 1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE).toByteArray();
			}
			int from = q.getGroupNum() * PAGE_SIZE;
			if (from >= list.size()) {
				return DbSyncManagers.toPortfolio(head, 0).toByteArray();
			}
			return DbSyncManagers.toPortfolio(head, list.subList(from, Math.min(from + PAGE_SIZE, list.size())), 1)
					.toByteArray();
		}
		SyncInfo info = DbSyncManagers.toSyncInfo(q);
		String key = info.getUserName() + "\n" + info.getTableName() + "\n"
				+ (info.getKeyType().equals("string") ? info.getKeyStringServer() : "" + info.getKeyIntServer());
		Record r = records.get(key);
		if (code.equals("0220") || code.equals("0221")) {
			r = new Record();
			r.info = info;
			r.sql = q.getStatement().getSql().toStringUtf8();
			records.put(key, r);
			return DbSyncManagers.toPortfolio(head, 1).toByteArray();
		}
		if (r == null) {
			return DbSyncManagers.toPortfolio(head, 0).toByteArray();
		}
		if (code.equals("0200") || code.equals("0201")) {
			return DbSyncManagers.toPortfolio(head, r.sql, 1).toByteArray();
		}
		if (code.equals("0300")) {
			r.info.setStatus("D");
			return DbSyncManagers.toPortfolio(head, 1).toByteArray();
		}
		return DbSyncManagers.toPortfolio(head, 0).toByteArray();
	}

	/**
	 * Accounts: register (0130) adds one unless the name is taken; name check (0102) answers 1 for
	 * a free name; login (0100) answers the account with returnParams 1 when the password matches;
	 * 0104 answers its meter type; 0103 replaces its fields, 0110 its password, 0111 its e-mail;
	 * 0140 keeps the feedback. Every other case answers 0.
	 */
	private byte[] user(String head, byte[] body) throws Exception {
		UserManager.Quote q = UserManager.Portfolio.parseFrom(body).getQuote(0);
		UserManager.Quote.Builder reply = UserManager.Quote.newBuilder().setMsgHead(head);
		String name = q.hasUserLogin() ? q.getUserLogin().getUserName()
				: q.hasUserRegister() ? q.getUserRegister().getUserName()
				: q.hasUserCheckedByName() ? q.getUserCheckedByName().getUserName() : q.getUserInfo().getUserName();
		UserManager.Quote.UserInfo account = accounts.get(name);
		String code = head.substring("PLD_USER_".length());
		if (code.equals("0130")) {
			if (account == null) {
				accounts.put(name, UserManager.Quote.UserInfo.newBuilder().setUserName(name)
						.setUserPassword(q.getUserRegister().getPassword()).setUserEmail(q.getUserRegister().getEmail())
						.build());
			}
			reply.setUserRegister(UserManager.Quote.UserRegister.newBuilder().setReturnParams(account == null ? 1 : 0).build());
		} else if (code.equals("0102")) {
			reply.setUserCheckedByName(UserManager.Quote.UserCheckedByName.newBuilder().setReturnParams(account == null ? 1 : 0).build());
		} else if (code.equals("0100") || code.equals("0104")) {
			boolean ok = account != null && (code.equals("0104") || account.getUserPassword().equals(q.getUserLogin().getPassword()));
			reply.setUserInfo(ok ? account.toBuilder().setReturnParams(1).build() : UserManager.Quote.UserInfo.newBuilder().build());
		} else if (code.equals("0140")) {
			feedback.add(q.getUserInfo().getFeedback());
			reply.setReturnParams(1);
		} else if (account != null && (code.equals("0103") || code.equals("0110") || code.equals("0111"))) {
			UserManager.Quote.UserInfo info = q.getUserInfo();
			accounts.put(name, code.equals("0103") ? info.toBuilder().setUserPassword(account.getUserPassword()).build()
					: code.equals("0110") ? account.toBuilder().setUserPassword(info.getUserPassword()).build()
					: account.toBuilder().setUserEmail(info.getUserEmail()).build());
			reply.setReturnParams(1);
		}
		return UserManager.Portfolio.newBuilder().addQuote(reply.build()).build().toByteArray();
	}
}
