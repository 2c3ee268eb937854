/*
 * When results arrive, this shows the window's result list in the fighting result dialog, with a
 * callback that navigates back when invoked.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.ui.dialog.FightResultDialog;

import java.util.List;

final class FightingResultShowCallback implements ResultCallback {
    final FightingWindow window;

    FightingResultShowCallback(FightingWindow w) {
        window = w;
    }

    @Override
    public final void onResult(Object... results) {
        FightResultDialog dialog = (FightResultDialog) window.controller.getFightingResultAlert();
        // Unlike the byte variant, the byte argument here is always 0. Only results[2] is read,
        // and it must be a List.
        dialog.showResult(window.resultList, new ResultBackCallback(this), (byte) 0, (List) results[2]);
    }
}
