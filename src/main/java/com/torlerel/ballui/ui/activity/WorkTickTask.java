/*
 * Fires on each timer tick and, only while the page is working, posts the countdown runnable to
 * the root view so the update runs on the UI thread.
 */
package com.torlerel.ballui.ui.activity;

import java.util.TimerTask;

/** 打工页面计时任务 */

final class WorkTickTask extends TimerTask {

    final WorkPage page;

    WorkTickTask(WorkPage page) {
        super();
        this.page = page;
    }

    @Override
    public final void run() {
        if (page.working)
            page.rootView.post(page.tickRunnable);
    }
}
