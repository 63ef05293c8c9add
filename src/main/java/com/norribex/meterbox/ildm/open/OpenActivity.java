package com.norribex.meterbox.ildm.open;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.Base_Activity;
import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.meterbox.datasync.service.SyncUtilsDBHelper;
import com.norribex.meterbox.ildm.sqlite.DistanceImage;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The current user's saved pictures. A tap opens one in ImageSwitcher, a long tap selects it, and
 * delete hands the selected ones to DeletePicPopupWindow. The grid reloads after a delete and after
 * each sync cycle.
 */
public class OpenActivity extends Base_Activity implements View.OnClickListener {

	public static final String IMAGE_UUID = "ImageUUID";
	public static final String LARGE_IMAGE_UUID = "LargeImageUUID";
	private static final int RESULT_DELETED = 1;
	private GridView grid;
	private GridImageAdapter adapter;
	private List<DistanceImage> images;

	private BroadcastReceiver reflashReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			loadImages();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.open_layout);
		grid = (GridView) findViewById(R.id.open_grid);
		findViewById(R.id.open_delete).setOnClickListener(this);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(OpenActivity.this, ImageSwitcher.class);
				intent.putExtra(IMAGE_UUID, images.get(position).getUuid());
				intent.putExtra(LARGE_IMAGE_UUID, images.get(position).getLargeImageUUID());
				startActivityForResult(intent, 0);
			}
		});
		grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				adapter.setItemSelected(position);
				adapter.notifyDataSetChanged();
				return true;
			}
		});
		loadImages();
		registerReceiver(reflashReceiver, new IntentFilter(SyncUtilsDBHelper.ACTION_NAME));
	}

	private void loadImages() {
		String userName = new SharedPreferencesUtil(this, "Meterbox_default").get("UserName");
		images = MeterboxiLDMMainActivity.db.selectAllDistanceImage(userName);
		adapter = new GridImageAdapter(this, images);
		grid.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		List<String> small = new ArrayList<String>();
		List<String> large = new ArrayList<String>();
		for (int i = 0; i < images.size(); i++) {
			if (adapter.getItemSelected(i)) {
				small.add(images.get(i).getUuid());
				large.add(images.get(i).getLargeImageUUID());
			}
		}
		if (small.isEmpty()) {
			return;
		}
		Intent intent = new Intent(this, DeletePicPopupWindow.class);
		intent.putExtra(DeletePicPopupWindow.DELETE_TYPE, DeletePicPopupWindow.DELETE_MULTI);
		intent.putExtra(DeletePicPopupWindow.DELETE_DATA, small.toArray(new String[0]));
		intent.putExtra(DeletePicPopupWindow.DELETE_LARGE_DATA, large.toArray(new String[0]));
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_DELETED) {
			loadImages();
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(reflashReceiver);
		super.onDestroy();
	}
}
