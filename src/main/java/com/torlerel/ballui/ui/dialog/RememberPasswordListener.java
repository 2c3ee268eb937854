/*
 * Saves the remember-password choice to DeviceCache whenever the login checkbox changes, reading
 * the box through loginAlert, which holds the same state as the argument. showLogin later reads
 * this flag to decide whether to fill in the saved values.
 */
package com.torlerel.ballui.ui.dialog;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.torlerel.ball.config.DeviceCache;

final class RememberPasswordListener implements
		OnCheckedChangeListener {
	final LoginAlert loginAlert;

	RememberPasswordListener(LoginAlert login) {
		loginAlert = login;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if (loginAlert.rememberCheck.isChecked()) {
			DeviceCache.setAccountFlag(true);
		} else {
			DeviceCache.setAccountFlag(false);
		}
	}
}
