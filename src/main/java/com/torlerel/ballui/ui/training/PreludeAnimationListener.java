/*
 * Drives the ball's sequence in the fighting window: each animation end advances window.animState.
 * State 1 completes a pass, state 2 starts the ball's drop below the edge anchor, and state 3
 * starts an endless bounce, deactivates the holder and starts the score pop. Every branch is
 * skipped once the window has finished.
 */
package com.torlerel.ballui.ui.training;

import android.graphics.Point;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.data.FieldGeometry;
import com.torlerel.ballui.data.Attributes;
import com.torlerel.ballui.util.AnimListener;

final class PreludeAnimationListener extends AnimListener {
    final FightingWindow window;

    PreludeAnimationListener(FightingWindow w) {
        window = w;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        if (!window.finished) {
            if (window.animState == 1) {
                // The pass target becomes the owner, and the state returns to 0 before the ball is
                // reattached to that player's view: the home list when attacking, the away list
                // otherwise.
                window.ballOwner = window.passTo;
                window.hideBall();
                window.animState = 0;
                FrameLayout playerView;
                if (window.isAttacking) {
                    playerView = (FrameLayout) window.homePlayerViews.get(window.ballOwner);
                } else {
                    playerView = (FrameLayout) window.awayPlayerViews.get(window.ballOwner);
                }
                FightingWindow.attachBallTo(window, playerView);
                // Chains straight into the next pass while a shot is ready and the pass is not yet
                // marked done.
                if (window.shotReady && !window.passDone) {
                    window.passBall();
                }
            } else if (window.animState == 2) {
                // Uses anchor index 0 when attacking and 1 otherwise. The ball drops 80 scaled
                // units below the anchor in 200 ms, and moveListener is set again so the end of
                // this drop re-enters here with state 3.
                Point goalPos = FieldGeometry.edgeAnchor(window.isAttacking ? 0 : 1);
                TranslateAnimation shootAnim = new TranslateAnimation(
                        goalPos.x, goalPos.x, goalPos.y, goalPos.y + 80.0F * GameConfig.scale240);
                window.ballView.bringToFront();
                shootAnim.setAnimationListener(window.moveListener);
                shootAnim.setDuration(200L);
                shootAnim.setFillAfter(true);
                window.ballView.startAnimation(shootAnim);
                window.animState = 3;
            } else if (window.animState == 3) {
                Point bottomPos = FieldGeometry.edgeAnchor(window.isAttacking ? 0 : 1);
                // The ball moves between 80 and 40 scaled units below the anchor. A repeat count
                // of -1 with REVERSE loops it back and forth, and such an animation does not end
                // by itself.
                TranslateAnimation bounceAnim = new TranslateAnimation(
                        bottomPos.x, bottomPos.x,
                        bottomPos.y + 80.0F * GameConfig.scale240,
                        bottomPos.y + 40.0F * GameConfig.scale240);
                window.ballView.bringToFront();
                bounceAnim.setRepeatCount(-1);
                bounceAnim.setRepeatMode(Animation.REVERSE);
                bounceAnim.setAnimationListener(window.moveListener);
                bounceAnim.setDuration(150L);
                bounceAnim.setFillAfter(true);
                window.ballView.startAnimation(bounceAnim);
                window.animState = 4;
                Attributes player = window.scopes[window.isAttacking ? 0 : 1].getEvents()[window.ballOwner];
                // Points = agility * 3 + strength * 2; for example, agility 10 and strength 5 give
                // 40.
                int points = player.getAgility() * 3 + player.getStrength() * 2;
                if (window.isAttacking) {
                    // Clears the ballHolder entry in the left array when attacking and in the
                    // right array otherwise.
                    window.leftActive[window.ballHolder] = 0;
                } else {
                    window.rightActive[window.ballHolder] = 0;
                }
                FightingWindow.startScorePop(window, points);
            }
        }
    }
}
