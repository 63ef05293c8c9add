/*
 * An ImageView that shows a photo and lets the user draw, select, drag and label measurement
 * shapes over it: lines, angles, four-point areas and volumes. onTouchEvent hit-tests the shapes
 * kept in PointList through ContainsChickPoint. DrawPont1 then selects a shape and copies its
 * vertices, and each move hands the event to that shape's own MoveObj. onDraw paints all shapes
 * with the selected one last, and Drawcircular adds vertex dots and a 2x magnifier box. Adds,
 * removes, first moves and accepted label bindings push UnRuObject entries that Undo and Redo swap
 * between two stacks, and toBigBitmap reruns onDraw on a copy of the source bitmap to burn the
 * shapes in at full resolution.
 */
package com.norribex.client.Meterbox.iLDM.EditImage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DrawImageView extends ImageView{
	String tag="========>";
	/**
	 * Horizontal and vertical factors applied to vertex coordinates when drawing dots. They are 1
	 * on screen, and toBigBitmap sets them to bitmap size over view size while it exports.
	 */
	private double beix=1;
	private double beiy=1;
	/**
	 * Larger of beix and beiy, recomputed in each onDraw and used to scale stroke width, text and
	 * dot radii.
	 */
	private double zoombei=1;
	private Bitmap bmp=null;
	
	/**
	 * Shapes keyed by the id AddDrawObj assigns. HashMap iteration order decides which shape wins
	 * an overlapping hit test and the order in which unselected shapes are painted.
	 */
	private HashMap<Integer, DrawObject> PointList;
	/**
	 * Copies of the selected shape's vertices, taken on touch down by DrawPont1 and passed to
	 * MoveObj on every move, so a drag is measured from where the gesture began.
	 */
	private List<Point> ObjallPoint;
	private Point selectdowm;
	/**
	 * Time of the first tap of a possible double tap, or -1 when no tap is pending; read by
	 * DrawPont1 and by the delayed single-click runnable.
	 */
	private long doubleChickTime=-1;
	
	private Context context;
	/**
	 * Which part of the shape the finger holds: -1 for none, the value ClickJudge returns on
	 * selection, 2 while the end of a new line is dragged, and 3 during two-finger actions.
	 * Drawcircular treats a positive value as a 1-based vertex index.
	 */
	private int pressmode=-1;
	/**
	 * Double-tap window in milliseconds; the single-click runnable is posted 10 ms after it would
	 * expire.
	 */
	private int doubletime=200;

	private int topColor=Color.YELLOW;
	
	private int lineColor=0xFF086DD7;//放大镜参考线颜色
	private int lineSize=1;
	private int textSize=18;
	private boolean circularShow=true;
	private int circularColor=Color.RED;
	private int circularType=0;//圆形类型
	PathEffect defeffects;
	
	private boolean doubleLock=true;
	/**
	 * Currently selected shape, or null. onDraw paints it last with handles, and moves, double
	 * taps and click callbacks act on it.
	 */
	private DrawObject lastObject;
	
	/**
	 * Last key handed out. AddDrawObj increments it before use, so keys and default names start at
	 * 1; RemoveAllObj and RecycleAllData reset it to 0.
	 */
	private int keyid=0;
	/**
	 * Unsaved-changes flag read through IsSave. Edits and image loads clear it, and toBitmap,
	 * toBigBitmap, RemoveAllObj or setSaveFlag set it.
	 */
	private boolean issave=true;
	/**
	 * Only 0 lets a touch on empty space start a new line; setdrawlinemode maps any value other
	 * than 0 or 1 to 1.
	 */
	private int drawlinemode=1;//绘制线模式 0为在图片上绘制线
	
	/**
	 * True from the touch down that creates a new line until the matching up. While it is set,
	 * moves reshape that line and no move undo entry is recorded.
	 */
	private boolean isGestureAddobj=false;
	private boolean IdentificationObject=true;//识别出对象
	/**
	 * 局部放大参数
	 */
	private Path mPath=new Path();
	private Matrix matrix=new Matrix();
	private Bitmap zoomviewImage;
	/**
	 * Side of the square magnifier box in pixels. setLineSize multiplies it by lineSize, so 100
	 * becomes 200 when lineSize is 2.
	 */
	private int RADIUS=100;//选框边长
	/**
	 * Compared with the selected key on the first move to decide whether the magnifier snapshot is
	 * retaken. setImage, RemoveAllObj and RecycleAllData set it to 0.
	 */
	private int lastobjkey=0;
	/**
	 * Set only while toBitmap snapshots the view for the magnifier, so that onDraw leaves out the
	 * selected shape and its handles.
	 */
	private boolean noselectobj=false;
	private boolean magnifier=true;
	/**
	 * Offset of the magnifier box from the view's top-left corner, or from the top-right corner
	 * when the held vertex is near the top-left.
	 */
	private Point magnifierPoint=new Point(10, 10);
	
	private int screenWidth=0;
	private int screenHeight=0;
	
	
	private String viewRemarks;//图片备注
	private Point point1dowm;
	private Point point2dowm;
	public interface OnClickOBJCallback {  
		void ClickObj(DrawObject obj);
	}
	
	/**判断为双击是触发事件*/
	public interface OnDoubleClickOBJCallback {  
		void OnDoubleClickObj(DrawObject obj);
	}
	
	/**判断手势绘制对象事件*/
	public interface OnGestureCallback{
		void GestureADD(Object obj);
	}
	
	private OnClickOBJCallback ClickOBJlistener;
	private OnDoubleClickOBJCallback DoubleClickOBJlistener;
	private OnGestureCallback Gesturelistener;
	
	/**
	 * Set on a touch down that selects or creates a shape and cleared by the first move past the
	 * 10-pixel slop, so each drag records at most one move entry.
	 */
	private boolean isaddDrawObjtolist;
	
	/**
	 * Undo stack, newest last. An entry with a point array restores positions. An entry without
	 * one holds either a label button or a shape whose presence in PointList is toggled.
	 */
	private List<UnRuObject> undoarray;
	private List<UnRuObject> redoarray;
	/**
	 * Magnification of the magnifier box. It is used both in matrix and in the translation that
	 * centers the held vertex.
	 */
	private static final int FACTOR=2;
	
	public DrawImageView(Context contex) {
		super(contex);
		this.context=contex;
		initView();
	}

	public DrawImageView(Context context,AttributeSet attr){
		super(context, attr);
		this.context=context;
		initView();
	}
	
	/** 设置手势完成绘制对象事件委托*/
	public void setOnOnGestureCallback(OnGestureCallback listener){
		this.Gesturelistener=listener;
	}
	
	/** 设置绘图对象被选中事件委托*/
	public void setOnChickOBJCallback(OnClickOBJCallback listener){
		this.ClickOBJlistener=listener;
	}
	
	/** 设置绘图对象被双击事件委托*/
	public void setOnDoubleChickOBJCallback(OnDoubleClickOBJCallback listener){
		this.DoubleClickOBJlistener=listener;
	}
	
	Handler handler;
	/**
	 * Fires doubletime+10 ms after a tap ends. A second tap inside the window makes DrawPont1
	 * reset doubleChickTime to -1, so the check fails and only the double tap is reported. A lone
	 * tap fires the click about 210 ms after the finger lifts.
	 */
	Runnable runnable=new Runnable() {
        @Override
        public void run() {
        	//延时后仍未被双击，则视为单击
        	long temptime=(System.currentTimeMillis()-doubleChickTime);
        	// The 500 ms bound drops clicks from long presses. A press held 300 ms before lifting
        	// gives about 510 ms here, so no click is reported.
        	if((temptime>doubletime)&&
        			(doubleChickTime!=-1)&&(temptime<500)&&(lastObject!=null))
        	{
        		if(ClickOBJlistener!=null){
        			ClickOBJlistener.ClickObj(lastObject);
        		}
        	}
        }
    };
	
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch down does one of three things: it selects a hit shape, or in line mode starts a
        // new zero-length line, or else clears the selection.
        if(event.getAction()==MotionEvent.ACTION_DOWN) {
        	this.performClick();
        	pressmode=-1;
        	selectdowm=new Point((int)event.getX(),(int)event.getY());
        	Log.e(tag,"单点坐标："+selectdowm);
        	// Returns the first hit in iteration order, locked or not.
        	DrawObject chicktempobj=ContainsChickPoint(selectdowm);
        	if(chicktempobj!=null) //选择对象
        	{
        		isaddDrawObjtolist=true;
        		DrawPont1(chicktempobj,event);
        	}
        	else{//没对象，可在下方绘制选中线
        		// New line: start and end both sit under the finger, pressmode 2 makes later moves
        		// drag the end point, and AddDrawObj records the add on the undo stack.
        		if((drawlinemode==0)&&(!isGestureAddobj)) //绘制几何对象
        		{
        			isaddDrawObjtolist=true;
        			Point DrawLineDown=new Point();
            		DrawLineDown.x=(int)event.getX();  
            		DrawLineDown.y=(int)event.getY();
            		DrawLineObject lineobj=new DrawLineObject();
            		lineobj.setStartPoint(DrawLineDown);
            		Point DrawendLineDown=new Point();
            		DrawendLineDown.x=(int)event.getX();  
            		DrawendLineDown.y=(int)event.getY(); 
            		lineobj.setEndPoint(DrawendLineDown);
            		pressmode=2;
            		isGestureAddobj=true;
            		lastObject=lineobj;
            		AddDrawObj(lineobj);
        		}
        		else //绘制文本模式或双击事件
        		{
        			lastObject=null;
        			invalidate();
        		}
        	} 
        }
        
        //多点动作
        if(event.getActionMasked()==MotionEvent.ACTION_POINTER_DOWN){
        	// Second finger down. If both fingers sit on the end handles of one line, that line is
        	// selected; otherwise a line still being created gets its end point at the second
        	// finger.
        	point1dowm=new Point((int)event.getX(0),(int)event.getY(0));
        	point2dowm=new Point((int)event.getX(1),(int)event.getY(1));
        	Log.e(tag,"多点坐标点2："+point1dowm+",,,"+point2dowm);
        	DrawObject chicktempobj=ContainsChickPoints(point1dowm,point2dowm);
        	if(chicktempobj!=null) //选择对象
        	{
        		pressmode=3;
        		lastObject=chicktempobj;
        		Log.e(tag,"多点坐标点===>："+point1dowm+",,,"+point2dowm);
        	}
        	else if(isGestureAddobj && (lastObject!=null)&& (lastObject instanceof DrawLineObject)){
        		DrawLineObject lineobj=(DrawLineObject)lastObject;
        		Point DrawendLineDown=new Point();
        		DrawendLineDown.x=(int)event.getX(1);  
        		DrawendLineDown.y=(int)event.getY(1); 
        		lineobj.setEndPoint(DrawendLineDown);
        		pressmode=3;
        		isaddDrawObjtolist=true;
        	}
        }
        
        // Moves within 10 pixels of the touch-down point on both axes are ignored, so a tap does
        // not nudge a shape.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
        	try{
	        	if(lastObject!=null && ((Math.abs(event.getX()-selectdowm.x)>10)||(Math.abs(event.getY()-selectdowm.y)>10)))
	        	{
	        		// First real move of the gesture: retake the magnifier snapshot and record the
	        		// shape's prior vertices for undo.
	        		if(isaddDrawObjtolist){ //需要键入undo记录
	        			if((zoomviewImage!=null)&&(!zoomviewImage.isRecycled())){
		        			zoomviewImage.recycle();
		        		}
		        		// noselectobj hides the selected shape during toBitmap, so the magnifier
		        		// shows the image and the other shapes beneath the dragged handle.
		        		if(lastobjkey!=lastObject.getKey()){//发生换对象，重新截取缓存
		        			noselectobj=true;
		        			if(magnifier) zoomviewImage=toBitmap();
		        			noselectobj=false;
		        		}
	        			isaddDrawObjtolist=false;
		        		Point[] arrpoint=getDrowObjectPoint(lastObject); //获取绘制前位置
		        		// getDrowObjectPoint returns null for types it does not handle, and then
		        		// no undo entry is recorded. Nor is one for a line still being drawn, whose
		        		// add entry AddDrawObj has recorded.
		        		if(arrpoint!=null && !isGestureAddobj){
			        		undoarray.add(new UnRuObject(lastObject,arrpoint));	
			        		redoarray.clear();
		        		}
	        		}
		        	// Each shape type moves itself from the touch-down vertex copies, the current
		        	// pressmode and the view size.
		        	if (lastObject instanceof DrawLineObject) {
		        		DrawLineObject tempobj=(DrawLineObject)lastObject;
		        		tempobj.MoveObj(event,pressmode,ObjallPoint,getWidth(),getHeight());
					}
		        	else if (lastObject instanceof DrawAngleObject) {
		        		DrawAngleObject tempobj=(DrawAngleObject)lastObject;
		        		tempobj.MoveObj(event,pressmode,ObjallPoint,getWidth(),getHeight());
		        	}
		        	else if (lastObject instanceof DrawAreaObject) {
		        		DrawAreaObject tempobj=(DrawAreaObject)lastObject;
		        		tempobj.MoveObj(event,pressmode,ObjallPoint,getWidth(),getHeight());
		        	}
		        	else if (lastObject instanceof DrawVolumeObject) {
		        		DrawVolumeObject tempobj=(DrawVolumeObject)lastObject;
		        		tempobj.MoveObj(event,pressmode,ObjallPoint,getWidth(),getHeight());
		        	}
		        	postInvalidate();  //调用可以在非UI线程中刷新界面,此为重新绘制
		        	// Cleared after any snapshot on this move, because toBitmap sets issave to
		        	// true.
		        	issave=false;
	        	}
        	}catch(Exception e){
        		Log.e("=============>绘图", "移动对象错误："+e.getMessage());
        	}
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {  
        	lastObject=null;
        	Log.e(tag,"弹起：");
        	pressmode=-1;
        } 
        else if (event.getAction() == MotionEvent.ACTION_UP) {  
        	pressmode=-1;
        	// Finishing a new line. A line whose ends lie within 10 pixels on both axes is removed
        	// as a stray tap, which pushes a remove entry after its add entry. A longer line is
        	// reported to the gesture listener.
        	if(isGestureAddobj){
        		isGestureAddobj=false;
        		if((lastObject!=null) && (lastObject instanceof DrawLineObject)){
        			DrawLineObject lineobj=(DrawLineObject)lastObject;
	        		if((Math.abs(lineobj.getEndPoint().x-lineobj.getStartPoint().x)<=10)
	        				&&(Math.abs(lineobj.getEndPoint().y-lineobj.getStartPoint().y)<=10)){
	        			RemoveLastObj();
	        		}
	        		else if(Gesturelistener!=null){
	        			Gesturelistener.GestureADD(lastObject);
	        		}
        		}
        	}
        	else if((Math.abs(event.getX()-selectdowm.x)<10)&&(Math.abs(event.getY()-selectdowm.y)<10)){
        		// With doubleLock the single click waits for the runnable so a second tap can
        		// cancel it. Without it the click is reported at once with whatever lastObject
        		// holds, which is null after a tap on empty space.
        		if(doubleLock){
        			if (handler == null) {
                        handler = new Handler();
                    }
                    handler.postDelayed(runnable, doubletime+10);  //等待时间进行判断双击事件
        		}
        		else{ //取消双击事件
        			if(ClickOBJlistener!=null){
        				ClickOBJlistener.ClickObj(lastObject);
        			}
        		}
        	}
        	postInvalidate();  //调用可以在非UI线程中刷新界面,此为重新绘制
        }  
        return true;
    }  
    
    /**
     * Selects a touched shape. It runs double-tap detection against the previous selection, makes
     * the shape lastObject, copies its vertices into ObjallPoint and asks the shape which handle
     * was hit. A null shape only clears the selection.
     */
    private void DrawPont1(DrawObject object,MotionEvent event){
    	if(object!=null){
    		selectdowm.x=(int)event.getX();
    		selectdowm.y=(int)event.getY();
    		if(doubleLock){	//双击可进入锁定模式
    			// A tap counts as the second of a pair only if it hits the same key within
    			// doubletime of the first; otherwise this tap becomes a new first tap. Taps on one
    			// shape at 0 and 150 ms toggle its lock, but taps at 0 and 250 ms do not.
    			int lastkey=-1;
    			if(lastObject!=null) lastkey=lastObject.getKey();
    			//判断间隔超过，重新取时间，为点对象不同也重新计算
    			if((System.currentTimeMillis()-doubleChickTime>doubletime)||(lastkey!=object.getKey())){
    				doubleChickTime=-1;
    			}
    			long temptime=-1;
	        	if(doubleChickTime==-1){
	        		doubleChickTime=System.currentTimeMillis();
	        	}	
	        	else{
	        		temptime=(System.currentTimeMillis()-doubleChickTime);
	        		doubleChickTime=-1;
	        	}
	         
				// lastObject still holds the previous selection here, and the key check above
				// makes it the same shape.
				if ((temptime!=-1) && (temptime<=doubletime)) { //表示为双击
					Log.e("=============>", "更改锁定模式");
					lastObject.setLock(!lastObject.getLock());
					if(DoubleClickOBJlistener!=null){
		        		DoubleClickOBJlistener.OnDoubleClickObj(lastObject);
					}
				}
    		}
    		// The vertex copies taken below stay fixed for the whole drag and are what MoveObj
    		// measures from.
    		lastObject=object;  //为点击选中对象
    		if (object instanceof DrawLineObject) {
    			DrawLineObject chicktempobj=(DrawLineObject) object;
    			ObjallPoint.clear();
	        	ObjallPoint.add(new Point(chicktempobj.getStartPoint()));
	        	ObjallPoint.add(new Point(chicktempobj.getEndPoint()));
	        	pressmode=chicktempobj.ClickJudge(event);
			}
    		else if (object instanceof DrawAngleObject) {
    			DrawAngleObject chicktempobj=(DrawAngleObject) object;
    			ObjallPoint.clear();
	        	ObjallPoint.add(new Point(chicktempobj.getTriangleA()));
	        	ObjallPoint.add(new Point(chicktempobj.getTriangleB()));
	        	ObjallPoint.add(new Point(chicktempobj.getTriangleC()));
	        	pressmode=chicktempobj.ClickJudge(event);
        	}
    		else if (object instanceof DrawAreaObject) {
    			DrawAreaObject chicktempobj=(DrawAreaObject) object;
    			ObjallPoint.clear();
	        	ObjallPoint.add(new Point(chicktempobj.getPointA()));
	        	ObjallPoint.add(new Point(chicktempobj.getPointB()));
	        	ObjallPoint.add(new Point(chicktempobj.getPointC()));
	        	ObjallPoint.add(new Point(chicktempobj.getPointD()));
	        	pressmode=chicktempobj.ClickJudge(event);
    		}
    		else if (object instanceof DrawVolumeObject) {
    			DrawVolumeObject chicktempobj=(DrawVolumeObject) object;
    			ObjallPoint.clear();
	        	ObjallPoint.add(new Point(chicktempobj.getPointA()));
	        	ObjallPoint.add(new Point(chicktempobj.getPointB()));
	        	ObjallPoint.add(new Point(chicktempobj.getPointC()));
	        	ObjallPoint.add(new Point(chicktempobj.getPointD()));
	        	pressmode=chicktempobj.ClickJudge(event);
			}
    		postInvalidate();  //调用可以在非UI线程中刷新界面,此为重新绘制
    	}
    	else{
    		if(lastObject!=null){
    			lastObject=null;
    		}
    		postInvalidate();  //调用可以在非UI线程中刷新界面,此为重新绘制
    	}
    }
    
    /**
     * Returns the first shape in PointList iteration order whose path or a vertex handle contains
     * the point, or null. The scan stops at the first unlocked hit. A locked hit is kept and the
     * scan goes on, but no later hit replaces it.
     */
    public DrawObject ContainsChickPoint(Point point){
    	DrawObject obj=null;
    	if((PointList!=null) && (PointList.size()>0))
    	{
        	Iterator<DrawObject> it=PointList.values().iterator();
        	while(it.hasNext()){
	    		DrawObject tempobj=it.next();
	    		if(tempobj!=null){
		    		Path path=tempobj.getObjPath();
		    		if (tempobj instanceof DrawLineObject) {
		    			DrawLineObject Lineobj = (DrawLineObject) tempobj;
			    		if(path!=null){
				    		if(StaticClass.isContainsPoint(path, point.x, point.y) ||
									Lineobj.getStartPointRect().contains(point.x, point.y) ||
									Lineobj.getEndPointRect().contains(point.x, point.y)){
				    			if(obj==null){
				    				obj=Lineobj;
				    				if(!tempobj.getLock()) return obj;
				    			}
				    		}
				    	}
					}else if (tempobj instanceof DrawAngleObject) {
						DrawAngleObject Angleobj = (DrawAngleObject) tempobj;
			    		if((Angleobj!=null)&&(path!=null)){
			    			if(StaticClass.isContainsPoint(path, point.x, point.y) ||
									Angleobj.getTriangleRectA().contains(point.x, point.y) ||
									Angleobj.getTriangleRectB().contains(point.x, point.y) ||
									Angleobj.getTriangleRectC().contains(point.x, point.y)){
				    			if(obj==null){
				    				obj=Angleobj;
				    				if(!tempobj.getLock()) return obj;
				    			}
				    		}
				    	}
					}else if (tempobj instanceof DrawAreaObject) {
						DrawAreaObject Areaobj = (DrawAreaObject) tempobj;
			    		if((Areaobj!=null)&&(path!=null)){
			    			if(StaticClass.isContainsPoint(path, point.x, point.y) ||
									Areaobj.getRectA().contains(point.x, point.y) ||
									Areaobj.getRectB().contains(point.x, point.y) ||
									Areaobj.getRectC().contains(point.x, point.y) ||
									Areaobj.getRectD().contains(point.x, point.y)){
				    			if(obj==null){
				    				obj=Areaobj;
				    				if(!tempobj.getLock()) return obj;
				    			}
				    		}
				    	}
					} else if (tempobj instanceof DrawVolumeObject) {
						DrawVolumeObject Volumeobj = (DrawVolumeObject) tempobj;
			    		if((Volumeobj!=null)&&(path!=null)){
			    			if(StaticClass.isContainsPoint(path, point.x, point.y) ||
									Volumeobj.getRectA().contains(point.x, point.y) ||
									Volumeobj.getRectB().contains(point.x, point.y) ||
									Volumeobj.getRectC().contains(point.x, point.y) ||
									Volumeobj.getRectD().contains(point.x, point.y)){
				    			if(obj==null){
				    				obj=Volumeobj;
				    				if(!tempobj.getLock()) return obj;
				    			}
				    		}
				    	}
					}
	    		}
	    	}
    	}
    	return obj;
    }

	/**
	 * Two-finger hit test for lines only. It returns the first line for which each point lies in
	 * its start or end handle, or null; both points may fall in the same handle.
	 */
	public DrawObject ContainsChickPoints(Point point1,Point point2){
    	DrawObject obj=null;
    	if((PointList!=null) && (PointList.size()>0))
    	{
        	Iterator<DrawObject> it=PointList.values().iterator();
        	while(it.hasNext()){
        		Object tempobj=it.next();
        		if (tempobj instanceof DrawLineObject) {
        			DrawLineObject lineobj=(DrawLineObject)tempobj;
	        		if((lineobj!=null) && (lineobj.getStartPointRect()!=null) && (lineobj.getEndPointRect()!=null)){
	        			boolean point1flag=false;
	        			if(lineobj.getStartPointRect().contains(point1.x, point1.y)) point1flag=true;
	        			else if(lineobj.getEndPointRect().contains(point1.x, point1.y)) point1flag=true;
	        			boolean point2flag=false;
	        			if(lineobj.getStartPointRect().contains(point2.x, point2.y)) point2flag=true;
	        			else if(lineobj.getEndPointRect().contains(point2.x, point2.y)) point2flag=true;
		        		
	        			if(point1flag && point2flag){
	        				obj=lineobj;
	        				return obj;
	        			}
	        		}
        		} else if (tempobj instanceof DrawAngleObject) {
        			
				}
        	}
    	}
    	return obj;
    }

    
	/**
	 * Sets up the shape map, the vertex scratch list and both undo stacks, and fits the image to
	 * the view.
	 */
	private void initView(){
		setFocusable(true);
		setFocusableInTouchMode(true);
		
		PointList=new HashMap<Integer, DrawObject>();
		ObjallPoint=new ArrayList<Point>();
		
		// Forces a software layer on API 11 and up, so the clipPath and drawing-cache calls used
		// by the magnifier run on a software canvas.
		if(Integer.parseInt(Build.VERSION.SDK)>=Build.VERSION_CODES.HONEYCOMB)//关闭硬件加速，为3.0以上版本
		{ 
			setLayerType(View.LAYER_TYPE_SOFTWARE,null);
			Log.e("===>","禁用硬件加速");
		}
		
		setScaleType(ScaleType.FIT_CENTER);
		
		undoarray=new ArrayList<UnRuObject>() ;
		redoarray=new ArrayList<UnRuObject>();
	}
	
	/**
	 * Scales text size, line width and magnifier size from a 480x800 baseline by the larger of the
	 * two screen ratios. It changes textSize, lineSize and RADIUS in place, so callers run it only
	 * while the stored screen size is 0x0. If the context is not an Activity, the cast fails, the
	 * error is logged and the size stays 0x0.
	 */
	private void setLineSize(){
		try{
			DisplayMetrics dm = new DisplayMetrics();
	        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
	        screenWidth = dm.widthPixels;
	        screenHeight = dm.heightPixels;
	        
	        // Example: a 1080x1920 screen gives 2.25 and 2.4. The larger one, 2.4, gives textSize
	        // int(18*2.4)=43 and lineSize int(1*2.4+0.5)=2.
	        double screenbeix=(double) screenWidth/(double) 480;//x相对于基准的比率
	        double screenbeiy=(double) screenHeight/(double) 800;//y相对于基准的比率
	        // Screens no larger than the baseline on either axis keep textSize 18 and lineSize 1.
	        if((screenbeix>1) || (screenbeiy>1))
	        {
	            if(screenbeix>screenbeiy) {
	                textSize=(int)(textSize*screenbeix);
	                lineSize=(int)(lineSize*screenbeix+0.5);
	            }
	            else {
	                textSize=(int)(textSize*screenbeiy);
	                lineSize=(int)(lineSize*screenbeiy+0.5);
	            }
	        }
	        
	        RADIUS=(RADIUS*lineSize);  //放大系数乘以线的宽度
        	
	        // mPath is the magnifier box outline, drawn as its border and then used as its clip.
	        mPath.addRect(0, 0, RADIUS, RADIUS, Path.Direction.CW);//放大镜选框路径
			matrix.setScale(FACTOR, FACTOR); //调节放大倍数
		} catch(Exception e){
			Log.e("============>绘图", "初始化数据错误："+e.getMessage());
		}
	}
	
	private Drawable bitmapToDrawable(Bitmap bitmap) {
		Drawable drawable = new BitmapDrawable(bitmap);
		return drawable;
	}
	
	/**
	 * Works only for a BitmapDrawable; any other Drawable type fails the cast.
	 */
	private Bitmap drawableToBitmap(Drawable drawable) {
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		return bitmap;
	}
	
	/**
	 * Paints the image, except during export, then every shape but the selection, then the
	 * selection with its vertex handles. Nothing is drawn while no bitmap is set or it has been
	 * recycled.
	 */
	@Override
	protected void onDraw(Canvas canvas){
		if((canvas==null) || (bmp==null) ||(bmp.isRecycled())) return; //防止重新绘制时位图已经被销毁
		
		// During toBigBitmap the canvas already holds a copy of the full bitmap, so the view's
		// scaled drawable is not painted over it.
		if(!savebigImage){ //大图保存不显示位图
			super.onDraw(canvas);
		}

		// Sizes lines and text on the first draw, once the view can reach its Activity.
		if(screenWidth==0&& screenHeight==0){
			setLineSize();
		}
		
		Paint vPaint = new Paint();   	  
		// Keeps the path effect of a plain Paint so that Drawcircular can reset a dashed effect.
		if(defeffects==null)
			defeffects=vPaint.getPathEffect();
		
		// Exporting a 3000x2000 bitmap from a 1500x1000 view sets both factors to 2. zoombei is
		// then 2, and a lineSize of 2 draws 4-pixel strokes.
		if(beix>beiy) zoombei=beix; //设置字体和线的放大系数
		else zoombei=beiy;
		vPaint.setStrokeWidth((int)(lineSize*zoombei));//设置画笔宽度
		vPaint.setAntiAlias(true);  //设置抗锯齿
	    
    	Iterator<DrawObject> it=PointList.values().iterator();
    	while(it.hasNext()){
    		Object tempobj=it.next();
    		if (tempobj instanceof DrawLineObject) {
    			DrawLineObject obj=(DrawLineObject)tempobj;
    			if(!obj.equals(lastObject)) //选中的对象最后单独绘制
    				obj.DrawObj(canvas,vPaint,lineSize,textSize,zoombei);
			}
    		else if (tempobj instanceof DrawAngleObject) {
    			DrawAngleObject obj=(DrawAngleObject)tempobj;
    			if(!obj.equals(lastObject))
        			obj.DrawObj(canvas,vPaint,textSize,zoombei);
        	}
    		else if (tempobj instanceof DrawAreaObject) {
    			DrawAreaObject obj=(DrawAreaObject)tempobj;
    			if(!obj.equals(lastObject))
    				obj.DrawObj(canvas,vPaint,lineSize,textSize,zoombei);
			}
    		else if (tempobj instanceof DrawVolumeObject) {
    			DrawVolumeObject obj=(DrawVolumeObject)tempobj;
    			if(!obj.equals(lastObject))
    				obj.DrawObj(canvas,vPaint,lineSize,textSize,zoombei);
			}
    	}
    	
    	// The selection is skipped while noselectobj is set, and a locked selection gets no vertex
    	// handles.
    	if((lastObject!=null) && (!noselectobj))
    		if (lastObject instanceof DrawLineObject) {
    			DrawLineObject templineobj=(DrawLineObject)lastObject;
    			templineobj.DrawObj(canvas,vPaint,lineSize,textSize,zoombei);
    			
    			List<Point> listpoint=new ArrayList<Point>();
	        	listpoint.add(templineobj.getStartPoint());
	        	listpoint.add(templineobj.getEndPoint());
	        	if(!lastObject.getLock()) Drawcircular(canvas,vPaint,listpoint);
			}
    		else if (lastObject instanceof DrawAngleObject) {
    			DrawAngleObject tempAnglobj=(DrawAngleObject)lastObject;
    			tempAnglobj.DrawObj(canvas,vPaint,textSize,zoombei);
    			
    			List<Point> listpoint=new ArrayList<Point>();
	        	listpoint.add(tempAnglobj.getTriangleA());
	        	listpoint.add(tempAnglobj.getTriangleB());
	        	listpoint.add(tempAnglobj.getTriangleC());
	        	if(!lastObject.getLock()) Drawcircular(canvas,vPaint,listpoint);
        	}
    		else if (lastObject instanceof DrawAreaObject) {
    			DrawAreaObject tempAreaobj=(DrawAreaObject)lastObject;
    			tempAreaobj.DrawObj(canvas,vPaint,lineSize,textSize,zoombei);
    			
    			List<Point> listpoint=new ArrayList<Point>();
	        	listpoint.add(tempAreaobj.getPointA());
	        	listpoint.add(tempAreaobj.getPointB());
	        	listpoint.add(tempAreaobj.getPointC());
	        	listpoint.add(tempAreaobj.getPointD());
	        	if(!lastObject.getLock()) Drawcircular(canvas,vPaint,listpoint);
			}
    		else if (lastObject instanceof DrawVolumeObject) {
    			DrawVolumeObject tempVolumeobj=(DrawVolumeObject)lastObject;
    			tempVolumeobj.DrawObj(canvas,vPaint,lineSize,textSize,zoombei);
    			
    			List<Point> listpoint=new ArrayList<Point>();
	        	listpoint.add(tempVolumeobj.getPointA());
	        	listpoint.add(tempVolumeobj.getPointB());
	        	listpoint.add(tempVolumeobj.getPointC());
	        	listpoint.add(tempVolumeobj.getPointD());
	        	if(!lastObject.getLock()) Drawcircular(canvas,vPaint,listpoint);
			}
	 	}
	
	/**
	 * Draws a dot on each vertex. While a vertex is held on screen (pressmode>0), it also draws a
	 * ring around that vertex and the magnifier box with guide lines. Vertices are in view
	 * coordinates and are scaled by beix and beiy for export. Clears pointarr when done, and
	 * errors are logged and swallowed.
	 */
	private void Drawcircular(Canvas canvas,Paint paint,List<Point> pointarr){
		try{
		//标识当前移动点
		paint.setStyle(Style.FILL); 
		paint.setPathEffect(defeffects);
		paint.setColor(topColor);
		int chickcir=5;
		for(int i=0;i<pointarr.size();i++){
			Point point=pointarr.get(i);
			canvas.drawCircle((int)(point.x*beix), (int)(point.y*beiy),(int)(chickcir*zoombei),paint);
		}
		
		//标识选中点及放大镜
		paint.setColor(Color.RED);
		// pressmode-1 picks the held vertex, so pressmode must not exceed the number of vertices
		// passed in.
		if((circularShow) && (!savebigImage) && (pressmode>0)){
			paint.setColor(circularColor);
			paint.setStyle(Style.STROKE); 
			if(circularType==1){
        		paint.setPathEffect(new DashPathEffect(new float[]{5,5,5,5},1));
			}
			int size=50;
			Point selectpoint=pointarr.get(pressmode-1);
			canvas.drawCircle((int)(selectpoint.x*beix), (int)(selectpoint.y*beiy), (int)(size*zoombei), paint);
			if(magnifier)
			{
				canvas.save();
				// The box sits at magnifierPoint from the top-left unless the held vertex is
				// within 50+RADIUS of that corner on both axes, when it moves to the top-right.
				// With RADIUS 200 and magnifierPoint (10,10), a vertex at (100,100) moves it
				// right, while one at (300,400) keeps it left.
				if((selectpoint.x<magnifierPoint.x+50+RADIUS)&&
						(selectpoint.y<magnifierPoint.y+50+RADIUS)){
					canvas.translate(getWidth()-magnifierPoint.x-RADIUS, magnifierPoint.y);
				}
				else{
					canvas.translate(magnifierPoint.x, magnifierPoint.y);
				}
				//顺着translate后的坐标，先绘制矩形边框框
				paint.setStrokeWidth(5);
				canvas.drawPath(mPath, paint);
		
				canvas.clipPath(mPath);
				// Shifts the doubled image so the held vertex lands at the box center. For RADIUS
				// 200 and vertex (300,400), the offset is (100-600,100-800)=(-500,-700), so pixel
				// (300,400), scaled to (600,800), ends at (100,100).
				canvas.translate(RADIUS/2-(selectpoint.x*FACTOR), RADIUS/2-(selectpoint.y*FACTOR));
				// zoomviewImage is the snapshot taken on the first move of the drag, without the
				// selected shape.
				canvas.drawBitmap(zoomviewImage, matrix, null);
				
				//画完图像记得还原，路径还有图片的位置
				canvas.restore();
				
				//绘制放大图后拉伸参考线
				paint.setColor(lineColor);
        		Point zoompoint=new Point();
        		Point startcode; //开始点（左）
				// Guide lines point toward the held vertex's neighbours. The first vertex uses the
				// second as start, and any other vertex uses the previous one. The next vertex is
				// the end, wrapping to the last or first only for four-vertex shapes, so a
				// two-point line gets one guide line.
				if(pressmode==1){
					startcode=pointarr.get(pressmode);
				}
				else startcode=pointarr.get(pressmode-2);
				
				Point endcode=null;   //结束点（右）
				if((pointarr.size()>pressmode) && (pressmode>1)){
					endcode=pointarr.get(pressmode);
				}
					
				if ((pressmode==1)&&(pointarr.size()>3)) { //首点 end为最后点
					endcode=pointarr.get(pointarr.size()-1);
				}
				else if ((pressmode==pointarr.size())&&(pointarr.size()>3)) { //尾点 end为开头点
					endcode=pointarr.get(0);
				}
        		
				// zoompoint is the box center in view coordinates, such as (110,110) for RADIUS
				// 200 at the left position with magnifierPoint (10,10).
				if((selectpoint.x<magnifierPoint.x+50+RADIUS)&&
						(selectpoint.y<magnifierPoint.y+50+RADIUS)){
					zoompoint.x=getWidth()-(magnifierPoint.x+RADIUS/2);
	        		zoompoint.y=RADIUS/2+magnifierPoint.y;
				}else{
					zoompoint.x=RADIUS/2+magnifierPoint.x;
	        		zoompoint.y=RADIUS/2+magnifierPoint.y;
				}
        		
        		// Starts from the center minus the neighbour's offset from the held vertex, clamps
        		// that to the box, then reflects it through the box center. With vertex (300,400),
        		// neighbour (350,400) and center (110,110), (60,110) stays in range and becomes
        		// (160,110), a guide toward the right.
        		Point startpoint=new Point(selectpoint.x-(startcode.x-zoompoint.x),selectpoint.y-(startcode.y-zoompoint.y));
        		if(startpoint.x>RADIUS+magnifierPoint.x){
        			startpoint.x=RADIUS+magnifierPoint.x;
        		}else if(startpoint.x<magnifierPoint.x){
        			startpoint.x=magnifierPoint.x;
        		}
        		if(startpoint.y>RADIUS+magnifierPoint.y){
        			startpoint.y=RADIUS+magnifierPoint.y;
        		}else if(startpoint.y<magnifierPoint.y){
        			startpoint.y=magnifierPoint.y;
        		}
        		
        		if((selectpoint.x<magnifierPoint.x+50+RADIUS)&&
						(selectpoint.y<magnifierPoint.y+50+RADIUS)){
        			startpoint.x=getWidth()-(RADIUS-startpoint.x+magnifierPoint.x*2);
            		startpoint.y=RADIUS- startpoint.y+magnifierPoint.y*2;
				}else{
					startpoint.x=RADIUS-startpoint.x+magnifierPoint.x*2;
	        		startpoint.y=RADIUS-startpoint.y+magnifierPoint.y*2;
				}
        		
        		// Guide strokes are twice the line width and the ring around the box center is 20
        		// times it, so 4 and 40 pixels for lineSize 2.
        		paint.setStrokeWidth(lineSize*2);
        		size=lineSize*20;
        		if(endcode!=null){
             		Point endpoint=new Point(selectpoint.x-(endcode.x-zoompoint.x),selectpoint.y-(endcode.y-zoompoint.y));
            		if(endpoint.x>RADIUS+magnifierPoint.x){
            			endpoint.x=RADIUS+magnifierPoint.x;
            		}else if(endpoint.x<magnifierPoint.x){
            			endpoint.x=magnifierPoint.x;
            		}
            		if(endpoint.y>RADIUS+magnifierPoint.y){
            			endpoint.y=RADIUS+magnifierPoint.y;
            		}else if(endpoint.y<magnifierPoint.y){
            			endpoint.y=magnifierPoint.y;
            		}
            		
            		if((selectpoint.x<magnifierPoint.x+50+RADIUS)&&
    						(selectpoint.y<magnifierPoint.y+50+RADIUS)){
    					endpoint.x=getWidth()-endpoint.x+magnifierPoint.x*2;
            			endpoint.y=RADIUS-endpoint.y+magnifierPoint.y*2;
    				}else{
    					endpoint.x=RADIUS-endpoint.x+magnifierPoint.x*2;
    					endpoint.y=RADIUS-endpoint.y+magnifierPoint.y*2;
    				}
            		
            		canvas.drawLine(endpoint.x, endpoint.y, zoompoint.x, zoompoint.y, paint);
        		}
        		
        		
        		canvas.drawLine(startpoint.x, startpoint.y, zoompoint.x, zoompoint.y, paint);
        		
        		//放大图上绘制操作圆点
        		paint.setStyle(Style.FILL);
    			paint.setColor(topColor);
    			chickcir=5;
    			canvas.drawCircle((int)(zoompoint.x*beix), (int)(zoompoint.y*beiy),(int)(chickcir*zoombei),paint);
    			
    			paint.setColor(circularColor);
    			paint.setStyle(Style.STROKE); 
    			canvas.drawCircle((int)(zoompoint.x*beix), (int)(zoompoint.y*beiy), (int)(size*zoombei), paint);	
        	}
		}
		// Callers pass a new list holding the shape's own Point objects, so clearing it drops only
		// the list's references.
		pointarr.clear();
		}catch(Exception e){
			Log.e("==========>", "绘制操作顶点圆错误");
		}
	}
	
	/**
	 * Angle at B between segments BA and BC in degrees. acos of the normalized dot product of A->B
	 * and B->C gives the turn at B, and 180 minus that turn is the inner angle. A(0,0), B(1,0),
	 * C(1,1) turns 90 and returns 90, while coincident points divide by zero and give NaN.
	 */
	@SuppressWarnings("unused")
	private float computeAngle(Point A,Point B,Point C){
        double x1=B.x-A.x;  
        double y1=B.y-A.y;  
        double x2=C.x-B.x;   
        double y2=C.y-B.y;  
        double angle =(x1 * x2 + y1 * y2)/ Math.sqrt((Math.pow(x1, 2) + Math.pow(y1, 2)) * (Math.pow(x2,2) + Math.pow(y2, 2)));  
        angle=Math.acos(angle);//弧度数
        
        return (float) (180-(180*angle/Math.PI));
	}
	
	/**点数据放入集合中*/
	public void AddDrawObj(DrawObject pointobj){
		if(pointobj!=null){
			keyid++;
			pointobj.setKey(keyid);
			if (pointobj instanceof DrawLineObject) {
				pointobj.setName("Line " + keyid);
			} else if (pointobj instanceof DrawAngleObject) {
				pointobj.setName("Angle " + keyid);
			}
			else if (pointobj instanceof DrawAreaObject) {
				pointobj.setName("Area " + keyid);
			}
			else if (pointobj instanceof DrawVolumeObject) {
				pointobj.setName("Volume " + keyid);
			}
			PointList.put(pointobj.getKey(), pointobj);
			issave=false;
			lastObject=pointobj;
			
			/**undo和redo数据*/
			undoarray.add(new UnRuObject(pointobj));
			redoarray.clear();
			
			postInvalidate();
		}
	}
	
	/**移除对象*/
	public void RemoveLinePoint(int key){
		// When this entry has no points or button, Undo's toggle re-inserts the shape under the
		// same key.
		undoarray.add(new UnRuObject(PointList.get(key)));
		PointList.remove(key);
		Log.e("=============>", "长度：" + PointList.size());
		lastObject=null;
		issave=false;
		postInvalidate();//重新刷新数据
	}
	
	public boolean ContainsKey(int key){
		return PointList.containsKey(key);
	}
	
	/**删除最后一个点对象*/
	public void RemoveLastObj(){
		if(lastObject!=null){
			RemoveLinePoint(lastObject.getKey());
		}
	}
	
	/**移除所有对象和备份*/
	public void RemoveAllObj(){
		// Empties shapes and both stacks, marks the drawing saved and restarts keys at 1; the
		// bitmap is kept, unlike in RecycleAllData.
		PointList.clear();
		redoarray.clear();
		undoarray.clear();
		lastObject=null;
		issave=true;
		keyid=0;
		lastobjkey=0;
		postInvalidate();
	}
	
	/**获取所有对象数据*/
	public Collection<DrawObject> getAllData(){
		// Returns the map's live values view, so later adds and removes show through it.
		return PointList.values();
	}
	
	/**获取指定key的对象数据*/
	public DrawObject getPointObject(int key){
		return PointList.get(key);
	}
	
	/**获取最后选中的对象数据*/
	public DrawObject getLastObject(){
		return lastObject;
	}
	
	/**获取绘制对象的总数量*/
	public int getDrawObjectLength(){
		return PointList.size();
	}
	
	/**图片赋值*/
	public void setImage(Bitmap image)
	{
		// The view takes over the bitmap: the previous one is recycled here, and this one is
		// recycled by the next setImage or RecycleBitmap.
		if((bmp!=null)&&(!bmp.isRecycled())){ //释放前一图像
    		bmp.recycle();
    	}
		issave=false;
		bmp=image;
		lastobjkey=0;
		this.setImageBitmap(bmp);
	}
	
	/**图片赋值*/
	public void setImage(String imagepath)
	{
		issave=false;
		if((bmp!=null)&&(!bmp.isRecycled())){ //释放前一图像
    		bmp.recycle();
    	}
		
		//按屏幕宽度加载图片，需先取得屏幕尺寸
		if(screenWidth==0&& screenHeight==0){
			setLineSize();
		}
		
		// The image is loaded at screenWidth, so the screen size is measured first.
		bmp=StaticClass.getBitpMap(context,imagepath,screenWidth);
		lastobjkey=0;
		this.setImageBitmap(bmp);
	}
	
	/**回收位图信息*/
	public void RecycleBitmap(){
		if((bmp!=null)&&(!bmp.isRecycled())){ //释放图像
    		bmp.recycle();
    		bmp=null;
    	}
		
		if((zoomviewImage!=null)&&(!zoomviewImage.isRecycled())){
			zoomviewImage.recycle();
			zoomviewImage=null;
		}
	}
	/**回收所有图像和数据*/
	public void RecycleAllData(){
		if((bmp!=null)&&(!bmp.isRecycled())){ //释放图像
    		bmp.recycle();
    		bmp=null;
    	}
		
		if((zoomviewImage!=null)&&(!zoomviewImage.isRecycled())){
			zoomviewImage.recycle();
			zoomviewImage=null;
		}
		
    	lastObject=null;//移除对象
    	PointList.clear();
    	ObjallPoint.clear();
    	undoarray.clear();
		redoarray.clear();
		keyid=0;
		lastobjkey=0;
	}
	
	/**获取所有绘制出来的数据*/
	public Bitmap toBitmap(){
		// Turning the cache off and on discards any stale cache, so getDrawingCache renders the
		// view afresh. The returned bitmap is the view's own drawing-cache bitmap.
		setDrawingCacheEnabled(false);
		if(!isDrawingCacheEnabled()){
			setDrawingCacheEnabled(true);
		}
		
		setDrawingCacheBackgroundColor(Color.WHITE);
		setDrawingCacheQuality(DRAWING_CACHE_QUALITY_HIGH);
		Bitmap temp=getDrawingCache();
		issave=true;
		return temp;
	}
	
	/**
	 * True only inside toBigBitmap. It makes onDraw skip the view's own image and Drawcircular
	 * skip the ring and magnifier.
	 */
	boolean savebigImage=false;
	/**获取所有绘制出来的大图缓存数据*/
	public Bitmap toBigBitmap(){ 
		// Renders all shapes onto an RGB_565 copy of the source bitmap at its own resolution and
		// returns it, or null with no bitmap. beix and beiy map view coordinates to bitmap pixels
		// during the onDraw call: a 3000x2000 bitmap in a 1500x1000 view gives 2, so a vertex dot
		// at (100,50) lands at (200,100).
		Bitmap temp=null;
	    try{
			if(bmp!=null){
			    //获取canvas
			    Canvas mCanvas = new Canvas();
			    savebigImage=true;
			    //获取原图
			    temp=bmp.copy(Config.RGB_565, true);//当前位图             
			    beix=(double)temp.getWidth()/(this.getWidth()*1.0);
			    beiy=(double)temp.getHeight()/(this.getHeight()*1.0);
			    //判断原图是否可修改
			    if(temp.isMutable()){
			        mCanvas.setBitmap(temp);
			    }
			    onDraw(mCanvas);
			    beix=1;
			    beiy=1;
			}
	    } catch(Exception e){
	    	// On failure the partly drawn copy, or null, is returned and the saved flag is left as
	    	// it was.
	    	savebigImage=false;
	    	Log.e(tag,"错误："+e.getMessage());
	    	return temp;
	    }
	    savebigImage=false;
	    issave=true;
		return temp;
	}
	
	public void setdoubleLock(boolean lock){
		this.doubleLock=lock;
	}
	
	public boolean getdoubleLock(){
		return doubleLock;
	}
	
	/**设置是否开启图片局部放大*/
	public void setMagnifier(boolean enabled)
	{
		this.magnifier=enabled;
	}
	
	/**设置局部放大坐标*/
	public void setMagnifierPoint(int x, int y){
		// A negative coordinate is ignored and that axis keeps its previous value.
		if(x>=0)magnifierPoint.x=x;
		if(y>=0)magnifierPoint.y=y;
	}
	
	public boolean IsSave(){ //判断当前绘图是否已经保存，如果没保存需提示保存
		return this.issave;
	}
	
	public void setSaveFlag(boolean saveFlag){
		this.issave=saveFlag;
	}
	
	/**获取图片备注*/
	public String getViewRemarks() {
		return viewRemarks;
	}

	public void setViewRemarks(String viewRemarks) {
		this.viewRemarks = viewRemarks;
	}
	
	/**获取List labled 数据集合*/
	public List<String> getDataList(){
		List<String> list=new ArrayList<String>();
    	Iterator<DrawObject> it=PointList.values().iterator();
    	while(it.hasNext()){
    		DrawObject tempobj=it.next();
    		// Only shapes that show a label and have a bound view contribute, each giving its
    		// view's text.
    		if((tempobj!=null) && (tempobj.isShowLable())&& (tempobj.getView()!=null)){
    				list.add(tempobj.getView().getText().toString());
    		}
    	}
    	return list;
	}
	
	public void setdrawlinemode(int type){
		this.drawlinemode=type>1||type<0?1:type;
	}
	
	public void SetIdentificationObject(boolean param){
		this.IdentificationObject=param;
	}
	
	
	/**回退点*/
	public void Undo(){
		// Reverses the newest undo entry, moves it to redo and clears the selection. A position
		// entry swaps: the current vertices are captured, the stored ones applied, and the
		// captured ones saved in the entry for Redo. An entry without points toggles either a
		// label button's visibility or the shape's presence in PointList.
		if(undoarray.size()>0){
			UnRuObject undoObj=undoarray.get(undoarray.size()-1); //最后一个数据
			if(undoObj!=null){
				if(undoObj.getObjectPoint()==null){ //还原对象
					View undoview=undoObj.getButton();
					if (undoview != null) {
						if(undoview.getVisibility()==View.VISIBLE){
							undoview.setVisibility(View.GONE);
							undoObj.getDrawobj().setShowLable(true);
						}else{
							undoview.setVisibility(View.VISIBLE);
							undoObj.getDrawobj().setShowLable(false);
						}
						// After the label is hidden or shown, the entry below it is reapplied to
						// restore that entry's button text.
						if(undoarray.size()>1){ //必须有上一个操作的对象
							UnRuObject tempObj=undoarray.get(undoarray.size()-2); //获取操作返回来的上一个对象
							if(tempObj!=null){
								setDrawObjectText(tempObj.getDrawobj(),tempObj.getButton());  //重新设置对象
							}
						}
					}else{//取消对象绘制
						// The key decides the case: an add entry removes the shape, and a remove
						// entry re-inserts it.
						if(ContainsKey(undoObj.getDrawobj().getKey())){
							PointList.remove(undoObj.getDrawobj().getKey());
						}
						else{
							PointList.put(undoObj.getDrawobj().getKey(), undoObj.getDrawobj());
						}
					}
				}
				else{ //还原点位置
					Point[] pointarr=getDrowObjectPoint(undoObj.getDrawobj());
					setDrawObjectPoint(undoObj);
					undoObj.setObjectPoint(pointarr);
				}
				redoarray.add(undoObj); //为了进行重做，加入重做集合
				undoarray.remove(undoarray.size()-1); //移除最后一个数据
				savebigImage=false;
				lastObject=null;//放开是为防止，误操作
				postInvalidate();//重新刷新数据
			}
		}
	}
	
	/**还原点*/
	public void Redo(){
		if(redoarray.size()>0){
			UnRuObject redoObj=redoarray.get(redoarray.size()-1); //最后一个数据
			if(redoObj!=null){
				// Mirrors Undo on the newest redo entry, except that a label entry reapplies its
				// own button's text and not the one below.
				if(redoObj.getObjectPoint()==null){ //重做对象
					boolean haveobj=ContainsKey(redoObj.getDrawobj().getKey());
					Button redoview=redoObj.getButton();
					if (redoview != null) {
						if(redoview.getVisibility()==View.VISIBLE){
							redoview.setVisibility(View.GONE);
							redoObj.getDrawobj().setShowLable(true);
						}else{
							redoview.setVisibility(View.VISIBLE);
							redoObj.getDrawobj().setShowLable(false);
						}
						
						setDrawObjectText(redoObj.getDrawobj(),redoview);
					}else{//重做对象绘制	
						if(haveobj){
							PointList.remove(redoObj.getDrawobj().getKey());
						}
						else{
							PointList.put(redoObj.getDrawobj().getKey(), redoObj.getDrawobj());
						}
					}
				}
				else{ //还原点位置
					Point[] pointarr=getDrowObjectPoint(redoObj.getDrawobj());
					setDrawObjectPoint(redoObj);
					redoObj.setObjectPoint(pointarr);
				}
				undoarray.add(redoObj); //为了进行撤销，加入撤销集合
				redoarray.remove(redoarray.size()-1); //移除最后一个数据
				savebigImage=false;
				lastObject=null;//放开是为防止，误操作
				postInvalidate();//重新刷新数据
			}
		}
	}
	
	/**为当前范围对象绑定绘制标签*/
	public void setDrawObjView(int pointx,int pointy,Button button){
		// Binds a label button to the unlocked shape at the point, pushing an entry only when
		// setDrawObjectText accepts the text. With a locked shape or none there, the button stays
		// visible.
		DrawObject object=ContainsChickPoint(new Point(pointx,pointy));
		if((object!=null)&&(!object.getLock())) //不为锁定模式可操作
		{
			if(button!=null){
				String matkstr=button.getText().toString();
				if((matkstr!=null)&&(!matkstr.equals(""))){
					UnRuObject urobj=new UnRuObject(button,object);
					boolean flag=setDrawObjectText(object,button);
					if(flag){ //只有设置成功才进入队列
						undoarray.add(urobj); //加入撤销集合
						redoarray.clear();
						postInvalidate();//重新刷新数据
					}
				}
			}
		}else{
			button.setVisibility(View.VISIBLE);
		}
	}
	
	/**设置精细文本识别*/
	private boolean setDrawObjectText(DrawObject object,Button button){
		// Applies the button text if it fits the shape type, moves the shape's binding from any
		// previous view to this button and hides the button. Rejected text leaves the button
		// visible. Returns whether the text was applied.
		boolean flag=false;
		if(button!=null){
			String matkstr=button.getText().toString();
			if((matkstr!=null)&&(!matkstr.equals(""))){
				if(object instanceof DrawLineObject){
					// With IdentificationObject, a line rejects text containing a degree sign or a
					// newline, and an angle requires a degree sign, so 12.5° is taken only by an
					// angle.
					if(IdentificationObject){//过滤精细识别
						if(!(matkstr.contains("°")||matkstr.contains("\n")))
						{
							flag=true;
							((DrawLineObject)object).setMarklable(matkstr);
						}
					}
					else{
						flag=true;
						((DrawLineObject)object).setMarklable(matkstr);
					}
				}
				else if(object instanceof DrawAngleObject){
					if(IdentificationObject){
						if(matkstr.contains("°"))
						{
							flag=true;
							((DrawAngleObject)object).setMarklableAngle(matkstr);
						}
					}else{
						flag=true;
						((DrawAngleObject)object).setMarklableAngle(matkstr);
					}
				}
				else if(object instanceof DrawAreaObject){ //判断有三行
					String [] arr; 
					// An area needs exactly three lines: width, height and label. String.split
					// drops trailing empty strings, so a text ending in one newline still counts
					// three.
					arr=matkstr.split("\n");
					if((arr!=null)
							&&(arr.length==3)
							)
					{
						flag=true;
						DrawAreaObject obj=(DrawAreaObject)object;
						obj.setAreaWidth(arr[0]);
						obj.setAreaHight(arr[1]);
						obj.setMarklableArea(arr[2]);
					}
				}else if(object instanceof DrawVolumeObject){ //判断有四行
					String [] arr; 
					arr=matkstr.split("\n");
					// A volume needs exactly four lines: length, width, height and label.
					if((arr!=null)
							&&(arr.length==4)
							)
					{
						flag=true;
						DrawVolumeObject obj=(DrawVolumeObject)object;
						obj.setVolumeLength(arr[0]);
						obj.setVolumeWidth(arr[1]);
						obj.setVolumeHight(arr[2]);
						obj.setMarklableVolume(arr[3]);
					}
				}
				
				// The previously bound view is shown again before the new button takes its place.
				if(flag){
					object.setShowLable(true);//设置对象为显示
					if(object.getView()!=null)
					{
						object.getView().setVisibility(View.VISIBLE);//还原原对象
					}
					
					object.setView(button); //绑定新View
					button.setVisibility(View.GONE); //隐藏标签
				}else{
					button.setVisibility(View.VISIBLE);
				}
			}
		}
		return flag;
	}
	
	/**根据结构信息，设置当前点数据*/
	private void setDrawObjectPoint(UnRuObject urdoObj)
	{
		// Writes an entry's stored points back into its shape: two for a line, three for an angle,
		// four for an area or volume. The array's Point objects are handed over as they are, and
		// Undo and Redo give the entry a fresh array right after.
		if(urdoObj!=null){ //重做对象
			DrawObject drawobj=urdoObj.getDrawobj();
			Point[] pointarr=urdoObj.getObjectPoint();
			if((drawobj!=null) && (pointarr!=null))
				if (drawobj instanceof DrawLineObject) {
					DrawLineObject tempobj=(DrawLineObject)drawobj;
					tempobj.setStartPoint(pointarr[0]);
					tempobj.setEndPoint(pointarr[1]);
				} else if (drawobj instanceof DrawAngleObject) {
					DrawAngleObject tempobj=(DrawAngleObject)drawobj;
					tempobj.setTriangleA(pointarr[0]);
					tempobj.setTriangleB(pointarr[1]);
					tempobj.setTriangleC(pointarr[2]);
				} else if (drawobj instanceof DrawAreaObject) {
					DrawAreaObject tempobj=(DrawAreaObject)drawobj;
					tempobj.setPointA(pointarr[0]);
					tempobj.setPointB(pointarr[1]);
					tempobj.setPointC(pointarr[2]);
					tempobj.setPointD(pointarr[3]);
				} else if (drawobj instanceof DrawVolumeObject) {
					DrawVolumeObject tempobj=(DrawVolumeObject)drawobj;
					tempobj.setPointA(pointarr[0]);
					tempobj.setPointB(pointarr[1]);
					tempobj.setPointC(pointarr[2]);
					tempobj.setPointD(pointarr[3]);
				} 
		}
	}
	
	/**获取当前对象绘制点位置信息*/
	private Point[] getDrowObjectPoint(DrawObject obj){
		// Returns new Point copies of the vertices, so later drags do not change a stored undo
		// snapshot; returns null for null or any other shape type.
		Point[] arrpoint=null;
		if(obj!=null){
			if (obj instanceof DrawLineObject) {
    			DrawLineObject tempobj=(DrawLineObject)obj;
    			arrpoint=new Point[]{new Point(tempobj.getStartPoint().x,tempobj.getStartPoint().y),
    					new Point(tempobj.getEndPoint().x,tempobj.getEndPoint().y)};
			}
    		else if (obj instanceof DrawAngleObject) {
    			DrawAngleObject tempobj=(DrawAngleObject)obj;
	        	arrpoint=new Point[]{new Point(tempobj.getTriangleA().x,tempobj.getTriangleA().y),
	        			new Point(tempobj.getTriangleB().x,tempobj.getTriangleB().y),
	        			new Point(tempobj.getTriangleC().x,tempobj.getTriangleC().y)};
        	}
    		else if (obj instanceof DrawAreaObject) {
    			DrawAreaObject tempobj=(DrawAreaObject)obj;
    			arrpoint=new Point[]{new Point(tempobj.getPointA().x,tempobj.getPointA().y),
    					new Point(tempobj.getPointB().x,tempobj.getPointB().y),
    					new Point(tempobj.getPointC().x,tempobj.getPointC().y),
    					new Point(tempobj.getPointD().x,tempobj.getPointD().y)};
			}
    		else if (obj instanceof DrawVolumeObject) {
    			DrawVolumeObject tempobj=(DrawVolumeObject)obj;
    			arrpoint=new Point[]{new Point(tempobj.getPointA().x,tempobj.getPointA().y),
    					new Point(tempobj.getPointB().x,tempobj.getPointB().y),
    					new Point(tempobj.getPointC().x,tempobj.getPointC().y),
    					new Point(tempobj.getPointD().x,tempobj.getPointD().y)};
			} 
		}
		return arrpoint;
	}
}
