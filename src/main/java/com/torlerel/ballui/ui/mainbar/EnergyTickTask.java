/*
 * Restores energy on a one-second loop. When getBonus() plus getMultiplier() equals the current
 * server second, it adds one point if below the cap and resets the bonus to now. It then notifies
 * the host, posts a top bar refresh and reschedules itself through TopBarView.scheduleTick.
 */
package com.torlerel.ballui.ui.mainbar;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.data.GameState;

/**
 * 体力计时任务：每秒检查一次体力恢复并刷新顶部信息
 */
final class EnergyTickTask implements Runnable {

    final TopBarView panel;

    EnergyTickTask(TopBarView panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        // 每隔1s看下自己的体力值
        panel.tickDelay = 1000;
        long startTime = System.currentTimeMillis();
        // 回复体力
        if ((int) (GameState.client.getInventory().getBonus()
                + GameState.client.getInventory().getMultiplier() - (GameConfig
                .getServerTime() / 1000)) == 0) {
            // 如果是达到最大值后恢复时,不累加1
            if (GameState.client.getInventory().getCount() < GameState.client
                    .getInventory().getMaxCount()) {
                GameState.client.getInventory().increment();
            }
            // 体力恢复时间直接重置
            GameState.client.getInventory().setBonus(
                    (int) (GameConfig.getServerTime() / 1000));
        }
        panel.windowManager.updateEnergy();

        // 刷新顶部显示
        panel.postRefresh();
        // 体力计时
        long useTime = System.currentTimeMillis() - startTime;
        // Subtracts the run time to keep a steady cadence; a run of 30 ms gives a next delay of
        // 970 ms.
        panel.tickDelay = 1000 - useTime;
        panel.scheduleTick();
    }
}
