package com.norribex.client.Meterbox.iLDM;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/** The base of the app's screens. */
public class Base_Activity extends Activity {

	/**
	 * The screens' receivers listen for the app's own broadcasts (and system ones), so from API 33,
	 * which requires the export state to be given, they are registered as not exported.
	 */
	@Override
	public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			return registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
		}
		return super.registerReceiver(receiver, filter);
	}
}
