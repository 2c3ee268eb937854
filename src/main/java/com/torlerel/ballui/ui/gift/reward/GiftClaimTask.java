/*
 * Claims one level gift as a request task. doRequest sends the gift id and has the sender fill a
 * new reward list. onFinish shows that list in a gift dialog, raises the gift's claim count in the
 * shared day state map and refreshes the page's level gift adapter. Both string getters read the
 * page's UI context, one for the failure title and one for the loading text.
 */
package com.torlerel.ballui.ui.gift.reward;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class GiftClaimTask extends RequestTask {
    final VipShopPage owner;

    private int giftId;
    private List rewards;

    public GiftClaimTask(VipShopPage vipshoppage, int id) {
        super();
        owner = vipshoppage;
        giftId = id;
    }

    @Override
    protected final void doRequest()
            throws ServiceException {
        // A new list on each run, so the dialog only shows rewards sent for this request.
        rewards = new ArrayList();
        MessageSender.getInstance().sendIndexList(giftId, rewards, this);

    }

    @Override
    protected final void onFinish() {
        (new GiftAlertDialog()).showCards(rewards, "\u83b7\u5f97\u5956\u52b1", null);

        // The counts in this map are cast to Short on the next line, so they must be stored as
        // Short values.
        HashMap dayStates = GameState.taskQueue.getByKey();
        Short rewardState = (Short) dayStates.get(giftId);
        // A missing entry counts as zero: a first claim stores 1 and a second claim stores 2.
        if (rewardState == null)
            dayStates.put(giftId, (short) 1);
        else
            dayStates.put(giftId, (short) (rewardState.shortValue() + 1));
        // The refresh runs after the count changes, so the rows show the new count.
        owner.levelGiftAdapter.notifyDataSetChanged();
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
