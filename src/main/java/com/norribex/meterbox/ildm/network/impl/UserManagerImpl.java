/*
 * Sends user-account requests to a cloud server and turns the replies into simple values. Each
 * method follows the same path: check the message header, build a request object, wrap it with
 * UserManagers.toPortfolio into a protobuf Portfolio, POST its bytes through PublicServer on the
 * shared Singleton.httpClient, then parse the reply stream and read the first quote. Nothing is
 * kept between calls. Any exception is printed and swallowed, so callers see only a default or
 * partly filled result and never an error.
 */
package com.norribex.meterbox.ildm.network.impl;

import android.util.Log;

import com.norribex.meterbox.ildm.network.entity.UserCheckedByName;
import com.norribex.meterbox.ildm.network.entity.UserInfo;
import com.norribex.meterbox.ildm.network.entity.UserLogin;
import com.norribex.meterbox.ildm.network.entity.UserRegister;
import com.norribex.protocolBuf.Datas.UserManager;
import com.norribex.protocolBuf.Datas.UserManagers;

import java.io.InputStream;

public class UserManagerImpl implements UserManagerInterface {

	private static final String TAG = "UserManagerImpl";

	// 用户登录的消息头编码
	private static final String PLD_USER_0100 = "PLD_USER_0100";

	/** 查询用户的测量仪型号的消息头编码 */
	private static final String PLD_USER_0104 = "PLD_USER_0104";

	// 用户注册的消息头编码
	private static final String PLD_USER_0130 = "PLD_USER_0130";

