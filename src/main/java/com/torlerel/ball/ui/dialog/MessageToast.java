/*
 * Short toast with a custom layout, anchored bottom-center and raised by a screen-scaled offset.
 * showMessage ignores blank text; otherwise it sets the text and shows the toast. One instance
 * reuses its view for every message.
 */
package com.torlerel.ball.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.torlerel.ball.DialogLayoutIds;
import com.torlerel.ball.DialogViewIds;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;

/**
 * 
 * MessageToast
 * 
 */
public final class MessageToast extends Toast {
	private View view = GameConfig.getGameHost()
			.inflate(DialogLayoutIds.toastLayout);

	public MessageToast() {
		super(GameConfig.getGameHost().getUIContext());
		// For example, a scale of 1.5 lifts the toast 120 pixels from the bottom.
		this.setGravity(Gravity.BOTTOM| Gravity.CENTER, 0,
				(int) ( 80 *GameConfig.scale240));
		this.setDuration(Toast.LENGTH_SHORT);
		this.setView(view);
	}

	public final void showMessage(String message) {
		if (StringUtils.isBlank(message)) {
			return;
		}
		ViewUtils.setTextById(view, DialogViewIds.toastTextId, message);
		show();
	}
}
