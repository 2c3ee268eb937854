package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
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

final class DrawCardTask extends RequestTask{

	private int drawType;
	private boolean isFreeDraw;
	private RewardItem cardResult;
	final TenCardDialog dialog;
	public DrawCardTask(TenCardDialog dialog,int drawType,boolean isFreeDraw){
		this.dialog = dialog;
		this.drawType = drawType;
		this.isFreeDraw = isFreeDraw;
	}
	
	@Override
	protected final void doRequest() throws ServiceException {
		this.cardResult = new RewardItem();
		MessageSender.getInstance().sendIntBoolean(drawType,isFreeDraw,cardResult,this);
	}

	@Override
	protected final void onFinish() {
		switch(drawType){
		case 1:{
			if(isFreeDraw){
				int match = GameState.shopData.getDrawInfo().getStar5DrawCount();
				GameState.shopData.getDrawInfo().setStar5DrawCount(match + 1);
			}else{
				RewardBundle rewardMatch = ConfigRegistry.drawTable.get(drawType);
				GameState.shopData.getDrawInfo().setStar5Cooldown(rewardMatch.getSlot());
				GameState.shopData.getDrawInfo().setStar5DrawCount(1);
			}
			break;
		}
		case 2:{
			if(isFreeDraw){
				int match = GameState.shopData.getDrawInfo().getStar4DrawCount();
				GameState.shopData.getDrawInfo().setStar4DrawCount(match + 1);
			}else{
				RewardBundle rewardMatch = ConfigRegistry.drawTable.get(drawType);
				GameState.shopData.getDrawInfo().setStar4DrawCount(1);
				GameState.shopData.getDrawInfo().setStar4Cooldown(rewardMatch.getSlot());
			}
			break;
		}
		case 3:{
			RewardBundle rewardMatch = ConfigRegistry.drawTable.get(drawType);
			GameState.shopData.getDrawInfo().setEquipmentCooldown(rewardMatch.getSlot());
			break;
		}
		default:break;
	}
		dialog.refreshRemaining();
		if(dialog.callback!=null){
			dialog.callback.onCallback();
		}
		PlayerCard  card = ConfigRegistry.playerTable.get(cardResult.getId());
		Contribution contributionCard = new Contribution();
		contributionCard.setStats(card);
		contributionCard.addAmount(cardResult.getStar());
		contributionCard.setOwner(ItemSource.PLAYER);
		CardSelectAlert alert = new CardSelectAlert();
		alert.openCard(this.drawType, contributionCard);
	}

	@Override
	protected final String getTitle() {
		return dialog.controller.getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return dialog.controller.getUIContext().getString(R.string.loading_data);
	}

}
