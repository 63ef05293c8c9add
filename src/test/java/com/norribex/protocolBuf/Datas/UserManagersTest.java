/*
 * Converts UserInfo and UserLogin entities into UserManager Portfolios with
 * UserManagers.toPortfolio, serializes and parses them, and checks that the fields land in the
 * matching quote parts.
 */
package com.norribex.protocolBuf.Datas;

import static org.junit.Assert.assertEquals;

import com.norribex.meterbox.ildm.network.entity.UserInfo;
import com.norribex.meterbox.ildm.network.entity.UserLogin;

import org.junit.Test;

public class UserManagersTest {

	@Test
	public void accountRequestsSurviveTheWire() throws Exception {
		UserInfo user = new UserInfo();
		user.setUserName("ann");
		// setFaceback is expected to reach the quote's feedback field.
		user.setFaceback("nice");
		user.setSpacePercent(40);
		UserManager.Quote q = UserManager.Portfolio.parseFrom(
				UserManagers.toPortfolio("PLD_USER_0140", user).toByteArray()).getQuote(0);
		assertEquals("PLD_USER_0140", q.getMsgHead());
		assertEquals("ann", q.getUserInfo().getUserName());
		assertEquals("nice", q.getUserInfo().getFeedback());
		assertEquals(40, q.getUserInfo().getSpacePercent());
		// An e-mail never set comes back as the empty string, protobuf's default for an unset
		// string field.
		assertEquals("", q.getUserInfo().getUserEmail());

		UserLogin login = new UserLogin();
		login.setUserName("ann");
		login.setPassword("pw");
		q = UserManager.Portfolio.parseFrom(UserManagers.toPortfolio("PLD_USER_0100", login).toByteArray()).getQuote(0);
		assertEquals("ann/pw", q.getUserLogin().getUserName() + "/" + q.getUserLogin().getPassword());
	}
}
