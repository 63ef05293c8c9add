/*
 * Shows either a live camera preview or a chosen image file behind readings pushed from a
 * Bluetooth laser meter. From this screen the user can send the meter a new measuring mode or pass
 * the picture on to EditBitmapActivity. onCreate picks the backdrop from the selectType extra,
 * builds the views and registers ildm_150Receiver, which turns connection, disconnect and data
 * broadcasts into text and status icons. For measurements still in progress, Recmode starts an
 * ImageThread that posts alternating messages to the static handler every 500 ms, so
 * UpdataviewHandler blinks between two icons or signs. The shared LastThreadID field is the only
 * stop signal for that thread, and both the UI thread and the worker write it.
 */
package com.norribex.client.Meterbox.iLDM.CameraKit;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.Protocal.iLDMObj;
import com.norribex.client.Meterbox.iLDM.Base_Activity;
import com.norribex.client.Meterbox.iLDM.CEMMeter.BluetoothView;
import com.norribex.client.Meterbox.iLDM.CEMMeter.BluetoothView.MeterMode;
import com.norribex.client.Meterbox.iLDM.CEMMeter.ConnectThread;
import com.norribex.client.Meterbox.iLDM.EditImage.EditBitmapActivity;
import com.norribex.meterbox.ildm.util.ReadFileImage;

import java.io.File;
import java.util.ArrayList;

public class CameraViewActivity extends Base_Activity{

    
    /**
     * Created in onCreate and again on demand when the Bluetooth button finds it null; onDestroy
     * closes it and sets it to null.
     */
    public BluetoothView bluetoothdialog;
    Button bluetoothbutton;
    Button Camera_cancal,Camera_user,photograph,DataShowFlag,SelectImageEdit,SelectImageCancel;
    Button Mode_Area,Mode_AddandSub,Mode_Timing,Mode_Measure,Mode_MaxandMin,Mode_Triangle,Mode_Angle;
    LinearLayout ShowDataLayout;
    HorizontalScrollView mScrollView;
    ImageView Devicestatus,Devicestatus_ON,RecType,selectimage;
    RelativeLayout CameraLayout,SelectImageLinearLayout,CamerViewMainLayout;
    LinearLayout toolLayout;
    /**
     * The two drawables the blink alternates between: the handler shows defaultRecTypeImage on
     * what 0 and updataRecTypeImage on what 1. Recmode sets both.
     */
    int defaultRecTypeImage,updataRecTypeImage;
    /**
     * "Camrea" selects camera mode; any other non-empty value selects image mode, which shows the
     * file at selectBmpPath. The value is forwarded to EditBitmapActivity unchanged.
     */
    String intentType; 
    IntentFilter intentFilter;
    public static String IntentBitmapKey="CameraView_Bitmap";
    public static String IntentListdataKey="CameraViewActivity_iLDM_BluetoothData";
    /**
     * Set only in image mode; the back key recycles photoImg after detaching it from selectimage.
     */
    private String photoimagepath;
    private Bitmap photoImg;
    
    
    /**
     * Two frames of 1000 ms each, looping, so the laser indicator flips once a second while
     * running.
     */
    private AnimationDrawable Devicestatus_ONAnimation=null;
    
    CameraPreview cameraview;
    TextView iLDMdata1,iLDMdata2,iLDMdata3,iLDMdata4,iLDMCacheShow,bluetooth_data3Mode;
    ImageThread updataimage;
    /**
     * -1 means no blink thread should run. A running ImageThread stores its own id here and loops
     * only while the value still matches, so writing -1 or another thread's id makes it exit after
     * its current sleep.
     */
    long LastThreadID=-1;
    /**
     * Static and replaced on every onCreate; ImageThread posts through whatever instance is
     * current at send time.
     */
    public static Handler handler;

    ArrayList<String> iLDM_BluetoothData;
    
