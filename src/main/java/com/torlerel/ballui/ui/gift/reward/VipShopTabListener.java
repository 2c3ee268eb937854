/*
 * Handles clicks on VIP level gift items from VipShopPage. It resolves the clicked day to a gift
 * deck and stores the day, level id and reward on the page. After the currency and backpack
 * checks, it asks for confirmation on a 1003-type price or starts GiftRewardTask directly.
 */
package com.torlerel.ballui.ui.gift.reward;

import android.view.View;

import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Deck;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.util.PlayerViewHelper;

final class VipShopTabListener implements View.OnClickListener {
    final VipShopPage page;

    VipShopTabListener(VipShopPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        // 1、货币是否充足
        page.selectedDay = (Short) v.getTag();
        // The tag holds the day as a boxed Short. Its level entry's getExp value keys
        // vipGiftConfig, and the deck's secondary reward is checked as the price.
        page.selectedLevelId = ConfigRegistry.vipConfig.getById(page.selectedDay).getExp();

        Deck deck = ConfigRegistry.vipGiftConfig.getById(page.selectedLevelId);
        page.selectedReward = deck.getSecondary();
        boolean isTreasureEnough = false;
        // Type 1001 is checked against getCoins() and shows an alert when short. Type 1003 is
        // checked against gold and opens the pay window when short. Any other type stops here.
        switch (page.selectedReward.getType()) {
            case 1001:
                if (GameState.client.getCoins() < page.selectedReward.getCount()) {
                    page.uiContext.alert("金币不足！");
                } else isTreasureEnough = true;
                break;
            case 1003:
                if (GameState.client.getGold() < page.selectedReward.getCount()) {
                    page.uiContext.openPayAlertWindow();
                } else isTreasureEnough = true;
                break;
            default:
                break;
        }

        if (!isTreasureEnough) return;
        // 2、背包是否已满
        // 背包已满，不许领取
        if (PlayerViewHelper.isBackpackFull()) {
            return;
        }
        // 3、如果是钻石购买则弹出提示确认
        if (page.selectedReward.getType() == 1003) {
            StringBuilder buyHint = new StringBuilder();
            buyHint.append("是否花费");
            buyHint.append(page.selectedReward.getCount());
            buyHint.append(page.selectedReward.getDisplayName());
            buyHint.append("购买该礼包？");
            // GiftPurchaseCallback is given this listener, whose page holds the selections stored
            // above. A 1001 price skips confirmation and starts GiftRewardTask with the stored
            // day.
            page.uiContext.confirm(buyHint.toString(), new GiftPurchaseCallback(this), null);
        } else {
            new GiftRewardTask(page, page.selectedDay).start2();
        }
    }
}
