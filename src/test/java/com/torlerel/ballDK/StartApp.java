package com.torlerel.ballDK;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.ui.training.MainSceneWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: the stand-in server, then MainActivity_baidu through splash, sign-in
 * and loading to the main scene; prints each window as it opens and writes target/start.png.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		AppDriver app = new AppDriver();
		app.launch();
		boolean main = app.runUntil(() -> {
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog instanceof AlertDialog && dialog.isShowing()) {
				((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			} else if (dialog != null && dialog.isShowing() && dialog.findViewById(com.torlerel.ballui.R.id.btnStartGame) != null) {
				dialog.findViewById(com.torlerel.ballui.R.id.btnStartGame).performClick();
			}
			return GameConfig.getGameHost() != null && GameConfig.getGameHost().getCurPopupUI() instanceof MainSceneWindow;
		}, 60000);
		app.screenshot("target/start.png");
		System.out.println("[start] window on top: " + app.onTop());
		assertTrue("the main scene opened", main);
	}
}
