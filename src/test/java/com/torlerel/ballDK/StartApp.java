/*
 * Launches the app under Robolectric with native graphics on an 800x480 landscape screen, and
 * advances it with carryOn until the game host's current popup is a MainSceneWindow or the 60000
 * limit runs out. It then saves a picture of the screen and prints the window on top.
 */
package com.torlerel.ballDK;

import static org.junit.Assert.assertTrue;


import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.ui.training.MainSceneWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the stand-in server, then MainActivity_baidu through splash, sign-in
 * and loading to the main scene; prints each window as it opens and writes target/start.png.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class StartApp {
	@Test
	public void start() throws Exception {
		AppDriver app = new AppDriver();
		app.launch();
		boolean main = app.runUntil(() -> {
			app.carryOn();
			// The host is null until the game creates it, so it is checked first rather than read
			// while the start is still under way.
			return GameConfig.getGameHost() != null && GameConfig.getGameHost().getCurPopupUI() instanceof MainSceneWindow;
		}, 60000);
		// The screenshot and the print come before the assertion, so a start that never reaches
		// the main scene still leaves its picture and its top window.
		app.screenshot("target/start.png");
		System.out.println("[start] window on top: " + app.onTop());
		assertTrue("the main scene opened", main);
	}
}
