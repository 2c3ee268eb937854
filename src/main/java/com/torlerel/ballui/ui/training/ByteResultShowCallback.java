/*
 * When results arrive, this fetches the fighting result dialog from the controller and shows the
 * window's result list in it, with a callback that navigates back.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.ui.dialog.FightResultDialog;

import java.util.List;

final class ByteResultShowCallback implements ResultCallback {
    final FightingWindow window;

    ByteResultShowCallback(FightingWindow w) {
        window = w;
    }

    @Override
    public final void onResult(Object... results) {
        FightResultDialog dialog = (FightResultDialog) window.controller.getFightingResultAlert();
        // results[1] must be a Byte and results[2] a List, or the cast throws ClassCastException;
        // results[0] is not read.
        dialog.showResult(window.resultList, new ByteResultBackCallback(this), (Byte) results[1], (List) results[2]);
    }
}
