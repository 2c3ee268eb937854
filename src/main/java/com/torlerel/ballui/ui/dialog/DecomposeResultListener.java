/*
 * Receives the LoadItemTask result and closes the card detail dialog. It then forwards 0 plus the
 * first result value to the callback given to CardDetailAlert.open, so values must hold at least
 * one element.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.ResultCallback;

final class DecomposeResultListener implements ResultCallback {
  final DecomposeConfirmListener owner;

  DecomposeResultListener(DecomposeConfirmListener instance) {
    this.owner = instance;
  }

  @Override
  public final void onResult(Object... values) {
    owner.owner.dismiss();
    owner.owner.callback.onResult(0, values[0]);
  }
}
