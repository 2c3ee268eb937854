/*
 * Marquee TextView that scrolls queued ScheduleEntry messages, rendered from HTML, from right to
 * left. scheduleScroll posts ScrollRefreshTask, which reloads the queue and calls showNext if
 * idle. showNext measures the head entry and starts drawing, and onDraw moves it 5 pixels per
 * frame, repeating an entry until its score is reached. A click pauses or resumes the scroll, and
 * the listener fires once the queue runs empty.
 */
package com.torlerel.ballui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ScheduleEntry;

import java.util.LinkedList;

/**
 * 跑马灯
 */
public class ScrollText extends TextView implements View.OnClickListener {

    public static final String TAG = ScrollText.class.getSimpleName();

    private float textWidth = 0F;
    private float viewWidth = 0F;
    private float currentX = 0F;
    private float baseline = 0F;
    private float startOffset = 0F;
    private float endOffset = 0F;

    private Runnable scrollRunnable;

    public boolean running = false;
    private Paint paint = null;
    private String text = "";
    private int frameCount = 0;
    private ScheduleEntry currentItem = null;



    public ScrollText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initPaint();
	}
    
    public ScrollText(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		
		initPaint();
	}

	public ScrollText(Context context) {
		super(context, null);
		
		initPaint();
	}

    private void initPaint() {
        paint = this.getPaint();
        paint.setColor(this.getCurrentTextColor());
        paint.setStrokeWidth(1F);
        paint.setFakeBoldText(true);

        float textSize = getTextSize();
        paint.setTextSize(textSize);
        
        scrollRunnable = new ScrollRefreshTask(this);

        this.setOnClickListener(this);
    }

    /**
     * Locked on its own monitor in showNext, in onDraw and in ScrollRefreshTask.
     */
    LinkedList queue = new LinkedList();
    private int repeatCount = 0;
    final void showNext() {
    	synchronized(queue) {
    		int size = queue.size();
	    	if (size == 0) {
	    		running = false;
	    		this.invalidate();
	    		if(listener != null) {
	    			listener.onCallback();
	    		}
	    		return;
	    	}
	    	currentItem = (ScheduleEntry)queue.get(0);
	    	// Null entries are dropped, and the method recurses to the next one.
	    	if (currentItem == null) {
	    		queue.remove(0);
	    		showNext();
	    		return;
	    	}
    	}
    	
    	setText(Html.fromHtml(currentItem.getLabel(), new HtmlImageGetter(this), null));
    	// The plain text of the rendered HTML is what gets measured and drawn.
    	text = this.getText().toString();
    	repeatCount = 1;
		textWidth = paint.measureText(text);
		viewWidth = this.getWidth();
		// Text is drawn at startOffset - currentX, so it starts at viewWidth and reaches
		// -textWidth at endOffset. With a view of 300 and text of 100, for example, x moves from
		// 300 to -100 over 80 frames.
		currentX = textWidth;
		startOffset = viewWidth + textWidth;
		endOffset = viewWidth + textWidth * 2;
		baseline = this.getTextSize() + this.getPaddingTop();
		
		startScroll();
    }

    private void startScroll() {
    	running = true;
    	
        invalidate();
    }
    
    public final void scheduleScroll() {
    	post(scrollRunnable);
    }
    
    private Callback listener;
    public final void setListener(Callback listener) {
    	this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (running) {
        	running = false;
        	this.invalidate();
        }
        else {
        	startScroll();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
    	canvas.drawText(text, startOffset - currentX, baseline, paint);

        // The text is drawn even when paused, so a pause freezes it in place.
        if (!running || currentItem == null) {
            return;
        }

        currentX += 5F;
        if (currentX >= endOffset) {
            // An entry leaves the queue only when it is active and has been shown score times;
            // otherwise it restarts at the right edge with repeatCount incremented.
            if (currentItem.isActive() && repeatCount >= currentItem.getScore()) {
	        	synchronized(queue) {
	        		queue.remove(currentItem);
	        	}
	            GameState.mailQueue.removeMessage(currentItem);
	            showNext();
            }
            else {
            	repeatCount++;
            	currentX = textWidth;
            }
        }
        
        // Frames come every 180 ms, about 28 pixels of movement per second.
        postInvalidateDelayed(180);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Kept up to date on measure, although showNext reads getWidth directly.
        viewWidth = getMeasuredWidth();
    }

}
