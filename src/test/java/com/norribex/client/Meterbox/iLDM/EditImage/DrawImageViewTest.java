/*
 * Tests DrawImageView's mark rules by feeding MotionEvents straight to onTouchEvent on a view
 * holding a 480x800 bitmap, laid out at the same size. touch sends one single-pointer event, and
 * drag sends down, one move to the target, then up. Marks are added directly with AddDrawObj, and
 * getPointObject counts from 1. The tests cover hit-testing, vertex and body drags with their
 * limits, which readings each mark accepts, two-finger moves, the magnifier, line mode and
 * undo/redo.
 */
package com.norribex.client.Meterbox.iLDM.EditImage;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The marks' hit-test, move and undo rules, through DrawImageView's touch handling. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawImageViewTest {
	DrawImageView view;

	@Before
	public void setUp() {
		view = new DrawImageView(Robolectric.buildActivity(Activity.class).setup().get());
		view.setImage(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		view.layout(0, 0, 480, 800);
		view.setdoubleLock(false);
	}

	static DrawLineObject line(int x1, int y1, int x2, int y2) {
		DrawLineObject l = new DrawLineObject();
		l.setStartPoint(new Point(x1, y1));
		l.setEndPoint(new Point(x2, y2));
		return l;
	}

	void touch(int action, int x, int y) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	@Test
	public void hitTestTakesHandlesAndBodyOnly() {
		DrawLineObject l = line(100, 100, 300, 100);
		DrawAreaObject a = new DrawAreaObject();
		a.setPointA(new Point(100, 400)); a.setPointB(new Point(100, 600));
		a.setPointC(new Point(400, 600)); a.setPointD(new Point(400, 400));
		view.AddDrawObj(l);
		view.AddDrawObj(a);
		// (200,110) is 10 pixels off the line's body and hits. (75,75) is 25 off the start handle
		// on both axes and also hits. (200,140) is 40 off and misses.
		assertSame(l, view.ContainsChickPoint(new Point(200, 110)));
		assertSame(l, view.ContainsChickPoint(new Point(75, 75)));
		assertNull(view.ContainsChickPoint(new Point(200, 140)));
		// (250,500) lies inside the area and hits it. (450,500), 50 pixels right of its edge,
		// misses.
		assertSame(a, view.ContainsChickPoint(new Point(250, 500)));
		assertNull(view.ContainsChickPoint(new Point(450, 500)));
	}

	@Test
	public void dragMovesVertexOrBodyWithinViewAndTapsOrLocksDoNot() {
		DrawLineObject l = line(100, 100, 300, 100);
		view.AddDrawObj(l);
		// A drag from the end handle moves only the end, to (350,150). The 5-pixel drag from the
		// body then leaves the line where it is.
		drag(300, 100, 350, 150);
		assertEquals(new Point(350, 150), l.getEndPoint());
		drag(200, 125, 205, 130);
		assertEquals(new Point(100, 100), l.getStartPoint());
		// A body drag by (-200,+100) would put the start at x = -100. The shift is cut to -100 in
		// x, so the start lands at (0,200) and the end goes from (350,150) to (250,250).
		drag(200, 125, 0, 225);
		assertEquals(new Point(0, 200), l.getStartPoint());
		assertEquals(new Point(250, 250), l.getEndPoint());
		// A locked line neither moves nor takes a reading.
		l.setLock(true);
		drag(250, 250, 400, 400);
		assertEquals(new Point(250, 250), l.getEndPoint());
		assertFalse(label(250, 250, "1.0m"));
	}

	/** Drops a reading with this text at (x, y); true when a mark took it. */
	boolean label(int x, int y, String text) {
		Button reading = new Button(view.getContext());
		reading.setText(text);
		view.setDrawObjView(x, y, reading);
		// A mark that takes the reading hides its button, so GONE means it was taken.
		return reading.getVisibility() == android.view.View.GONE;
	}

	@Test
	public void eachMarkTakesOnlyItsKindOfReading() {
		view.AddDrawObj(line(50, 50, 250, 50));
		DrawAngleObject angle = new DrawAngleObject();
		angle.setTriangleA(new Point(50, 300)); angle.setTriangleB(new Point(50, 200)); angle.setTriangleC(new Point(150, 200));
		view.AddDrawObj(angle);
		DrawAreaObject area = new DrawAreaObject();
		DrawVolumeObject box = new DrawVolumeObject();
		Point[] corners = { new Point(200, 400), new Point(200, 600), new Point(400, 600), new Point(400, 400) };
		area.setPointA(corners[0]); area.setPointB(corners[1]); area.setPointC(corners[2]); area.setPointD(corners[3]);
		box.setPointA(new Point(100, 780)); box.setPointB(new Point(300, 780)); box.setPointC(new Point(300, 680)); box.setPointD(new Point(350, 740));
		view.AddDrawObj(area);
		view.AddDrawObj(box);
		// Each mark refuses the other kinds. The line takes a plain metre value, the angle a
		// degree value, the area three lines ending in m², and the box four lines ending in m³.
		assertFalse(label(150, 50, "90.0°"));
		assertTrue(label(150, 50, "1.0m"));
		assertFalse(label(70, 220, "1.0m"));
		assertTrue(label(70, 220, "90.0°"));
		assertFalse(label(300, 500, "1m\n2m"));
		assertTrue(label(300, 500, "1m\n2m\n2m²"));
		assertFalse(label(200, 750, "1m\n2m\n2m²"));
		assertTrue(label(200, 750, "1m\n2m\n3m\n6m³"));
	}

	@Test
	public void twoFingersOnTheEndsMoveBoth() {
		DrawLineObject l = line(100, 100, 300, 100);
		view.AddDrawObj(l);
		MotionEvent.PointerProperties[] pp = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		pp[1].id = 1;
		MotionEvent.PointerCoords[] pc = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		pc[0].x = 100; pc[0].y = 100; pc[1].x = 300; pc[1].y = 100;
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		// The second finger goes down at pointer index 1, over the end handle, while the first
		// finger is on the start.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
		pc[0].y = 150; pc[1].y = 200;
		// One two-pointer move carries the start with the first finger to y 150 and the end with
		// the second finger to y 200.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
		assertEquals(new Point(100, 150), l.getStartPoint());
		assertEquals(new Point(300, 200), l.getEndPoint());
	}

	@Test
	public void magnifierDrawsItsMarkerWhileAVertexIsDragged() {
		view.AddDrawObj(line(100, 400, 300, 400));
		// The drag is left unfinished so that the vertex is still held when the view draws.
		touch(MotionEvent.ACTION_DOWN, 300, 400);
		touch(MotionEvent.ACTION_MOVE, 350, 450);
		Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		// The magnifier's marker must paint (60,60) yellow.
		assertEquals(Color.YELLOW, shot.getPixel(60, 60));
	}

	@Test
	public void lineModeDrawsByDraggingAndDropsATap() {
		// In line mode a drag draws a new line from the down point to the up point. A 5x5-pixel
		// drag is dropped, so the count stays at 1.
		view.setdrawlinemode(0);
		drag(50, 50, 250, 60);
		DrawLineObject l = (DrawLineObject) view.getPointObject(1);
		assertEquals(new Point(50, 50), l.getStartPoint());
		assertEquals(new Point(250, 60), l.getEndPoint());
		drag(100, 500, 105, 505);
		assertEquals(1, view.getDrawObjectLength());
	}

	@Test
	public void undoAndRedoStepThroughAddMoveAndLabel() {
		DrawLineObject l = line(100, 100, 300, 100);
		view.AddDrawObj(l);
		drag(300, 100, 300, 300);
		Button reading = new Button(view.getContext());
		reading.setText("1.234m");
		view.setDrawObjView(200, 200, reading);
		assertTrue(l.isShowLable());
		assertEquals(android.view.View.GONE, reading.getVisibility());
		// Add, move and label are three history steps. Each Undo reverts the latest one: first the
		// label is removed and its button shown again, then the end goes back to (300,100), then
		// the mark is gone.
		view.Undo();
		assertFalse(l.isShowLable());
		assertEquals(android.view.View.VISIBLE, reading.getVisibility());
		view.Undo();
		assertEquals(new Point(300, 100), l.getEndPoint());
		view.Undo();
		assertEquals(0, view.getDrawObjectLength());
		// Three Redos restore all three steps in order, including the label's text.
		view.Redo();
		view.Redo();
		view.Redo();
		assertEquals(1, view.getDrawObjectLength());
		assertEquals(new Point(300, 300), l.getEndPoint());
		assertTrue(l.isShowLable());
		assertEquals("1.234m", l.getMarklable());
	}
}
