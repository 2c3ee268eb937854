/*
 * Sends a refresh request for an equipment item chosen in the training window, tagged with the
 * slot list that holds it. doRequest collects the totals of the source entries and finds which of
 * the player's slot equipment lists contains the item. onSuccess stores a short index from the
 * reply. onFinish removes friend-list entries named in the matched ids from the candidates and
 * from the friend list. It then looks the item up again by the returned total and that index, and
 * shows the item's old and new power and quality before refreshing the window.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.GameUnit;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class RankMatchLoadTask extends RequestTask {
	private List competitorIds;
	private Contribution opponent;
	private List sourceList;
	private Contribution resultHolder;
	private List matchedIds;
	/**
	 * Set from results[0] in onSuccess, which must be a Short or the cast fails; onFinish passes
	 * it to findEquipment.
	 */
	private short rankIndex;

	public RankMatchLoadTask(TrainingWindow tw, Contribution opponent, List sourceList) {
		this.owner = tw;
		this.opponent = opponent;
		this.sourceList = sourceList;
	}

	final TrainingWindow owner;

	@Override
	protected final void onSuccess(Object... results) {
		this.rankIndex = ((Short) results[0]).shortValue();
	}

	@Override
	protected final void doRequest() throws ServiceException {
		this.competitorIds = new ArrayList();
		this.matchedIds = new ArrayList();
		Iterator it = this.sourceList.iterator();

		while (it.hasNext()) {
			Contribution contr = (Contribution) it.next();
			this.competitorIds.add(Integer.valueOf(contr.getTotal()));
		}

		this.resultHolder = new Contribution();
		List equipmentLists = GameState.playerData.getSlotEquipments();

		// Send the index of the list that holds the item, or -1 if none does
		for (int i = 0; i < equipmentLists.size(); i++) {
			// contains compares by equals, and the first list that matches is used. The return
			// stops the fallback send below. For example, if the item sits in the list at index 2,
			// the request carries 2.
			if (((List) equipmentLists.get(i)).contains(this.opponent)) {
				MessageSender.getInstance().sendIntShortIntLists(GameState.client.getRank(), (short) i,
					this.opponent.getTotal(), this.competitorIds, this.matchedIds, this.resultHolder, this);
				return;
			}
		}

		MessageSender sender = MessageSender.getInstance();
		int caller = GameState.client.getRank();
		int opponentKey = this.opponent.getTotal();
		List ids = this.competitorIds;
		List matched = this.matchedIds;
		Contribution holder = this.resultHolder;
		// Reached only when no slot list contains the item, so -1 is sent.
		sender.sendIntShortIntLists(caller, (short) -1, opponentKey, ids, matched, holder, this);
	}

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
		// Matching entries are collected first and removed after the loop, so the friend list is
		// not modified while it is being iterated.
		List toRemove = new ArrayList();
		List friend = GameState.friendList.getPlayers();
		Iterator it = friend.iterator();

		while (it.hasNext()) {
			Contribution contr = (Contribution) it.next();
			if (this.matchedIds.contains(Integer.valueOf(contr.getTotal()))) {
				toRemove.add(contr);
			}
		}

		// The item found by the returned total and rankIndex replaces opponent for the rest of
		// this method.
		this.opponent = TrainingWindow.findEquipment(this.resultHolder.getTotal(), this.rankIndex);
		this.owner.candidates.removeAll(toRemove);
		friend.removeAll(toRemove);
		friend.removeAll(toRemove);
		this.owner.cardAdapter.clearSelected();
		this.owner.refreshCandidateView();
		GameUnit stats = this.opponent.getStats();
		// previous holds a copy of the item's current power and quality in a new Equipment. The
		// copy is taken before the setters below write the server's values into the item.
		Contribution previous = new Contribution();
		previous.setOwner(ItemSource.EQUIPMENT);
		GameUnit equipment = new Equipment();
		equipment.onUpdate(stats);
		equipment.setPower(stats.getPower());
		equipment.setQuality(stats.getQuality());
		previous.setStats(equipment);
		stats.setPower(this.resultHolder.getStats().getPower());
		stats.setQuality(this.resultHolder.getStats().getQuality());
		// The panel shows the result only if it exists and is not already visible.
		if (this.owner.panel != null && !this.owner.panel.isShow()) {
			this.owner.panel.showResult(this.opponent, previous, this.owner.refreshCallback);
		}

		// Auto-selection is reset here before the candidates are refreshed.
		TrainingWindow.resetAutoSelection(this.owner);
		this.owner.refreshCandidates();
		TrainingWindow.clearGoldCost(this.owner);
		GameState.playerData.refreshStats();
		TrainingWindow.refreshLabels(this.owner);
	}
}
