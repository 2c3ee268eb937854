/*
 * Starts a LoadLeagueTask for its LeagueWindow whenever a result is reported; the arguments are
 * ignored.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.ResultCallback;

 final class OpenPanelCallback implements ResultCallback {
  final LeagueWindow owner;

  OpenPanelCallback(LeagueWindow window) {
    this.owner = window;
  }

  @Override
  public final void onResult(Object... args) {
    new LoadLeagueTask(this.owner).start2();
  }
}
