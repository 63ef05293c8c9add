package com.norribex.client.Meterbox.iLDM;

import android.app.Activity;

/** The base of the app's screens. */
public class Base_Activity extends Activity {
}
