/*
 * Runnable that refills the ScrollText queue from GameState.mailQueue while holding the queue's
 * lock, then starts the next message if nothing is scrolling.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ballui.data.GameState;

final class ScrollRefreshTask implements Runnable {

	final ScrollText scrollText;

	
	ScrollRefreshTask(ScrollText t) {
		scrollText = t;
	}
	
	@Override
	public final void run() {

		synchronized(scrollText.queue) {
			scrollText.queue.clear();
			// A null message list leaves the queue empty.
			if (GameState.mailQueue.getMessages() != null) {
				scrollText.queue.addAll(GameState.mailQueue.getMessages());
			}
		}

		if (!scrollText.running) {
			scrollText.showNext();
		}
	}
}
