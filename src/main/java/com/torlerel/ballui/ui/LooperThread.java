/*
 * Gives the EraseView a background Looper and PixelCheckHandler; view.handler stays unset until
 * this thread runs.
 */
package com.torlerel.ballui.ui;

import android.os.Looper;

final class LooperThread extends Thread {

	final EraseView view;
	
	LooperThread(EraseView eraseView) {
		view = eraseView;
	}
	
	@Override
	public final void run() {

        Looper.prepare();
        view.looper = Looper.myLooper();
        view.handler = new PixelCheckHandler(this, view.looper);
        Looper.loop();
    }


}
