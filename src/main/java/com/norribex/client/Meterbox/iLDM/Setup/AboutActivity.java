package com.norribex.client.Meterbox.iLDM.Setup;

import android.os.Bundle;
import android.view.View;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.Base_Activity;
import com.norribex.client.Meterbox.iLDM.Splash;
import com.norribex.meterbox.ildm.util.OpenFile;

/** About the app, with rows that open the agreement and the policy PDFs that Splash copied. */
public class AboutActivity extends Base_Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_layout);
		findViewById(R.id.about_agreement_ll).setOnClickListener(this);
		findViewById(R.id.about_policy_ll).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String name = v.getId() == R.id.about_agreement_ll ? Splash.agreement : Splash.policy;
		// As with the help row: when no app can open the PDF, the tap does nothing.
		try {
			startActivity(OpenFile.getPdfFileIntent(this, getFilesDir().getPath() + "/" + name));
		} catch (Exception e) {
		}
	}
}