	/** 用户登录 */
	@Override
	public UserInfo userLogin(String msgHead, String username, String password) {
		// Created before the header check so every exit, including a rejected header or a failed
		// request, returns a non-null UserInfo.
		UserInfo user = new UserInfo();
		if (msgHead == null || !msgHead.equals(PLD_USER_0100)) {
			return user;
		}
		try {
			PublicServer server = new PublicServer();
			UserLogin login = new UserLogin();
			UserManagers users = new UserManagers();

			login.setUserName(username);
			login.setPassword(password);
			users.setMsgHead(msgHead);

			// toPortfolio picks the message layout from the header and the payload type; its bytes
			// become the POST body.
			UserManager.Portfolio userPortfolio = UserManagers.toPortfolio(msgHead, login);
			byte[] data = userPortfolio.toByteArray();

			InputStream in = server.getPostData(Singleton.httpClient, msgHead, data);

			// The reply is parsed from the whole stream and only quote 0 is read; a reply with no
			// quotes throws here and ends in the catch below.
			UserManager.Portfolio recData = UserManager.Portfolio.parseFrom(in);
			// Read first but stored last, so if copying a field throws, the returned UserInfo
			// keeps its default return code.
			int result = (int) recData.getQuote(0).getUserInfo().getReturnParams();

			UserManager.Quote.UserInfo userInfo = recData.getQuote(0).getUserInfo();
			// Each string field is copied with null mapped to an empty string, so callers can use
			// the fields without null checks.
			user.setUserName(userInfo.getUserName() == null ? "" : userInfo.getUserName());
			user.setUserPassword(userInfo.getUserPassword() == null ? "" : userInfo.getUserPassword());
			user.setUserEmail(userInfo.getUserEmail() == null ? "" : userInfo.getUserEmail());
			user.setUserBirthday(userInfo.getUserBirthday() == null ? "" : userInfo.getUserBirthday());
			user.setUserAddress(userInfo.getUserAddress() == null ? "" : userInfo.getUserAddress());
			user.setUserHeight(userInfo.getUserHeight() == null ? "" : userInfo.getUserHeight());
			user.setUserWeight(userInfo.getUserWeight() == null ? "" : userInfo.getUserWeight());
			user.setUserScore((int) userInfo.getUserScore());
			user.setUserHeadImg(userInfo.getUserHeadImg() == null ? "" : userInfo.getUserHeadImg());
			user.setUserRealName(userInfo.getUserRealName() == null ? "" : userInfo.getUserRealName());
			user.setUserSpace(userInfo.getUserSpace() == null ? "" : userInfo.getUserSpace());
			user.setSpacePercent(userInfo.getSpacePercent());
			user.setUuid(userInfo.getUuid() == null ? "" : userInfo.getUuid());
			user.setFaceback(userInfo.getFeedback() == null ? "" : userInfo.getFeedback());
			user.setMeterType(userInfo.getMeterType() == null ? "" : userInfo.getMeterType());

			user.setReturnParams(result);

			Log.v(TAG, "mCloud Server Return Result: " + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return user;
	}

	/** 用户注册 */
	@Override
	public int userRegister(String msgHead, UserRegister user) {
		// Zero is returned for a rejected header, for any failure, and for a server code of zero
		// alike.
		int result = 0;
		if (msgHead == null || !msgHead.equals(PLD_USER_0130)) {
			return result;
		}
		try {
			PublicServer server = new PublicServer();
			// Only name, password and email are copied into a fresh request; a null user throws
			// inside the try and gives 0.
			UserRegister register = new UserRegister();
			UserManagers users = new UserManagers();

			register.setUserName(user.getUserName());
			register.setPassword(user.getPassword());
			register.setEmail(user.getEmail());
			users.setMsgHead(msgHead);

			UserManager.Portfolio userPortfolio = UserManagers.toPortfolio(msgHead, register);
			byte[] data = userPortfolio.toByteArray();

			InputStream in = server.getPostData(Singleton.httpClient, msgHead, data);

			UserManager.Portfolio recData = UserManager.Portfolio.parseFrom(in);
			// The register reply keeps its code in the userRegister sub-message, not in the
			// userInfo one that login reads.
			result = (int) recData.getQuote(0).getUserRegister().getReturnParams();

			Log.v(TAG, "mCloud Server Return Result: " + result);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/** 提交用户名到服务器查重【邮箱】 */
	@Override
	public int userCheckedByName(String msgHead, String username) {
		// Unlike login and register, any non-null header is accepted here; it is sent as given.
		int result = 0;
		if (msgHead == null) {
			return result;
		}
		try {
			PublicServer server = new PublicServer();
			UserManagers users = new UserManagers();
			UserCheckedByName user = new UserCheckedByName();

			user.setUserName(username);
			users.setMsgHead(msgHead);

			UserManager.Portfolio userPortfolio = UserManagers.toPortfolio(msgHead, user);
			byte[] data = userPortfolio.toByteArray();

			InputStream in = server.getPostData(Singleton.httpClient, msgHead, data);

			UserManager.Portfolio recData = UserManager.Portfolio.parseFrom(in);
			// The code comes from the userCheckedByName sub-message of the first quote.
			result = (int) recData.getQuote(0).getUserCheckedByName().getReturnParams();

			Log.v(TAG, "mCloud Server Return Result: " + result);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/** 更新用户信息 */
	@Override
	public int updateUserInfo(String msgHead, UserInfo userInfo) {
		int result = 0;
		// Both arguments must be non-null; otherwise 0 is returned without a request.
		if (userInfo == null || msgHead == null) {
			return result;
		}
		try {
			PublicServer server = new PublicServer();
			UserManagers users = new UserManagers();
			users.setMsgHead(msgHead);

			// The whole UserInfo is handed to toPortfolio, so which fields are sent depends on
			// that method and the header.
			UserManager.Portfolio userPortfolio = UserManagers.toPortfolio(msgHead, userInfo);
			byte[] data = userPortfolio.toByteArray();

			InputStream in = server.getPostData(Singleton.httpClient, msgHead, data);

			UserManager.Portfolio recData = UserManager.Portfolio.parseFrom(in);
			// Here the code sits on the quote itself rather than in a sub-message.
			result = (int) recData.getQuote(0).getReturnParams();
			Log.v(TAG, "mCloud Server Return Result: " + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/** 发送用户的反馈到云端 */
	@Override
	public int sendFeedbackToCloud(String msgHead, UserInfo userInfo) {
		// Same flow as updateUserInfo; only the header the caller passes tells the server which
		// action to take.
		int result = 0;
		if (userInfo == null || msgHead == null) {
			return result;
		}
		try {
			PublicServer server = new PublicServer();
			UserManagers users = new UserManagers();
			users.setMsgHead(msgHead);

			UserManager.Portfolio userPortfolio = UserManagers.toPortfolio(msgHead, userInfo);
			byte[] data = userPortfolio.toByteArray();

			InputStream in = server.getPostData(Singleton.httpClient, msgHead, data);

			UserManager.Portfolio recData = UserManager.Portfolio.parseFrom(in);
			result = (int) recData.getQuote(0).getReturnParams();
			Log.v(TAG, "mCloud Server Return Result: " + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/** 查询用户的测量仪型号 */
	@Override
	public UserInfo selectUserMeterType(String msgHead, String username) {
		UserInfo user = new UserInfo();
		// Only the meter-type header is accepted; anything else returns an empty UserInfo.
		if (msgHead == null || !msgHead.equals(PLD_USER_0104)) {
			return user;
		}
		try {
			PublicServer server = new PublicServer();
			UserLogin login = new UserLogin();
			UserManagers users = new UserManagers();

			users.setMsgHead(msgHead);

			// Only the user name is set; the password field of the login request is left unset.
			login.setUserName(username);

			UserManager.Portfolio userPortfolio = UserManagers.toPortfolio(msgHead, login);
			byte[] data = userPortfolio.toByteArray();

			InputStream in = server.getPostData(Singleton.httpClient, msgHead, data);

			UserManager.Portfolio recData = UserManager.Portfolio.parseFrom(in);
			int result = (int) recData.getQuote(0).getUserInfo().getReturnParams();

			UserManager.Quote.UserInfo userInfo = recData.getQuote(0).getUserInfo();
			// Only the meter type and return code are filled; every other field of the returned
			// UserInfo keeps its default.
			user.setMeterType(userInfo.getMeterType() == null ? "" : userInfo.getMeterType());

			user.setReturnParams(result);

			Log.v(TAG, "mCloud Server Return Result: " + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return user;
	}
}
