/*
 * Settings screen whose three rows open the about screen, a help PDF stored in the app's private
 * files directory, and the feedback screen. onCreate also prepares an about dialog that closes
 * when its content area is tapped.
 */
package com.norribex.client.Meterbox.iLDM.Setup;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.Base_Activity;
import com.norribex.client.Meterbox.iLDM.Splash;
import com.norribex.meterbox.ildm.util.OpenFile;

import java.io.File;

public class SetupActivity extends Base_Activity {

	LinearLayout setup_feedback_ll, setup_about_ll, setup_help_ll;
	Dialog dialog;
	private static final String TAG = "SetupActivity";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setup_layout);

		dialog = new Dialog(this, R.style.AboutDialog_style);
		dialog.setContentView(R.layout.about_dialog_layout);

		View aboutview = dialog.findViewById(R.id.rlAboutAll);
		aboutview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		setup_about_ll = (LinearLayout) findViewById(R.id.setup_about_ll);
		setup_about_ll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SetupActivity.this,
						AboutActivity.class);
				startActivity(intent);
			}
		});

		setup_help_ll = (LinearLayout) findViewById(R.id.setup_help_ll);
		setup_help_ll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				File dir = getFilesDir();
				// The help file is looked up by the name in Splash.helpname, directly inside the
				// directory returned by getFilesDir.
				String path = dir.getPath()+"/" + Splash.helpname;

				// Any exception from building or launching the PDF intent, for example when no app
				// can open it, is swallowed, so the tap then does nothing.
				try {
					Intent helpIntent = OpenFile.getPdfFileIntent(SetupActivity.this, path);
					startActivity(helpIntent);
				} catch (Exception e) {

				}
			}
		});

		// The feedback row is looked up by the id Measure_PhotoButton, so the layout must give
		// that id to this row and the view must be a LinearLayout.
		setup_feedback_ll = (LinearLayout) findViewById(R.id.Measure_PhotoButton);
		setup_feedback_ll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SetupActivity.this,
						FeedBackActivity.class);
				startActivity(intent);
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_setup, menu);
		return true;
	}

}
