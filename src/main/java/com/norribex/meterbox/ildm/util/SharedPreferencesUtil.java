package com.norribex.meterbox.ildm.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings kept in one SharedPreferences file. get gives "" for a key that was never put.
 */
public class SharedPreferencesUtil {
	private SharedPreferences preferences;

	public SharedPreferencesUtil(Context context, String file) {
		preferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	public String get(String key) {
		return preferences.getString(key, "");
	}

	public void put(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}
}
