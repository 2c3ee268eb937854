/*
 * Shared dialog base: it builds an Android Dialog with a fixed theme and shows a given content
 * view in it with centered gravity, plus optional size, animation and close button. It also tracks
 * whether the dialog is showing. Subclasses choose behavior through the overridable hooks. show()
 * configures the window only when the dialog is not already showing, and each show or dismiss
 * stamps GameConfig.startTime.
 */
package com.torlerel.ball.ui.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import com.torlerel.ball.LayoutIds;
import com.torlerel.ball.SlipResIds;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.BaseUi;

/**
 * BaseDialog
 */
public abstract class BaseDialog extends BaseUi {
	protected Dialog dialog;
	protected boolean isShow = false;
	protected Window animWindow;
	protected View close;

	public BaseDialog() {
		dialog = new Dialog(controller.getUIContext(),
				LayoutIds.layoutIdA);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogKeyListener(this));
	}

	/**
	 * DialogKeyListener returns this for the back key; true consumes the key, so the dialog stays
	 * open.
	 */
	protected boolean isKey() {
		return false;
	}
	/**
	 * 是否全屏
	 */
	protected boolean fullScreen() {
		return false;
	}

	/**
	 * Checked after fullScreen in show(), so when both are true the exact screen size wins.
	 */
	protected boolean fillScreen() {
		return false;
	}

	/**
	 * 关闭按钮的id，返回0则不设置关闭按钮
	 */
	protected abstract int closeBt();

	protected boolean isAnim() {
		return true;
	}

	/**
	 * Uses cancel(), which also fires any cancel listener, unlike okDismiss().
	 */
	public void dismiss() {
		GameConfig.startTime = System.currentTimeMillis();
		dialog.cancel();
		isShow = false;
	}

	protected void doOnDismiss() {
	}

	/**
	 * A call while the dialog is showing only updates startTime; the content view is not replaced.
	 */
	protected void show(View contentView) {
		GameConfig.startTime = System.currentTimeMillis();
		if (!dialog.isShowing()) {
			dialog.show();
			isShow = true;
			animWindow = dialog.getWindow();
			LayoutParams lp = dialog.getWindow().getAttributes();
			animWindow.setGravity(Gravity.CENTER);
			lp.gravity = Gravity.CENTER;
			if (this.fullScreen()) {
				// For example, an 800x480 screen gives a 720x432 window.
				lp.height = (int)(GameConfig.screenHeight* 0.9);
				lp.width = (int) (GameConfig.screenWidth * 0.9);
			}
			if (this.fillScreen()) {
				lp.height = GameConfig.screenHeight;
				lp.width = GameConfig.screenWidth;
			}
			if (this.isAnim()) {
				animWindow.setWindowAnimations(LayoutIds.layoutIdB);
			}
			animWindow.setBackgroundDrawableResource(SlipResIds.dialogBackground);
			animWindow.setAttributes(lp);
			animWindow.setContentView(contentView);
			if (closeBt() != 0) {
				close = contentView. findViewById(closeBt());
				if (close != null) {
					close.setOnClickListener(new CloseClickListener(this));
				}
			}
			// Set on every show, so isShow is cleared and doOnDismiss runs however the dialog
			// closes.
			dialog.setOnDismissListener(new DismissListener(this));
		}
	}

	public boolean isShow() {
		return isShow;
	}

	/**
	 * Closes with dismiss(), which skips cancel listeners, so cancel callbacks are not triggered.
	 */
	protected void okDismiss() {
		GameConfig.startTime = System.currentTimeMillis();
		dialog.dismiss();
		isShow = false;
	}
	public boolean playSound() {
		return true;
	}
	@Override
	protected  void forever(){
	}
}
