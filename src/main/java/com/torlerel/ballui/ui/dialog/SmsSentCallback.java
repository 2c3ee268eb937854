package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class SmsSentCallback
  implements Callback
{
  final SendVerifyCodeTask task;
  
  SmsSentCallback(SendVerifyCodeTask paramSendVerifyCodeTask)
  {
    this.task = paramSendVerifyCodeTask;
  }
  
  /**
   * Hands a BindSuccessCallback, which fills the code field, to a BindAccountAlert.
   */
  public final void onCallback()
  {
    Object localObject = new BindSuccessCallback(this);
    new BindAccountAlert((Callback)localObject).showAlert();
  }
}
