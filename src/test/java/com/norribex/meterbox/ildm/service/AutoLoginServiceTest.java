/*
 * Drives AutoLoginService against an in-memory CloudServer. Each test registers ann on a fresh
 * server, turns LoginMode on, saves a name and password with UserList, starts the service and
 * follows the login thread it exposes. A right password must end with the account in the
 * preferences and DbSyncService started. A wrong one must make one login call, store nothing and
 * start nothing, and leave a thread that ends after destroy and interrupt.
 */
package com.norribex.meterbox.ildm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.norribex.stubs.CloudServer;
import com.norribex.meterbox.datasync.service.DbSyncService;
import com.norribex.meterbox.ildm.network.entity.UserRegister;
import com.norribex.meterbox.ildm.network.impl.UserManagerImpl;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AutoLoginServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferencesUtil prefs = new SharedPreferencesUtil(app, "Meterbox_default");
	private CloudServer cloud;

	@Before
	public void setUp() throws Exception {
		// start() points the PublicServer and NetworkServer system properties at this server.
		cloud = CloudServer.start();
		UserRegister ann = new UserRegister();
		ann.setUserName("ann");
		ann.setPassword("pw");
		ann.setEmail("ann@example.com");
		// The server answers 1 only for a name it does not hold yet, and each test starts a new
		// server.
		assertEquals(1, new UserManagerImpl().userRegister("PLD_USER_0130", ann));
		prefs.put("LoginMode", "YES");
	}

	@After
	public void tearDown() {
		cloud.stop();
	}

	@Test
	public void theSavedAccountLogsInAndStartsTheSync() throws Exception {
		UserList.saveUserList(app, "ann", "pw");
		login().join(10000);
		assertEquals("ann", prefs.get("UserName"));
		assertEquals("pw", prefs.get("Password"));
		// The e-mail was given only at registration, so it reaches the preferences through the
		// login reply.
		assertEquals("ann@example.com", prefs.get("UserEmail"));
		assertEquals(DbSyncService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void aWrongPasswordDoesNotLogIn() throws Exception {
		UserList.saveUserList(app, "ann", "bad");
		ServiceController<AutoLoginService> service = Robolectric.buildService(AutoLoginService.class);
		Thread thread = login(service);
		// Polls up to 100 × 100 ms until the login thread enters a timed wait, which the test
		// takes as the end of the failed attempt.
		for (int i = 0; i < 100 && thread.getState() != Thread.State.TIMED_WAITING; i++) {
			Thread.sleep(100);
		}
		assertEquals(1, cloud.calls("PLD_USER_0100"));
		assertEquals("", prefs.get("UserName"));
		assertNull(shadowOf(app).getNextStartedService());
		service.destroy();
		thread.interrupt();
		thread.join(10000);
		assertTrue(!thread.isAlive());
	}

	private Thread login() {
		return login(Robolectric.buildService(AutoLoginService.class));
	}

	/** Starts the service and gives its login thread. */
	private Thread login(ServiceController<AutoLoginService> service) {
		service.create().startCommand(0, 1);
		return service.get().autoLogin;
	}
}
