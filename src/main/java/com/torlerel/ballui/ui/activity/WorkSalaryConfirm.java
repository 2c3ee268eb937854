/*
 * Runs after the player confirms ending work early. With less gold than ItemIds.tertiaryItemId it
 * opens the pay window; otherwise it starts CompleteWorkTask.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemIds;

final class WorkSalaryConfirm implements Callback {

    final WorkPage page;

    WorkSalaryConfirm(WorkPage page) {
        super();
        this.page = page;
    }

    @Override
    public final void onCallback() {
        if (GameState.client.getGold() < ItemIds.tertiaryItemId) {
            page.helper.openPayAlertWindow();
        } else {
            (new CompleteWorkTask(page)).start2();
        }
    }
}
