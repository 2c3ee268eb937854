package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.util.ViewUtils;

final class NameSetter implements Runnable {
	final CreateRoleAlert owner;
	private String text;

	NameSetter(CreateRoleAlert creater) {
		owner = creater;
	}

	@Override
	public final void run() {
		ViewUtils.show(owner.diceButton);
		ViewUtils.hide(owner.diceImage);
		// The input is only updated when text is non-null, since length() is called on it.
		if (text != null) {
			owner.nicknameInput.setText(text);
			owner.nicknameInput.setSelection(text.length());
		}
	}
}
