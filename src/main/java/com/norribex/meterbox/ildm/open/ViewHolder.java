/*
 * Custom view for a grid cell that draws a wrapped bitmap at its top-left corner. When the cell is
 * marked selected, it draws the bitmap half-faded and overlays a check drawable. The setters call
 * invalidate, so a new bitmap or selection state appears on the next draw.
 */
package com.norribex.meterbox.ildm.open;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.norribex.client.Meterbox.HTLaserMeter.R;

/** View holder for an image displayed in a grid */
class ViewHolder extends View {
	private static final String TAG = "ViewHolder";
	/** Bitmap to wrap */
	public Bitmap grid_image;
	/**
	 * Read by onDraw to choose between the faded rendering with the check mark and the plain
	 * rendering.
	 */
	public boolean isSelected;
	public ImageView image;
	public ImageView image_ok;

	public ViewHolder(Context context) {
		super(context);
	}

	public ViewHolder(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ViewHolder(final Context context, Bitmap grid_image,
			boolean isSelected) {
		super(context);
		this.grid_image = grid_image;
		this.isSelected = isSelected;
	}

	public Bitmap getGrid_image() {
		return grid_image;
	}

	public void setGrid_image(Bitmap grid_image) {
		this.grid_image = grid_image;
		invalidate();
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		paint.setAntiAlias(true);// 抗锯齿
		if (isSelected) {
			paint.setFilterBitmap(true);// 防止缩放后图片模糊
			// Alpha 120 of 255 draws the picture at roughly 47% opacity.
			paint.setAlpha(120);// 半透明绘制选中的图片
			canvas.drawBitmap(grid_image,
					0,
					0,
					paint);
			Log.e(TAG, "on draw");
			// Set back to full opacity so the check mark drawn at offset (50,50) is not faded.
			paint.setAlpha(255);
			Bitmap grid_ok = BitmapFactory.decodeResource(getResources(),R.drawable.open_ok);
			canvas.drawBitmap(grid_ok, 50, 50, paint);
		} else {
			// An unselected cell with no bitmap draws nothing beyond the base view.
			if (null != grid_image) {
				canvas.drawBitmap(grid_image, 0, 0, paint);
				Log.e(TAG, "图像："+grid_image.getWidth()+","+grid_image.getHeight());
			}
		}
	}
}
