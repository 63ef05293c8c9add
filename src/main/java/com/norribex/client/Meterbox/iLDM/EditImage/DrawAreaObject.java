/*
 * A four-corner mark for the edit screen. It keeps corners A to D in the base class's points
 * array, in view coordinates, and draws them as one closed outline scaled by zoom. When labels are
 * shown, it places the width, length and area texts on that outline. Pressing, moving and locking
 * come from DrawObject, so a moved corner shows in the next DrawObj call.
 */
package com.norribex.client.Meterbox.iLDM.EditImage;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * An area mark: the four corners A, B, C, D in turn. The width label goes on side AB, the length
 * label on side BC and the area label in the middle.
 */
public class DrawAreaObject extends DrawObject {
	/**
	 * Empty until set; the base text helper skips an empty string, so an unset label draws
	 * nothing.
	 */
	private String areaWidth="";
	private String areaHight="";
	private String marklableArea="";
	
	public DrawAreaObject(){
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
	public void setAreaWidth(String areaWidth) { this.areaWidth = areaWidth; }
	public void setAreaHight(String areaHight) { this.areaHight = areaHight; }
	public void setMarklableArea(String marklableArea) { this.marklableArea = marklableArea; }
	
	/**
	 * All four corners must be set before drawing, because each one is read here. The stroke is
	 * lineSize*2*zoom wide, so lineSize 2 at zoom 1.5 gives a 6-pixel line.
	 */
	public void DrawObj(Canvas canvas,Paint paint,int lineSize,int textSize,double zoom){
		linePaint(paint,lineSize,zoom);
		Path path=new Path();
		path.moveTo((float)(points[0].x*zoom),(float)(points[0].y*zoom));
		// Joins the corners in array order, so A,B,C,D must go round the shape; listing them
		// crosswise draws a bow tie.
		for(int i=1;i<4;i++) path.lineTo((float)(points[i].x*zoom),(float)(points[i].y*zoom));
		path.close();
		canvas.drawPath(path,paint);
		Point a=points[0], b=points[1], c=points[2], d=points[3];
		if(isShowLable()){
			// The label sits at the unzoomed midpoint of AB, and text() applies zoom. With A(0,0)
			// and B(100,0) it sits at (50,0).
			text(canvas,paint,areaWidth,(a.x+b.x)/2.0,(a.y+b.y)/2.0,textSize,zoom);
			text(canvas,paint,areaHight,(b.x+c.x)/2.0,(b.y+c.y)/2.0,textSize,zoom);
			// The average of the four corners; for A(0,0), B(100,0), C(100,50) and D(0,50) this is
			// (50,25).
			text(canvas,paint,marklableArea,(a.x+b.x+c.x+d.x)/4.0,(a.y+b.y+c.y+d.y)/4.0,textSize,zoom);
		}
	}
}