    @Override
    protected void onPause() {

    	// Puts the capture buttons back into the take-picture state; tag 0 makes the next cancel
    	// tap finish the activity instead of discarding a picture.
    	photograph.setVisibility(View.VISIBLE);
    	Camera_user.setVisibility(View.GONE);
    	Camera_cancal.setTag(0);
    	Camera_cancal.setBackgroundResource(R.drawable.camera_cancel);
    	// The receiver stays registered while paused, so only this list and the cache text are
    	// cleared here.
    	iLDM_BluetoothData.clear();
    	iLDMCacheShow.setText("");
    	super.onPause();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before setContentView; the Bluetooth button can also rebuild it later if onDestroy
        // has cleared it.
        bluetoothdialog=new BluetoothView(this,R.style.Dialog_style);
        // Created on the UI thread inside onCreate, so the no-argument constructor binds it to the
        // main looper and ImageThread messages are handled where views may be touched.
        handler=new UpdataviewHandler();
        setContentView(R.layout.cameraviewlayout); 
        CameraLayout=(RelativeLayout)findViewById(R.id.CameraLayout);
        SelectImageLinearLayout=(RelativeLayout)findViewById(R.id.SelectImageLinearLayout);
        
        CamerViewMainLayout=(RelativeLayout)findViewById(R.id.CamerViewMainLayout);
        toolLayout=(LinearLayout)findViewById(R.id.toolLayout);
       intentType="Camrea";
       // getStringExtra returns null when the key is absent, which the next check maps to camera
       // mode, as it does an empty string.
       if(getIntent()!=null){
    	   intentType=getIntent().getStringExtra(MeasureActivity.selectType);
       }
       if(intentType==null||intentType.equals(""))
    	   intentType="Camrea";
    	
    	if(intentType.equals("Camrea")){
    		SelectImageLinearLayout.setVisibility(View.GONE);
    		
            // The cast and addRule need the preview's layout params to be non-null RelativeLayout
            // params. Adding at index 0 draws the preview beneath the layout's other children,
            // above toolLayout.
            cameraview = new CameraPreview(this);
            android.widget.RelativeLayout.LayoutParams params=(android.widget.RelativeLayout.LayoutParams) cameraview.getLayoutParams();
            params.addRule(RelativeLayout.ABOVE, R.id.toolLayout);
            cameraview.setLayoutParams(params);
            CamerViewMainLayout.addView(cameraview,0);
    	}else{
    		// Image mode hides the camera buttons and shows the file at selectBmpPath, scaled to
    		// fit and also inserted at index 0 so the overlays stay on top.
    		CameraLayout.setVisibility(View.GONE);
    		selectimage=new ImageView(this);
    		ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
    		selectimage.setLayoutParams(params);
    		
    		photoimagepath=getIntent().getStringExtra(MeasureActivity.selectBmpPath);
    		photoImg= ReadFileImage.getBitpMap(this,photoimagepath,200);
    		selectimage.setImageBitmap(photoImg);
    		selectimage.setScaleType(ScaleType.FIT_CENTER);
    		CamerViewMainLayout.addView(selectimage,0);
    	}
    	// GetCorrectRecData supplies the string shown in iLDMCacheShow on each data broadcast; it
    	// is cleared here before the receiver is registered.
    	GetCorrectRecData.clear();
		intentFilter=new IntentFilter();
		intentFilter.addAction(ConnectThread.connectflagAction);
		intentFilter.addAction(ConnectThread.iLDMupdataAction);
		intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);	
		// Paired with unregisterReceiver in onDestroy, so broadcasts are handled from create to
		// destroy, including while paused.
		this.registerReceiver(ildm_150Receiver, intentFilter);
        bluetoothbutton=(Button)findViewById(R.id.bluetoothbutton);
        bluetoothbutton.setOnClickListener(new onchicked());
        photograph=(Button)findViewById(R.id.photograph);
        photograph.setOnClickListener(new onchicked());
        Camera_cancal=(Button)findViewById(R.id.Camera_cancal);
        // Tag 0 means cancel finishes the activity; handler message 3 sets it to 1, which makes
        // cancel discard the taken picture instead.
        Camera_cancal.setTag(0);
        Camera_cancal.setOnClickListener(new onchicked());
        Camera_user=(Button)findViewById(R.id.Camera_user);
        Camera_user.setOnClickListener(new onchicked());
        DataShowFlag=(Button)findViewById(R.id.DataShowFlag);
        DataShowFlag.setOnClickListener(new onchicked());
        ShowDataLayout=(LinearLayout)findViewById(R.id.ShowDataLayout);
        iLDMdata1=(TextView)findViewById(R.id.bluetooth_data1);
        iLDMdata2=(TextView)findViewById(R.id.bluetooth_data2);
        iLDMdata3=(TextView)findViewById(R.id.bluetooth_data3);
        iLDMdata4=(TextView)findViewById(R.id.bluetooth_data4);
        bluetooth_data3Mode=(TextView)findViewById(R.id.bluetooth_data3Mode);
        iLDMCacheShow=(TextView)findViewById(R.id.ildm_CacheDataShow);
        mScrollView = (HorizontalScrollView)findViewById(R.id.ildm_CacheDataShow_ScrollView); 
        iLDM_BluetoothData=new ArrayList<String>();
        Devicestatus = (ImageView)findViewById(R.id.Devicestatus);
        Devicestatus_ON = (ImageView)findViewById(R.id.Devicestatus_ON);
        Devicestatus_ONAnimation=new AnimationDrawable();
        Devicestatus_ONAnimation.addFrame(IDtoDrawable(R.drawable.measurelaser), 1000);
        Devicestatus_ONAnimation.addFrame(IDtoDrawable(R.drawable.measurelaser2), 1000);
        Devicestatus_ONAnimation.setOneShot(false);
        RecType=(ImageView)findViewById(R.id.RecType);
        Mode_Area=(Button)findViewById(R.id.Mode_Area);
        Mode_AddandSub=(Button)findViewById(R.id.Mode_AddandSub);
        Mode_Timing=(Button)findViewById(R.id.Mode_Timing);
        Mode_Measure=(Button)findViewById(R.id.Mode_Measure);
        Mode_MaxandMin=(Button)findViewById(R.id.Mode_MaxandMin);
        Mode_Triangle=(Button)findViewById(R.id.Mode_Triangle);
        Mode_Angle=(Button)findViewById(R.id.Mode_Angle);

