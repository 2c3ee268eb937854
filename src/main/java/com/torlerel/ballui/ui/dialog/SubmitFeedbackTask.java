/*
 * Sends feedback content and contact to the URL stored as the second value of the "bugs" Pair2 in
 * GameState.cache. The request also includes the server info level as "sid" and the client's rank
 * as "uid", both turned into decimal strings.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.SimpleRequestTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Pair2;
import com.torlerel.ballui.message.HttpApiHelper;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.HashMap;
import java.util.Map;

final class SubmitFeedbackTask extends SimpleRequestTask {
	final FeedbackAlert owner;
	private String content;
	private String contact;
	
	public SubmitFeedbackTask(FeedbackAlert owner, String content,String contact) {
		this.owner = owner;
		this.content = content;
		this.contact = contact;
	}

	@Override
	protected void doRequest() throws ServiceException {
		Map<String, String> cparams = new HashMap<String, String>();
		cparams.put("sid", new StringBuilder(String.valueOf(ServerConfigs.loadServerInfo().getLevel())).toString());
		cparams.put("uid", new StringBuilder(String.valueOf(GameState.client.getRank())).toString());
		cparams.put("contact", contact);
		cparams.put("content", content);
		// The response is not read; if postJson does not throw, onFinish shows the success message
		// and closes the feedback dialog.
		HttpApiHelper.postJson(((Pair2) GameState.cache.get("bugs")).getSecond(), cparams);
	}

	@Override
	protected void onFinish() {
		owner.controller.alert("发送成功，谢谢您的反馈");
		owner.dismiss();
	}

	@Override
	protected String getTitle() {
		return "发送失败";
	}

	@Override
	protected String getLoadingText() {
		return "反馈中";
	}
	
}
