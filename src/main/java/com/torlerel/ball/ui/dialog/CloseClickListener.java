/*
 * Close-button handler: it plays the click sound when the dialog allows it, then closes through
 * dismiss(), which cancels the dialog.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;

import com.torlerel.ball.AudioResIds;
import com.torlerel.ball.util.SoundManager;

final class CloseClickListener implements View.OnClickListener {
	final BaseDialog owner;

	CloseClickListener(BaseDialog owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		if (owner.playSound()) {
			SoundManager.playSound(AudioResIds.clickSound);
		}
		owner.dismiss();
	}
}
