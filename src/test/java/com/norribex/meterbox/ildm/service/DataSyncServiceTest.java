/*
 * Checks DataSyncService's task threads, which tasks() finds by class name. A start with no intent
 * creates none. A USER_LOGIN start creates exactly one, which must finish once the service is
 * destroyed and the thread interrupted.
 */
package com.norribex.meterbox.ildm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;
import com.norribex.stubs.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DataSyncServiceTest {

	/** The system restarts a sticky service with no intent: the service stays up and starts no task. */
	@Test
	public void aRestartWithNoIntentStartsNothing() {
		new SharedPreferencesUtil(RuntimeEnvironment.getApplication(), "Meterbox_default").put("UserName", "ann");
		DataSyncService service = Robolectric.buildService(DataSyncService.class).create().get();
		service.onStartCommand(null, 0, 1);
		assertTrue(tasks().isEmpty());
		service.onDestroy();
	}

	@Test
	public void theLoginSyncEndsWhenTheServiceIsDestroyed() throws Exception {
		CloudServer cloud = CloudServer.start();
		Robolectric.buildActivity(MeterboxiLDMMainActivity.class).setup();
		new SharedPreferencesUtil(RuntimeEnvironment.getApplication(), "Meterbox_default").put("UserName", "ann");
		DataSyncService service = Robolectric.buildService(DataSyncService.class).create().get();
		service.onStartCommand(new Intent().putExtra(DataSyncService.SERVICE_TYPE, DataSyncService.USER_LOGIN), 0, 1);
		Set<Thread> sync = tasks();
		assertEquals(1, sync.size());
		// onDestroy alone is not relied on to end the thread: the test also interrupts it and
		// allows up to 10 s for each join.
		service.onDestroy();
		for (Thread t : sync) {
			t.interrupt();
			t.join(10000);
			assertFalse(t.isAlive());
		}
		cloud.stop();
	}

	/** The service's task threads that are alive. */
	static Set<Thread> tasks() {
		// getAllStackTraces lists only live threads, and a class name starting with
		// DataSyncService$ picks out classes declared inside the service. A plain Thread instance
		// the service might start would not be found here.
		return Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.getClass().getName().startsWith(DataSyncService.class.getName() + "$")).collect(Collectors.toSet());
	}
}
