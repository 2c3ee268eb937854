/*
 * Hands the list chosen in SuperstarSelectDialog to SuperstarWindow and redraws its material
 * slots.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.ResultCallback;

import java.util.List;

final class PlayerSelectCallback implements ResultCallback {
    final SuperstarWindow identifier;

    PlayerSelectCallback(SuperstarWindow superstarwindow) {
        this.identifier = superstarwindow;
    }

    @Override
    public final void onResult(Object... args) {
        // args[0] must be a List; the window keeps this same reference.
        identifier.selectedPlayers = (List) args[0];
        identifier.updateMaterials();
    }
}
