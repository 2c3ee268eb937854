/*
 * Runs a single card draw. The request fills a RewardItem, and onFinish then updates the shop
 * quota counters for the draw type. It also refreshes the owning TenCardDialog when there is one,
 * runs a callback, and opens CardSelectAlert for the drawn player card. The second constructor has
 * no dialog and so depends only on its own callback.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardBundle;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.protocol.MessageSender;

public final class DrawCardTask extends RequestTask{

	private int drawType;
	private boolean isFreeDraw;
	private RewardItem cardResult;
	final TenCardDialog dialog;
	private Callback callback;
	public DrawCardTask(TenCardDialog dialog,int drawType,boolean isFreeDraw){
		this.dialog = dialog;
		this.drawType = drawType;
		this.isFreeDraw = isFreeDraw;
	}

	/**
	 * A draw started outside the ten-card dialog: the callback runs once the draw is shown.
	 */
	public DrawCardTask(int drawType, boolean isFreeDraw, Callback callback){
		this(null, drawType, isFreeDraw);
		this.callback = callback;
	}
	
	@Override
	protected final void doRequest() throws ServiceException {
		// A fresh RewardItem is created for each request and handed to MessageSender along with
		// the task. onFinish later reads the card id and star value from it.
		this.cardResult = new RewardItem();
		MessageSender.getInstance().sendIntBoolean(drawType,isFreeDraw,cardResult,this);
	}

	@Override
	protected final void onFinish() {
		// Types 1 and 2 keep a draw record. When isFreeDraw is true the record goes up by one, so
		// 3 becomes 4. Otherwise the record is reset to 1 and the free-times or cooldown value is
		// reloaded from the bundle's slot. Type 3 only reloads its extra times.
		switch(drawType){
		case 1:{
			if(isFreeDraw){
				int match = GameState.shopData.getQuota().getRecordA();
				GameState.shopData.getQuota().setRecordA(match + 1);
			}else{
				RewardBundle rewardMatch = ConfigRegistry.freeGetPlayerTable.getById(drawType);
				GameState.shopData.getQuota().setFreeTimes(rewardMatch.getSlot());
				GameState.shopData.getQuota().setRecordA(1);
			}
			break;
		}
		case 2:{
			if(isFreeDraw){
				int match = GameState.shopData.getQuota().getRecordB();
				GameState.shopData.getQuota().setRecordB(match + 1);
			}else{
				RewardBundle rewardMatch = ConfigRegistry.freeGetPlayerTable.getById(drawType);
				GameState.shopData.getQuota().setRecordB(1);
				GameState.shopData.getQuota().setCooldown(rewardMatch.getSlot());
			}
			break;
		}
		case 3:{
			RewardBundle rewardMatch = ConfigRegistry.freeGetPlayerTable.getById(drawType);
			GameState.shopData.getQuota().setExtraTimes(rewardMatch.getSlot());
			break;
		}
		default:break;
	}
		// When a dialog is present, its callback overwrites any callback passed to the
		// constructor, so only one of them runs.
		if(dialog!=null){
			dialog.refreshRemaining();
			callback = dialog.callback;
		}
		if(callback!=null){
			callback.onCallback();
		}
		// The card is looked up by the returned id, and its star value becomes the Contribution
		// total shown in the alert.
		PlayerCard  card = ConfigRegistry.playerTable.getById(cardResult.getId());
		Contribution contributionCard = new Contribution();
		contributionCard.setStats(card);
		contributionCard.setTotal(cardResult.getStar());
		contributionCard.setOwner(ItemSource.PLAYER);
		CardSelectAlert alert = new CardSelectAlert();
		alert.openCard(this.drawType, contributionCard);
	}

	@Override
	protected final String getTitle() {
		return host.getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return host.getUIContext().getString(R.string.loading_data);
	}

}
