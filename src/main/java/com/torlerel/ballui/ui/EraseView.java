/*
 * Scratch-off layer: the source image is drawn into an offscreen mask, and finger strokes clear
 * pixels from that mask with a CLEAR-mode brush. The first onDraw builds the mask, paint, path and
 * canvas and starts a LooperThread. Each finger move then sends a running point count to handler.
 * Touches do nothing until enableErasing. restoreSource returns the view to the untouched image,
 * and release quits the looper and recycles the bitmaps.
 */
package com.torlerel.ballui.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torlerel.ball.image.Callback;

public class EraseView extends View {
	private Path path;
	private Paint paint;
	private Canvas canvas;
	private float lastX, lastY;
	/**
	 * Offscreen mask the size of the view; strokes clear its pixels, and onDraw copies it to the
	 * screen.
	 */
	Bitmap eraseBitmap = null;
	private Bitmap sourceBitmap = null, copyBitmap = null;
	float brushSize;
	int pointCount;
	private boolean		erasing;
	Callback	listener;
	boolean completed;
	private	LooperThread	drawThread;
	Handler		handler;
	Looper			looper;
	int[] pixels;

	public EraseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EraseView(Context context, Bitmap srcBmp, float brushSize, Callback listener) {
		super(context);
		sourceBitmap = srcBmp;
		// Mutable ARGB_4444 working copy. sourceBitmap is kept so restoreSource can copy it again.
		copyBitmap = srcBmp.copy(Bitmap.Config.ARGB_4444, true);
		this.brushSize = brushSize;
		this.listener = listener;
		this.completed = false;
		this.erasing = false;
	}

	public final void clearMask() {
		// The new mask has every pixel 0, fully transparent, so after invalidate nothing of the
		// image shows.
		int[] bitmap = new int[eraseBitmap.getWidth() * eraseBitmap.getHeight()];
		for (int i = 0; i < bitmap.length; i++) {
			bitmap[i] = 0;
		}
		eraseBitmap = Bitmap.createBitmap(bitmap, eraseBitmap.getWidth(), eraseBitmap.getHeight(), Bitmap.Config.ARGB_4444);
		invalidate();
	}

	/**
	 * Marks the layer as erased, so PixelCheckHandler reports it only once until restoreSource,
	 * then clears what is left of the mask.
	 */
	public final void clearAll() {
		completed = true;
		clearMask();
	}

	public final void restoreSource() {
		// Setting canvas to null makes the next onDraw rebuild the mask from this fresh copy.
		// drawThread is kept, since onDraw only starts one when it is null.
		copyBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_4444, true);
		completed = false;
		erasing = false;
		canvas = null;
		invalidate();
		System.gc();
	}

	public final void enableErasing() {
		erasing = true;
	}

	/**
	 * Quits the looper and recycles every bitmap, so the view cannot be drawn again afterwards.
	 */
	public final void release() {
		if (looper != null) {
			looper.quit();
			looper = null;
		}
		if (drawThread != null) {
			drawThread = null;
		}
		if (eraseBitmap != null) {
			eraseBitmap.recycle();
		}
		if (sourceBitmap != null) {
			sourceBitmap.recycle();
		}
		if (copyBitmap != null) {
			copyBitmap.recycle();
		}
		if (canvas != null) {
			canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		}
		if (path != null) {
			path.reset();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Builds the mask on the first draw, when getWidth and getHeight reflect the laid-out
		// size. The copy is scaled to fill the whole view.
		if (this.canvas == null) {
			eraseBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
			paint = new Paint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeWidth(30);
			path = new Path();
			this.canvas = new Canvas(eraseBitmap);
			Rect rect_src = new Rect(0, 0, copyBitmap.getWidth(), copyBitmap.getHeight());
			Rect rect = new Rect(0, 0, getWidth(), getHeight());
			Canvas copyCanvas = this.canvas;
			copyCanvas.drawBitmap(copyBitmap, rect_src, rect, null);
			if (drawThread == null) {
				drawThread = new LooperThread(this);
				drawThread.start();
			}
		}
		canvas.drawBitmap(eraseBitmap, 0, 0, null);
		// Drawing the current path into the mask on every frame keeps the stroke cleared.
		this.canvas.drawPath(path, paint);
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without enableErasing, every touch is still consumed but changes nothing.
		if (erasing) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				lastX = event.getX();
				lastY = event.getY();
				path.reset();
				path.moveTo(lastX, lastY);
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				float x = event.getX();
				float y = event.getY();
				// The control point is the current point and the end point is the midpoint: from
				// (0,0) to (10,20) the control is (10,20) and the curve ends at (5,10), which
				// smooths the stroke.
				path.quadTo((lastX + x) / 2, (lastY + y) / 2, x, y);
				canvas.drawPath(path, paint);
				lastX = x;
				lastY = y;
				invalidate();
				// Each move increments pointCount and sends it as the obj of a what-0 message
				// through handler.
				Message msg = handler.obtainMessage(0);
				pointCount++;
				msg.obj = pointCount;
				handler.sendMessage(msg);
			} else {
				return super.onTouchEvent(event);
			}
			return true;
		}
		return true;
	}
}
