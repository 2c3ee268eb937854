/*
 * Requests a VIP reward for one id through the message sender. It then shows the returned rewards
 * in a gift dialog, marks an entry in the shared task state and refreshes the page's shop adapter.
 * GiftPurchaseCallback starts it with the page's selected day as the id.
 */
package com.torlerel.ballui.ui.gift.reward;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.ArrayList;
import java.util.List;

final class GiftRewardTask extends RequestTask {
    final VipShopPage owner;

    private short giftId;
    private List rewards;

    public GiftRewardTask(VipShopPage vipshoppage, short giftId) {
        super();
        owner = vipshoppage;
        this.giftId = giftId;
    }

    @Override
    protected final void doRequest()
            throws ServiceException {
        rewards = new ArrayList();
        MessageSender.getInstance().sendShortShortList((short) 1, giftId, rewards, this);

    }

    @Override
    protected final void onFinish() {
        (new GiftAlertDialog()).showCards(rewards, "\u83b7\u5f97\u5956\u52b1", null);
        // The key stored on the next line is the VIP config's getExp value for this id, not the id
        // itself.
        int signReward = ConfigRegistry.vipConfig.getById(giftId).getExp();
        // This stores 1 on every run, so a repeat does not count up the way GiftClaimTask does.
        GameState.taskQueue.getById().put(signReward, (short) 1);
        owner.shopAdapter.notifyDataSetChanged();
    }

    @Override
    protected final String getTitle() {
        return owner.uiContext.getUIContext().getString(R.string.load_data_failed);
    }

    @Override
    protected final String getLoadingText() {
        return owner.uiContext.getUIContext().getString(R.string.loading_data);
    }
}
