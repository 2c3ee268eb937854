/*
 * Turns one ScreenSlots update into UI work by posting one task for each slot that is set, through
 * a Handler created with the dispatcher. Tasks are posted in a fixed order, so they run in that
 * order on the handler's thread. A null update posts only ExceptionAlertTask. The shared
 * GameState.hasNewMail flag adds one more task and is then cleared, so it fires once per time it
 * is set.
 */
package com.torlerel.ballui.ui;

import android.os.Handler;

import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ScreenSlots;

public final class UpdateDispatcher {

	/**
	 * The no-argument Handler binds to the looper of the constructing thread, so build this on the
	 * thread that should run the tasks.
	 */
	public UpdateDispatcher() {
		handler = new Handler();
	}

	public final void dispatch(ScreenSlots screenSlots) {
		if (screenSlots == null) {
			handler.post(new ExceptionAlertTask(this));
			return;
		}
		if (screenSlots.header != null) {
			handler.post(new CommErrorTask(this, screenSlots));
		}

		if (screenSlots.title != null) {
			handler.post(new AccountInfoTask(this));
		}

		if (screenSlots.flagList != null) {
			handler.post(new ChatSystemTask(this));
		}

		if (screenSlots.banner != null) {
			handler.post(new ChatSystemAltTask(this));
		}

		if (screenSlots.prompt != null) {
			handler.post(new MailIconTask(this, screenSlots));
		}

		if (screenSlots.hint != null) {
			handler.post(new DeleteMailTask(this, screenSlots));
		}

		if (screenSlots.note != null) {
			handler.post(new FriendListTask(this));
		}

		if (screenSlots.itemList != null) {
			handler.post(new TaskListTask(this));
		}

		if (screenSlots.caption != null) {
			handler.post(new SystemNoticeTask(this));
		}

		if (GameState.hasNewMail) {
			Runnable newMailNoticeRun = new SystemNoticeAltTask(this);
  			handler.post(newMailNoticeRun);
			GameState.hasNewMail = false;
		}

		if (screenSlots.summary != null) {
			handler.post(new PurchaseSuccessTask(this, screenSlots));
		}
	}

	private Handler handler;
}
