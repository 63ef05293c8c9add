/*
 * Calls each UserManagerImpl method against CloudServer and checks the return code it reports, 1
 * or 0. The order matters: the name check passes only before registration, and a second
 * registration gets 0. Login, profile updates, the meter type lookup and feedback all rely on the
 * user created first.
 */
package com.norribex.meterbox.ildm.network.impl;

import static org.junit.Assert.assertEquals;

import com.norribex.stubs.CloudServer;
import com.norribex.meterbox.ildm.network.entity.UserInfo;
import com.norribex.meterbox.ildm.network.entity.UserRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UserManagerImplTest {

	@Test
	public void eachCallReturnsWhatTheCloudAnswered() throws Exception {
		CloudServer cloud = CloudServer.start();
		UserManagerImpl users = new UserManagerImpl();
		UserRegister ann = new UserRegister();
		ann.setUserName("ann");
		ann.setPassword("pw");
		ann.setEmail("ann@example.com");
		// Before registration the name check gives 1; after it, the same check gives 0.
		assertEquals(1, users.userCheckedByName("PLD_USER_0102", "ann"));
		assertEquals(1, users.userRegister("PLD_USER_0130", ann));
		assertEquals(0, users.userRegister("PLD_USER_0130", ann));
		assertEquals(0, users.userCheckedByName("PLD_USER_0102", "ann"));
		// A wrong password still returns a UserInfo, whose return code is 0.
		assertEquals(0, users.userLogin("PLD_USER_0100", "ann", "bad").getReturnParams());

		UserInfo info = users.userLogin("PLD_USER_0100", "ann", "pw");
		assertEquals(1, info.getReturnParams());
		assertEquals("ann@example.com", info.getUserEmail());
		info.setMeterType("LDM-100");
		info.setUserRealName("Ann");
		assertEquals(1, users.updateUserInfo("PLD_USER_0103", info));
		UserInfo meter = users.selectUserMeterType("PLD_USER_0104", "ann");
		assertEquals(1, meter.getReturnParams());
		assertEquals("LDM-100", meter.getMeterType());
		info.setUserPassword("new");
		// Password and email changes are sent with other op codes on the same UserInfo; the final
		// login with "new" proves the password change and returns the updated name and email.
		assertEquals(1, users.updateUserInfo("PLD_USER_0110", info));
		info.setUserEmail("ann@example.org");
		assertEquals(1, users.updateUserInfo("PLD_USER_0111", info));
		info = users.userLogin("PLD_USER_0100", "ann", "new");
		assertEquals("Ann ann@example.org", info.getUserRealName() + " " + info.getUserEmail());

		UserInfo feedback = new UserInfo();
		feedback.setUserName("DEMO_CLIENT");
		feedback.setFaceback("nice");
		assertEquals(1, users.sendFeedbackToCloud("PLD_USER_0140", feedback));
		// The feedback text must arrive in the cloud's feedback list even though the sender is
		// DEMO_CLIENT rather than ann.
		assertEquals(Arrays.asList("nice"), cloud.feedback);
		cloud.stop();
	}
}
