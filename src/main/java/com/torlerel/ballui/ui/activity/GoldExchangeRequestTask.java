/*
 * Sends one exchange for the panel's exchange type. Then it records the exchange locally, redraws
 * the list, shows a success alert and notifies the panel's callback.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.IntRange;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.HashMap;

final class GoldExchangeRequestTask extends RequestTask {
	final GoldExchangePanel panel;
	int exchangeId;

	public GoldExchangeRequestTask(GoldExchangePanel panel, int exchangeId) {
		super();
		this.panel = panel;
		this.exchangeId = exchangeId;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// The exchange type is narrowed to short for the message.
		MessageSender.getInstance().sendIntShort979(this.exchangeId,
				((short) this.panel.exchangeType), this);
	}

	@Override
	protected final void onFinish() {
		IntRange range;
		HashMap map;
		// Local counts are kept in the reward map for type 1 and in the item map otherwise, keyed
		// by exchange id.
		if (this.panel.exchangeType == 1) {
			map = GameState.shopData.getRewardMap();
		} else {
			map = GameState.shopData.getItemMap();
		}
		range = (IntRange) map.get(this.exchangeId);
		// An existing entry's max counts the exchanges done, so 2 becomes 3. A first exchange adds
		// an entry with min set to the id and max set to 1.
		if (range != null) {
			range.setMax(1 + range.getMax());
		} else {
			IntRange saved = new IntRange();
			saved.setMin(this.exchangeId);
			saved.setMax(1);
			map.put(this.exchangeId, saved);
		}
		// Redraws the list after the local count change.
		this.panel.adapter.notifyDataSetChanged();
		GameConfig.getGameHost().alert(
				this.panel.host.getResources().getString(
						R.string.gold_exchange_success));
		if (this.panel.callback != null) {
			this.panel.callback.onCallback();
		}
	}

	@Override
	protected final String getTitle() {
		return this.panel.host.getUIContext()
				.getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return this.panel.host.getUIContext().getString(
				R.string.loading_data);
	}
}
