/*
 * Callback given to single-draw tasks: each onCallback reruns the alert's refreshTipCount, so the
 * remaining-draw counter matches the updated quota.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class RecruitAlertCallback implements Callback {
    final RecruitAlert recruitAlert;

    RecruitAlertCallback(RecruitAlert recruitAlert) {
        this.recruitAlert = recruitAlert;
    }

    @Override
    public final void onCallback() {
        recruitAlert.refreshTipCount();
    }
}
