/*
 * Runs when the decompose confirmation is accepted. It starts a LoadItemTask for the card held by
 * the owning CardDetailAlert, with a DecomposeResultListener to receive the outcome.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.task.LoadItemTask;

final class DecomposeConfirmListener implements Callback {
  final CardDetailAlert owner;

  DecomposeConfirmListener(CardDetailAlert instance) {
    this.owner = instance;
  }

  @Override
  public final void onCallback() {
    new LoadItemTask(
      owner.card,
      new DecomposeResultListener(this)).start2();
  }
}
