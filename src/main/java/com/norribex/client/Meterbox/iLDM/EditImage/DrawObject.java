package com.norribex.client.Meterbox.iLDM.EditImage;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * A measuring mark on the picture. Its vertices are in view coordinates; pressing picks a vertex
 * (1-based) or the body (0), and MoveObj moves that vertex or the whole mark within the view.
 */
public class DrawObject {
	/** Half the side of a vertex's touch rectangle, and half the width of a line's touch band. */
	static final int HANDLE=30;
	static final int COLOR=0xFFFF4000;
	static final int TEXTCOLOR=0xFFFFFF00;
	
	protected Point[] points;
	private int key;
	private String name;
	private String remark;
	private String reserved;
	private boolean lock=false;
	private boolean showLable=false;
	private Button view;
	private int downX,downY;
	
	protected DrawObject(int count){
		points=new Point[count];
	}
	
	public int getKey() { return key; }
	public void setKey(int key) { this.key = key; }
	public void setName(String name) { this.name = name; }
	public void setRemark(String remark) { this.remark = remark; }
	public void setReserved(String reserved) { this.reserved = reserved; }
	public boolean getLock() { return lock; }
	public void setLock(boolean lock) { this.lock = lock; }
	public boolean isShowLable() { return showLable; }
	public void setShowLable(boolean showLable) { this.showLable = showLable; }
	/** The reading button whose text this mark shows. */
	public Button getView() { return view; }
	public void setView(Button view) { this.view = view; }
	
	/** Touch rectangle of vertex i (0-based). */
	protected Rect rect(int i){
		return new Rect(points[i].x-HANDLE,points[i].y-HANDLE,points[i].x+HANDLE,points[i].y+HANDLE);
	}
	
	/** The area that counts as the mark's body: the polygon through its vertices. */
	public Path getObjPath(){
		return polygon(points);
	}
	
	/** The closed path through the corners in turn. */
	static Path polygon(Point[] corners){
		Path path=new Path();
		path.moveTo(corners[0].x,corners[0].y);
		for(int i=1;i<corners.length;i++) path.lineTo(corners[i].x,corners[i].y);
		path.close();
		return path;
	}
	
	/** Which vertex (1-based) the press is on, or 0 for the body. */
	public int ClickJudge(MotionEvent event){
		downX=(int)event.getX();
		downY=(int)event.getY();
		for(int i=0;i<points.length;i++){
			if(rect(i).contains(downX,downY)) return i+1;
		}
		return 0;
	}
	
	/**
	 * Moves the pressed vertex to the finger, or with pressmode 0 the whole mark by the finger's
	 * offset from the press, starting from the vertices in startPoints; nothing leaves the view.
	 * A locked mark does not move.
	 */
	public void MoveObj(MotionEvent event,int pressmode,java.util.List<Point> startPoints,int width,int height){
		if(lock) return;
		if(pressmode>0&&pressmode<=points.length){
			points[pressmode-1]=new Point(clamp((int)event.getX(),0,width),clamp((int)event.getY(),0,height));
		}
		else if(pressmode==0&&startPoints.size()==points.length){
			int dx=(int)event.getX()-downX, dy=(int)event.getY()-downY;
			for(Point p:startPoints){
				dx=clamp(dx,-p.x,width-p.x);
				dy=clamp(dy,-p.y,height-p.y);
			}
			for(int i=0;i<points.length;i++){
				points[i]=new Point(startPoints.get(i).x+dx,startPoints.get(i).y+dy);
			}
		}
	}
	
	static int clamp(int v,int min,int max){
		return Math.max(min,Math.min(max,v));
	}
	
	/** Sets the paint for the mark's lines, scaled by zoom. */
	static void linePaint(Paint paint,int lineSize,double zoom){
		paint.setStyle(Paint.Style.STROKE);
		paint.setPathEffect(null);
		paint.setColor(COLOR);
		paint.setStrokeWidth((float)(lineSize*2*zoom));
	}
	
	static void line(Canvas canvas,Paint paint,Point a,Point b,double zoom){
		canvas.drawLine((float)(a.x*zoom),(float)(a.y*zoom),(float)(b.x*zoom),(float)(b.y*zoom),paint);
	}
	
	/** Draws text centred at (x, y) in view coordinates, scaled by zoom. */
	static void text(Canvas canvas,Paint paint,String text,double x,double y,int textSize,double zoom){
		if(text==null||text.equals("")) return;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(TEXTCOLOR);
		paint.setTextSize((float)(textSize*zoom));
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(text,(float)(x*zoom),(float)(y*zoom),paint);
	}
}
