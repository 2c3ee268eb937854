/*
 * Handles the CD-key submit button: it trims the input, shows a message for blank text, and
 * otherwise disables the button and starts a CdKeyExchangeTask.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.torlerel.ball.util.StringUtils;

final class CdKeyClickListener implements OnClickListener {
	final CdKeyPanel panel;

	CdKeyClickListener(CdKeyPanel cdKeyPanel) {
		panel = cdKeyPanel;
	}

	@Override
	public final void onClick(View v) {
		String text = panel.cdKeyInput.getText().toString().trim();
		if (StringUtils.isBlank(text)) {
			panel.activity.showText("输入不能为空!");
		} else {
			// Disabled first so that repeated taps cannot send the same key twice;
			// CdKeyExchangeTask enables it again on success and on failure.
			panel.submitButton.setEnabled(false);
			CdKeyExchangeTask cdKeyExchangeTask = new CdKeyExchangeTask(panel,
					text);
			cdKeyExchangeTask.start2();
		}
	}
}
