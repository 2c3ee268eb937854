/*
 * Request task that claims the charge-back amount. doRequest sends the request through
 * MessageSender. On success, onFinish alerts, adds getLosses (the claimable value shown by
 * ChargeBackMoneyView) to getDraws (the claimed total), zeroes getLosses and calls show to redraw
 * the panel.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class GetRewardTask extends RequestTask {
    final ChargeBackMoneyView owner;

    GetRewardTask(ChargeBackMoneyView view) {
        owner = view;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        MessageSender.getInstance().sendEmpty977(this);
    }

    @Override
    protected final void onFinish() {
        owner.activity.alert(StringUtils.getStringRes(R.string.pay_back_money_get_success));
        // For example, 30 claimed and 20 claimable become 50 claimed and 0 claimable, which also
        // disables the get button in show.
        GameState.statusData.setDraws(
                GameState.statusData.getDraws() + GameState.statusData.getLosses());
        GameState.statusData.setLosses(0);
        owner.show();
    }

    @Override
    protected final String getTitle() {
        return StringUtils.getStringRes(R.string.get_pay_back_money_failed);
    }

    @Override
    protected final String getLoadingText() {
        return StringUtils.getStringRes(R.string.get_pay_back_money);
    }
}
