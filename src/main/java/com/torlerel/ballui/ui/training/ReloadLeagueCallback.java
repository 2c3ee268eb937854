/*
 * Given to LeagueEditDialog. When the dialog calls back, the league details are redrawn through
 * updateInfo; a ServiceException is printed and stops the redraw.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;

 final class ReloadLeagueCallback implements Callback {
  final LeaguePanel owner;

  ReloadLeagueCallback(LeaguePanel panel) {
    this.owner = panel;
  }

  @Override
  public final void onCallback() {
    try {
      this.owner.updateInfo();
    } catch (ServiceException e) {
      e.printStackTrace();
    }
  }
}
