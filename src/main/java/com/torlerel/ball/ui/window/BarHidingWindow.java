/*
 * Hides the bar while the window shows and restores it on hide; a subclass keeps the bar by
 * overriding hideBar to return false.
 */
package com.torlerel.ball.ui.window;

public abstract class BarHidingWindow extends PopupBaseWindow {
	
	protected boolean hideBar() {
		return true;
	}
	
	@Override
	public void hideUI() {
		super.hideUI();
		if (hideBar()) {
			controller.setVisibleBar();
		}
	}

	@Override
	public void showUI() {
		super.showUI();
		if (hideBar()) {
			controller.setGoneBar();
		}
	}
}
