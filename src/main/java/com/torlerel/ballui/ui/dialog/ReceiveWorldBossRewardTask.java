/*
 * Claims the world boss reward for WorldBossRewardAlert2 by sending sendHeartbeat. On success it
 * alerts, hides the reward row and disables the claim button, so the dialog offers no second
 * claim.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

final class ReceiveWorldBossRewardTask
  extends RequestTask
{
  final WorldBossRewardAlert2 owner;
  
  private ReceiveWorldBossRewardTask(WorldBossRewardAlert2 dlg)
  {
    this.owner = dlg;
  }
  
  protected final void doRequest()
    throws ServiceException
  {
    MessageSender.getInstance().sendHeartbeat(this);
  }
  
  protected final void onFinish()
  {
    this.owner.controller.alert("领取成功");
    ViewUtils.hide(this.owner.rewardLayout);
    this.owner.rewardButton.setEnabled(false);
  }
  
  protected final String getTitle()
  {
    return GameConfig.getGameHost().getUIContext().getString(R.string.load_data_failed);
  }
  
  protected final String getLoadingText()
  {
    return GameConfig.getGameHost().getUIContext().getString(R.string.loading_data);
  }
  
  /**
   * This is the constructor WorldBossRewardAlert2.onClick calls; it hands the dialog to the
   * private constructor.
   */
  ReceiveWorldBossRewardTask(WorldBossRewardAlert2 dlg, byte paramByte)
  {
    this(dlg);
  }
}
