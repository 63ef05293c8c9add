/*
 * Builds protobuf Portfolio messages from the account entities. Each public toPortfolio overload
 * copies one entity's fields into the matching Quote sub-message and sets the given msgHead on the
 * Quote. It then hands the builder to the private toPortfolio, which wraps it as the only quote of
 * a new Portfolio. Every String getter passes through text(), so a null entity field arrives as an
 * empty string, while msgHead goes to setMsgHead as given.
 */
package com.norribex.protocolBuf.Datas;

import com.norribex.meterbox.ildm.network.entity.UserCheckedByName;
import com.norribex.meterbox.ildm.network.entity.UserInfo;
import com.norribex.meterbox.ildm.network.entity.UserLogin;
import com.norribex.meterbox.ildm.network.entity.UserRegister;
import com.norribex.protocolBuf.Datas.UserManager.Portfolio;
import com.norribex.protocolBuf.Datas.UserManager.Quote;

/**
 * Converts the account entities into UserManager Portfolios of one Quote carrying msgHead. Null
 * strings become "" so the protobuf setters do not throw.
 */
public class UserManagers {

	private String msgHead;

	public void setMsgHead(String msgHead) {
		this.msgHead = msgHead;
	}

	public static Portfolio toPortfolio(String msgHead, UserLogin user) {
		Quote.UserLogin login = Quote.UserLogin.newBuilder().setUserName(text(user.getUserName()))
				.setPassword(text(user.getPassword())).build();
		return toPortfolio(Quote.newBuilder().setMsgHead(msgHead).setUserLogin(login));
	}

	public static Portfolio toPortfolio(String msgHead, UserRegister user) {
		Quote.UserRegister register = Quote.UserRegister.newBuilder().setUserName(text(user.getUserName()))
				.setPassword(text(user.getPassword())).setEmail(text(user.getEmail())).build();
		return toPortfolio(Quote.newBuilder().setMsgHead(msgHead).setUserRegister(register));
	}

	public static Portfolio toPortfolio(String msgHead, UserCheckedByName user) {
		Quote.UserCheckedByName checked = Quote.UserCheckedByName.newBuilder()
				.setUserName(text(user.getUserName())).build();
		return toPortfolio(Quote.newBuilder().setMsgHead(msgHead).setUserCheckedByName(checked));
	}

	public static Portfolio toPortfolio(String msgHead, UserInfo user) {
		// Only returnParams, userScore and spacePercent skip text(). The other thirteen values are
		// strings copied to the field of the same name, except getFaceback, which fills feedback.
		Quote.UserInfo info = Quote.UserInfo.newBuilder().setReturnParams(user.getReturnParams())
				.setUserName(text(user.getUserName())).setUserPassword(text(user.getUserPassword()))
				.setUserEmail(text(user.getUserEmail())).setUserBirthday(text(user.getUserBirthday()))
				.setUserAddress(text(user.getUserAddress())).setUserHeight(text(user.getUserHeight()))
				.setUserWeight(text(user.getUserWeight())).setUserScore(user.getUserScore())
				.setUserHeadImg(text(user.getUserHeadImg())).setUserRealName(text(user.getUserRealName()))
				.setUserSpace(text(user.getUserSpace())).setSpacePercent(user.getSpacePercent())
				.setUuid(text(user.getUuid())).setFeedback(text(user.getFaceback()))
				.setMeterType(text(user.getMeterType())).build();
		return toPortfolio(Quote.newBuilder().setMsgHead(msgHead).setUserInfo(info));
	}

	/**
	 * The Quote is built only here, so every overload yields a Portfolio with exactly one quote.
	 */
	private static Portfolio toPortfolio(Quote.Builder quote) {
		return Portfolio.newBuilder().addQuote(quote.build()).build();
	}

	/**
	 * Maps null to an empty string and returns any other value unchanged.
	 */
	private static String text(String value) {
		return value == null ? "" : value;
	}
}
