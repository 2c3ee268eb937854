/*
 * Renders one tick of the charge-back countdown into the title view and hides the get button once
 * time runs out.
 */
package com.torlerel.ballui.ui.activity;

import android.widget.TextView;

import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

final class CountdownUpdater implements Runnable {
    final ChargeBackMoneyView owner;

    CountdownUpdater(ChargeBackMoneyView view) {
        owner = view;
    }

    @Override
    public final void run() {
        // Zero or negative means the period is over. The field is no longer decremented here, so
        // later ticks keep showing the same text.
        if (owner.countdownSeconds <= 0) {
            ViewUtils.setTextValue(owner.titleView, StringUtils.getStringRes(R.string.activity_over));
            ViewUtils.makeInvisible(owner.getButton);
        } else {
            TextView tv = owner.titleView;
            String template = StringUtils.getStringRes(R.string.leave_activity_end_time);
            // The value shown is the one before the decrement. With 90 seconds left, 90 is
            // formatted into the XXX placeholder and the field becomes 89.
            ChargeBackMoneyView n = owner;
            int val = n.countdownSeconds;
            n.countdownSeconds = val - 1;
            ViewUtils.setTextValue(tv, template.replace("XXX", DateUtil.formatDurationWithSeconds(val)));
        }
    }
}
