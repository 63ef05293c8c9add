/*
 * The app's start screen. When created, it makes the database helper that other classes read
 * through the static db field, and it stores a default thumbnail size if none is stored. It then
 * starts the login and sync services and opens the measure, open, help or setup screen for the
 * pressed button. Each button press only starts the matching activity.
 */
package com.norribex.client.Meterbox.iLDM;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.CameraKit.MeasureActivity;
import com.norribex.client.Meterbox.iLDM.Setup.HelpActivity;
import com.norribex.client.Meterbox.iLDM.Setup.SetupActivity;
import com.norribex.meterbox.datasync.service.DbSyncService;
import com.norribex.meterbox.ildm.open.OpenActivity;
import com.norribex.meterbox.ildm.service.AutoLoginService;
import com.norribex.meterbox.ildm.sqlite.MeterboxDBHelper;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

/**
 * The main screen: opens the local database that the other screens and services use through db,
 * and opens the app's screens.
 */
public class MeterboxiLDMMainActivity extends Base_Activity implements View.OnClickListener {
	/**
	 * Static and assigned in onCreate, so it stays null until this screen has been created. A
	 * second creation replaces it with a new helper.
	 */
	public static MeterboxDBHelper db;

	/** Thumbnail size of a saved picture, written when no size is stored yet. */
	private static final String IMAGE_WIDTH = "160";
	private static final String IMAGE_HEIGHT = "120";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The helper is built with this activity as its context.
		db = new MeterboxDBHelper(this);
		findViewById(R.id.main_measure).setOnClickListener(this);
		findViewById(R.id.main_open).setOnClickListener(this);
		findViewById(R.id.main_help).setOnClickListener(this);
		findViewById(R.id.main_setup).setOnClickListener(this);
		SharedPreferencesUtil defaultSPU = new SharedPreferencesUtil(this, "Meterbox_default");
		// If either size is missing, both are written. A stored width of 320 with no height
		// therefore becomes 160 by 120.
		if (defaultSPU.get("ImageWidth").isEmpty() || defaultSPU.get("ImageHeight").isEmpty()) {
			defaultSPU.put("ImageWidth", IMAGE_WIDTH);
			defaultSPU.put("ImageHeight", IMAGE_HEIGHT);
		}
		// These run on every creation of this screen. Android hands a repeated start to the
		// service that is already running instead of making a second one.
		startService(new Intent(this, AutoLoginService.class));
		startService(new Intent(this, DbSyncService.class));
	}

	@Override
	public void onClick(View v) {
		// Ids not listed here fall through the switch and the press does nothing.
		switch (v.getId()) {
		case R.id.main_measure:
			startActivity(new Intent(this, MeasureActivity.class));
			break;
		case R.id.main_open:
			startActivity(new Intent(this, OpenActivity.class));
			break;
		case R.id.main_help:
			startActivity(new Intent(this, HelpActivity.class));
			break;
		case R.id.main_setup:
			startActivity(new Intent(this, SetupActivity.class));
			break;
		}
	}
}
