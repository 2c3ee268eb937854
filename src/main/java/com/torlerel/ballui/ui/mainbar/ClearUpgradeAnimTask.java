/*
 * Runnable posted by clearUpgradeAnimation; it hides the upgrade button and then stops its blink,
 * so the button ends up hidden and not animated.
 */
package com.torlerel.ballui.ui.mainbar;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

final class ClearUpgradeAnimTask implements Runnable {

    final ActiButtonBarView bar;

    ClearUpgradeAnimTask(ActiButtonBarView bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        ViewUtils.hideById(bar.rootView, R.id.barUpgrade);
        bar.rootView.findViewById(R.id.barUpgrade).clearAnimation();
    }
}
