/*
 * Confirmation dialog for deleting stored pictures, drawn on a semi-transparent panel. onCreate
 * reads from the launching Intent either one pair of UUIDs (single mode, the default) or two UUID
 * arrays (multi mode). The Delete button removes them through the database helper held by the main
 * activity and sets result code 1; Cancel, or a touch the buttons don't take, closes it without
 * deleting.
 */
package com.norribex.meterbox.ildm.open;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.Base_Activity;
import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.meterbox.ildm.sqlite.MeterboxDBHelper;

public class DeletePicPopupWindow extends Base_Activity implements View.OnClickListener{
	
	private Button cancelButton,deleteButton;
	private LinearLayout deleteLayout;
	private MeterboxDBHelper db;
	/**
	 * Passed to setResult only after a deletion; when nothing is deleted no result is set, so the
	 * caller receives Android's default cancelled result.
	 */
	private int resultDeleted = 1;
	private String[] deleteList;
	private String[] deleteLargeList;
	private String deleteSingleUUID;
	private String deleteSingleLargeUUID;
	
	private int type;
	public static final int DELETE_SINGLE = 1;
	public static final int DELETE_MULTI = 2;
	public static final String DELETE_TYPE = "DeleteType";
	public static final String DELETE_DATA = "DeleteData";
	public static final String DELETE_LARGE_DATA = "DeleteLargeData";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.delete_alert_dialog);

		deleteButton=(Button)findViewById(R.id.open_delete_btn_photo);
		cancelButton=(Button) findViewById(R.id.open_cancel_btn_photo);
		deleteLayout = (LinearLayout)findViewById(R.id.pop_delete_layout);
		// 180 of 255 leaves the panel about 70% opaque.
		deleteLayout.getBackground().setAlpha(180);

		cancelButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		Intent intent = getIntent();
		// With no type extra, single mode is used.
		type = intent.getIntExtra(DELETE_TYPE, DELETE_SINGLE);
		if(type == DELETE_SINGLE){
			deleteSingleUUID = intent.getStringExtra(DELETE_DATA);
			deleteSingleLargeUUID = intent.getStringExtra(DELETE_LARGE_DATA);
		}else{
			deleteList = intent.getStringArrayExtra(DELETE_DATA);
			deleteLargeList = intent.getStringArrayExtra(DELETE_LARGE_DATA);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches the buttons don't consume reach the activity, so tapping outside them dismisses
		// the dialog without deleting.
		finish();
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.open_delete_btn_photo:
			deleteData();
			break;
        default:
        	break;
		}
		// Both buttons reach this line, so the dialog closes after any single click.
		finish();
	}
	
	private void deleteData(){
		// The helper comes from a static field of the main activity at delete time, so that
		// activity must already have set it.
		db = MeterboxiLDMMainActivity.db;
		if(type == DELETE_SINGLE){
			// An empty UUID skips the delete; the large-image UUID is passed on as given.
			if(!deleteSingleUUID.equals("")){
				db.deleteSingleData(deleteSingleUUID, deleteSingleLargeUUID);
				Intent intent = new Intent(DeletePicPopupWindow.this,ImageSwitcher.class);
				setResult(resultDeleted, intent);
			}
		}else {
			if(deleteList!=null){
				db.deleteMultiData(deleteList, deleteLargeList);
				// The intent's target class differs by mode, but it serves only to carry the
				// result back.
				Intent intent = new Intent(DeletePicPopupWindow.this,OpenActivity.class);
				setResult(resultDeleted, intent);
			}
		}
	}
}
