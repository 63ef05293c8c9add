package com.norribex.meterbox.ildm.util;

import android.os.Environment;

public class ConfigStaticClass {
	/** The app's output folder on the SD card, ending in "/"; pictures go to its "images" folder. */
	public static String AppOutFiliePath = Environment.getExternalStorageDirectory().getPath() + "/Meterbox/";
}
