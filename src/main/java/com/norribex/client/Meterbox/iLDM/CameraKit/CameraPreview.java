/*
 * Drives a camera preview with a fixed 4:3 aspect, captures a JPEG on request, saves it with its
 * EXIF orientation and shows the saved image as the view's background. surfaceCreated opens and
 * configures the camera through initCamera and starts the preview, and surfaceDestroyed releases
 * it again. takePicture focuses, then captures, and mPicture writes the file through saveToSDCard
 * and loads it for display. An orientation listener keeps mOrientation current, and saveToSDCard
 * combines it with the sensor angle to pick the EXIF rotation. The hosting context must be a
 * CameraViewActivity, since window metrics, the message handler and finish() are reached through
 * that cast.
 */
package com.norribex.client.Meterbox.iLDM.CameraKit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.meterbox.ildm.util.ConfigStaticClass;
import com.norribex.meterbox.ildm.util.ReadFileImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	private static final String TAG = "CameraPreview";
	private SurfaceHolder mHolder;
	private Camera mCamera;
	/**
	 * Stays true from the moment a capture starts until CancelPicture or a new surface restarts
	 * the live preview.
	 */
	private boolean ispreview=false;//是否已拍照（显示截图）
	//拍照保存输出路径
	private String outBmpPath;
	//上下文
	Context context;
	/**
	 * Replaced by the real API level in initCamera; saveToSDCard reads it to choose between
	 * CameraInfo and Cameraorientation.
	 */
	int systemSDKcode=7; //系统SDK版本
	/** 拍照结果图片*/
	Bitmap showbmp;
	/**
	 * Last known device rotation, rounded by roundOrientation to 0, 90, 180 or 270.
	 */
	int mOrientation;
	int Cameraorientation=0;// 摄像头 拍照旋转角度  orientation ---api 8
	private MyOrientationEventListener mOrientationListener;//方向信息
	private Camera.Parameters params;//摄像头参数
	public static final int MEDIA_TYPE_IMAGE = 1;//截图图片
	
	/** 预览解像度 */
	double showWith=4;
	/**
	 * With showWith this fixes the 4:3 ratio used both for the view height and for matching
	 * preview and picture sizes.
	 */
	double showHeight=3;
	public CameraPreview(Context context) {
		super(context);
		this.context=context;
		mHolder = getHolder();
		mHolder.addCallback(this);
		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		
		DisplayMetrics dm = new DisplayMetrics();
		((CameraViewActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		
		// bi is one third of the width, so the height becomes four thirds of it: a 1080 px wide
		// screen gives bi 360 and a height of 1440.
		double bi=(screenWidth*1.0/showHeight);
		
		RelativeLayout.LayoutParams mLayoutParams= new  RelativeLayout.LayoutParams(screenWidth, (int)(showWith*bi));
	    setLayoutParams(mLayoutParams);
	}
	/**
	 * Unlike the one-argument constructor, this one sets no 4:3 layout size, so the size comes
	 * from the inflated attributes.
	 */
	public CameraPreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		// Install a SurfaceHolder.Callback so we get notified when the
		// underlying surface is created and destroyed.
		mHolder = getHolder();
		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		mHolder.addCallback(this); 
	}
	
	/**
	 * 初始化相机相关内容
	 * **/
	private boolean initCamera()
	{
		// Must run before saveToSDCard, which relies on this value to pick its rotation formula.
		systemSDKcode =Integer.parseInt(android.os.Build.VERSION.SDK);
		
		boolean flage=false;
		// 查看手机是否有摄像头
		if( checkCameraHardware(getContext())){
			//回滤摄像头
			try {
				//判断sdk版本  是否支持前后摄像头----api9 没有不要前置---配置清单中 异常处理
				if(systemSDKcode>=Build.VERSION_CODES.GINGERBREAD){
					// Opens the first back-facing camera; a front camera is used only when it is
					// the device's single camera.
					Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
					int Cameranumber = Camera.getNumberOfCameras();
					for (int i = 0; i < Cameranumber;++i) {
               			 Camera.getCameraInfo( i, cameraInfo);
               			 if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
               				 mCamera= Camera.open(i);
                    		 break;
               			 }else if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT&&Cameranumber==1){
               				 mCamera= Camera.open(i);
                   		 }
               		 }
				}else{
					mCamera = Camera.open();
				}
			} catch (Exception e) {
				// A failed open leaves mCamera null, so the method falls through and returns
				// false.
				e.printStackTrace();
			}
			//显示预览视图
			if(null!=mCamera){
				// 枷锁方向
				// One listener serves the view's lifetime; a reopened camera enables it again.
				if(mOrientationListener == null)
					mOrientationListener = new MyOrientationEventListener(context);
				// Enabled here as well as in surfaceCreated, because on the first surfaceCreated
				// the listener does not yet exist.
				mOrientationListener.enable();
				//设置照片参数
				params=mCamera.getParameters();
				params.setPictureFormat(ImageFormat.JPEG );
				params.setJpegQuality(100);
				List<Camera.Size> pictureSizes = params.getSupportedPictureSizes();//输出
				List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();//预览尺寸
				
				// ListComparator orders sizes largest first, so the first match below is the
				// largest 4:3 preview size; if none matches, the driver's default preview size
				// stays.
				Collections.sort(previewSizes, new ListComparator());
				//设置分辨率
				for (int i = 0; i < previewSizes.size(); i++) {
					Camera.Size tempsize=previewSizes.get(i);
					// The ratios are compared as exact doubles, so 1440x1080 matches 4/3 while a
					// near-4:3 size such as 1280x958 does not.
					if((tempsize.width/(tempsize.height*1.0))==(showWith/(showHeight*1.0))){
						params.setPreviewSize(tempsize.width, tempsize.height);
						Log.e(TAG,("选择预览视图："+tempsize.width+","+tempsize.height));
						break;
					}
				}
				DisplayMetrics dm = new DisplayMetrics();
				((CameraViewActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
				int screenWidth = dm.widthPixels;
				int heightPixels = dm.heightPixels;
				
				//设置最佳照片输出分辨率
				Collections.sort(pictureSizes, new ListComparator());
			
				// Walks from the smallest size upward, so it picks the smallest 4:3 picture that
				// still covers the screen.
				for(int i = (pictureSizes.size()-1); i >= 0;i-- ){
					//同等比例
					Camera.Size repSize=pictureSizes.get(i);
					// The sensor size is landscape, so its height is checked against the screen
					// width and its width against the screen height; on 1080x1920, 1920x1440
					// passes but 1600x1200 does not.
					if(repSize.height>=screenWidth&&repSize.width>=heightPixels){
						if((repSize.width/(repSize.height*1.0))==(showWith/(showHeight*1.0))){
							Log.e(TAG,"输出图片最佳分辨率："+repSize.width+","+repSize.height);
							params.setPictureSize(repSize.width, repSize.height);
							break;
						}
					}
				}
				
				if(params.getSupportedFlashModes() != null && params.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_AUTO))
					params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);//自动闪光
				//设置界面
				mCamera.setParameters(params);
				// True only once parameters are applied; callers treat false as "no usable
				// camera".
				flage=true;
			}
		}else{
			flage=false;
		}
		
		return flage;
	}
	/**
	 * 获取最佳 分辨率 控制图片清晰度
	 * **/
	private class ListComparator implements Comparator<Object>{
		/**
		 * Sorts by width descending, then by height descending for equal widths.
		 */
		public int compare(Object obj,Object obj2){
			 Camera.Size reSize=(Camera.Size)obj;
			 Camera.Size reSize2=(Camera.Size)obj2;
			 int cpr=1;
			 if(reSize2.width>reSize.width){
			 cpr=1;
			 }else if(reSize2.width==reSize.width){
				if(reSize2.height>reSize.height){
				 cpr=1;//大于返回对象
				}else{
				 cpr=-1;//小于返回对象1
				}
			 }else{
			 cpr=-1;
			 }
			 return cpr;
		}
	}
	/** Check if this device has a camera */
	private boolean checkCameraHardware(Context context) {
	    if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)){
	        // this device has a camera
	        return true;
	    } else {
	        // no camera on this device
	        return false;
	    }
	}
	
	public String getBmpPath() {
		return outBmpPath;
	}
	/**
	 * The empty string is the "no saved picture" marker that mPicture checks alongside null.
	 */
	public void setBmpPath_null() {
		this.outBmpPath = "";
	}
	/**
	 * 输出保存到sd卡
	 * */
	private boolean saveToSDCard(byte[] data){ 
		boolean saveflag=false;
		
		try {
			//创建存储文件
			Date date = new Date();
			// Names resolve to the second, so two captures within the same second write to the
			// same file.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			String jpgname=dateFormat.format(date)+".jpg";
			File fileFolder = new File(ConfigStaticClass.AppOutFiliePath+"images");
			// 是否存在目录
			if (!fileFolder.exists()) {
				// 目录不存在 创建目录
				fileFolder.mkdirs();
			}
			File f=new File(fileFolder, jpgname);
			//// 写入sdcard
			try (FileOutputStream outStream = new FileOutputStream(f)) {
				outStream.write(data);
			}
			//旋转图片 ---api 8
			int rota = 0;// 图片最终展示角度
			// For a back sensor at 90 degrees held upright (mOrientation 0) this gives 90; turned
			// a quarter (mOrientation 90) it gives 180.
			if(systemSDKcode>=Build.VERSION_CODES.GINGERBREAD){
				if (mOrientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
					Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();  
		             // Orientation data is read from camera index 0, whichever camera initCamera
		             // opened.
		             android.hardware.Camera.getCameraInfo(0, info);  
		              if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {  
		                    rota = (info.orientation - mOrientation + 360) % 360;  
		              } else {  // 后置摄像头
		                  rota = (info.orientation + mOrientation) % 360;  
		              }  
				}
			}else{
				// Without CameraInfo, the display orientation set in setCameraDisplayOrientation
				// stands in for the sensor angle.
				rota=(Cameraorientation + mOrientation) % 360;
			}
			// A zero rotation leaves the EXIF data as the camera wrote it.
			if (rota > 0) {
				setPictureDegree(f.getPath(), rota);
			}
			// Set only after the write and the rotation succeed; on any exception the old path
			// stays and false is returned.
			outBmpPath = f.getPath();
			  saveflag=true;
		} catch (Exception e2) {
			Log.e("==========>", "拍照保存图片错误："+e2.getMessage());
		}
		
		return saveflag;
	}
	
	/** 释放锁  */
	public void releaseCamera() {
		// Safe to call repeatedly; the null check and the reset make later calls do nothing.
		if (mCamera != null) {
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}
	
	/**
	 * / 保存到 文件
	 * */
	public void takePicture(){
		if (mCamera == null) {
			// Camera.open() will attempt to get access to the camera but will
			// fail if another App is using the camera.
		} else {
			if (mCamera != null) {
				// Capture starts only in the focus callback, whether or not focus succeeded.
				mCamera.autoFocus(new Camera.AutoFocusCallback() {
					@Override
					public void onAutoFocus(boolean arg0, Camera arg1) {
						ispreview=true;
						mCamera.takePicture(mShutter, rawCallback,mPicture);
						// takePicture is asynchronous, so message 3 reaches the activity before
						// mPicture has saved the file.
						Message msg = new Message();
						msg.what=3;
						CameraViewActivity.handler.sendMessage(msg);
					}
				});
			}
		}
	}
	/** 取消拍照 */
	public void CancelPicture() {
		ispreview=false;
		setBackgroundDrawable(null);
		
		// The camera stops its preview after a capture, so it has to be restarted here; mCamera
		// must not be null.
		mCamera.startPreview();
	}
	
	/** 返回状态 返回true时为拍照后截图，false时为正在预览 */
	public boolean isPreview() {
		return ispreview;
	}
	
	/** 保存 获取文件 */
  private  Camera.PictureCallback mPicture = new Camera.PictureCallback() {
      @Override
      public void onPictureTaken(byte[] data, Camera camera) {
      if (data != null) {
      	//删除旧图片
      	if(outBmpPath!=null&&!outBmpPath.equals("")){
      		File timppath=new File(outBmpPath);
      	  	if(timppath.exists()){
      	  		timppath.delete();
      	  	}
      		Log.e(TAG, "删除拍照图片");
      	}
      	//保存新图片
      	if(!saveToSDCard(data)) setBmpPath_null();
      	
      	//显示图片
      	if(outBmpPath!=null&&!outBmpPath.equals("")){
      		File tempfile=new File(outBmpPath);
      		if(tempfile.exists()){
      			// The old bitmap is recycled and the background cleared first, so the view never
      			// draws a recycled bitmap.
      			if(showbmp!=null&&!showbmp.isRecycled()){
      				//释放
      				showbmp.recycle();
      				//清除背景
      				setBackgroundDrawable(null);
      			}
      			//加载
      			showbmp=ReadFileImage.getBitpMap(context, outBmpPath, 0);
      				
      				if(showbmp!=null){
      					//设置背景
      					setBackgroundDrawable(new BitmapDrawable(showbmp));   
      				}
      		}
      	}
      }
        data=null;
      }
};

/**
 * Raw image data arrives here and is ignored; only the JPEG in mPicture is stored.
 */
private Camera.PictureCallback rawCallback = new Camera.PictureCallback() {

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		
	}
};

