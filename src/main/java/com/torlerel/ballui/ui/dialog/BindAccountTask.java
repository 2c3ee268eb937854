/*
 * Sends the bind request with the client's rank and the parsed verify code. On success it records
 * the phone on the client, runs the dialog's callback, closes the dialog and alerts success.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class BindAccountTask
  extends RequestTask
{
  final BindAccountAlert2 owner;
  
  BindAccountTask(BindAccountAlert2 paramBindAccountAlert2)
  {
    this.owner = paramBindAccountAlert2;
  }
  
  protected final void doRequest()
    throws ServiceException
  {
    MessageSender.getInstance().sendTrade(GameState.client.getRank(), this.owner.verifyCode, this);
  }
  
  protected final void onFinish()
  {
    // owner.phone is the number captured at the last code request, not re-read from the input.
    GameState.client.setPhoneNumber(this.owner.phone);
    this.owner.callback.onCallback();
    this.owner.dismiss();
    this.owner.controller.alert("绑定成功");
  }
  
  protected final String getTitle()
  {
    return "绑定失败，请重试...";
  }
  
  protected final String getLoadingText()
  {
    return "绑定中，请稍等...";
  }
}
