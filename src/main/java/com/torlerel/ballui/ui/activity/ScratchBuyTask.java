/*
 * Request task that buys one scratch card. doRequest fills a new reward list through
 * MessageSender. onFinish stores that list in the window's data, uses up one remaining play,
 * re-enables both erase layers and lays out the nine cells from card backs picked by the first
 * reward's count. When built with true, the board is revealed at once instead of waiting for
 * scratching.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.ArrayList;
import java.util.List;

final class ScratchBuyTask extends RequestTask {
    final ScratchWindow owner;
    private List rewards;
    private boolean refreshAfter;

    public ScratchBuyTask(ScratchWindow window, boolean flag) {
        owner = window;
        refreshAfter = flag;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        rewards = new ArrayList();
        MessageSender.getInstance().sendListQuery(rewards, this);
    }

    @Override
    protected final void onFinish() {
        // Turned off so the next touch-down scratches the layer instead of starting another
        // purchase; reset turns it back on.
        owner.touchEnabled = false;
        owner.scratchData.setItems(rewards);
        owner.scratchData.decrementRemaining();
        owner.updateFreeText();
        owner.leftErase.enableErasing();
        owner.rightErase.enableErasing();
        // The returned list must hold at least one reward. Its first item's count selects the
        // card-back weights, and revealUnfilled later shows the same count.
        RewardItem first = (RewardItem) owner.scratchData.getItems().get(0);
        int diamond = first.getCount();
        int[] cardBacks = ConfigRegistry.scratchTable.pickRandomWeights(diamond);
        owner.bindCards(cardBacks);
        if (refreshAfter) {
            owner.revealUnfilled();
        }
    }

    @Override
    protected final String getTitle() {
        return StringUtils.getStringRes(R.string.shop_buy_unsuccess);
    }

    @Override
    protected final String getLoadingText() {
        return StringUtils.getStringRes(R.string.shop_buy);
    }
}
