/*
 * Posted by ChallengeSearchTask after each search; it re-enables the window's refresh button once
 * reenableDelay ms have passed.
 */
package com.torlerel.ballui.ui.training;

final class ReenableRefreshRunnable implements Runnable {
    final ChallengeSearchTask owner;

    ReenableRefreshRunnable(ChallengeSearchTask paramChallengeSearchTask) {
        this.owner = paramChallengeSearchTask;
    }

    public final void run() {
        this.owner.owner.refreshButton.setEnabled(true);
    }
}
