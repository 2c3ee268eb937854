/*
 * Request task that loads one page for a ListDialog. showLoading and hideLoading toggle the
 * dialog's footer, doRequest passes the shared PageState to loadData, and onFinish appends the
 * results.
 */
package com.torlerel.ball.ui.dialog;

import android.content.res.Resources;

import com.torlerel.ball.ViewIds;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;

public final class ListLoadTask extends RequestTask {
	final ListDialog owner;

	private ListLoadTask(ListDialog ListDialog) {
		this.owner = ListDialog;
	}

	ListLoadTask(ListDialog dialog, byte bl) {
		this(dialog);
	}

	protected final void showLoading() {
		owner.footer.show();
	}

	protected final void hideLoading() {
		owner.footer.hide();
	}
	
	protected final void doRequest() throws ServiceException {
		// Skips the request when no page state exists yet, which is the case before open().
		if (owner.loader != null) {
			owner.loadData(owner.loader);
		}
	}

	protected final void onFinish() {
		if (owner.loader != null) {
			owner.appendResults();
		}
	}

	protected final String getTitle() {
		Resources res = this.owner.controller.getResources();
		return res.getString(ViewIds.viewIdA);
	}

	protected final String getLoadingText() {
		return null;
	}

	protected final boolean shouldShowError() {
		return owner.finished;
	}
}
