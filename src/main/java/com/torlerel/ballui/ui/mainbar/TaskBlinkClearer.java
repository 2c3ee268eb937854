/*
 * Runnable posted by BottomBarView.clearTaskBlink that stops the task button's endless blink by
 * clearing its animation.
 */
package com.torlerel.ballui.ui.mainbar;

import com.torlerel.ballui.R;

final class TaskBlinkClearer implements Runnable {
    final BottomBarView menu;

    TaskBlinkClearer(BottomBarView bottomBarView) {
        this.menu = bottomBarView;
    }

    @Override
    public final void run() {
        this.menu.rootView.findViewById(R.id.barTask).clearAnimation();
    }
}
