/*
 * Request task that leaves the league. doRequest sends sendEmpty1603 with the task as listener.
 * onFinish clears the client's last online time, reports 2 to the panel's refreshCallback and
 * redraws the panel.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

 final class ExitLeagueTask extends RequestTask {
  final LeaguePanel owner;

  ExitLeagueTask(LeaguePanel panel) {
    this.owner = panel;
  }

  @Override
  protected final void doRequest() throws ServiceException {
    MessageSender.getInstance().sendEmpty1603(this);
  }

  @Override
  protected final void onFinish() {
    // This must come before the callback and refreshPanels. TabSwitchCallback and refreshPanels
    // both read 0 as the no-league state when choosing tab visibility and the create tip.
    GameState.client.setLastOnlineTime(0L);
    // Notify the window, then report the result of the change
    this.owner.refreshCallback.onResult(new Object[] { Integer.valueOf(2) });
    if (this.owner.refreshPanels())
      this.owner.helper.alert("退出联盟成功");
    else
      this.owner.helper.alert("恭喜创建联盟成功");
  }

  @Override
  protected final String getTitle() {
    return GameConfig.getGameHost().getUIContext()
		.getString(R.string.load_data_failed);
  }

  @Override
  protected final String getLoadingText() {
    return GameConfig.getGameHost().getUIContext()
		.getString(R.string.loading_data);
  }
}
