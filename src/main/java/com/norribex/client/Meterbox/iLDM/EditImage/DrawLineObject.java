package com.norribex.client.Meterbox.iLDM.EditImage;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.List;

/** A length mark from a start point to an end point, labelled with a distance. */
public class DrawLineObject extends DrawObject {
	private String marklable="";
	
	public DrawLineObject(){
		super(2);
	}
	
	public Point getStartPoint() { return points[0]; }
	public void setStartPoint(Point p) { points[0]=p; }
	public Point getEndPoint() { return points[1]; }
	public void setEndPoint(Point p) { points[1]=p; }
	public Rect getStartPointRect() { return rect(0); }
	public Rect getEndPointRect() { return rect(1); }
	public String getMarklable() { return marklable; }
	public void setMarklable(String marklable) { this.marklable = marklable; }
	
	/** A band HANDLE/2 wide on each side of the line. */
	@Override
	public Path getObjPath(){
		double dx=points[1].x-points[0].x, dy=points[1].y-points[0].y;
		double len=Math.max(1,Math.hypot(dx,dy));
		float nx=(float)(-dy/len*HANDLE/2), ny=(float)(dx/len*HANDLE/2);
		Path path=new Path();
		path.moveTo(points[0].x+nx,points[0].y+ny);
		path.lineTo(points[1].x+nx,points[1].y+ny);
		path.lineTo(points[1].x-nx,points[1].y-ny);
		path.lineTo(points[0].x-nx,points[0].y-ny);
		path.close();
		return path;
	}
	
	/** With two fingers (pressmode 3) the ends follow the first and the second finger. */
	@Override
	public void MoveObj(MotionEvent event,int pressmode,List<Point> startPoints,int width,int height){
		if(pressmode==3&&!getLock()&&event.getPointerCount()>1){
			points[0]=new Point(clamp((int)event.getX(0),0,width),clamp((int)event.getY(0),0,height));
			points[1]=new Point(clamp((int)event.getX(1),0,width),clamp((int)event.getY(1),0,height));
		}
		else super.MoveObj(event,pressmode,startPoints,width,height);
	}
	
	/** Draws the line with a bar across each end, and its label over the middle when shown. */
	public void DrawObj(Canvas canvas,Paint paint,int lineSize,int textSize,double zoom){
		linePaint(paint,lineSize,zoom);
		Point a=points[0], b=points[1];
		line(canvas,paint,a,b,zoom);
		double len=Math.max(1,Math.hypot(b.x-a.x,b.y-a.y));
		int nx=(int)(-(b.y-a.y)/len*10), ny=(int)((b.x-a.x)/len*10);
		line(canvas,paint,new Point(a.x+nx,a.y+ny),new Point(a.x-nx,a.y-ny),zoom);
		line(canvas,paint,new Point(b.x+nx,b.y+ny),new Point(b.x-nx,b.y-ny),zoom);
		if(isShowLable()) text(canvas,paint,marklable,(a.x+b.x)/2.0,(a.y+b.y)/2.0-10,textSize,zoom);
	}
}