/**  快门声 */
private Camera.ShutterCallback mShutter = new Camera.ShutterCallback() {

	@Override
	public void onShutter() {

	}
};

	/********************** 通过文件 保存图片  ***********************************/
	public static File getOutputMediaFile(int type) {
		// Returns null when the directory cannot be created or when type is not MEDIA_TYPE_IMAGE.
		File mediaFile = null;
		// To be safe, you should check that the SDCard is mounted
		// using Environment.getExternalStorageState() before doing this.
		File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "CameraUseApp");
		// This location works best if you want the created images to be shared
		// between applications and persist after your app has been uninstalled.
		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				Log.d(TAG, "failed to create directory");
				return null;
			}
		}
		// Create a media file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		if (type == MEDIA_TYPE_IMAGE) {
			mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
		}
		return mediaFile;
	}
	/**
	 * Gates tap-to-focus: touch-up clears it and a finished focus sets it again, so a new touch is
	 * ignored until the pending focus is done.
	 */
	boolean autoFocus=true;
	/** 聚焦方式 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			if(mCamera!=null){
				// autoFocus throws if the camera is not previewing, for example while a captured
				// image is shown; the catch only logs it.
				try {
					if(autoFocus==true){
						mCamera.autoFocus(new Camera.AutoFocusCallback() {
							@Override
							public void onAutoFocus(boolean success, Camera camera) {
								autoFocus=true;
							}
						});
						
					}
				} catch (Exception e) {
					Log.e(TAG, "聚焦失败"+e.getMessage());
				}
			}
		}
		if(event.getAction()==MotionEvent.ACTION_UP){
			autoFocus=false;
		}
		return super.onTouchEvent(event);
	}
	/**  再次发生改变时 走这里  处理预览视图尺寸*/
	@Override
	   public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		// Re-applies the same screen-width-based 4:3 size as the one-argument constructor, by
		// changing the existing layout parameters object.
		if(mCamera!=null) {
	           Camera.Parameters parameters = mCamera.getParameters();
	           Camera.Size s = parameters.getPreviewSize();    
	           int width=s.width;
	           int height=s.height;
	           
	           DisplayMetrics dm = new DisplayMetrics();
				((CameraViewActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
				int screenWidth = dm.widthPixels;
				int heightPixels = dm.heightPixels;
				 
				double bi=(screenWidth*1.0/showHeight);
				
	           // The parent must be a RelativeLayout, or this cast throws.
	           RelativeLayout.LayoutParams mLayoutParams =  (RelativeLayout.LayoutParams)getLayoutParams();
	           mLayoutParams.width=screenWidth;
	           mLayoutParams.height=(int)(showWith*bi);
	           }
	}
    
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Log.e(TAG, "加载");
		if(mOrientationListener != null){
			mOrientationListener.enable();// 添加
		}
		boolean flage=false;
		// The camera is opened only when none is held; flage stays false otherwise.
		if(mCamera==null){
			flage=initCamera();
		}
		
		if(flage){
	    	if(holder.getSurface() == null){
	    		// 预览是否为空
	          return;
	    	}else{
	    		//横屏 修改预览方向（图像旋转）
	    		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){  
		    		  // Portrait screens need the landscape sensor image turned 90 degrees;
		    		  // landscape screens need none.
		    		  setCameraDisplayOrientation(90);  
		    		  }
		    		  if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){ 
		    			  setCameraDisplayOrientation(0);  
		    			  Log.e(TAG, "横屏");
		    		  }
		    	// 重新设置预览效果
	    		 try {
		    		 if(mCamera!=null)
		    			 mCamera.setPreviewDisplay(holder);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
		    	if(mCamera!=null){
	    			mCamera.startPreview();
	    			ispreview=false;
		    	}
	    	}
		}else{
			// Without a camera the dialog's OK button closes the activity.
			ShowMessBox(RtoString(R.string.Camera_errmsg));
		}
	}
	
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Releasing here lets surfaceCreated reopen and reconfigure the camera when the view
		// returns.
		if(mHolder.getSurface() != null) {
			if(mCamera !=null){
				releaseCamera();
			}
			if(mOrientationListener !=null){
				mOrientationListener.disable();// 停止；
			}
			setBackgroundDrawable(null);
		}
		
	}
	
	 // 设置摄像头显示方向
	private void setCameraDisplayOrientation( int orientation) {
	          
		if(mCamera!=null){
			try {
				@SuppressWarnings("rawtypes") 
				Class c = mCamera.getClass(); 

				// Reflection reaches setDisplayOrientation; when it is missing, getMethod throws,
				// the catch logs it and Cameraorientation keeps its old value.
				Method rawMethod = c.getMethod( "setDisplayOrientation" , new Class[] { int .class });
				if (rawMethod != null) {
					rawMethod.invoke(mCamera, new Object[] { orientation });
				}
				Cameraorientation=orientation;
			} catch (Exception e) {
				Log.e(TAG,"更改图像输出方向错误"+e.getMessage());
				e.printStackTrace();
			}
		}
	}
	@Override
	 protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		 // Takes the size given by the parent's measure spec, so the 4:3 layout parameters decide
		 // the on-screen size.
		 setMeasuredDimension(getDefaultSize( getSuggestedMinimumWidth(), widthMeasureSpec),
                 getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));  
	 }
	 
	 /** 方向监听 */
		private class MyOrientationEventListener extends
				OrientationEventListener {
			public MyOrientationEventListener(Context context){
				super(context);
			}
			@Override
			public void onOrientationChanged(int orientation) {
				// Unknown readings, such as a device lying flat, keep the last rounded value.
				if(ORIENTATION_UNKNOWN != orientation)
					mOrientation = roundOrientation(orientation);
			}
		}
	 
			public void ShowMessBox(String string) {
				// Not cancelable, so the user has to press OK, which finishes the activity.
				new AlertDialog.Builder(getContext())
						.setTitle(RtoString(R.string.Camera_err))
						.setMessage(string)
						.setPositiveButton(
								RtoString(R.string.Camera_ok),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										((CameraViewActivity) context).finish();
										dialog.cancel();
									}
								}).setCancelable(false).show();
			}
			private String RtoString(int id) {
				return getResources().getString(id);
			}
	 
			public static int roundOrientation(int orientation) {
				// Rounds to the nearest quarter turn: 44 gives 0, 46 gives 90 and 330 gives 360,
				// which wraps to 0.
				return ((orientation + 45) / 90 * 90) % 360;
			}
			/**
			 * 保存方向
			 * **/
			@SuppressWarnings("deprecation")
			private void setPictureDegree(String path,int oritatin){
				try {
					int param = ExifInterface.ORIENTATION_NORMAL;
		    		
					String value="";
					// Only 90, 180 and 270 map to EXIF rotation codes; the tag value is the code
					// written as a string.
					switch (oritatin) {
					case 90:
						param = ExifInterface.ORIENTATION_ROTATE_90;
						value=param+"";
						break; 
					case 180:
						param = ExifInterface.ORIENTATION_ROTATE_180;
						value=param+"";
						break; 
					case 270:
						param = ExifInterface.ORIENTATION_ROTATE_270;
			    		value=param+"";
			    		
						break; 
					default:
						break;
					}			    	
					ExifInterface exifInterface = new ExifInterface(path);			  
					exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, value);
					// Rewrites the JPEG file in place with the new orientation tag.
					exifInterface.saveAttributes();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			/********************  保存图片 END *******************************************************/
}
