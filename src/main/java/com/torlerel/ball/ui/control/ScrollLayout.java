/*
 * Lays the children out left to right, each one page wide, and shows a page by scrolling this
 * view; a Scroller animates the snaps, and computeScroll applies them frame by frame.
 * onInterceptTouchEvent decides when a drag belongs to the pager, and onTouchEvent moves the pages
 * and picks the target page on release. currentScreen holds the page index that both touch paths
 * and layout share.
 */
package com.torlerel.ball.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 横向分页容器
 * <p>
 * Every child is one page as wide as this layout, placed side by side. A horizontal drag moves
 * the pages and, on release, snaps to a page; the listener hears of each page change made by the
 * user.
 */
public class ScrollLayout extends ViewGroup {
	/**
	 * Drives the snap animations; it is forced to finish whenever the position is set directly or
	 * a new touch starts.
	 */
	private final Scroller scroller;
	private final int touchSlop;
	/** Pixels per second a release must reach to count as a fling to the next page. */
	private final int snapVelocity;
	/**
	 * Created on the first touch event this view handles and recycled in endDrag, so each gesture
	 * measures its own velocity.
	 */
	private VelocityTracker velocityTracker;
	/**
	 * Updated when a snap starts, not when it ends, and kept within the existing pages by
	 * clampScreen.
	 */
	private int currentScreen;
	/**
	 * Where the gesture began; the intercept test measures the move from this point.
	 */
	private float downX;
	private float downY;
	/**
	 * The last x taken into a scroll; any fractional remainder stays here and counts on the next
	 * move.
	 */
	private float lastMotionX;
	private boolean dragging;
	private IndexListener listener;

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// 400 dp per second converted to pixels: at density 2 it is 800.
		snapVelocity = (int) (400 * getResources().getDisplayMetrics().density);
	}

	public void setOnScreenChangeListener(IndexListener listener) {
		this.listener = listener;
	}

	/**
	 * Jumps to the page at once, without animation and without calling the listener. The index is
	 * clamped to the existing pages.
	 */
	public void setCurrentScreen(int index) {
		currentScreen = clampScreen(index);
		scroller.forceFinished(true);
		// Before the first layout the width is 0; onLayout then scrolls to the page.
		scrollTo(currentScreen * getWidth(), 0);
	}

	/**
	 * Goes back to the first page, without calling the listener.
	 */
	public void resetScreen() {
		setCurrentScreen(0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int maxHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(childWidthSpec,
					getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
			maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
		}
		// The height is the tallest child's, limited by the spec: children 300 and 500 tall under
		// AT_MOST 400 give 400.
		setMeasuredDimension(width, resolveSize(maxHeight, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Page i spans from i times the width to the next multiple: at width 720, page 2
			// covers 1440 to 2160.
			child.layout(i * width, 0, (i + 1) * width, child.getMeasuredHeight());
		}
		// A new size moves the pages, so the current one is scrolled back into view.
		if (changed) {
			scroller.forceFinished(true);
			scrollTo(currentScreen * width, 0);
		}
	}

	@Override
	public void computeScroll() {
		// Runs during drawing; postInvalidate asks for the next frame until the Scroller reports
		// that it is done.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			lastMotionX = downX;
			// A touch during the snap animation catches the pages where they are.
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(ev.getX() - downX);
			float dy = Math.abs(ev.getY() - downY);
			// Only a mostly horizontal move beyond the slop is taken from the children.
			if (!dragging && dx > touchSlop && dx > dy) {
				dragging = true;
				// Once the drag is taken in the middle of a gesture, onTouchEvent never sees the
				// down event, so the move base is reset here to keep the pages from jumping by the
				// slop.
				lastMotionX = ev.getX();
				if (getParent() != null) {
					// Stops a parent, such as a vertical scroller, from taking the rest of the
					// gesture.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		default:
			break;
		}
		// Returning true cancels the gesture in the child and sends its remaining events to
		// onTouchEvent.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			scroller.forceFinished(true);
			lastMotionX = event.getX();
			break;
		case MotionEvent.ACTION_MOVE: {
			// Example: lastMotionX 100.0 and x 97.6 give a deltaX of 2, and lastMotionX becomes
			// 98.0, keeping 0.4 px for the next move.
			int deltaX = (int) (lastMotionX - event.getX());
			// Only the whole pixels scrolled are taken off, so slow drags do not lose movement.
			lastMotionX -= deltaX;
			// The scroll stays between the first page and the last: three pages 720 wide give a
			// range of 0 to 1440, and no children give 0.
			int maxScroll = Math.max(0, (getChildCount() - 1) * getWidth());
			scrollTo(Math.max(0, Math.min(getScrollX() + deltaX, maxScroll)), 0);
			break;
		}
		case MotionEvent.ACTION_UP: {
			// Velocity is in pixels per second; a positive value means the finger moved right.
			velocityTracker.computeCurrentVelocity(1000);
			int velocityX = (int) velocityTracker.getXVelocity();
			int width = getWidth();
			// A width of 0 before layout would divide by zero, so no snap is tried. With width
			// 720, scrollX 900 and snapVelocity 800, a velocity of 900 snaps to page 1, -900 snaps
			// to page 2, and a slow release goes to (900 + 360) / 720 = 1.
			if (width > 0) {
				// A fling right shows the page left of the current position, a fling left the one
				// to its right; a slow release goes to the nearest page.
				if (velocityX > snapVelocity) {
					snapToScreen(getScrollX() / width);
				} else if (velocityX < -snapVelocity) {
					snapToScreen(getScrollX() / width + 1);
				} else {
					snapToScreen((getScrollX() + width / 2) / width);
				}
			}
			endDrag();
			break;
		}
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture has no usable velocity, so the pages settle on the nearest one.
			if (getWidth() > 0) {
				snapToScreen((getScrollX() + getWidth() / 2) / getWidth());
			}
			endDrag();
			break;
		default:
			break;
		}
		// Claiming every event keeps the gesture coming here, also when no child took the down
		// event.
		return true;
	}

	private void endDrag() {
		dragging = false;
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	/**
	 * Animates to the page and calls the listener if the page changed.
	 */
	private void snapToScreen(int index) {
		// Clamping makes a fling past the first or last page come back to that page.
		index = clampScreen(index);
		int deltaX = index * getWidth() - getScrollX();
		// Starts from the current scroll with the Scroller's default duration; invalidate begins
		// the computeScroll frames.
		scroller.startScroll(getScrollX(), 0, deltaX, 0);
		invalidate();
		// currentScreen changes as soon as the snap begins, so the listener hears of it before the
		// animation ends.
		if (index != currentScreen) {
			currentScreen = index;
			if (listener != null) {
				listener.onIndexChanged(index);
			}
		}
	}

	private int clampScreen(int index) {
		// With no children the upper bound is -1, and the result is 0.
		return Math.max(0, Math.min(index, getChildCount() - 1));
	}
}
