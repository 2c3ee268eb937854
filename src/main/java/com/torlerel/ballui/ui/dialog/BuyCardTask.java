/*
 * Requests another card pick for the owning CardSelectAlert's card index. When the request
 * finishes, it spends one of the alert's remaining picks and shows the returned card. The
 * RewardItem sent with the request is the same instance that onFinish reads for the player id and
 * star.
 */
package com.torlerel.ballui.ui.dialog;

import java.util.List;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.protocol.MessageSender;

final class BuyCardTask extends RequestTask {
	final CardSelectAlert owner;
    // 返回的卡片
    private RewardItem product;
	BuyCardTask(CardSelectAlert select) {
		owner = select;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		product = new RewardItem();
		MessageSender.getInstance().sendBallSelect(owner.cardIndex, product, this);
	}

	@Override
	protected final String getLoadingText() {
		return "";
	}

	@Override
	protected final void onFinish() {
		// Decremented before showCard so the count text shows this pick as used: remaining 5 of 5
		// becomes 4, and the used count XXX becomes 1.
		owner.remainingCount = owner.remainingCount - 1;
		// Removes only the first friend-list entry whose total matches the card being replaced.
		for (Contribution f : (List<Contribution>) GameState.friendList.getPlayers()) {
			if (f.getTotal() == owner.card.getTotal()) {
				GameState.friendList.removePlayer(f);
				break;
			}
		}
		
		// 设置返回卡片信息
        PlayerCard detail = ConfigRegistry.playerTable.getById(product.getId());
        Contribution get = new Contribution();
        get.setStats(detail);
        get.setTotal(product.getStar());
        get.setOwner(ItemSource.PLAYER);
        owner.showCard(get);
	}

	@Override
	protected final String getTitle() {
		return "";
	}
}
