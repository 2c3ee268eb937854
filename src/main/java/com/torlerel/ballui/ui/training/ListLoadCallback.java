/*
 * Callback given to the reward alert; when invoked, it refreshes the boss window's stats through
 * the task's owner.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class ListLoadCallback implements Callback {
	final CardListLoadTask task;

	ListLoadCallback(CardListLoadTask cardListLoadTask) {
		task = cardListLoadTask;
	}

	public final void onCallback() {
		task.owner.refreshStats();
	}
}
