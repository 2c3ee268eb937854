/*
 * Confirmation callback for the exit button: when the player confirms, it starts an ExitLeagueTask
 * for the same LeaguePanel.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

 final class ExitLeagueCallback implements Callback {
  final LeaguePanel owner;

  ExitLeagueCallback(LeaguePanel panel) {
    this.owner = panel;
  }

  @Override
  public final void onCallback() {
    new ExitLeagueTask(this.owner).start2();
  }
}
