/*
 * Sends the chosen glory multiplier, which comes from the tapped button's tag in
 * MultiplyGloryAlert.onClick. On success it records the multiplier on the client, alerts the
 * player and closes MultiplyGloryAlert.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class UseMultiplyGloryTask
  extends RequestTask
{
  final MultiplyGloryAlert owner;
  short multiple;
  
  public UseMultiplyGloryTask(MultiplyGloryAlert dlg, short times)
  {
    this.owner = dlg;
    this.multiple = times;
  }
  
  protected final void doRequest()
    throws ServiceException
  {
    MessageSender.getInstance().sendShort1416(this.multiple, this);
  }
  
  protected final void onFinish()
  {
    // Stores the server time divided by 1000 and truncated to int through setTowerFloor.
    GameState.client.setTowerFloor((int)(GameConfig.getServerTime() / 1000L));
    // The multiplier itself goes into setSignInCount.
    GameState.client.setSignInCount(this.multiple);
    GameHost gameHost = this.owner.controller;
    MultiplyGloryAlert dialog = this.owner;
    // Example: multiple 3 alerts 三倍荣耀使用成功, and 2 alerts 双倍荣耀使用成功.
    gameHost.alert(MultiplyGloryAlert.toChineseNumber(this.multiple) + "倍荣耀使用成功");
    // dismiss() runs doOnDismiss, which already calls callback when type is 1; the call below runs
    // for the other types.
    this.owner.dismiss();
    if (this.owner.callback != null && this.owner.type != 1) {
      this.owner.callback.onCallback();
    }
  }
  
  protected final String getTitle()
  {
    return GameConfig.getGameHost().getUIContext().getString(R.string.load_data_failed);
  }
  
  protected final String getLoadingText()
  {
    return GameConfig.getGameHost().getUIContext().getString(R.string.loading_data);
  }
}
