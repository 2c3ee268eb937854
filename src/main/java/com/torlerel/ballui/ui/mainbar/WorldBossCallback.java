/*
 * Result callback for the world boss load started during the active window; it opens the host's
 * WorldBossWindow with the short 2 and the loaded Upgrade.
 */
package com.torlerel.ballui.ui.mainbar;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.data.Upgrade;
import com.torlerel.ballui.ui.training.WorldBossWindow;

final class WorldBossCallback implements ResultCallback {

    final ActiButtonBarView bar;

    WorldBossCallback(ActiButtonBarView bar) {
        this.bar = bar;
    }

    @Override
    public final void onResult(Object... result) {
        // 用加载到的数据打开世界BOSS窗口
        ((WorldBossWindow) bar.windowManager.getWorldBossWindow()).open(
                (short) 2, (Upgrade) result[0]);
    }

}
