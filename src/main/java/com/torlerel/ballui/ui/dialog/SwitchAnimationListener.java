/*
 * Ends the level switch slide by showing the image that matches the dialog's front flag: the right
 * image when front is true, the left one otherwise.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.util.AnimListener;

final class SwitchAnimationListener extends AnimListener {
	final ScreenDialog dialog;

	SwitchAnimationListener(ScreenDialog screenDialog) {
		dialog = screenDialog;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		if (dialog.front) {
			ViewUtils.hide(dialog.frontLeftSwitch);
			ViewUtils.show(dialog.frontRightSwitch);
		} else {
			ViewUtils.hide(dialog.frontRightSwitch);
			ViewUtils.show(dialog.frontLeftSwitch);
		}
	}
}
