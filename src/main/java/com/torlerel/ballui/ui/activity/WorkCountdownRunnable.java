/*
 * Posted once per tick while working. It counts the page's remaining seconds down and displays
 * them. When time runs out in a non-idle stage, it clears working and switches to stage 2, so the
 * button offers salary collection.
 */
package com.torlerel.ballui.ui.activity;

import android.text.format.DateUtils;

import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

/** 打工倒计时 */
final class WorkCountdownRunnable implements Runnable {

    final WorkPage page;

    WorkCountdownRunnable(WorkPage page) {
        super();
        this.page = page;
    }

    @Override
    public final void run() {
        if (page.endTime-- > 0) {
            ViewUtils.setTextById(page.rootView,
                    R.id.tvWorkingTime,
                    (new StringBuilder(StringUtils.getStringRes(R.string.remain_time))).append(DateUtils
                            .formatElapsedTime(page.endTime)).toString());
        } else if (page.workState.getStage() != 0) {
            page.working = false;
            page.endTime = 0L;
            page.workState.setStage((short) 2);
            page.updateView();
        }
    }
}
