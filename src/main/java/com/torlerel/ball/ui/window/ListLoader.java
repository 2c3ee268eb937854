/*
 * Task that loads one page for a ListWindow: it shows the loading view, calls loadData, appends
 * the result on success and hides the loading view at the end.
 */
package com.torlerel.ball.ui.window;

import com.torlerel.ball.StringIds;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.BaseTask;

final class ListLoader extends BaseTask {
	
	final ListWindow outer;
	
	ListLoader(ListWindow outer) {
		this.outer = outer;
	}
	
	@Override
	protected final void onStart() {
		outer.loadingView.show();
	}

	@Override
	protected final void onEnd() {
		outer.loadingView.hide();
	}

	@Override
	protected final void work() throws ServiceException {
		// pageData is null after destory, so a load that ends after the window closes does
		// nothing.
		if (outer.pageData != null)
			outer.loadData(outer.pageData);
	}

	@Override
	protected final void onSuccess() {
		if (outer.pageData != null)
			outer.appendData();
	}

	@Override
	protected final String getLoadingMsg() {
		return outer.controller.getResources().getString(StringIds.loading);
	}

	@Override
	protected final String getDoneMsg() {
		return null;
	}
}
