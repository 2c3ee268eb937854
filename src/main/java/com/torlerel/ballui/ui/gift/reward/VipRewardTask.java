/*
 * Request task started by a daily gift page's receive button. doRequest fetches the rewards
 * through MessageSender into a fresh list. onFinish records the claim, shows the rewards in a
 * GiftAlertDialog and switches every page of the gift pager to the received state.
 */
package com.torlerel.ballui.ui.gift.reward;

import android.view.View;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.ArrayList;
import java.util.List;

final class VipRewardTask extends RequestTask {
    /**
     * Filled by fetchList during doRequest and read in onFinish.
     */
    private List rewardList;
    final VipDailyGiftPage page;
    private short day;

    public VipRewardTask(VipDailyGiftPage page, short day) {
        this.page = page;
        this.day = day;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        rewardList = new ArrayList();
        MessageSender.getInstance().fetchList(rewardList, this);
    }

    @Override
    protected final void onFinish() {
        // The claim key is the getDodge value of the day's level entry, the same value addDayPage
        // uses to find the deck. Any entry makes the map non-empty, which addDayPage treats as
        // received for every page.
        int exp = ConfigRegistry.vipConfig.getById(day).getDodge();
        // 标记该天已领取
        GameState.taskQueue.getByType().put(exp, (short) 1);
        // 显示获得的奖励
        new GiftAlertDialog().showCards(rewardList, "获得奖励", null);
        // 标点按钮显示已领取，其它所有页面都要显示已领取
        int childCount = page.scrollLayout.getChildCount();
        // Every child of the pager is switched, matching the rule that one claim marks all pages
        // as received.
        for (int i = 0; i < childCount; i++) {
            View child = page.scrollLayout.getChildAt(i);
            ViewUtils.showById(child, R.id.already_receive_img);
            ViewUtils.hideById(child, R.id.btn_receive);
        }
    }

    @Override
    protected final String getTitle() {
        return page.uiContext.getUIContext().getString(R.string.load_data_failed);
    }

    @Override
    protected final String getLoadingText() {
        return page.uiContext.getUIContext().getString(R.string.loading_data);
    }

}
