/*
 * Sends one chat message with the player's own id, channel type, target id and text. When the task
 * finishes, a private message (type 2) is also appended to GameState.mailHistory as a local record
 * and the chat system is updated, and every type then clears the input.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ResultRecord;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.util.ServerConfigs;

final class SendChatTask extends RequestTask {

	final ChatDialog chatDialog;

	private short chatType;

	private int targetId;

	private String content;

	public SendChatTask(ChatDialog chatDialog, short chatType, int targetId, String content) {
		this.chatDialog = chatDialog;
		this.chatType = chatType;
		this.targetId = targetId;
		this.content = content;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendIntShortIntString(GameState.client.getRank(), chatType, targetId, content, this);
	}

	@Override
	protected final void onFinish() {
		// Only private chat gets a local record here.
		if (chatType == 2) {
			ResultRecord r = new ResultRecord();
			// Code 2 marks private chat as ChatDialog.refresh checks it; title holds the masked
			// text, score and message the sender's id and nickname, count the target id and limit
			// the hero id.
			r.setCode(chatType);
			r.setTitle(ServerConfigs.maskSensitiveWords(content));
			r.setScore(GameState.client.getRank());
			r.setMessage(GameState.client.getNickname());
			r.setUrl(GameState.playerData.getIconName());
			r.setCount(targetId);
			r.setLimit(GameState.playerData.getHeroId());
			// url ends up as the target's name, or an empty string when targetId is 0, replacing
			// the icon name set above.
			if (targetId != 0) {
				r.setUrl(chatDialog.target.getMessage());
			} else {
				r.setUrl("");
			}
			GameState.mailHistory.add(r);
			GameConfig.getGameHost().updateChatSystem();
		}
		// The input is cleared only here, so the text stays in the box until the task finishes.
		chatDialog.chatInput.setText("");
	}

	@Override
	protected final String getTitle() {
		return chatDialog.controller.getResources().getString(R.string.send_msg_fail);
	}

	@Override
	protected final String getLoadingText() {
		return chatDialog.controller.getResources().getString(R.string.send_msg_success);
	}

}
