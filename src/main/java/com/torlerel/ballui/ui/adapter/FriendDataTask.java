/*
 * Fetches one friend's squad so FriendAdapter can show that friend's icon. doRequest sends the
 * client rank and the friend id through MessageSender, which fills the SquadSlot passed in.
 * onFinish then copies the squad hero id into the friend's card id, stores the friend in
 * ConfigRegistry.friendCache and refreshes the adapter. The error and loading hooks are left
 * empty.
 */
package com.torlerel.ballui.ui.adapter;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemDetail;
import com.torlerel.ballui.data.SquadSlot;
import com.torlerel.ballui.protocol.MessageSender;

final class FriendDataTask extends RequestTask {
	final FriendAdapter adapter;
	private ItemDetail friend;
	/**
	 * Filled by MessageSender as the reply to doRequest; onFinish reads it only after the request
	 * completes.
	 */
	private SquadSlot request;

	public FriendDataTask(FriendAdapter paramFriendAdapter, ItemDetail friend) {
		this.adapter = paramFriendAdapter;
		this.friend = friend;
		this.request = new SquadSlot();
	}

	@Override
	protected final void reportError(ServiceException error) {
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendIntPairSquadSlot(GameState.client.getRank(), this.friend.getId(), this.request, this);
	}

	@Override
	protected final void onFinish() {
		this.friend.setCardId(this.request.getSquad().getHeroId());
		ConfigRegistry.friendCache.put(this.friend);
		this.adapter.notifyDataSetChanged();
	}

	@Override
	protected final void showLoading()
	{
	}

	@Override
	protected final String getTitle()
	{
		return GameConfig.getGameHost().getResources().getString(R.string.get_friends_fail);
	}

	@Override
	protected final String getLoadingText()
	{
		return GameConfig.getGameHost().getResources().getString(R.string.get_other_user_data);
	}
}
