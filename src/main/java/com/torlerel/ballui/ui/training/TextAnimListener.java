/*
 * Finishes one flying score text. It looks up the TextView mapped to the ended animation in
 * animViews, adds the text's tagged delta to one side's score, removes the mapping and hides the
 * text. Once no animations remain, it finishes the match.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;
import android.widget.TextView;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.util.AnimListener;

final class TextAnimListener extends AnimListener {
    final FightingWindow window;

    TextAnimListener(FightingWindow w) {
        super();
        window = w;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        if (!window.finished) {
            TextView textView = (TextView) window.animViews.get(anim);
            int delta = ((Integer) textView.getTag()).intValue();
            // The sign of the tag picks the side. A positive delta adds to home, and zero or a
            // negative delta is subtracted from away, so -12 adds 12 to awayScore.
            if (delta > 0) {
                window.homeScore = (short) (delta + window.homeScore);
                FightingWindow.refreshScoreText(window, 0);
            } else {
                window.awayScore = (short) (window.awayScore - delta);
                FightingWindow.refreshScoreText(window, 1);
            }
            window.animViews.remove(anim);
            ViewUtils.hide(textView);
            // The mapping is removed before this size check, so the last animation to end is the
            // one that finishes the match.
            if (window.animViews.size() == 0) {
                window.finishMatch();
            }
        }
    }
}
