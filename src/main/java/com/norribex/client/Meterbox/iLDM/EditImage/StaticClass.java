package com.norribex.client.Meterbox.iLDM.EditImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Environment;

import com.norribex.meterbox.ildm.util.ReadFileImage;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Helpers of the edit screen: hit-testing, loading and saving pictures. */
public class StaticClass {
	
	/** Whether (x, y) lies inside the area the path encloses. */
	public static boolean isContainsPoint(Path path,int x,int y){
		RectF bounds=new RectF();
		path.computeBounds(bounds,true);
		Region region=new Region();
		region.setPath(path,new Region(new Rect((int)Math.floor(bounds.left),(int)Math.floor(bounds.top),
				(int)Math.ceil(bounds.right),(int)Math.ceil(bounds.bottom))));
		return region.contains(x,y);
	}
	
	/** The picture at path, upright and scaled to width pixels wide. */
	public static Bitmap getBitpMap(Context context,String path,int width){
		return ReadFileImage.getBitpMap(context,path,width);
	}
	
	/**
	 * Writes bmp into dir as a file named by the time, and returns its path; "NoSDCard" without
	 * mounted external storage, "" on failure.
	 */
	public static String ToImageSDcard(Bitmap bmp,Bitmap.CompressFormat format,String dir){
		if(!insSdcard()) return "NoSDCard";
		try{
			new File(dir).mkdirs();
			String path=dir+new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
					+(format==Bitmap.CompressFormat.JPEG?".jpg":".png");
			FileOutputStream out=new FileOutputStream(path);
			bmp.compress(format,100,out);
			out.close();
			return path;
		}catch(Exception e){
			return "";
		}
	}
	
	/** Whether external storage is mounted. */
	public static boolean insSdcard(){
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
