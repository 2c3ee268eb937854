/*
 * A ListView meant to sit inside a ScrollView. On touch down it asks the nearest ScrollView
 * ancestor to stop intercepting touches, so the list scrolls itself while touched. On up or cancel
 * it lets that ScrollView intercept again. Measuring caps the height at fixedHeight when that is
 * zero or more; with the default -1 the height spec passes through unchanged.
 */
package com.bridetra.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * ListView For ScrollView
 *
 */
public class DKListViewExtend extends ListView {

    /** Fixed height*/
    private int fixedHeight = -1;
    /** ScrollView parent */
    private ScrollView parentScroll;

    public DKListViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //禁止父系的ScrollView拦截触屏事件。
    private void setParentDisallowIntercept(boolean onoff) {
        // The flag is inverted: false makes the ScrollView stop intercepting, true lets it
        // intercept again. The nearest ScrollView ancestor is looked up when not yet known.
        if (parentScroll == null) {
            // Walks up the parents and caches the first ScrollView found. If there is none,
            // parentScroll stays null and the walk is repeated on every later touch.
            for (ViewParent p = getParent(); p != null; p = p.getParent()) {
                if (p instanceof ScrollView) {
                    parentScroll = (ScrollView) p;
                    break;
                }
            }
        }
        if (parentScroll != null) {
            parentScroll.requestDisallowInterceptTouchEvent(!onoff);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setParentDisallowIntercept(false);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setParentDisallowIntercept(true);
                break;
        }
        // Whether the list itself intercepts is still decided by ListView; this override only
        // changes what the parent may do.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mhSpec = heightMeasureSpec;
        if(fixedHeight>=0){
            // AT_MOST caps the height at fixedHeight rather than forcing it, and the parent's own
            // height spec is dropped in that case.
            mhSpec= View.MeasureSpec.makeMeasureSpec(fixedHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, mhSpec);
    }
}
