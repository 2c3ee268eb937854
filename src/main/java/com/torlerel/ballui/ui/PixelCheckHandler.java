/*
 * Handler on the EraseView's background looper that measures how much of the erase bitmap has been
 * cleared. Each message carries a point index, and only the one matching the view's current
 * pointCount is processed, so earlier requests are skipped. The pixels are copied under the
 * bitmap's lock and the fully transparent ones are counted. Once their share exceeds brushSize,
 * the listener fires and the view is cleared.
 */
package com.torlerel.ballui.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class PixelCheckHandler extends Handler {

    final LooperThread thread;
    
    PixelCheckHandler(LooperThread thread, Looper looper) {
    	super(looper);
    	this.thread = thread;
    }
    
	@Override
	public final void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);

		// msg.obj must be an Integer, or unboxing throws.
		int index = (Integer) msg.obj;
		if (index != thread.view.pointCount) {
			return;
		}
				
		synchronized(thread.view.eraseBitmap) {
			if (thread.view.pixels == null) {
				// The pixel buffer is allocated once, sized from the bitmap, and reused on later
				// checks.
				thread.view.pixels =
					new int[thread.view.eraseBitmap.getWidth() *
					         thread.view.eraseBitmap.getHeight()];
			}
			thread.view.eraseBitmap.getPixels(thread.view.pixels, 0, thread.view.getWidth(),
	        		0, 0, thread.view.getWidth(), thread.view.getHeight());
		}
        final int[] mPixels = thread.view.pixels;
        int total = mPixels.length;
        int c = 0;
        for (int i = 0; i < total; i++) {
            if (mPixels[i] == 0) {
                c++;
            }
        }
        // Share of fully transparent pixels decides when the layer counts as erased
        if(!thread.view.completed && (float) ((double) c / total) > thread.view.brushSize) {
        	thread.view.listener.onCallback();
        	thread.view.clearAll();
        }
		
	}

}
