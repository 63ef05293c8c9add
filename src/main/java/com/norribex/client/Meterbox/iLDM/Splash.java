/*
 * Shows the splash layout while a background thread copies three PDF files from the app assets
 * into the private files directory if they are missing, sleeping in 100 ms slices against one 2 s
 * budget. The thread then closes this screen and opens the main activity, unless the back key has
 * cleared the shared flag.
 */
package com.norribex.client.Meterbox.iLDM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.meterbox.ildm.util.OpenFile;

import java.io.File;
import java.util.Locale;

public class Splash extends Activity {
	public static String helpname = "";
	public static String agreement = "";
	public static String policy = "";
	/**
	 * Written by onKeyDown on the UI thread and read by the splash thread; volatile makes the
	 * change visible there without locking.
	 */
	volatile boolean flag_active = true;

	private final int ISPLASHTIME = 2000; // 2s

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.splash);

		// Splash screen timer
		Thread splashTread = new Thread() {
			@Override
			public void run() {
				int waited = 0;
				try {
					// Copy pdf file to system.use Locale to select language.

					String country = Locale.getDefault().getCountry();
					if (country.toUpperCase().equals("NL")
							|| country.toUpperCase().equals("BE")) {
						helpname = "help_en.pdf";
					} else {
						helpname = "help_en.pdf";
					}

					agreement = "agreement.pdf";
					policy = "policy.pdf";
					File dir = getFilesDir();
					File file = new File(new StringBuilder(dir.getPath())
							.append("/").append(helpname).toString());
					File file_agreement = new File(new StringBuilder(dir
							.getPath()).append("/").append(agreement)
							.toString());
					File file_plicy = new File(new StringBuilder(dir.getPath())
							.append("/").append(policy).toString());
					if (!file.exists()) {
						OpenFile.getFileFromAssetFile(Splash.this, helpname);
					}
					// The three loops share one counter, so the first loop alone runs 20 slices of
					// 100 ms up to 2000, and the later loops fall through at once.
					while (flag_active && (waited < ISPLASHTIME)) {
						sleep(100);
						if (flag_active) {
							waited += 100;
						}
					}

					if (!file_agreement.exists()) {
						OpenFile.getFileFromAssetFile(Splash.this, agreement);
					}
					while (flag_active && (waited < ISPLASHTIME)) {
						sleep(100);
						if (flag_active) {
							waited += 100;
						}
					}

					if (!file_plicy.exists()) {
						OpenFile.getFileFromAssetFile(Splash.this, policy);
					}
					while (flag_active && (waited < ISPLASHTIME)) {
						sleep(100);
						if (flag_active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					// Runs after an interrupt too. Calling finish first keeps the splash off the
					// back stack.
					if (flag_active) {
						Splash.this.finish();
						Intent userintent = new Intent(Splash.this,
								MeterboxiLDMMainActivity.class);
						Splash.this.startActivity(userintent);
					}
				}
			}
		};

		splashTread.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back key cancels the transition to the main activity
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Only the first key-down counts, not auto-repeats, and the event still reaches the
			// default handler.
			if (event.getRepeatCount() == 0) {
				flag_active = false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
