/*
 * MeetWindow starts this request task when a meet outcome has level 1. It asks for a match record
 * for the client's rank and, once finished, may open the fight prelude window with that record.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.MatchRecord;
import com.torlerel.ballui.protocol.MessageSender;

final class MeetLoadTask extends RequestTask {
  	 	private MatchRecord loadedData;
	final MeetWindow meetWindow;
  	   
		MeetLoadTask(MeetWindow window) {
			this.meetWindow = window;
		}
	
	   @Override
	   protected final String getTitle() {
	      return this.meetWindow.controller.getResources().getString(R.string.load_data_failed);
	   }
	
		@Override
	   protected final String getLoadingText() {
	      return this.meetWindow.controller.getResources().getString(R.string.loading_data);
	   }
	
	   @Override
	   protected final void doRequest() throws ServiceException {
		   // A new record is made on each request and passed to sendIntMatchRecord. onFinish reads
		   // this same object afterwards.
		   this.loadedData = new MatchRecord();
	      MessageSender.getInstance().sendIntMatchRecord(GameState.client.getRank(), this.loadedData, this);
	   }
	
	   @Override
	   protected final void onFinish() {
		   // The prelude opens only when the record holds exactly two states; any other count ends
		   // the task with nothing shown.
		   if (this.loadedData.getStates().length == 2) {
		      ((PreludeWindow)this.meetWindow.controller.getFightingPreludeWindow()).show(GameState.playerData, this.meetWindow.currentConsume.toDraft(), this.loadedData, (short) 1);
		   }
	   }
}
