/*
 * ImageView that scrolls a two-frame image sideways forever, switching frames on each draw. Each
 * onDraw paints the current frame twice side by side, advances the offset by scrollStep, and
 * schedules the next redraw after frameDelay.
 */
package com.torlerel.ballui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FailedBirdAnim extends ImageView{
	private int scrollStep=15;
	private int offsetX;
	private BitmapDrawable[] frames;
	private int frameDelay;
	private int frameWidth,frameHeight;
	private int frameIndex=0;
	
	public FailedBirdAnim(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawBitmap(frames[frameIndex%2].getBitmap(), offsetX, 0, null);
		// The second copy sits one frame width to the left to fill the gap. offsetX steps 0, 15,
		// 30 and wraps to 0 once it reaches frameWidth, so the strip appears to loop.
		canvas.drawBitmap(frames[frameIndex%2].getBitmap(), offsetX - frameWidth, 0, null);
		if(offsetX>=frameWidth){
			offsetX=0;
		}
		offsetX+=scrollStep;
		frameIndex++;
		postInvalidateDelayed(frameDelay);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Reports twice the frame size on both axes, replacing the size ImageView measured.
		setMeasuredDimension(frameWidth*2,frameHeight*2);
	}
}
