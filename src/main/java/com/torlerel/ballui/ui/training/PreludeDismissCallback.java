/*
 * When invoked, this callback asks the tab main window to refresh its badges.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class PreludeDismissCallback implements Callback {
    final TabMainWindow panel;

    PreludeDismissCallback(TabMainWindow panel) {
        this.panel = panel;
    }

    @Override
    public final void onCallback() {
        this.panel.refreshBadges();
    }
}
