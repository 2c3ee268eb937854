/*
 * Claims a mission's attachment rewards, choosing the request by state. State 0 sends the client's
 * rank and the mission index; state 2 sends the first reward's id and count. On finish, state 0
 * removes the mission from the bag. If a callback exists, it runs and an alert then lists every
 * reward in the mission record.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Mission;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.List;

/**
 * 提交领取邮件附件奖励的异步操作
 *
 */
public final class RewardTask extends RequestTask {
	
	private Mission result;
	private String successText;
	private String errorText;
	private Callback callback;
	private byte state;
	
	/**
	 * @param errorText 提交服务器失败时提示文本
	 * @param successText 提交服务器时提示文本
	 * @param callback 完成时调用的回调方法
	 */
	public RewardTask(Mission mail, String errorText, String successText, Callback callback) {
		result = mail;
		state = 0;
		this.errorText = errorText;
		this.successText = successText;
		this.callback = callback;
	}
	
	@Override
	protected final void doRequest()
			throws ServiceException {
		if (state == 0) {
			MessageSender.getInstance().sendIntPair(GameState.client.getRank(), result.getIndex(), this);
		}
		if (state == 2) {
			// Reads only the first reward, so the record's reward list must not be empty. The id
			// is narrowed to short.
			MessageSender.getInstance().sendIntShortInt(GameState.client.getRank(), (short)((RewardItem) result.getRecord().getRewards().get(0)).getId(), ((RewardItem) result.getRecord().getRewards().get(0)).getCount());
		}

	}
	
	@Override
	protected final void onFinish() {
		if (state == 0) {
			// The mission leaves the bag before the callback runs.
			GameState.itemBag.removeMission(result);
		}
		if (this.callback != null) {
			// The callback runs before the reward alert is built.
			this.callback.onCallback();
			
			List<RewardItem> rewards = result.getRecord().getRewards();
			String str = "恭喜您获得";
			// Entries are joined with a full-width comma, and star counts are capped at 5: a
			// 7-star player with count 2 reads 5星球员(title)×2.
			for (int i = 0; i < rewards.size(); i++) {
				RewardItem item = rewards.get(i);
				if (i != 0) {
					str = str + "， ";
				}
				// Type 1 looks up the player table, type 2 the equipment table, and any other type
				// uses its display name.
				if (item.getType() == 1) {
					PlayerCard data = ConfigRegistry.playerTable.getById(item.getId());
					str = str + (data.getStarLevel() > 5 ? 5 : (int) data.getStarLevel()) + "星球员(" + data.getTitle() + ")×" + item.getCount();
				} else if (item.getType() == 2) {
					Equipment data = ConfigRegistry.equipmentTable.getEquipment(item.getId());
					str = str + (data.getQuality() > 5 ? 5 : (int) data.getQuality()) + "星装备(" + data.getTitle() + ")×" + item.getCount();
				} else {
					str = str + item.getDisplayName() + "×" + item.getCount();
				}
			}
			GameConfig.getGameHost().alert(str);
		}
	}

	@Override
	protected final String getTitle() {
		return errorText;
	}

	@Override
	protected final String getLoadingText() {
		return successText;
	}
}
