package com.norribex.client.Meterbox.iLDM.EditImage;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * A volume mark: a box whose front bottom edge runs from A to B, whose height runs from B to C
 * and whose depth runs from B to D. Labels: length on AB, width on BD, height on BC, volume in the
 * middle of the front face.
 */
public class DrawVolumeObject extends DrawObject {
	private String volumeLength="";
	private String volumeWidth="";
	private String volumeHight="";
	private String marklableVolume="";
	
	public DrawVolumeObject(){
		super(4);
	}
	
	public Point getPointA() { return points[0]; }
	public void setPointA(Point p) { points[0]=p; }
	public Point getPointB() { return points[1]; }
	public void setPointB(Point p) { points[1]=p; }
	public Point getPointC() { return points[2]; }
	public void setPointC(Point p) { points[2]=p; }
	public Point getPointD() { return points[3]; }
	public void setPointD(Point p) { points[3]=p; }
	public Rect getRectA() { return rect(0); }
	public Rect getRectB() { return rect(1); }
	public Rect getRectC() { return rect(2); }
	public Rect getRectD() { return rect(3); }
	public void setVolumeLength(String volumeLength) { this.volumeLength = volumeLength; }
	public void setVolumeWidth(String volumeWidth) { this.volumeWidth = volumeWidth; }
	public void setVolumeHight(String volumeHight) { this.volumeHight = volumeHight; }
	public void setMarklableVolume(String marklableVolume) { this.marklableVolume = marklableVolume; }
	
	/** The corners of the box: A, B, B+d, C+d, A+h+d, A+h, with h = C-B and d = D-B. */
	private Point[] outline(){
		Point a=points[0], b=points[1], c=points[2], d=points[3];
		int hx=c.x-b.x, hy=c.y-b.y, dx=d.x-b.x, dy=d.y-b.y;
		return new Point[]{a,b,d,new Point(c.x+dx,c.y+dy),new Point(a.x+hx+dx,a.y+hy+dy),new Point(a.x+hx,a.y+hy)};
	}
	
	@Override
	public Path getObjPath(){
		return polygon(outline());
	}
	
	public void DrawObj(Canvas canvas,Paint paint,int lineSize,int textSize,double zoom){
		linePaint(paint,lineSize,zoom);
		Point[] o=outline();
		Point c=points[2];
		for(int i=0;i<o.length;i++) line(canvas,paint,o[i],o[(i+1)%o.length],zoom);
		line(canvas,paint,points[1],c,zoom);
		line(canvas,paint,c,o[3],zoom);
		line(canvas,paint,c,o[5],zoom);
		Point a=points[0], b=points[1], d=points[3];
		if(isShowLable()){
			text(canvas,paint,volumeLength,(a.x+b.x)/2.0,(a.y+b.y)/2.0,textSize,zoom);
			text(canvas,paint,volumeWidth,(b.x+d.x)/2.0,(b.y+d.y)/2.0,textSize,zoom);
			text(canvas,paint,volumeHight,(b.x+c.x)/2.0,(b.y+c.y)/2.0,textSize,zoom);
			text(canvas,paint,marklableVolume,(a.x+c.x)/2.0,(a.y+c.y)/2.0,textSize,zoom);
		}
	}
}
