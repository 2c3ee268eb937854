/*
 * Request task that claims one star-card collect reward by id. doRequest sends itemId through
 * MessageSender. On success, onFinish records the claim in the shop index map, refreshes the
 * window's adapter, shows an alert and calls the window's callback if one was given.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.IntRange;
import com.torlerel.ballui.protocol.MessageSender;

final class ReceiveRewardTask extends RequestTask {
    final CollectRewardWindow owner;
    int itemId;

    public ReceiveRewardTask(CollectRewardWindow window, int id) {
        owner = window;
        itemId = id;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        MessageSender.getInstance().sendCount(itemId, this);
    }

    @Override
    protected final void onFinish() {
        // The entry's max works as the claim count for this id. An existing entry with max 2
        // becomes 3, and a missing one is created with min set to the id and max 1.
        IntRange existing = (IntRange) GameState.shopData.getIndexMap().get(itemId);
        if (existing != null) {
            existing.setMax(existing.getMax() + 1);
        } else {
            IntRange range = new IntRange();
            range.setMin(itemId);
            range.setMax(1);
            GameState.shopData.getIndexMap().put(itemId, range);
        }
        owner.adapter.notifyDataSetChanged();
        GameConfig.getGameHost().alert(owner.activity.getResources().getString(R.string.receive_success));
        // The callback is optional; a window built with null skips this step.
        if (owner.callback != null) {
            owner.callback.onCallback();
        }
    }

    @Override
    protected final String getTitle() {
        return owner.activity.getUIContext().getString(R.string.load_data_failed);
    }

    @Override
    protected final String getLoadingText() {
        return owner.activity.getUIContext().getString(R.string.loading_data);
    }
}
