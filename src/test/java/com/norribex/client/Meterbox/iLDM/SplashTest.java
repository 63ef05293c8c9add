/*
 * Checks the splash screen: it copies three PDFs into the files dir, hands over to the main screen
 * and finishes itself, but starts nothing when back is pressed first. waitForNextActivity polls
 * the shadow for a started intent until a wall-clock deadline.
 */
package com.norribex.client.Meterbox.iLDM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashCopiesThePdfsAndOpensTheMainScreen() throws Exception {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		Splash splash = controller.get();
		// A 6000 ms limit allows for a delayed hand-off.
		Intent next = waitForNextActivity(splash, 6000);
		assertEquals(MeterboxiLDMMainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		for (String name : new String[] {"help_en.pdf", "agreement.pdf", "policy.pdf"}) {
			File file = new File(splash.getFilesDir(), name);
			assertTrue(name, file.length() > 0);
		}
	}

	@Test
	public void backDuringTheSplashStopsTheHandOver() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Rests on the hand-off being due within 2.6 s, so finding no started intent after that
		// wait counts as the hand-off being cancelled.
		Thread.sleep(2600);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	static Intent waitForNextActivity(Splash splash, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		// Checks every 100 ms until the deadline. It throws AssertionError rather than return
		// null, so callers can use the intent directly.
		while (System.currentTimeMillis() < end) {
			Intent next = shadowOf(splash).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("Splash opened no activity");
	}
}
