package com.norribex.client.Meterbox.iLDM.EditImage;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

/** An angle mark: the angle at B between the sides BA and BC, labelled with a value in degrees. */
public class DrawAngleObject extends DrawObject {
	private String marklableAngle="";
	
	public DrawAngleObject(){
		super(3);
	}
	
	public Point getTriangleA() { return points[0]; }
	public void setTriangleA(Point p) { points[0]=p; }
	public Point getTriangleB() { return points[1]; }
	public void setTriangleB(Point p) { points[1]=p; }
	public Point getTriangleC() { return points[2]; }
	public void setTriangleC(Point p) { points[2]=p; }
	public Rect getTriangleRectA() { return rect(0); }
	public Rect getTriangleRectB() { return rect(1); }
	public Rect getTriangleRectC() { return rect(2); }
	public void setMarklableAngle(String marklableAngle) { this.marklableAngle = marklableAngle; }
	
	/** Draws the two sides, a dashed closing side, and the label inside the angle when shown. */
	public void DrawObj(Canvas canvas,Paint paint,int textSize,double zoom){
		linePaint(paint,1,zoom);
		Point a=points[0], b=points[1], c=points[2];
		line(canvas,paint,b,a,zoom);
		line(canvas,paint,b,c,zoom);
		paint.setPathEffect(new android.graphics.DashPathEffect(new float[]{10,10},0));
		line(canvas,paint,a,c,zoom);
		if(isShowLable()) text(canvas,paint,marklableAngle,(a.x+b.x+c.x)/3.0,(a.y+b.y+c.y)/3.0,textSize,zoom);
	}
}
