package com.torlerel.ballDK;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.torlerel.ball.net.SocketClient;
import com.torlerel.ballui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** What the app does by itself: a dropped connection and its reconnect, the daily reset, the way out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class BackgroundTest {
	private final AppDriver app = new AppDriver();

	@Test
	public void aDroppedConnectionIsOfferedAReconnectThatSignsInAgain() throws Exception {
		assertTrue(app.toMainScene("dropped"));
		AppDriver.dismissDialogs();
		SocketClient.getInstance().disconnect();
		app.idle();
		assertEquals("dialog [网络异常][重连]", app.onTop());
		// The reconnect signs the same account in on a new connection: its mail is there.
		app.tapInDialog(R.id.reconnectBtn);
		assertTrue(app.runUntil(() -> app.onTop().equals("com.torlerel.ballui.ui.training.MainSceneWindow"), 30000));
		app.tap(R.id.barMail);
		assertTrue(app.onTop().startsWith("dialog [邮件["));
	}

	@Test
	public void theDailyResetAfterMidnightClearsTheDaysCounts() throws Exception {
		assertTrue(app.toMainScene("resetter"));
		AppDriver.dismissDialogs();
		com.torlerel.ballui.data.GameState.client.getDailyTimer().setCount(3);
		// A day on, the reset's timer goes off.
		com.torlerel.ball.config.GameConfig.timeOffset += 86400_000L;
		try {
			Object scheduler = ReflectionHelpers.getField(app.activity, "dailyReset");
			ReflectionHelpers.<java.util.TimerTask>getField(scheduler, "resetTask").run();
			app.idle();
			assertEquals(0, com.torlerel.ballui.data.GameState.client.getDailyTimer().getCount());
			int today = (int) ((System.currentTimeMillis() / 1000 + 8 * 3600) / 86400 * 86400 - 8 * 3600);
			assertEquals(today + 86400, (int) ReflectionHelpers.getField(scheduler, "resetTime"));
		} finally {
			com.torlerel.ball.config.GameConfig.timeOffset -= 86400_000L;
		}
	}

	@Test
	public void theBackKeyOnTheMainSceneAsksBeforeLeaving() throws Exception {
		assertTrue(app.toMainScene("leaver"));
		AppDriver.dismissDialogs();
		app.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		app.idle();
		// The confirm is where the test stops: its OK ends the process.
		assertEquals("dialog [系统提示][×][确定要退出游戏吗？][确定][取消]", app.onTop());
	}
}
