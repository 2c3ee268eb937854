/*
 * Requests a suggested nickname for the client and writes it into the create role alert's name
 * input, swapping the dice button for a dice image while the request runs and back afterwards.
 */
package com.torlerel.ballui.ui.dialog;

import android.widget.EditText;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class RandomNameTask extends RequestTask {
	final CreateRoleAlert owner;

	RandomNameTask(CreateRoleAlert creater) {
		owner = creater;
	}

	@Override
	protected final String getLoadingText() {
		return owner.controller.getUIContext().getString(R.string.loading_data);
	}

	@Override
	protected final String getTitle() {
		// Besides giving the failure title, this restores the dice button and hides the dice
		// image.
		ViewUtils.show(owner.diceButton);
		ViewUtils.hide(owner.diceImage);
		return owner.controller.getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final void showLoading() {
		ViewUtils.show(owner.diceImage);
		// A placeholder text fills the input while waiting; onFinish replaces it.
		owner.nicknameInput.setText("随机名称中...");
	}

	@Override
	protected final void hideLoading() {
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendRoomEnter(GameState.client.getRank(), this);
	}

	@Override
	protected final void onFinish() {
		ViewUtils.show(owner.diceButton);
		ViewUtils.hide(owner.diceImage);
		EditText editText = owner.nicknameInput;
		// The name is taken from the shared client state, not from the task.
		String str = GameState.client.getNickname();
		// the input shows at most six characters of the suggested name
		if (str == null) {
			str = "";
		} else if (str.length() > 6) {
			str = str.substring(0, 6);
		}
		editText.setText(str);
		// The cursor goes after the last character: position 6 for a truncated name, 0 for an
		// empty one.
		owner.nicknameInput.setSelection(str.length());
	}
}
