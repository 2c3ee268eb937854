/*
 * Loads the lottery data for a BigWinnerWindow as a RequestTask. doRequest sends the owner's
 * lotteryState through MessageSender with this task. onFinish copies that state's group into
 * winnerInfo and then refreshes the window. showLoading is empty, so this task shows no loading
 * indicator of its own.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

	public final class LoadDataTask extends RequestTask {
		
		final BigWinnerWindow owner;

		public LoadDataTask(BigWinnerWindow window) {
		      this.owner = window;
		   }
		   @Override
		   protected final void showLoading() {
		   }
		   @Override
		   protected final void doRequest() throws ServiceException {
			   MessageSender.getInstance().sendPlacement(owner.lotteryState, this);
		   }
		   @Override
		   protected final void onFinish() {
			   owner.winnerInfo = owner.lotteryState.getGroup();
			   owner.refreshInfo();
		   }
		   @Override
		   protected final String getTitle() {
			   // Stops the owner's spinning before returning the load-failed text, so asking for
			   // the title also halts the spin.
			   owner.stopSpinning();
		      return StringUtils.getStringRes(R.string.load_data_failed);
		   }
		   @Override
		   protected final String getLoadingText() {
		      return GameConfig.getGameHost().getResources().getString(R.string.loading_data);
		   }
		}
