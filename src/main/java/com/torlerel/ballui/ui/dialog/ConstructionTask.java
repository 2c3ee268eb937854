/*
 * Sends a count to the server through MessageSender as a background RequestTask. When the task
 * finishes, it shows an alert through the owning dialog's controller.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

final class ConstructionTask extends RequestTask{

	private  int constructCount ;
	final ConstructionDialog owner;
	
	public ConstructionTask(ConstructionDialog owner, int countStr){
		this.owner = owner;
		this.constructCount = countStr;
	}
	
	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendInt1613(constructCount,this);
	}

	@Override
	protected final void onFinish() {
		owner.controller.alert("");
	}

	@Override
	protected final String getTitle() {
		// The title and the loading text both come from string resources of the host's UI context.
		return GameConfig.getGameHost().getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.loading_data);
	}

}
