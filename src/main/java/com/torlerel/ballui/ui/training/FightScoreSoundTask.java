/*
 * When run, this plays the score-fly sound effect, but only if action music is enabled in the
 * device settings cache; otherwise it does nothing.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.config.DeviceCache;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ballui.R;

final class FightScoreSoundTask implements Runnable {
    final FightingWindow window;

    FightScoreSoundTask(FightingWindow w) {
        window = w;
    }

    @Override
    public final void run() {
        if (DeviceCache.isActionMusicOn()) {
            SoundManager.playSound(R.raw.fighting_score_fly);
        }
    }
}
