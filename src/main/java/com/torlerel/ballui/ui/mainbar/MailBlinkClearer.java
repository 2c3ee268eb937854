/*
 * Runnable posted by BottomBarView.clearMailBlink that stops the mail button's endless blink by
 * clearing its animation.
 */
package com.torlerel.ballui.ui.mainbar;

import com.torlerel.ballui.R;

final class MailBlinkClearer implements Runnable {
    final BottomBarView menu;

    MailBlinkClearer(BottomBarView bottomBarView) {
        this.menu = bottomBarView;
    }

    @Override
    public final void run() {
        this.menu.rootView.findViewById(R.id.barMail).clearAnimation();
    }
}
