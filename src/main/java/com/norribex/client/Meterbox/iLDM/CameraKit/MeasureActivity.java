/*
 * Start screen with three controls. Camera opens CameraViewActivity with selectType "Camrea".
 * Photo opens the system image picker, and a successful pick opens CameraViewActivity with
 * selectType "Photo" and the image's file path under selectBmpPath. Help opens the PDF named by
 * Splash.helpname in the app's files directory through OpenFile.
 */
package com.norribex.client.Meterbox.iLDM.CameraKit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.Splash;
import com.norribex.meterbox.ildm.util.OpenFile;

import java.io.File;

public class MeasureActivity extends Activity
{
    LinearLayout Camerabutton;
    LinearLayout Photobutton;
    private ImageView helpbutton;  //help
    private String tag = "=========>";
    /**
     * Intent extra keys carrying the launch type and the picked image path.
     */
    public static String selectType = "ActivitySelectType";
    public static String selectBmpPath = "ActivitySelectPath";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.measurelayout);
        Camerabutton = (LinearLayout) findViewById(R.id.Measure_CamreaButton);
        Camerabutton.setOnClickListener(new buttonchick());
        
        Photobutton = (LinearLayout)findViewById(R.id.Measure_PhotoButton);
        Photobutton.setOnClickListener(new buttonchick());
        
        //help
        helpbutton = (ImageView)findViewById(R.id.mainhelp);
        helpbutton.setOnClickListener(new buttonchick());
    }
    private void openPhotos() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 0 is not checked on return; onActivityResult acts on any OK result.
        startActivityForResult(intent, 0);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
		//当选择的时候
		if (resultCode == Activity.RESULT_OK) 
		{
			Uri originalUri = data.getData();        //获得图片的uri
			Intent intend = new Intent();
			intend.setClass(getApplicationContext(), CameraViewActivity.class);
			intend.putExtra(selectType, "Photo");
			// The picker returns a content Uri; uritoPath turns it into a file path, or "" when it
			// cannot.
			intend.putExtra(selectBmpPath, uritoPath(originalUri));
			startActivity(intend);
		}
		super.onActivityResult(requestCode, resultCode, data);
    }

	/**
	 * Reads the media DATA column. It returns "" when the query gives no cursor, no row or no
	 * such column.
	 */
	private String uritoPath(Uri uri) {
		String path = "";
		ContentResolver cr = this.getContentResolver();
		Cursor cursor = cr.query(uri, null, null, null, null);
		if (cursor == null) {
			return path;
		}
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index >= 0 && cursor.moveToFirst()) 
        {
             path = cursor.getString(column_index);
        }
        cursor.close();
		return path;
	}    
    
    /**
     * One listener serves all three controls and tells them apart by view identity.
     */
    class buttonchick implements View.OnClickListener
    {
		@Override
		public void onClick(View v)
		{
			if(v==Camerabutton)
			{
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), CameraViewActivity.class);
				intent.putExtra(selectType, "Camrea");
				startActivity(intent);
			}
			else if(v == Photobutton)
			{
				openPhotos();
			}
			else if(v == helpbutton)
			{
				File fileh = getFilesDir();
				String helppath = fileh.getPath()+"/"+Splash.helpname;
				// An exception while building or starting the PDF intent is ignored, so the tap
				// then has no effect.
				try {				
					Intent intent = OpenFile.getPdfFileIntent(MeasureActivity.this, helppath);
					startActivity(intent);
				} catch (Exception e)
				{
				}
			}
		}
    }
}
