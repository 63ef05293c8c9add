package com.norribex.meterbox.ildm.sqlite;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

	/** The bitmap as JPEG bytes at the given quality (0 to 100). */
	public static byte[] Bitmap2Bytes(Bitmap bm, int quality) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, quality, out);
		return out.toByteArray();
	}

	/** The bitmap scaled to width x height, as JPEG bytes. */
	public static byte[] zoomBitmap_byte(Bitmap bm, int width, int height) {
		Bitmap zoomed = Bitmap.createScaledBitmap(bm, width, height, true);
		return Bitmap2Bytes(zoomed, 100);
	}

	/** Decodes image bytes; null when there are none. */
	public static Bitmap Bytes2Bimap(byte[] b) {
		if (b == null || b.length == 0) {
			return null;
		}
		return BitmapFactory.decodeByteArray(b, 0, b.length);
	}
}
