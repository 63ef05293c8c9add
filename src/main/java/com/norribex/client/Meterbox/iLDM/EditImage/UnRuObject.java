package com.norribex.client.Meterbox.iLDM.EditImage;

import android.graphics.Point;
import android.widget.Button;

/**
 * One undo or redo entry: a mark added or removed (object only), the mark's vertices before a
 * move (object and points), or a reading button bound to the mark (object and button).
 */
public class UnRuObject {
	private DrawObject drawobj;
	private Point[] objectPoint;
	private Button button;
	
	public UnRuObject(DrawObject drawobj){
		this.drawobj=drawobj;
	}
	
	public UnRuObject(DrawObject drawobj,Point[] objectPoint){
		this.drawobj=drawobj;
		this.objectPoint=objectPoint;
	}
	
	public UnRuObject(Button button,DrawObject drawobj){
		this.button=button;
		this.drawobj=drawobj;
	}
	
	public DrawObject getDrawobj() { return drawobj; }
	public Point[] getObjectPoint() { return objectPoint; }
	public void setObjectPoint(Point[] objectPoint) { this.objectPoint = objectPoint; }
	public Button getButton() { return button; }
}
