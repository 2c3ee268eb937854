/*
 * Loads the toggle state for the month card panel and then shows that panel on the tab window.
 * onSuccess stores the reply's first result in the shop data. onFinish builds the panel with the
 * owner's panel listener, adds it full screen to the content layer and sets its state from the
 * stored value.
 */
package com.torlerel.ballui.ui.training;

import android.view.ViewGroup;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ToggleState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.activity.MonthCardPanel;

final class HazardLoadTask extends RequestTask {
	final TabMainWindow owner;

	HazardLoadTask(TabMainWindow tw) {
		this.owner = tw;
	}

	@Override
	protected final void onSuccess(Object... results) {
		// results[0] must be a ToggleState, or the cast throws ClassCastException.
		GameState.shopData.setToggle((ToggleState) results[0]);
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendDetail(this);
	}

	@Override
	protected final String getTitle() {
		return this.owner.resStr(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return this.owner.resStr(R.string.hazard_loding);
	}

	@Override
	protected final void onFinish() {
		MonthCardPanel card = new MonthCardPanel(this.owner.panelListener);
		this.owner.contentLayer.addView(card.getRootView(),
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The state is read back from shared shop data, not from this task, so it reflects
		// whatever was stored there last.
		card.setCardState(GameState.shopData.getToggle());
	}
}
