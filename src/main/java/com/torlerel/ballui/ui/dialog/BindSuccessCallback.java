/*
 * Reached through SendVerifyCodeTask and SmsSentCallback; it writes GameConfig.challengeLevel,
 * boxed as a Short, into the bind dialog's verify-code input.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.ViewUtils;

final class BindSuccessCallback
  implements Callback
{
  final SmsSentCallback callback;
  
  BindSuccessCallback(SmsSentCallback paramSmsSentCallback)
  {
    this.callback = paramSmsSentCallback;
  }
  
  public final void onCallback()
  {
    ViewUtils.setTextValue(this.callback.task.owner.verifyInput, Short.valueOf(GameConfig.challengeLevel));
  }
}
