/*
 * Sends a refresh request for a player card chosen in the training window and applies the server's
 * answer. doRequest collects the total of every source entry and sends these with the caller's
 * rank and the opponent's total, along with an empty matched-id list and a result holder. onFinish
 * drops friend-list entries whose totals appear in the matched list, removing them from both the
 * window's candidates and the friend list. It then swaps in the card found by the result total and
 * shows that card's old and new power and quality in the result panel before refreshing the
 * window.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.GameUnit;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CompetitorRefreshTask extends RequestTask {
	private Contribution opponent;
	private List sourceList;
	private Contribution resultHolder;
	/**
	 * Starts empty in doRequest; onFinish reads its contents as the ids of entries to remove.
	 */
	private List matchedIds;

	public CompetitorRefreshTask(TrainingWindow tw, Contribution opponent, List sourceList) {
		this.owner = tw;
		this.opponent = opponent;
		this.sourceList = sourceList;
	}

	final TrainingWindow owner;

	@Override
	protected final void onSuccess(Object... results) {
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// Both id lists are created fresh on each doRequest.
		this.competitorIds = new ArrayList();
		this.matchedIds = new ArrayList();
		Iterator it = this.sourceList.iterator();

		while (it.hasNext()) {
			Contribution contr = (Contribution) it.next();
			this.competitorIds.add(Integer.valueOf(contr.getTotal()));
		}

		this.resultHolder = new Contribution();
		MessageSender sender = MessageSender.getInstance();
		int callerId = GameState.client.getRank();
		int opponentKey = this.opponent.getTotal();
		List compIds = this.competitorIds;
		List matchIds = this.matchedIds;
		Contribution holder = this.resultHolder;
		sender.sendIntPairTwoLists(callerId, opponentKey, compIds, matchIds, holder, this);
	}

	private List competitorIds;

	@Override
	protected final String getTitle() {
		return this.owner.controller.getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return this.owner.controller.getUIContext().getString(R.string.loading_data);
	}

	@Override
	protected final void onFinish() {
		// Matches are gathered first and removed after the loop, because removing from the friend
		// list while iterating it would throw ConcurrentModificationException.
		List toRemove = new ArrayList();
		List friend = GameState.friendList.getPlayers();
		Iterator it = friend.iterator();

		while (it.hasNext()) {
			Contribution contr = (Contribution) it.next();
			if (this.matchedIds.contains(Integer.valueOf(contr.getTotal()))) {
				toRemove.add(contr);
			}
		}

		// opponent is replaced by the card looked up from the returned total, so the later steps
		// work on that card, not on the one passed to the constructor.
		this.opponent = TrainingWindow.findCard(this.resultHolder.getTotal());
		this.owner.candidates.removeAll(toRemove);
		friend.removeAll(toRemove);
		this.owner.cardAdapter.clearSelected();
		this.owner.refreshCandidateView();
		GameUnit stats = this.opponent.getStats();
		// previous snapshots the card's current power and quality into a separate PlayerCard. This
		// must happen before the two setters below overwrite them, or the panel would show the new
		// values twice.
		Contribution previous = new Contribution();
		previous.setOwner(ItemSource.PLAYER);
		GameUnit player = new PlayerCard();
		player.onUpdate(stats);
		player.setPower(stats.getPower());
		player.setQuality(stats.getQuality());
		previous.setStats(player);
		stats.setPower(this.resultHolder.getStats().getPower());
		stats.setQuality(this.resultHolder.getStats().getQuality());
		// The result panel appears only when the panel exists and is not already showing.
		if (this.owner.panel != null && !this.owner.panel.isShow()) {
			this.owner.panel.showResult(this.opponent, previous, this.owner.refreshCallback);
		}

		this.owner.refreshCandidates();
		TrainingWindow.resetAutoSelection(this.owner);
		TrainingWindow.clearGoldCost(this.owner);
		GameState.playerData.refreshStats();
		TrainingWindow.refreshLabels(this.owner);
	}
}
