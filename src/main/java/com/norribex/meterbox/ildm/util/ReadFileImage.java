/*
 * Loads a picture file as an upright Bitmap: the EXIF orientation picks a turn, a bounds-only
 * decode gives the size, a second decode uses a power-of-two sample size, and a Matrix then
 * rotates and scales to the exact width. A failed EXIF read leaves the turn at 0.
 */
package com.norribex.meterbox.ildm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.IOException;

public class ReadFileImage {

	/**
	 * Loads the picture file at path upright by its EXIF orientation, scaled to width pixels wide
	 * (width 0 keeps its size). Returns null when the file can't be decoded.
	 */
	public static Bitmap getBitpMap(Context context, String path, int width) {
		int degrees = 0;
		try {
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degrees = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degrees = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degrees = 270;
				break;
			}
		} catch (IOException e) {
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		decode(path, options);
		// A 90 or 270 degree turn swaps the sides, so the stored height becomes the upright width.
		int uprightWidth = degrees % 180 == 0 ? options.outWidth : options.outHeight;
		options.inJustDecodeBounds = false;
		options.inSampleSize = 1;
		// Doubles the sample while half still reaches width: 4000 wide for 1000 gives 2, then 4,
		// and stops since 4000/8 = 500.
		while (width > 0 && uprightWidth / (options.inSampleSize * 2) >= width) {
			options.inSampleSize *= 2;
		}
		Bitmap bmp = decode(path, options);
		if (bmp == null || (degrees == 0 && (width == 0 || bmp.getWidth() == width))) {
			return bmp;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		if (width > 0) {
			float scale = width / (float) (degrees % 180 == 0 ? bmp.getWidth() : bmp.getHeight());
			matrix.postScale(scale, scale);
		}
		Bitmap upright = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
		// createBitmap may return its own source, and recycling it then would free the result.
		if (upright != bmp) {
			bmp.recycle();
		}
		return upright;
	}

	private static Bitmap decode(String path, BitmapFactory.Options options) {
		try (FileInputStream in = new FileInputStream(path)) {
			return BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			return null;
		}
	}
}
