/*
 * CreateLeagueTask passes this callback with its create request. When a result arrives, it sends
 * sendShopOpen with the same task as listener. A ServiceException from that send is printed and
 * otherwise dropped.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.protocol.MessageSender;

 final class CreateLeagueCallback implements ResultCallback {
  final CreateLeagueTask task;

  CreateLeagueCallback(CreateLeagueTask createTask) {
    this.task = createTask;
  }

  @Override
  public final void onResult(Object... args) {
    try {
      MessageSender.getInstance().sendShopOpen(this.task);
    } catch (ServiceException e) {
 	  e.printStackTrace();
    }
  }
}
