package com.norribex.meterbox.ildm.open;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.Base_Activity;
import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.meterbox.ildm.sqlite.BitmapUtils;
import com.norribex.meterbox.ildm.sqlite.LargeImage;

/**
 * One saved picture at full size. Delete hands it to DeletePicPopupWindow; after a delete this
 * screen closes with result 1.
 */
public class ImageSwitcher extends Base_Activity implements View.OnClickListener {

	private static final int RESULT_DELETED = 1;
	private String imageUUID;
	private String largeImageUUID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_switcher);
		imageUUID = getIntent().getStringExtra(OpenActivity.IMAGE_UUID);
		largeImageUUID = getIntent().getStringExtra(OpenActivity.LARGE_IMAGE_UUID);
		LargeImage large = MeterboxiLDMMainActivity.db.selectLargeImage(largeImageUUID);
		if (large != null) {
			((ImageView) findViewById(R.id.switcher_image)).setImageBitmap(BitmapUtils.Bytes2Bimap(large.getImageData()));
		}
		findViewById(R.id.switcher_delete).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, DeletePicPopupWindow.class);
		intent.putExtra(DeletePicPopupWindow.DELETE_TYPE, DeletePicPopupWindow.DELETE_SINGLE);
		intent.putExtra(DeletePicPopupWindow.DELETE_DATA, imageUUID);
		intent.putExtra(DeletePicPopupWindow.DELETE_LARGE_DATA, largeImageUUID);
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_DELETED) {
			setResult(RESULT_DELETED);
			finish();
		}
	}
}
