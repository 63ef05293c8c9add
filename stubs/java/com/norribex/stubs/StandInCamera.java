/*
 * Stand-in camera for Robolectric: one back camera (install) whose autofocus reports success on
 * the main looper and whose takePicture hands the JPEG callback real JPEG bytes of the picture
 * size in the camera's parameters (ShadowCamera hands an empty array). Name it in the test's
 * @Config(shadows = ...); real JPEG bytes need @GraphicsMode(NATIVE).
 */
package com.norribex.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

@Implements(Camera.class)
public class StandInCamera extends ShadowCamera {
	@RealObject
	private Camera real;

	/** Gives the device one back camera, mounted at 90 degrees like a phone's. */
	public static void install(Context context) {
		shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		info.orientation = 90;
		ShadowCamera.addCameraInfo(0, info);
	}

	@Implementation
	protected void autoFocus(Camera.AutoFocusCallback callback) {
		super.autoFocus(callback);
		new Handler(Looper.getMainLooper()).post(() -> invokeAutoFocusCallback(true, real));
	}

	/** The picture: blue, with a red top-left quarter so its orientation shows. */
	@Implementation
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
		Camera.Size size = real.getParameters().getPictureSize();
		Bitmap picture = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.BLUE);
		Paint red = new Paint();
		red.setColor(Color.RED);
		new Canvas(picture).drawRect(0, 0, size.width / 2f, size.height / 2f, red);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
		stopPreview();
		if (shutter != null) {
			shutter.onShutter();
		}
		if (raw != null) {
			raw.onPictureTaken(null, real);
		}
		if (jpeg != null) {
			jpeg.onPictureTaken(out.toByteArray(), real);
		}
	}
}
