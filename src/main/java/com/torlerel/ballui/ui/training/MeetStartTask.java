/*
 * Request task that sends the client's rank together with MeetWindow's fresh currentMeet, with no
 * loading indicator. Its onFinish is empty; MeetWindow reads currentMeet itself.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class MeetStartTask extends RequestTask {
	final MeetWindow meetWindow;
	  
	MeetStartTask(MeetWindow window) {
		this.meetWindow = window;
	}
   
     @Override
     protected final String getLoadingText() {
        return null;
     }
   
     @Override
     protected final void showLoading() {
     }
   
     @Override
     protected final void doRequest() throws ServiceException {
			MessageSender.getInstance().sendIntScoredItem(GameState.client.getRank(), this.meetWindow.currentMeet, this);
     }
   
     @Override
     protected final void onFinish() {
     }
   
     @Override
     protected final String getTitle() {
			// Building the title also clears isBusy, so scheduleUpdate stops posting ticks and
			// showReward is no longer blocked.
			this.meetWindow.isBusy = false;
			return StringUtils.getStringRes(R.string.load_data_failed);
  }
}
