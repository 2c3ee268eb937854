/*
 * Requests an SMS verify code for the phone stored in BindAccountAlert2 and sends it with the
 * client's rank. On success it alerts that the code was sent and gives that alert SmsSentCallback,
 * which leads on to BindAccountAlert and BindSuccessCallback.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class SendVerifyCodeTask
  extends RequestTask
{
  final BindAccountAlert2 owner;
  
  SendVerifyCodeTask(BindAccountAlert2 paramBindAccountAlert2)
  {
    this.owner = paramBindAccountAlert2;
  }
  
  protected final void doRequest()
    throws ServiceException
  {
    MessageSender.getInstance().sendIntString(GameState.client.getRank(), this.owner.phone, this);
  }
  
  protected final void onFinish()
  {
    this.owner.controller.alert("您的验证码已经通过短信发送", true, new SmsSentCallback(this));
  }
  
  protected final String getTitle()
  {
    return this.owner.controller.getResources().getString(R.string.load_data_failed);
  }
  
  protected final String getLoadingText()
  {
    return this.owner.controller.getResources().getString(R.string.loading_data);
  }
}
