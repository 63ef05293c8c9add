package com.norribex.meterbox.ildm.service;

import static org.junit.Assert.assertFalse;

import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataSyncServiceTest {

	/** The system restarts a sticky service with no intent: the service stays up and starts no task. */
	@Test
	public void aRestartWithNoIntentStartsNothing() {
		new SharedPreferencesUtil(RuntimeEnvironment.getApplication(), "Meterbox_default").put("UserName", "ann");
		DataSyncService service = Robolectric.buildService(DataSyncService.class).create().get();
		service.onStartCommand(null, 0, 1);
		assertFalse(Thread.getAllStackTraces().keySet().stream()
				.anyMatch(t -> t.getClass().getName().startsWith(DataSyncService.class.getName() + "$")));
		service.onDestroy();
	}
}
