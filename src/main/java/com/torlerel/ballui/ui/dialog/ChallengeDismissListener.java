/*
 * Callback given to PreludeLoadTask by ChallengeAlert; when invoked it dismisses the owning alert.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class ChallengeDismissListener implements Callback {
  final ChallengeAlert owner;

  ChallengeDismissListener(ChallengeAlert instance) {
    this.owner = instance;
  }

  @Override
  public final void onCallback() {
    owner.dismiss();
  }
}
