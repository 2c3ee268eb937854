/*
 * Fetches the card list for a ten-card draw. The request fills a new list, and onFinish loads that
 * list into the TenCardDialog grid and runs the dialog's callback.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.ArrayList;
import java.util.List;

final class LoadCardListTask extends RequestTask{

	private List cardList;
	private int drawType;
	final TenCardDialog dialog;
	public LoadCardListTask(TenCardDialog dialog, int drawType){
		this.dialog = dialog;
		this.drawType = drawType;
	}
	
	@Override
	protected final void doRequest() throws ServiceException {
		// A new list is created each time doRequest runs, so results never accumulate across runs.
		this.cardList = new ArrayList();
		MessageSender.getInstance().sendIntListReply(this,drawType,cardList);
	}

	@Override
	protected final void onFinish() {
		dialog.updateCards(cardList);
		if(dialog.callback!=null){
			dialog.callback.onCallback();
		}
	}

	@Override
	protected final String getTitle() {
		return "";
	}

	@Override
	protected final String getLoadingText() {
		return "";
	}

}
