/*
 * Walks from the splash through the main and settings screens. It checks that the help, agreement
 * and policy rows open the copied PDFs and that a settings row opens feedback. It then sends
 * feedback to CloudServer once while the server runs and once after it stops. next() polls for the
 * next started activity and builds it, opensPdf() checks the view intent, and send() clicks submit
 * and polls for a toast.
 */
package com.norribex.client.Meterbox.iLDM.Setup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.Splash;
import com.norribex.stubs.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {

	/** Waits for the activity that from starts next, and starts it. */
	private static Activity next(Activity from) throws Exception {
		Intent next = null;
		// Tries up to 60 times with 100 ms sleeps, about 6 s, because the launch may come later.
		// If none appears, next stays null and the getComponent call throws NullPointerException.
		for (int i = 0; i < 60 && next == null; i++) {
			next = shadowOf(from).getNextStartedActivity();
			Thread.sleep(100);
		}
		// Loading the class named in the intent lets one helper start whatever screen was
		// launched. asSubclass throws ClassCastException if that class is not an Activity.
		return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
	}

	/** Clicks id and checks that it opens the PDF file name. */
	private static void opensPdf(Activity activity, int id, String name) {
		activity.findViewById(id).performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		// The URI path must be the named file under getFilesDir(), and the next check needs that
		// file to be non-empty, so the PDF must already have been copied there.
		assertEquals(new File(activity.getFilesDir(), name).getPath(), view.getData().getPath());
		assertTrue(new File(view.getData().getPath()).length() > 0);
	}

	@Test
	public void settingsRowsOpenAboutHelpAndFeedback() throws Exception {
		// Starting from Splash rather than the main screen lets the splash put the PDFs into the
		// files dir before the rows open them.
		Activity main = next(Robolectric.buildActivity(Splash.class).setup().get());
		main.findViewById(R.id.main_setup).performClick();
		Activity setup = next(main);
		opensPdf(setup, R.id.setup_help_ll, "help_en.pdf");
		setup.findViewById(R.id.setup_about_ll).performClick();
		Activity about = next(setup);
		opensPdf(about, R.id.about_agreement_ll, "agreement.pdf");
		opensPdf(about, R.id.about_policy_ll, "policy.pdf");
		// Feedback is opened from the settings screen, not from the about screen that was started
		// last.
		setup.findViewById(R.id.Measure_PhotoButton).performClick();
		assertTrue(next(setup) instanceof FeedBackActivity);
	}

	@Test
	public void feedbackReachesTheCloudAndShowsSuccessOnlyThen() throws Exception {
		CloudServer server = CloudServer.start();
		FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		EditText text = (EditText) feedback.findViewById(R.id.feedback_edittext);
		text.setText("the laser is great");
		// While the server runs, the success toast must show and the server must hold exactly the
		// typed text.
		assertEquals(feedback.getString(R.string.Setup_Other_FeedBack_success), send(feedback));
		assertEquals("[the laser is great]", server.feedback.toString());
		server.stop();
		// Clearing the success toast matters because otherwise send would return that old toast at
		// once and the failure case would go unchecked.
		ShadowToast.reset();
		assertEquals(feedback.getString(R.string.Setup_Other_FeedBack_failed), send(feedback));
		feedback.findViewById(R.id.clear).performClick();
		assertEquals("", text.getText().toString());
		feedback.findViewById(R.id.feedback_back).performClick();
		assertTrue(feedback.isFinishing());
	}

	/** Clicks submit, waits for the worker and returns the toast shown, if any. */
	private static String send(FeedBackActivity feedback) throws Exception {
		feedback.findViewById(R.id.submit).performClick();
		// Waits up to 50 × 100 ms. Idling the main looper each round lets a toast posted from the
		// worker thread be shown; send returns null if none appears.
		for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		return ShadowToast.getTextOfLatestToast();
	}
}
