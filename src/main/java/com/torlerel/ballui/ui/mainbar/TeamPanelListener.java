/*
 * Callback that FormatBarView hands to its scrolling notice text; when invoked, it calls the
 * static FormatBarView.onNoticeFinished, whose body is empty.
 */
package com.torlerel.ballui.ui.mainbar;

import com.torlerel.ball.image.Callback;

final class TeamPanelListener implements Callback {
    final FormatBarView panel;

    TeamPanelListener(FormatBarView formatBarView) {
        this.panel = formatBarView;
    }

    @Override
    public final void onCallback() {
        FormatBarView formatBarView = this.panel;
        FormatBarView.onNoticeFinished();
    }
}