        Mode_Area.setOnClickListener(new modeButtonClick());
        Mode_AddandSub.setOnClickListener(new modeButtonClick());
        Mode_Timing.setOnClickListener(new modeButtonClick());
        Mode_Measure.setOnClickListener(new modeButtonClick());
        Mode_MaxandMin.setOnClickListener(new modeButtonClick());
        Mode_Triangle.setOnClickListener(new modeButtonClick());
        Mode_Angle.setOnClickListener(new modeButtonClick());
        
        // Tag 1 on every mode button means its next click sends the first mode of its cycle.
        Mode_Area.setTag(1);
        Mode_AddandSub.setTag(1);
        Mode_Timing.setTag(1);
        Mode_Measure.setTag(1);
        Mode_MaxandMin.setTag(1);
        Mode_Triangle.setTag(1);
        Mode_Angle.setTag(1);
        SelectImageEdit=(Button)findViewById(R.id.SelectImageEdit);
        SelectImageCancel=(Button)findViewById(R.id.SelectImageCancel);
        SelectImageEdit.setOnClickListener(new onchicked());
        SelectImageCancel.setOnClickListener(new onchicked());
    }
    private Drawable IDtoDrawable(int id){
    	return getResources().getDrawable(id);
    }
    /**
     * A single listener class serves every plain button, telling them apart by comparing the
     * clicked view with each field.
     */
    class onchicked implements OnClickListener{

		@Override
		public void onClick(View v) {
			 if(v==bluetoothbutton){
	            	if(bluetoothdialog==null)
	            		bluetoothdialog=new BluetoothView(CameraViewActivity.this,R.style.Dialog_style);
	            	bluetoothdialog.show();
	            }else if(v==photograph){
	            	cameraviewchick();
	            }else if(v==Camera_cancal){
	            	// After a picture, with tag 1, cancel only acts when isPreview reports true.
	            	// It then cancels the picture, restores the buttons, deletes any saved file at
	            	// getBmpPath and returns the tag to 0.
	            	if(((Integer)Camera_cancal.getTag())==1){
		            	if(cameraview.isPreview()){
		            		cameraview.CancelPicture();
		            		photograph.setVisibility(View.VISIBLE);
		            		Camera_user.setVisibility(View.GONE);
		                	Camera_cancal.setBackgroundResource(R.drawable.camera_cancel);
		                	if(cameraview.getBmpPath()!=null&&!cameraview.getBmpPath().equals("")){
		                		File file=new File(cameraview.getBmpPath());
		                		if(file.exists())
		                			file.delete();
		                	}
		                	Camera_cancal.setTag(0);
		            	 }
	            	}else{
	            		finish();
	            	}
	            }else if(v==Camera_user){
	            	// Use does nothing while the preview has no picture path. Otherwise it hands
	            	// the path and mode to EditBitmapActivity and then calls setBmpPath_null on
	            	// the preview.
	            	if(cameraview.getBmpPath()!=null&&!cameraview.getBmpPath().equals("")){
	            		Intent intend=new Intent();
	            		Bundle bundle=new Bundle();
	            		bundle.putString(MeasureActivity.selectBmpPath,cameraview.getBmpPath());
	            		bundle.putString(MeasureActivity.selectType, intentType);
	            		intend.setClass(getApplicationContext(), EditBitmapActivity.class);
	            		intend.putExtras(bundle);
	            		startActivity(intend);
	                	cameraview.setBmpPath_null();
	            	}
	            }else if(v==DataShowFlag){
	            	// INVISIBLE rather than GONE keeps the data panel's space in the layout while
	            	// it is hidden; the button icon swaps to match.
	            	if(ShowDataLayout.getVisibility()==View.VISIBLE){
	            		v.setBackgroundResource(R.drawable.showdata2);
	            		ShowDataLayout.setVisibility(View.INVISIBLE);
	            	}else{
	            		ShowDataLayout.setVisibility(View.VISIBLE);
	            		v.setBackgroundResource(R.drawable.showdata1);
	            	}
	            }else if(v==SelectImageEdit){
	            	// In image mode the original file path from the intent is forwarded, not a
	            	// camera capture.
	            	Intent intend=new Intent();
            		Bundle bundle=new Bundle();
            		bundle.putString(MeasureActivity.selectBmpPath,photoimagepath);
            		bundle.putString(MeasureActivity.selectType, intentType);
            		intend.setClass(getApplicationContext(), EditBitmapActivity.class);
            		intend.putExtras(bundle);
            		startActivity(intend);
	            }else if(v==SelectImageCancel){
	            	finish();
	            }
		}
    	
    }
    private void cameraviewchick(){
    	 // A picture is taken only in camera mode and when cameraview does not report isPreview.
    	 if(cameraview!=null&&!cameraview.isPreview())
         	cameraview.takePicture();
    }
    /**
     * Registered without a Handler, so onReceive runs on the main thread and may update views
     * directly.
     */
    private BroadcastReceiver ildm_150Receiver=new BroadcastReceiver(){
    	@Override
    	public void onReceive(Context context, Intent intent) {
    		String action=intent.getAction();
    		if(ConnectThread.connectflagAction.equals(action)){
	    		Bundle bundle=intent.getExtras();
	    		String deviceaddress=bundle.getString(ConnectThread.connectok);
	    		// A non-empty device address means connected; a missing or empty one is treated as
	    		// a failed connection, which stops the blink, the laser animation and the mode
	    		// icon.
	    		if(deviceaddress!=null&&!deviceaddress.equals("")){
	    			iLDMdata4.setText(getResources().getString(R.string.Measure_Connected));
	    			Devicestatus.setImageResource(R.drawable.measuremeterbottom);
	    			if(DataShowFlag.getVisibility()==View.GONE)
	    				DataShowFlag.setVisibility(View.VISIBLE);
	    		}else{
	    			iLDMdata4.setText(getResources().getString(R.string.Measure_ConnectFiag));
	        		LastThreadID=-1;
	    			Devicestatus_ONAnimation.stop();
	    			RecType.setVisibility(View.GONE);
	    			Devicestatus_ON.setImageResource(R.drawable.measurelaser2);
	    			Devicestatus.setImageResource(R.drawable.measuremeterbottom_down);
	    		}
    		}
    		else if(BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)){
    			iLDMdata1.setText("");
    			iLDMdata2.setText("");
    			iLDMdata3.setText("");
    			iLDMdata4.setText(getResources().getString(R.string.Measure_ConnectFiag));
        		LastThreadID=-1;
    			Devicestatus_ONAnimation.stop();
    			Devicestatus_ON.setImageResource(R.drawable.measurelaser2);
    			Devicestatus.setImageResource(R.drawable.measuremeterbottom_down);
    			if(DataShowFlag.getVisibility()==View.VISIBLE)
    				DataShowFlag.setVisibility(View.GONE);
    		}
    		else if(ConnectThread.iLDMupdataAction.equals(action)){
    			Bundle bundle=intent.getExtras();
    			if(bundle!=null){
    				iLDMObj ildmobj=(iLDMObj)bundle.getSerializable(ConnectThread.iLDMDataObject);
    				if(ildmobj!=null){
	    				iLDMdata1.setText(ildmobj.getStrDataline1());
	    				iLDMdata2.setText(ildmobj.getStrDataline2());
	    				iLDMdata3.setText(ildmobj.getStrDataline3());
	    				iLDMdata4.setText(ildmobj.getStrDataline4());
	    				iLDMCacheShow.setText(GetCorrectRecData.GetRecDataStr(true));
	    				// Scrolling to the right end keeps the newest part of the cache text in
	    				// view.
	    				mScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
	    				mScrollView.invalidate();
	    				DevicestatusMode(ildmobj.getMeasureLocation());
	    				if(ildmobj.getStrDataline4().lastIndexOf("-")>1){
	    					Devicestatus_ONMode(true);
	    				}else{
	    					Devicestatus_ONMode(false);
	    				}
	    				
	    				Recmode(ildmobj);
    				}
    			}
    		}
    	}
    	
    	
    };
    /**
     * Locations 1 to 4 each pick a background. Any other value leaves imageid at 0, which
     * setBackgroundResource treats as removing the background.
     */
    private void DevicestatusMode(int imagemode){
    	int imageid=0;
    	switch (imagemode) {
		case 1:
			imageid=R.drawable.measuremetertop;
			break;
		case 2:
			imageid=R.drawable.measuremeterbottom;
			break;
		case 3:
			imageid=R.drawable.measuremeterend;
			break;
		case 4:
			imageid=R.drawable.measuremetertripod;
			break;
		default:
			break;
		}
    	Devicestatus.setBackgroundResource(imageid);
    }
    private void Devicestatus_ONMode(boolean isOn){
		if(isOn){
			// The AnimationDrawable must be attached as the image before start() so its frames are
			// drawn; turning it off shows the second frame as a still image.
			Devicestatus_ON.setImageDrawable(Devicestatus_ONAnimation);
			Devicestatus_ONAnimation.start();
		}else{
			Devicestatus_ON.setImageResource(R.drawable.measurelaser2);
			Devicestatus_ONAnimation.stop();
		}
    }

    private void Recmode(iLDMObj ildmobj){
    	switch (ildmobj.getRecMode()) {
		// Modes 1 and 12 show a still icon and stop any blink; modes 2 and 11 hide the icon and
		// stop any blink.
		case 1:
			LastThreadID=-1;
			if(RecType.getVisibility()==View.GONE)
				RecType.setVisibility(View.VISIBLE);
			RecType.setImageResource(R.drawable.measuremaxmin);
			defaultRecTypeImage=R.drawable.measuremaxmin;
			break;
		case 2:
			LastThreadID=-1;
			RecType.setVisibility(View.GONE);
			break;
		case 3:
			if(RecType.getVisibility()==View.GONE)
				RecType.setVisibility(View.VISIBLE);
			defaultRecTypeImage=R.drawable.measurearea;
			if(ildmobj.getStrDataline1()!=null&&ildmobj.getStrDataline1().contains("-")){
				updataRecTypeImage=R.drawable.measureareal;
			}
			else if (ildmobj.getStrDataline2()!=null&&ildmobj.getStrDataline2().contains("-")) {
				updataRecTypeImage=R.drawable.measureareaw;
			}
			else
				RecType.setImageResource(R.drawable.measurearea);
			if(ildmobj.getStrDataline4()!=null&&!ildmobj.getStrDataline4().contains("-")){
    			LastThreadID=-1;
    			RecType.setImageResource(R.drawable.measurearea);
    		}else if(LastThreadID==-1){
    			updataimage=new ImageThread(ildmobj);
    			updataimage.start();
    		}else{
    			if(updataimage!=null)
    				updataimage.setiLDMObj(ildmobj);
    		}
			break;
		case 4:
			if(RecType.getVisibility()==View.GONE)
				RecType.setVisibility(View.VISIBLE);
			defaultRecTypeImage=R.drawable.measurevol;
			if(ildmobj.getStrDataline1()!=null&&ildmobj.getStrDataline1().contains("-")){
				updataRecTypeImage=R.drawable.measurevoll;
			}
			else if (ildmobj.getStrDataline2()!=null&&ildmobj.getStrDataline2().contains("-")) {
				updataRecTypeImage=R.drawable.measurevolw;
			}
			else if (ildmobj.getStrDataline3()!=null&&ildmobj.getStrDataline3().contains("-")) {
				updataRecTypeImage=R.drawable.measurevolh;
			}else
				RecType.setImageResource(R.drawable.measurevol);
			if(ildmobj.getStrDataline4()!=null&&!ildmobj.getStrDataline4().contains("-")){
    			LastThreadID=-1;
    			RecType.setImageResource(R.drawable.measurevol);
    		}else if(LastThreadID==-1){
    			updataimage=new ImageThread(ildmobj);
    			updataimage.start();
    		}else{
    			if(updataimage!=null)
    				updataimage.setiLDMObj(ildmobj);
    		}
			break; 
		case 5:
			if(RecType.getVisibility()==View.GONE)
				RecType.setVisibility(View.VISIBLE);
			defaultRecTypeImage=R.drawable.measureangleright;
			if(ildmobj.getStrDataline1()!=null&&ildmobj.getStrDataline1().contains("-")){
				updataRecTypeImage=R.drawable.measureanglerightc;
			}
			else if (ildmobj.getStrDataline2()!=null&&ildmobj.getStrDataline2().contains("-")) {
				updataRecTypeImage=R.drawable.measureanglerightb;
			}else
				RecType.setImageResource(R.drawable.measureangleright);
			if(ildmobj.getStrDataline4()!=null&&!ildmobj.getStrDataline4().contains("-")){
    			LastThreadID=-1;
    			RecType.setImageResource(R.drawable.measureangleright);
    		}else if(LastThreadID==-1){
    			updataimage=new ImageThread(ildmobj);
    			updataimage.start();
    		}else{
    			if(updataimage!=null)
    				updataimage.setiLDMObj(ildmobj);
    		}
			break; 
		case 6:
			if(RecType.getVisibility()==View.GONE)
				RecType.setVisibility(View.VISIBLE);
			defaultRecTypeImage=R.drawable.measureangle;
			if(ildmobj.getStrDataline1()!=null&&ildmobj.getStrDataline1().contains("-")){
				updataRecTypeImage=R.drawable.measureanglec1;
			}
			else if (ildmobj.getStrDataline2()!=null&&ildmobj.getStrDataline2().contains("-")) {
				updataRecTypeImage=R.drawable.measureangleb;
			}
			else if (ildmobj.getStrDataline3()!=null&&ildmobj.getStrDataline3().contains("-")) {
				updataRecTypeImage=R.drawable.measureanglec2;
			}else
				RecType.setImageResource(R.drawable.measureangle);
			if(ildmobj.getStrDataline4()!=null&&!ildmobj.getStrDataline4().contains("-")){
    			LastThreadID=-1;
    			RecType.setImageResource(R.drawable.measureangle);
    		}else if(LastThreadID==-1){
    			updataimage=new ImageThread(ildmobj);
    			updataimage.start();
    		}else{
    			if(updataimage!=null)
    				updataimage.setiLDMObj(ildmobj);
    		}
			break; 
		case 7:
			if(RecType.getVisibility()==View.GONE)
				RecType.setVisibility(View.VISIBLE);
			defaultRecTypeImage=R.drawable.measuretriangle;
			if(ildmobj.getStrDataline1()!=null&&ildmobj.getStrDataline1().contains("-")){
				updataRecTypeImage=R.drawable.measuretrianglea;
			}
			else if (ildmobj.getStrDataline2()!=null&&ildmobj.getStrDataline2().contains("-")) {
				updataRecTypeImage=R.drawable.measuretriangleb;
			}
			else if (ildmobj.getStrDataline3()!=null&&ildmobj.getStrDataline3().contains("-")) {
				updataRecTypeImage=R.drawable.measuretrianglec;
			}else
				RecType.setImageResource(R.drawable.measuretriangle);
			if(ildmobj.getStrDataline4()!=null&&!ildmobj.getStrDataline4().contains("-")){
    			LastThreadID=-1;
    			RecType.setImageResource(R.drawable.measuretriangle);
    		}else if(LastThreadID==-1){
    			updataimage=new ImageThread(ildmobj);
    			updataimage.start();
    		}else{
    			if(updataimage!=null)
    				updataimage.setiLDMObj(ildmobj);
    		}
			break; 
		case 8:
			if(RecType.getVisibility()==View.GONE)
				RecType.setVisibility(View.VISIBLE);
			defaultRecTypeImage=R.drawable.measureangledu;
			updataRecTypeImage=R.drawable.measureangleduc;
			if(ildmobj.getStrDataline4()!=null&&!ildmobj.getStrDataline4().contains("-")){
    			LastThreadID=-1;
    			RecType.setImageResource(R.drawable.measureangledu);
    		}else if(LastThreadID==-1){
    			updataimage=new ImageThread(ildmobj);
    			updataimage.start();
    		}else{
    			if(updataimage!=null)
    				updataimage.setiLDMObj(ildmobj);
    		}
			break; 
		case 9:
			LastThreadID=-1;
			RecType.setVisibility(View.GONE);
			if(LastThreadID==-1){
    			updataimage=new ImageThread(ildmobj);
    			updataimage.start();
    		}else{
    			if(updataimage!=null)
    				updataimage.setiLDMObj(ildmobj);
    		}
			break; 
		case 10:
			LastThreadID=-1;
			RecType.setVisibility(View.GONE);
			if(LastThreadID==-1){
				updataimage=new ImageThread(ildmobj);
				updataimage.start();
			}else{
				if(updataimage!=null)
					updataimage.setiLDMObj(ildmobj);
			}
			break; 
		case 11:
			LastThreadID=-1;
			RecType.setVisibility(View.GONE);
			break; 
		case 12:
			LastThreadID=-1;
			if(RecType.getVisibility()==View.GONE)
				RecType.setVisibility(View.VISIBLE);
			defaultRecTypeImage=R.drawable.fangyang;
			RecType.setImageResource(R.drawable.fangyang);
			break; 
		default:
			break;
		}
    }
    /**
     * Message codes: 0 shows the default state, 1 shows the highlight state, and 3 switches the
     * capture buttons to use/retake. Codes 0 and 1 need msg.obj to be an iLDMObj, because
     * getRecMode is read from it.
     */
    class UpdataviewHandler extends Handler{

		@Override
		public void handleMessage(Message msg) {
			iLDMObj ildmobj=(iLDMObj)msg.obj;
			switch (msg.what) {
			case 0:
				// Modes 9 and 10 keep RecType hidden, so only the sign text is cleared for them.
				if(ildmobj.getRecMode()==9||ildmobj.getRecMode()==10){
					bluetooth_data3Mode.setText("");
				}else{
					RecType.setImageResource(defaultRecTypeImage);
					bluetooth_data3Mode.setText("");
				}
				break;
			case 1:
				if(ildmobj.getRecMode()==9){
					bluetooth_data3Mode.setText("+");
				}
				else if(ildmobj.getRecMode()==10){
					bluetooth_data3Mode.setText("-");
				}
				else{
					RecType.setImageResource(updataRecTypeImage);
					bluetooth_data3Mode.setText("");
				}
				break;
				
			case 3:
				// After a capture, Use appears, the shutter hides, and the cancel button becomes
				// retake with tag 1.
				Camera_user.setVisibility(View.VISIBLE);
            	photograph.setVisibility(View.GONE);
            	Camera_cancal.setTag(1);
            	Camera_cancal.setBackgroundResource(R.drawable.camera_retake);
				break;
			default:
				break;
			}
		}
    	
    }
	   /**
	    * Blinks by posting what 1 on odd steps and what 0 on even steps, 500 ms apart: step 1
	    * shows the highlight, step 2 the default, and so on. setiLDMObj swaps the object that
	    * later messages carry without restarting the thread.
	    */
	   class ImageThread extends Thread{
		   iLDMObj ildmobj;
		   public ImageThread(iLDMObj ildmobj){
			   this.ildmobj=ildmobj;
		   }
		   public void setiLDMObj(iLDMObj ildmobj){
			   this.ildmobj=ildmobj;
		   }

		@Override
		public void run() {
			super.run();
			// Each started thread overwrites LastThreadID with its own id, so whichever one wrote
			// last keeps looping and any earlier one exits on its next check.
			LastThreadID=Thread.currentThread().getId();
			int i=0;
			while(LastThreadID==Thread.currentThread().getId()){
				Log.e("===========>", "更新线程");
				i++;
					try {
						Message msg=new Message();
						if(i%2!=0)
							msg.what=1;
						else
							msg.what=0;
						msg.obj=ildmobj;
						handler.sendMessage(msg);
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
			}
			// A last what 0 after leaving the loop puts the icon back to default or clears the
			// sign, whichever step the loop stopped on.
			Message msg=new Message();
			msg.what=0;
			msg.obj=ildmobj;
			handler.sendMessage(msg);
		}
		   
	   }
	/**
	 * Each click sends exactly one MeterMode through ConnectThread.SendMsg, with Single if no
	 * branch chooses another. Paired buttons cycle through their tag, for example Area: tag 1
	 * sends Area and sets 2, and the next click sends Volume and sets 1. Pressing a cycling button
	 * resets the other buttons' tags to 1, so they restart at their first mode.
	 */
	class modeButtonClick implements OnClickListener{

		@Override
		public void onClick(View v) {
			MeterMode mode=MeterMode.Single;
			if(v==Mode_Area){
        		Mode_AddandSub.setTag(1);
        		Mode_Timing.setTag(1);
        		Mode_Measure.setTag(1);
        		Mode_MaxandMin.setTag(1);
        		Mode_Triangle.setTag(1);
        		Mode_Angle.setTag(1);
        		if(((Integer)v.getTag())==1){
        			 mode=MeterMode.Area;
        	         v.setTag(2);
        		}else if(((Integer)v.getTag())==2){
        			 mode=MeterMode.Volume;
        	         v.setTag(1);
        		}
        	}else if(v==Mode_AddandSub){
        		Mode_Area.setTag(1);
        		Mode_Timing.setTag(1);
        		Mode_Measure.setTag(1);
        		Mode_MaxandMin.setTag(1);
        		Mode_Triangle.setTag(1);
        		Mode_Angle.setTag(1);
        		if(((Integer)v.getTag())==1){
           		 mode=MeterMode.Addition;
           	         v.setTag(2);
           		}else if(((Integer)v.getTag())==2){
           			 mode=MeterMode.subtraction;
           	         v.setTag(1);
           		}
        	}else if(v==Mode_Timing){
        		mode=MeterMode.Timing;
        	}else if(v==Mode_Measure){
        		mode=MeterMode.Single;
        	}else if(v==Mode_MaxandMin){
        		Mode_Area.setTag(1);
        		Mode_AddandSub.setTag(1);
        		Mode_Timing.setTag(1);
        		Mode_Measure.setTag(1);
        		Mode_Triangle.setTag(1);
        		Mode_Angle.setTag(1);
        		if(((Integer)v.getTag())==1){
	        		LastThreadID=-1;
	        		try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
	        		mode=MeterMode.AutoThreeTriangle1;
	        		iLDMdata1.setText("");
	                iLDMdata2.setText("");
	                iLDMdata3.setText("");
	                iLDMdata4.setText("0.000m");
	                 v.setTag(2);
           		}else if(((Integer)v.getTag())==2){
           			
           			mode=MeterMode.Continuous;
           	         v.setTag(1);
           		}
        	}else if(v==Mode_Triangle){
        		Mode_Area.setTag(1);
        		Mode_AddandSub.setTag(1);
        		Mode_Timing.setTag(1);
        		Mode_Measure.setTag(1);
        		Mode_MaxandMin.setTag(1);
        		Mode_Angle.setTag(1);
        		// Triangle has a three-step cycle: TwoTriangle, ThreeTriangle1, ThreeTriangle2,
        		// then back to tag 1.
        		if(((Integer)v.getTag())==1){
	        		 mode=MeterMode.TwoTriangle;
	        	         v.setTag(2);
           		}else if(((Integer)v.getTag())==2){
           			 mode=MeterMode.ThreeTriangle1;
           	         v.setTag(3);
           		}else if(((Integer)v.getTag())==3){
           			 mode=MeterMode.ThreeTriangle2;
           	         v.setTag(1);
           		}
        	}else if(v==Mode_Angle){
        		Mode_Area.setTag(1);
        		Mode_AddandSub.setTag(1);
        		Mode_Timing.setTag(1);
        		Mode_Measure.setTag(1);
        		Mode_MaxandMin.setTag(1);
        		Mode_Triangle.setTag(1);
        		if(((Integer)v.getTag())==1){
	        		 mode=MeterMode.DipDistance;
	        	         v.setTag(2);
           		}else if(((Integer)v.getTag())==2){
           			 mode=MeterMode.Stakeout;
           	         v.setTag(1);
           		}
        	}
			
			ConnectThread.SendMsg(mode);
			
		}
		
	}
	@Override
	public void onDestroy() {
		// Teardown mirrors onCreate: it closes the dialog, releases the camera when in camera
		// mode, unregisters the receiver and writes -1 so any blink thread leaves its loop.
		if(bluetoothdialog!=null)
			bluetoothdialog.close();
		bluetoothdialog=null;
		if(cameraview!=null)
			cameraview.releaseCamera();
		this.unregisterReceiver(ildm_150Receiver);
		LastThreadID=-1;
		super.onDestroy();
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result=true;
		// photoImg is assigned only in the image-mode branch that also creates selectimage, so
		// selectimage is non-null whenever the bitmap is recycled here.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			finish();
			 if(photoImg!=null&&!photoImg.isRecycled()){
         		selectimage.setImageBitmap(null);
         		photoImg.recycle();
         	}
		}
		else if(keyCode==KeyEvent.KEYCODE_ENTER){
			cameraviewchick();
		}
		else
			result = super.onKeyDown(keyCode,event);
		return result;
	}
	private String RtoString(int id){
		return this.getResources().getString(id);
	}
}
