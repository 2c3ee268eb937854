/*
 * Runs after the player confirms starting work. If gold is below the scene's cost, which is held
 * as the reward item's id, it opens the pay window; otherwise it starts a StartWorkTask for
 * page.selectedIndex.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.RewardItem;

/** 开始打工确认回调 */

final class WorkBuyConfirm implements Callback {

    final WorkPage page;
    private final RewardItem item;

    WorkBuyConfirm(WorkPage page, RewardItem item) {
        super();
        this.page = page;
        this.item = item;
    }

    @Override
    public final void onCallback() {
        if (GameState.client.getGold() < item.getId())
            page.helper.openPayAlertWindow();
        else {
            (new StartWorkTask(page, (short) page.selectedIndex)).start2();
        }
    }
}
