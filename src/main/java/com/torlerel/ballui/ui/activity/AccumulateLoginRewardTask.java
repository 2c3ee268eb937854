/*
 * Claims one accumulated-login reward and updates the owning LoginRewardPanel. The caller sets the
 * reward id before starting the task. doRequest sends that id and gives a fresh list for the reply
 * to fill with granted rewards. onFinish then sets position 2 on the first list entry whose
 * getSeason() equals the id, refreshes the adapter, shows the rewards in a gift dialog and fires
 * the panel callback if one is set.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.data.Loadout;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 累积登录奖励领取任务 */
final class AccumulateLoginRewardTask extends RequestTask {

	private short rewardId;
	final LoginRewardPanel page;

	private List rewards;

	public AccumulateLoginRewardTask(LoginRewardPanel panel) {
		super();
		this.page = panel;
	}

	/**
	 * Call this before the task starts, because doRequest reads rewardId; if it is never set, the
	 * id sent is 0.
	 */
	public final void setRewardId(short rewardId) {
		this.rewardId = rewardId;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		rewards = new ArrayList();
		MessageSender.getInstance().sendShortListReply(this, rewardId, rewards);
	}

	@Override
	protected final void onFinish() {
		List items = this.page.adapter.getItems();
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			Loadout gf = (Loadout) iterator.next();
			if (gf.getSeason() == rewardId) {
				gf.setPosition((byte) 2);
				break;
			}
		}

		page.adapter.notifyDataSetChanged();
		(new GiftAlertDialog()).showCards(rewards, "累积登录奖励", null);

		if (this.page.callback != null)
			page.callback.onCallback();
	}

	@Override
	protected final String getTitle() {
		return "加载数据失败";
	}

	@Override
	protected final String getLoadingText() {
		return "拼命加载中";
	}
}
